package eu.quamera.pia.utils;

import eu.quamera.pia.network.ApiClient;

public final class SessionState {
    /**
     * Defaults are enabled and logged out.
     */
    public static boolean enabled = true, loggedIn = false;

    /**
     * Resets ApiClient on every call, even when v is unchanged.
     */
    public static void setLoggedIn(boolean v) {
        loggedIn = v;
        // drop the cached network state so it is rebuilt on next use
		ApiClient.instance = null;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void setEnabled(boolean v) {
        enabled = v;
    }

    public static boolean isEnabled() {
        return enabled;
    }

}
