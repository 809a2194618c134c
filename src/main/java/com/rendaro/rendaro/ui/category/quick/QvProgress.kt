package com.rendaro.rendaro.ui.category.quick

import android.widget.ImageView
import android.widget.ProgressBar

// The spinner and icon of the quick-view button that is loading, shared by a list's cells
class QvProgress {
    var qvProgressBar: ProgressBar? = null
    var qvImage: ImageView? = null
}
