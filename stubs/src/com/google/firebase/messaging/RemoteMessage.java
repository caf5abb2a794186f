// Stand-in for Firebase messaging (com.google.firebase.messaging; the served versions are AndroidX-only):
// one push message, built by whoever delivers it (a test or the host) and passed to onMessageReceived.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;
    private final long sentTime;

    public RemoteMessage(String from, Map<String, String> data, long sentTime) {
        this.from = from;
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
        this.sentTime = sentTime;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public long getSentTime() {
        return sentTime;
    }
}
