// Stands for Firebase Analytics' FirebaseAnalytics (not served; a plain stand-in): one instance per application,
// whose field a is the measurement client (measurement.MeasurementSender) that keeps the logged events in
// memory and sends nothing. A test reads them back with getInstance(context).a.getEvents().
package com.google.firebase.analytics;

import android.content.Context;

import measurement.MeasurementSender;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final Context application;
    public final MeasurementSender a = new MeasurementSender();

    private FirebaseAnalytics(Context application) {
        this.application = application;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext();
        // A new application context gives a fresh instance with no events, unlike Firebase, which
        // keeps one instance per process.
        if (instance == null || instance.application != application) {
            instance = new FirebaseAnalytics(application);
        }
        return instance;
    }
}
