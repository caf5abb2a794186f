// Stand-in for Firebase instance id (com.google.firebase.iid; the served versions are AndroidX-only):
// the result of getInstanceId().
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
