/*
 * The merchant's id and test-mode flag, kept by PiaSDK.startSDK.
 */
package eu.quamera.pia.data.model

data class MerchantInfo(val merchantId: String, val testMode: Boolean)
