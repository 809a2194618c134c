// Stand-in for Firebase Crashlytics, which is not served here: SplashActivity only switches
// collection on, and nothing is ever collected or sent, so the call does nothing.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
