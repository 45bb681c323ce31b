// Stands for Firebase Crashlytics' FirebaseCrashlytics (not served; a plain stand-in): it keeps the messages and
// the collection switch it is given in memory, one instance per application, and sends nothing. A test reads
// them back with getLoggedMessages() and isCrashlyticsCollectionEnabled().
package com.google.firebase.crashlytics;

import android.app.ActivityThread;
import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private final Application application;
    private final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean collectionEnabled = true;

    private FirebaseCrashlytics(Application application) {
        this.application = application;
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        Application application = ActivityThread.currentApplication();
        // A new application gives a fresh instance, dropping logged messages and the collection
        // switch, unlike Crashlytics, which keeps one instance.
        if (instance == null || instance.application != application) {
            instance = new FirebaseCrashlytics(application);
        }
        return instance;
    }

    public void log(String message) {
        messages.add(message);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }

    public List<String> getLoggedMessages() {
        return new ArrayList<>(messages);
    }
}
