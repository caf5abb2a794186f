/*
 * Declares a custom Dagger scope annotation, kept at runtime.
 */
package com.quanoria.itf.android.taxibooking.injector

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerApplication
