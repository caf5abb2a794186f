/*
 * Holds a shared intent extra key string for showing registration mode.
 */
package com.quanoria.itf.android.taxibooking.ui

object IntentKey {
    const val SHOW_REGISTRATION_MODE = "com.quanoria.itf.android.taxibooking.intent_show_registration_mode"
}
