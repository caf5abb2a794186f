/*
 * Moshi qualifier that selects OrderProductCodeAdapter; runtime retention keeps it readable by
 * reflection.
 */
package com.quanoria.itf.android.taxibooking.lib.data.adapter

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class OrderProductCodeId
