/*
 * Moshi qualifier that routes properties to OrderPaymentStatusAdapter; runtime retention is needed
 * for reflection.
 */
package com.quanoria.itf.android.taxibooking.lib.data.adapter

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class OrderPaymentStatusId
