// Stand-in for Firebase (com.google.firebase.FirebaseApp; the served versions are AndroidX-only): keeps
// the application context for the instance-id and messaging stand-ins.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) throw new IllegalStateException("FirebaseApp is not initialized: call initializeApp(Context) first");
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
