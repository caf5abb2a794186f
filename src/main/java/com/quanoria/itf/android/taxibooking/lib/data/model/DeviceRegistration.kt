/*
 * Device registration record: platform defaults to "gcm", while handle and tags default to null.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

data class DeviceRegistration(

		val platform: String = "gcm",
		val handle: String? = null,
		val tags: List<String>? = null
)
