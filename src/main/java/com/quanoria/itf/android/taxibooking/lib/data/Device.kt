package com.quanoria.itf.android.taxibooking.lib.data

import android.os.Build
import java.util.UUID

/**
 * An id for this device made from its build properties, so it stays the same across installs of
 * the app on one device model and build.
 */
object Device {
    @JvmStatic
    fun getUniquePsuedoID(): String {
        val buildInfo = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT
        return UUID(buildInfo.hashCode().toLong(), Build.FINGERPRINT.hashCode().toLong()).toString()
    }
}
