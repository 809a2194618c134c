package com.rendaro.rendaro.helper

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.rendaro.rendaro.model.v6.QuickViewModelV6

/**
 * Opens a quick-view row's seller page; [dismiss] is told once the page has been handed over, so
 * the caller can take down its progress.
 */
class QuickViewHelper(activity: FragmentActivity, model: QuickViewModelV6, dismiss: OnOutFragmentDismiss) {
    init {
        model.url?.takeIf { it.isNotEmpty() }?.let { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        dismiss.onDismiss()
    }
}
