/*
 * Groups a single home provider with home and return provider lists, all nullable.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

data class ProviderCollection(
        val homeProvider: ProviderInfo? = null,
        val homeProviders: List<ProviderInfo>? = null,
        val returnProviders: List<ProviderInfo>? = null
)
