package com.quanoria.itf.android.taxibooking.util.analytics

/**
 * UserProperty describes attributes of your app's user base such as user age, language etc.
 * A property may have different type values.
 */
class UserProperty(val key: String, val value: Any)
