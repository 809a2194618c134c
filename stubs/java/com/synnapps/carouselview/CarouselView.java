// Stand-in for com.synnapps.carouselview's CarouselView (not served here). The app only names it
// as a view of the mv_carousel layout (MvCarouselBinding) and calls none of its members, so it is
// a plain FrameLayout that can be inflated from XML.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CarouselView extends FrameLayout {
    public CarouselView(Context context) {
        super(context);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
