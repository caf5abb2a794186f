/*
 * Lambda that builds a new IntentFilter matching the two action strings on every call.
 */
package unnamed

import android.content.IntentFilter

val SESSION_INTENT_FILTER = {
    IntentFilter().apply {
        addAction("APP_NEEDS_UPDATE")
        addAction("USER_LOGOUT")
    }
}
