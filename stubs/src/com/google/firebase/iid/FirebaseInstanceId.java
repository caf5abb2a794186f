// Stand-in for Firebase instance id (com.google.firebase.iid; the served versions are AndroidX-only).
// Push is a host service that is not rebuilt: the id and token are made on this machine, a random UUID
// kept per app install in SharedPreferences "firebase_stub" (token "push-token-<uuid>"), and handed back
// in a real play-services Task.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId(FirebaseApp.getInstance().getApplicationContext());
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String id = id();
        return Tasks.<InstanceIdResult>forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return "push-token-" + id;
            }
        });
    }

    private synchronized String id() {
        SharedPreferences prefs = context.getSharedPreferences("firebase_stub", Context.MODE_PRIVATE);
        String id = prefs.getString("instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("instance_id", id).apply();
        }
        return id;
    }
}
