package com.quanoria.itf.android.taxibooking.lib.data.model

/**
 * Order Rating to be used in order rating / feedback
 *
 * @property stars Stars value
 * @property text Text value
 */
data class OrderRating(
    val stars: Int,
    val text: String = ""
)
