// Stand-in for Firebase Cloud Messaging, which is not served here: no network and no pushes.
// Topic (un)subscriptions succeed at once and change nothing. getToken() succeeds with a token
// made once per process ("local:" + random UUID), so Initialize takes its normal path and sends a
// non-empty token with init, as on a device; its failure/retry path (refreshFirebaseToken) is
// for a device without a token, which a stand-in with no server to ask does not model.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = "local:" + UUID.randomUUID();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Tasks.forResult(null);
    }
}
