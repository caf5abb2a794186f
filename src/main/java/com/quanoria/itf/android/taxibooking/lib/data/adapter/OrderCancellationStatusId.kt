/*
 * Moshi qualifier that ties properties to OrderCancellationStatusAdapter; runtime retention lets
 * reflection find it.
 */
package com.quanoria.itf.android.taxibooking.lib.data.adapter

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class OrderCancellationStatusId
