package com.rendaro.rendaro.ui.category.quick

import android.widget.ImageView
import android.widget.ProgressBar

/**
 * The spinner and logo of the quick-view row last tapped, shared by a screen's cells so the screen
 * can reset them when the user comes back from the seller's page.
 */
class QvProgress {
    var qvProgressBar: ProgressBar? = null
    var qvImage: ImageView? = null
}
