/*
 * Moshi qualifier that selects LogOnTypeAdapter; runtime retention keeps it visible to reflection.
 */
package com.quanoria.itf.android.taxibooking.lib.data.adapter

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class LogonTypeId
