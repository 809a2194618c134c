/*
 * Lets the user drag the first child downward and dismisses it once it is pulled far enough or
 * flung. onInterceptTouchEvent decides when to hand the child to a ViewDragHelper, and
 * onTouchEvent then feeds the rest of the gesture to it. ViewDragCallback tracks the drag
 * fraction, decides on release whether to dismiss, and settles the child either below the layout
 * or back at its start. computeScroll drives that settle frame by frame, and the Listener receives
 * the drag fraction and, once settling ends, the dismissal.
 */
package com.rendaro.rendaro.components.filtersort

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.annotation.NonNull
import androidx.annotation.RequiresApi
import androidx.core.view.MotionEventCompat
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs

/**
 * A FrameLayout which allows a 'pull to dismiss' gesture.
 */
open class PullDismissLayout : FrameLayout {
    private var dragHelper: ViewDragHelper? = null
    private var minFlingVelocity = 0f
    /**
     * Holds the y of the last ACTION_DOWN, which is the start point for the downward-drag test. It
     * is reset to 0 on up or cancel.
     */
    private var verticalTouchSlop = 0f
    private var listener: Listener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    /**
     * In edit mode the helper stays null and the fling threshold stays 0. minFlingVelocity is in
     * pixels per second, the same unit as the velocities passed to onViewReleased.
     */
    fun init(context: Context) {
        if (!isInEditMode) {
            minFlingVelocity = ViewConfiguration.get(context)
                .scaledMinimumFlingVelocity.toFloat()
            dragHelper = ViewDragHelper.create(this, ViewDragCallback(this))
        }
    }

    /**
     * Each frame advances the settle started in onViewReleased and schedules another frame until
     * the settle ends.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (dragHelper?.continueSettling(true) == true) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Detect when a vertical scroll occurs
        val action = MotionEventCompat.getActionMasked(event)
        // True once the finger has moved down from the down point by more than the helper's touch
        // slop. On ACTION_DOWN the difference is zero, so the value is false there.
        val dragUpToDismiss: Boolean = when (action) {
            MotionEvent.ACTION_DOWN -> {
                verticalTouchSlop = event.y
                val slHelpCheck1 = event.y - verticalTouchSlop > dragHelper!!.touchSlop
                slHelpCheck1
            }
            MotionEvent.ACTION_MOVE -> {
                val slHelpCheck2 = event.y - verticalTouchSlop > dragHelper!!.touchSlop
                slHelpCheck2
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                verticalTouchSlop = 0f
                false
            }
            else -> {
                false
            }
        }

        // Capture the first child once an idle drag helper sees a vertical drag past the touch slop
        if (dragHelper?.shouldInterceptTouchEvent(event) == false && dragUpToDismiss
            && dragHelper?.getViewDragState() == ViewDragHelper.STATE_IDLE
            && dragHelper?.checkTouchSlop(ViewDragHelper.DIRECTION_VERTICAL) == true
        ) {
            // The child is captured only when it exists and a listener is set whose
            // onShouldInterceptTouchEvent() returns false.
            if (getChildAt(0) == null || listener?.onShouldInterceptTouchEvent() != false) {
                return false
            }
            // captureChildView skips tryCaptureView. The event is intercepted only if the capture
            // left the helper in the dragging state.
            dragHelper?.captureChildView(getChildAt(0), event.getPointerId(0))
            return dragHelper?.getViewDragState() == ViewDragHelper.STATE_DRAGGING
        }
        return false
    }

    /**
     * Every event goes to the helper. Returning true while a child is captured keeps the gesture
     * coming to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper?.processTouchEvent(event)
        return dragHelper?.capturedView != null
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun dragPercent(percent: Float)
        fun onDismissed()
        fun onShouldInterceptTouchEvent(): Boolean
    }

    private class ViewDragCallback(private val pullDismissLayout: PullDismissLayout) : ViewDragHelper.Callback() {
        private var capturedView: View? = null
        private var startTop = 0
        private var dragPercent = 0f
        private var dismissed = false

        override fun onViewCaptured(@NonNull capturedChild: View, activePointerId: Int) {
            capturedView = capturedChild
            startTop = capturedChild.top
            dragPercent = 0f
            dismissed = false
        }

        /**
         * The fraction is the distance from the start top divided by the layout height; for
         * example, 300px down on a 1000px layout gives 0.3. A layout with zero height reports
         * nothing.
         */
        override fun onViewPositionChanged(
            @NonNull changedView: View,
            left: Int, top: Int, dx: Int, dy: Int
        ) {
            val initiatedProgress = pullDismissLayout.height

            val progressTop = abs(top - startTop)
            if (initiatedProgress > 0) {
                dragPercent = progressTop.toFloat() / initiatedProgress
                if (pullDismissLayout.listener != null) {
                    pullDismissLayout.listener!!.dragPercent(dragPercent)
                }
            }
        }

        /**
         * Fires onDismissed only after a dismissing release has finished settling into the idle
         * state.
         */
        override fun onViewDragStateChanged(state: Int) {
            if (capturedView != null && dismissed && state == ViewDragHelper.STATE_IDLE) {
                pullDismissLayout.listener?.onDismissed()
            }
        }

        override fun onViewReleased(@NonNull releasedChild: View, xv: Float, yv: Float) {
            // Dismisses past half the height, or past 20% with a vertical velocity above the
            // minimum fling. A 250px drag on 1000px dismisses only with such a fling.
            dismissed = (dragPercent >= 0.5f
                    || abs(yv) > pullDismissLayout.minFlingVelocity && dragPercent > 0.2f)
            // On dismissal the child's top settles at the layout height, just below the visible
            // area. Otherwise it returns to where the drag began, with left held at 0.
            val top = if (dismissed) pullDismissLayout.height else startTop
            pullDismissLayout.dragHelper?.settleCapturedViewAt(0, top)
            pullDismissLayout.invalidate()
        }

        /**
         * Keeps the child from moving above the layout's top edge.
         */
        override fun clampViewPositionVertical(@NonNull child: View, top: Int, dy: Int): Int {
            return if (top < 0) {
                0
            } else {
                top
            }
        }

        /**
         * Lets the helper capture a child only before the first capture, because capturedView is
         * set in onViewCaptured and is not cleared in this callback.
         */
        override fun tryCaptureView(@NonNull child: View, pointerId: Int): Boolean {
            return capturedView == null
        }
    }
}
