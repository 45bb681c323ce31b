package storage;

import android.content.Context;

import app.media.Clock;

import appcheck.AppCheckProvider;

import auth.AuthProvider;

import logging.Logger;

import java.util.Random;

/**
 * Carries per-request settings: the auth and app-check providers, a timeout, and a cancel flag.
 * The random generator, clock and logger are static, so every instance shares them.
 */
public final class RequestConfig {
    public static final Random random = new Random();
    public static Clock clock = new Clock();
    public static Logger logger = Logger.instance;
    public final AuthProvider appAuthProvider;
    public final AppCheckProvider appCheckTokenProvider;
    /**
     * volatile, so a cancel written by one thread is seen by threads reading the flag without a
     * lock.
     */
    public volatile boolean cancelled;
    public long timeoutMillis;

    public RequestConfig(final Context context, AuthProvider authProvider, AppCheckProvider appCheckProvider, long j) {
        this.appAuthProvider = authProvider;
        this.appCheckTokenProvider = appCheckProvider;
        // Stored exactly as passed, in milliseconds going by the field name; there is no range
        // check.
        this.timeoutMillis = j;
    }
}
