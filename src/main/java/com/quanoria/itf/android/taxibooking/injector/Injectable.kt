package com.quanoria.itf.android.taxibooking.injector

/**
 * Marker interface to use with Dagger [AndroidSupportInjection]
 *
 * Any fragment that needs dependency injection has to implement the Injectable interface
 * */
interface Injectable
