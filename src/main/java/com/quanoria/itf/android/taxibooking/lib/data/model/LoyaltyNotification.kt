package com.quanoria.itf.android.taxibooking.lib.data.model

data class LoyaltyNotification(
    val heading: String,
    val language: String,
    val text: String
) {
  companion object {
    @JvmField
    val PUSH_MESSAGE_NEW_LOYALTY_NO_LEVEL = ""

    /**
     * Push message type, used when congratulating user on promotion to a new loyalty level.
     */
    @JvmField
    val PUSH_MESSAGE_TYPE = "LOYALTY:CONGRATULATIONS"
    /**
     * One type per loyalty level, each adding a level suffix to PUSH_MESSAGE_TYPE.
     */
    @JvmField
    val PUSH_MESSAGE_NEW_LOYALTY_LEVEL1 = "LOYALTY:CONGRATULATIONS:LEVEL1"
    @JvmField
    val PUSH_MESSAGE_NEW_LOYALTY_LEVEL2 = "LOYALTY:CONGRATULATIONS:LEVEL2"
    @JvmField
    val PUSH_MESSAGE_NEW_LOYALTY_LEVEL3 = "LOYALTY:CONGRATULATIONS:LEVEL3"
  }
}
