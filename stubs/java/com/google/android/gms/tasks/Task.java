// Stand-in for Play Services Tasks (com.google.android.gms.tasks), which is not served here: the
// result of an asynchronous call. Holds what Initialize.kt reads (isSuccessful, result,
// addOnCompleteListener) and what kotlinx-coroutines-play-services 1.7.3's Task.await() calls
// (isComplete, getException, isCanceled, getResult, addOnCompleteListener(Executor, listener)).
// Only completed tasks exist here (see Tasks). Compiled by build/prepare.py, not with the rest.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    /** Calls the listener once the task is complete. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    /** Calls the listener through the executor once the task is complete. */
    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);
}
