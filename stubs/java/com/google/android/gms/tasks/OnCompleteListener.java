// Stand-in for Play Services Tasks' OnCompleteListener (not served here): told when a Task ends.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
