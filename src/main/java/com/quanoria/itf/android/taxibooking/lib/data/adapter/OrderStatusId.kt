/*
 * Moshi qualifier that ties properties to OrderStatusAdapter; runtime retention lets reflection
 * see it.
 */
package com.quanoria.itf.android.taxibooking.lib.data.adapter

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class OrderStatusId
