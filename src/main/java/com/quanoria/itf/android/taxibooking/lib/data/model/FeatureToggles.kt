package com.quanoria.itf.android.taxibooking.lib.data.model

/**
 * The switches the account update reply carries (GDPRViewModel stores them in AppSettings).
 */
data class FeatureToggles(
        val internalUsher: Boolean? = null,
        val sharedFleet: Boolean? = null,
        val usherEnabled: Boolean? = null)
