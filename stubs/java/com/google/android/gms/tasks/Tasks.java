// Stand-in for Play Services Tasks' Tasks (not served here): makes an already successful Task.
// Its listeners run at once on the calling thread (the library would post them to the main
// thread). This package uses no Android class, because build/prepare.py compiles it on its own.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Done<>(result);
    }

    private static final class Done<TResult> extends Task<TResult> {
        private final TResult result;

        Done(TResult result) {
            this.result = result;
        }

        @Override public boolean isComplete() { return true; }

        @Override public boolean isSuccessful() { return true; }

        @Override public boolean isCanceled() { return false; }

        @Override public TResult getResult() { return result; }

        @Override public Exception getException() { return null; }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            listener.onComplete(this);
            return this;
        }

        @Override
        public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
            executor.execute(() -> listener.onComplete(this));
            return this;
        }
    }
}
