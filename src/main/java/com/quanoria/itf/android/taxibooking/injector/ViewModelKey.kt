/*
 * Map key annotation for functions, letting Dagger multibindings key ViewModel entries by their
 * KClass.
 */
package com.quanoria.itf.android.taxibooking.injector

import android.arch.lifecycle.ViewModel

import dagger.MapKey

import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@MapKey
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
