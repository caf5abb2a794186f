/*
 * Holds one loyalty level with every field nullable and defaulting to null; companion constants
 * give the level numbers 1, 2 and 3.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model

data class LoyaltyLevel(
    val id: String? = null,
    val pointsThreshold: Int? = null,
    val name: String? = null,
    val culture: String? = null,
    val level: Int? = null
) {
  companion object {
    const val LOYALTY_LEVEL_1 = 1
    const val LOYALTY_LEVEL_2 = 2
    const val LOYALTY_LEVEL_3 = 3
  }
}
