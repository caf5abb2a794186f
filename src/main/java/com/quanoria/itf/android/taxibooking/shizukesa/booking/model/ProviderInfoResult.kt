/*
 * Pairs a suggested provider with the available providers; isValid holds only when a suggestion
 * exists and the list is non-empty.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.model

import com.quanoria.itf.android.taxibooking.lib.data.model.ProviderInfo

data class ProviderInfoResult(val suggestedProvider: ProviderInfo? = null,
                              val availableProviders: List<ProviderInfo>? = null) {

    fun isValid() = (suggestedProvider != null && availableProviders.isNullOrEmpty().not())
}
