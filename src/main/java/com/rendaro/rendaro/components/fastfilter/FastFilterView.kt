/*
 * Builds a horizontally scrolling row of filter chips from a FastFilterViewModel, inside a
 * vertical container that stays hidden until setData runs. setData stores the view model,
 * className and update callback, clears old children and, when either list size is positive,
 * builds a scroll view around an inner horizontal row, registers itself as the view model's
 * fastFilterContact and calls horizontalinearLayoutItem. The delegate methods
 * setHorizontalLinearItem and setLineView append chips and dividers to that inner row, so they
 * depend on setData having built it first. createItem picks each chip's content from className and
 * TopFilter fields, styles it through createBackgroundandCheckTextColor and records it in
 * relativeLayoutList, which setFilterUnSelected later indexes by position.
 */
package com.rendaro.rendaro.components.fastfilter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.FILTERCATEGORY
import com.rendaro.rendaro.api.TOPFILTER
import com.rendaro.rendaro.components.ratingbar.YellowRatingBar
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.TopFilter
import java.util.Locale

/**
 * Acts as its own FastFilterDelegate: the view model reaches it through fastFilterContact, which
 * setData assigns.
 */
class FastFilterView : LinearLayout, FastFilterDelegate {
    /**
     * Horizontal text padding in dp before AppHelper.toPx; the arrow and exit icons use half of it
     * (integer 18 / 2 = 9) as a negative start margin.
     */
    private val TEXTVITEW_PADDING = 18
    /**
     * Base dp size reused as the divider height, the base of the chip height, and (minus 5, so 20)
     * the progress bar size.
     */
    private val VIEW_PADDING = 25

    /**
     * Null until setData; every use goes through a safe call, so a null model only means no chips
     * and no callbacks.
     */
    private var viewModel: FastFilterViewModel?
    private var relativeLayoutList: ArrayList<RelativeLayout>? = null
    /**
     * Compared with the exact strings "pci" and "follow" in layout, styling and click handling;
     * any other value takes the default path in each case.
     */
    private var className: String? = null
    /**
     * Used only when a "pci" chip is tapped, to report the chip's code and new selected state.
     */
    private var fastFilterUpdate: FastFilterUpdate? = null

    /**
     * Each constant carries its display string in get.
     */
    enum class CLASSNAME(val get: String) {
        follow("Follow"),
        filterSort("FilterSort"),
        pci("PCI");
    }

    /**
     * Both constructors start vertical and GONE, so nothing shows until setData makes the view
     * visible.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        visibility = View.GONE
        viewModel = null
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        visibility = View.GONE
        viewModel = null
    }

    /**
     * Call this before any delegate callback: it resets the chip list and removes old children, so
     * chips from an earlier call are dropped and positions restart at 0.
     */
    fun setData(viewModel: FastFilterViewModel?, className: String, fastFilterUpdate: FastFilterUpdate? = null) {
        this.viewModel = viewModel
        this.className = className
        this.fastFilterUpdate = fastFilterUpdate
        relativeLayoutList = ArrayList()

        removeAllViews()

        // A null model counts as size 0 for both lists, so no scroll view is built, yet the view
        // still becomes visible below, holding no children.
        if ((viewModel?.topFilterListSize ?: 0) > 0 || (viewModel?.selectedTopFilterListSize ?: 0) > 0) {
            val scrollView = createScrollView()
            horizontalLinearLayout = createLinearLayut()
            scrollView.addView(horizontalLinearLayout)
            // Assigned before horizontalinearLayoutItem runs, so any delegate call it makes
            // reaches this view and the row just built.
            viewModel?.fastFilterContact = this
            viewModel?.horizontalinearLayoutItem()
            addView(scrollView)
        }
        visibility = View.VISIBLE
        requestLayout()
    }

    /**
     * Full-width scroller with its scroll bar hidden; chips past the screen edge are reached by
     * swiping.
     */
    private fun createScrollView(): HorizontalScrollView {
        val scrollView = HorizontalScrollView(context)
        val HspLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        scrollView.isHorizontalScrollBarEnabled = false
        scrollView.layoutParams = HspLayoutParams
        // Mutates the params object already assigned above. The values are raw and not passed
        // through AppHelper.toPx.
        HspLayoutParams.setMargins(24, 14, 48, 28)

        return scrollView
    }

    /**
     * Children are laid out left to right in the order they are added, so chip and divider order
     * follows the order of delegate calls.
     */
    private fun createLinearLayut(): LinearLayout {
        val linearLayout: LinearLayout
        val layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        linearLayout = LinearLayout(context)
        linearLayout.layoutParams = layoutParams
        linearLayout.orientation = LinearLayout.HORIZONTAL

        return linearLayout
    }

    /**
     * Assigned only inside setData's non-empty branch; setHorizontalLinearItem and setLineView
     * throw UninitializedPropertyAccessException if called before that.
     */
    lateinit var horizontalLinearLayout: LinearLayout


    /**
     * Thin vertical separator appended to the row by setLineView.
     */
    @SuppressLint("ResourceAsColor")
    private fun createView(): View {
        val view = View(context)
        // Divider 1 wide and 25 tall before AppHelper.toPx. Its margins below are raw.
        val viewParams = LinearLayout.LayoutParams(
            AppHelper.toPx(1f), AppHelper.toPx(VIEW_PADDING.toFloat())
        )
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.rendaro_blue_gray400))
        view.layoutParams = viewParams
        viewParams.setMargins(30, 30, 4, 0)

        return view
    }

    /**
     * Builds one chip as a RelativeLayout. Content depends on className and the filter: a "pci"
     * name with cp; a two-line text (or a color swatch plus text for group "Renk") when there is
     * no cl, no vendorImage, no rating group and no clear flag; a swatch when cl is set; otherwise
     * a rating bar, vendor logo or clear label. Then it adds the exit icon, arrow or hidden
     * progress bar, sets the background, the click handler and the enabled state, and records the
     * chip.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun createItem(topFilter: TopFilter): RelativeLayout {
        val relativeLayout: RelativeLayout = RelativeLayout(context);
        val relativeParams: LinearLayout.LayoutParams

        // Chip height before AppHelper.toPx: 25 + 11 = 36 for "pci", 25 + 19 = 44 otherwise. The 22
        // corner radius used for backgrounds is half of 44, which makes a pill.
        if (className == "pci") {
            relativeParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, AppHelper.toPx((VIEW_PADDING + 11).toFloat()))
        } else {
            relativeParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, AppHelper.toPx((VIEW_PADDING + 19).toFloat()))
        }

        // "pci" chips get no vertical margin. Both margins and marginStart are raw values, not
        // passed through AppHelper.toPx.
        if (className != "pci") {
            relativeParams.setMargins(0, 4, 0, 23)
        }
        relativeParams.marginStart = 20
        relativeLayout.gravity = Gravity.CENTER_HORIZONTAL
        relativeLayout.layoutParams = relativeParams

        // Reset on every build so a rebuilt chip accepts taps again; the click handler uses this
        // flag to ignore repeated taps while one is being handled.
        topFilter.onProgress = false
        // Created for every chip but attached only to unselected, non-clear chips that are not the
        // seller, all-filters or brand entries.
        val progressBar = ProgressBar(ContextThemeWrapper(context, R.style.gray_progressbar), null, 0)
        val nameTv = TextView(context)
        val roundTv = TextView(context)
        val circleIv = TextView(context)
        val rb = YellowRatingBar(context)
        var iconIv = ImageView(context)

        // A null or empty name skips every content branch; the chip still gets its icons,
        // background, click handler and list entry.
        topFilter.name?.let {
            if (it.isNotEmpty()) {
                // createExitImage and createArrowDownImage place their icon RIGHT_OF nameTv.id, so
                // this id is what anchors them beside the text.
                nameTv.id = 123

                if (className == "pci") {
                    // For example name "A" and cp 3 give the text "A (3)".
                    nameTv.text = topFilter.name + " (" + topFilter.cp + ")"

                    nameTv.textSize = 12f
                    nameTv.ellipsize = TextUtils.TruncateAt.END
                    val nameTvParams =
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                    nameTv.setPadding(
                        AppHelper.toPx(TEXTVITEW_PADDING.toFloat()),
                        0,
                        AppHelper.toPx(TEXTVITEW_PADDING.toFloat()),
                        0
                    )
                    // -1 equals RelativeLayout.TRUE, the value a verb-only rule such as
                    // CENTER_VERTICAL expects.
                    nameTvParams.addRule(RelativeLayout.CENTER_VERTICAL, -1)
                    nameTv.layoutParams = nameTvParams

                    relativeLayout.addView(nameTv)

                } else if ((topFilter.cl?.isNotEmpty() != true && topFilter.vendorImage?.isNotEmpty() != true) &&
                    !(topFilter.groupName == FILTERCATEGORY.URUN_PUANI.get || topFilter.isClear)
                ) {
                    // Color group: the swatch fill comes from the name itself, since cl is empty
                    // on this path.
                    if (topFilter.groupName == "Renk") {
                        circleIv.id = 123
                        roundTv.id = 123
                        val circle = GradientDrawable()
                        val packageName = context.packageName
                        circle.shape = GradientDrawable.OVAL
                        // "siyah" gets a white outline; "beyaz" and every other name get the
                        // grayC3 outline.
                        if (topFilter.name == "beyaz") {
                            circle.setStroke(
                                AppHelper.toPx(1f),
                                ContextCompat.getColor(context, R.color.grayC3)
                            )
                        } else if (topFilter.name == "siyah") {
                            circle.setStroke(
                                AppHelper.toPx(1f),
                                ContextCompat.getColor(context, R.color.white)
                            )
                        } else {
                            circle.setStroke(
                                AppHelper.toPx(1f),
                                ContextCompat.getColor(context, R.color.grayC3)
                            )
                        }

                        // The name is lowercased with Locale.ROOT and looked up as a color
                        // resource; getIdentifier returns 0 when none exists, and the swatch then
                        // keeps only its outline and no fill.
                        var colorId =
                            resources.getIdentifier(topFilter.name!!.lowercase(Locale.ROOT), "color", packageName)
                        var color = 0
                        if (colorId != 0) {
                            color = ContextCompat.getColor(context, colorId)
                            circle.setColor(color)
                        }

                        circleIv.background = circle
                        val tv3Params =
                            RelativeLayout.LayoutParams(AppHelper.toPx(15f), AppHelper.toPx(15f))
                        roundTv.gravity = Gravity.START
                        roundTv.text = topFilterText(topFilter)
                        roundTv.textSize = 13f
                        roundTv.ellipsize = TextUtils.TruncateAt.END
                        val nameTvParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        roundTv.setPadding(
                            AppHelper.toPx(40f), 0, AppHelper.toPx(TEXTVITEW_PADDING.toFloat()), 0
                        )
                        nameTvParams.addRule(RelativeLayout.RIGHT_OF, circleIv.id)
                        nameTvParams.addRule(RelativeLayout.CENTER_VERTICAL, -1)
                        roundTv.layoutParams = nameTvParams

                        tv3Params.addRule(RelativeLayout.CENTER_VERTICAL, -1)
                        tv3Params.setMargins(
                            AppHelper.toPx(14f), 0, AppHelper.toPx(TEXTVITEW_PADDING.toFloat()), 0
                        )
                        circleIv.layoutParams = tv3Params
                        relativeLayout.addView(circleIv)
                        relativeLayout.addView(roundTv)
                        // Leaves only the let block, skipping the generic text setup below;
                        // decorations, the click handler and list registration after the block
                        // still run.
                        return@let
                    }

                    // Plain two-line chip whose text comes from topFilterText.
                    nameTv.gravity = Gravity.START
                    nameTv.text = topFilterText(topFilter)
                    nameTv.textSize = 13f
                    nameTv.ellipsize = TextUtils.TruncateAt.END
                    val nameTvParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    nameTv.setPadding(
                        AppHelper.toPx(16f), 0, AppHelper.toPx(TEXTVITEW_PADDING.toFloat()), 0
                    )
                    nameTvParams.addRule(RelativeLayout.CENTER_VERTICAL, -1)
                    nameTv.layoutParams = nameTvParams
                    relativeLayout.addView(nameTv)

                } else if (topFilter.cl?.isNotEmpty() == true) {
                    circleIv.id = 123
                    roundTv.id = 123
                    val circle = GradientDrawable()
                    val packageName = context.packageName

                    var shapeDrawable: ShapeDrawable? = null

                    circle.shape = GradientDrawable.OVAL
                    if (topFilter.cl == "beyaz") {
                        circle.setStroke(AppHelper.toPx(1f), ContextCompat.getColor(context, R.color.grayC3))
                    } else if (topFilter.cl == "siyah") {
                        circle.setStroke(AppHelper.toPx(1f), ContextCompat.getColor(context, R.color.white))
                    } else {
                        circle.setStroke(AppHelper.toPx(1f), ContextCompat.getColor(context, R.color.grayC3))
                    }

                    // A cl that matches a gradientColors key gets that resource array drawn as a
                    // gradient from top-left to bottom-right; this check runs before the hyphen
                    // check.
                    if (gradientColors[topFilter.cl!!] != null) {
                        circle.colors = gradientColors[topFilter.cl!!]
                        circle.orientation = GradientDrawable.Orientation.TL_BR
                    } else if (topFilter.cl?.contains("-") == true) {
                        // Two-tone color: half of each named color
                        val colors = IntArray(2)

                        val colorNames = topFilter.cl?.split("-")?.toTypedArray()
                        // For cl "a-b", colors[0] comes from "a" and colors[1] from "b"; a part
                        // with no color resource leaves 0 in its slot. Because the check above
                        // ensures a hyphen, the split has at least two parts, and parts after the
                        // second are ignored.
                        for (i in 1 downTo 0) {
                            val resId = resources.getIdentifier(colorNames?.get(i) ?: "", "color", packageName)
                            if (resId != 0) {
                                colors[i] = ContextCompat.getColor(context, resId)
                            }
                        }
                        shapeDrawable = ShapeDrawable(OvalShape())
                        val paint = shapeDrawable.paint
                        // Both stops at 0.5 make a hard edge at the diagonal midpoint of the 15 dp
                        // square, so each half is a solid color rather than a blend.
                        paint.shader = android.graphics.LinearGradient(
                            0f,
                            0f,
                            AppHelper.toPx(15f).toFloat(),
                            AppHelper.toPx(15f).toFloat(),
                            colors,
                            floatArrayOf(0.5f, 0.5f),
                            android.graphics.Shader.TileMode.CLAMP
                        )
                    } else {
                        // Unlike the "Renk" branch, cl is looked up without lowercasing, so the
                        // resource name must match its case.
                        var colorId =
                            resources.getIdentifier(topFilter.cl, "color", packageName)
                        var color = 0

                        if (colorId != 0) {
                            color = ContextCompat.getColor(context, colorId)
                            circle.setColor(color)
                        }
                    }
                    // The gradientColors keys contain no hyphen, so a hyphenated cl always went
                    // through the two-tone branch and shapeDrawable is set here.
                    if (topFilter.cl?.contains("-") == true) {
                        circleIv.background = shapeDrawable
                    } else {
                        circleIv.background = circle
                    }

                    val tv3Params = RelativeLayout.LayoutParams(AppHelper.toPx(15f), AppHelper.toPx(15f))
                    roundTv.gravity = Gravity.START
                    roundTv.text = topFilterText(topFilter)
                    roundTv.textSize = 13f
                    roundTv.ellipsize = TextUtils.TruncateAt.END
                    val nameTvParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    roundTv.setPadding(
                        AppHelper.toPx(36f), 0, AppHelper.toPx(21f), 0
                    )
                    nameTvParams.addRule(RelativeLayout.RIGHT_OF, circleIv.id)
                    nameTvParams.addRule(RelativeLayout.CENTER_VERTICAL, -1)
                    roundTv.layoutParams = nameTvParams

                    tv3Params.addRule(RelativeLayout.CENTER_VERTICAL, -1)
                    tv3Params.setMargins(
                        AppHelper.toPx(14f), 0, AppHelper.toPx(TEXTVITEW_PADDING.toFloat()), 0
                    )
                    circleIv.layoutParams = tv3Params
                    relativeLayout.addView(circleIv)
                    relativeLayout.addView(roundTv)
                } else {
                    // The name holds the score: "4" gives 4 stars with rating 4.0. A name that is
                    // not an integer makes toInt throw NumberFormatException.
                    if (topFilter.groupName == FILTERCATEGORY.URUN_PUANI.get) {
                        rb.id = 123
                        rb.scaleX = 1.2f
                        rb.scaleY = 1.2f
                        rb.numStars = topFilter.name!!.toInt()
                        rb.rating = topFilter.name!!.toFloat()

                        val nameTvParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )

                        nameTvParams.addRule(RelativeLayout.CENTER_VERTICAL, -1)
                        nameTvParams.setMargins(AppHelper.toPx(14f), 0, AppHelper.toPx(20f), 0)

                        rb.layoutParams = nameTvParams
                        relativeLayout.addView(rb)
                    } else if (topFilter.vendorImage?.isNotEmpty() == true) {
                        iconIv.id = 123
                        iconIv.setImageBitmap(SellerLogo.bitmapMap[topFilter.vendorImage])
                        val nameTvParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        )
                        nameTvParams.addRule(RelativeLayout.CENTER_VERTICAL, -1)
                        nameTvParams.setMargins(
                            AppHelper.toPx(6f), AppHelper.toPx(6f), AppHelper.toPx(19f), AppHelper.toPx(6f)
                        )
                        iconIv.background = ContextCompat.getDrawable(context, R.drawable.cloud_seller_bg)
                        iconIv.setPadding(AppHelper.toPx(8f), AppHelper.toPx(5f), AppHelper.toPx(8f), AppHelper.toPx(5f))
                        iconIv.layoutParams = nameTvParams
                        relativeLayout.addView(iconIv)

                    } else if (topFilter.isClear) {
                        nameTv.text = topFilter.name
                        nameTv.textSize = 14f
                        nameTv.setTextColor(ContextCompat.getColor(context, R.color.rendaro_base_blue))
                        nameTv.ellipsize = TextUtils.TruncateAt.END
                        val nameTvParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        nameTv.setPadding(
                            AppHelper.toPx(8f), 0, AppHelper.toPx(5f), 0
                        )
                        nameTvParams.addRule(RelativeLayout.CENTER_VERTICAL, -1)
                        nameTv.layoutParams = nameTvParams
                        relativeLayout.addView(nameTv)
                    }
                }
            }
        }

        // The seller, all-filters and brand entries always get the down arrow and a background,
        // never the exit icon or progress bar.
        if (topFilter.name != TOPFILTER.SATICI.get && topFilter.name != TOPFILTER.TUMFILTRELER.get && topFilter.name != TOPFILTER.MARKA.get) {
            // Selected filters show the exit icon; clear chips among them keep no background.
            if (topFilter.isSelectedFilter) {
                val exitImage: ImageView = createExitImage(nameTv)
                relativeLayout.addView(exitImage)

                if (topFilter.vendorImage?.isNotEmpty() == true) {
                    relativeLayout.background =
                        createBackgroundandCheckTextColor(22f, true, false, false, topFilter.selected, nameTv, null, false)
                } else if (!topFilter.isClear) {
                    relativeLayout.background =
                        createBackgroundandCheckTextColor(22f, true, false, false, topFilter.selected, nameTv)
                }
            } else if (!topFilter.isClear) {
                relativeLayout.background =
                    createBackgroundandCheckTextColor(22f, true, false, false, topFilter.selected, nameTv)

                val pbParams = RelativeLayout.LayoutParams(AppHelper.toPx((VIEW_PADDING - 5).toFloat()), AppHelper.toPx((VIEW_PADDING - 5).toFloat()))
                pbParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
                progressBar.layoutParams = pbParams
                progressBar.visibility = View.GONE
                relativeLayout.addView(progressBar)
            }
        } else {
            val arrowDown: ImageView = createArrowDownImage(nameTv)
            relativeLayout.addView(arrowDown)
            relativeLayout.background =
                createBackgroundandCheckTextColor(22f, true, false, false, topFilter.selected, nameTv, arrowDown)
        }

        // Order matters: a "vdf" or "mkf" action routes first, then the all-filters label opens
        // the filter screen, and only then does a tap toggle selection, provided onProgress is
        // false.
        relativeLayout.setOnClickListener {
            if (topFilter.action != null && (topFilter.action!!.type == "vdf" || topFilter.action!!.type == "mkf")) {
                Router.goAction(context, topFilter.action)
            } else if (topFilter.name == resources.getString(R.string.all_filters_fast_filter)) {
                Router.openFilterFromExistActivity(
                    context,
                    null
                )
            } else if (!topFilter.onProgress) {
                topFilter.onProgress = true
                progressBar.visibility = View.VISIBLE
                relativeLayout.alpha = 0.4f
                // setData always stores a non-null className, so the !! only matters if this runs
                // before setData.
                if (className?.equals("follow")!!) {
                    // The "follow" path finishes at once: it clears the progress state, flips both
                    // selected and isSelectedFilter, restyles the chip and hands the filter to the
                    // view model.
                    topFilter.onProgress = false
                    progressBar.visibility = View.GONE
                    topFilter.selected = !topFilter.selected
                    topFilter.isSelectedFilter = !topFilter.isSelectedFilter
                    relativeLayout.alpha = 1f
                    relativeLayout.background =
                        createBackgroundandCheckTextColor(22f, true, false, false, topFilter.selected, nameTv)
                    viewModel?.setSelectedTopFilterList(topFilter)

                } else if (className?.equals("pci")!!) {
                    // The "pci" path flips only selected and reports code and new state through
                    // fastFilterUpdate before restyling.
                    topFilter.onProgress = false
                    progressBar.visibility = View.GONE
                    topFilter.selected = !topFilter.selected

                    fastFilterUpdate?.updateSelected(topFilter.code, topFilter.selected)
                    relativeLayout.alpha = 1f
                    relativeLayout.background =
                        createBackgroundandCheckTextColor(22f, true, false, false, topFilter.selected, nameTv)
                } else {
                    // Any other className flips selected and routes away, leaving onProgress true
                    // and the chip dimmed, so later taps are ignored until the chip is rebuilt.
                    topFilter.selected = !topFilter.selected

                    Router.goFilterFromFastFilter(topFilter)
                }
            }
        }

        // Runs after setOnClickListener, which makes the view clickable, so a disabled chip ends
        // up not clickable and dimmed to 0.4.
        if (!topFilter.enabled) {
            relativeLayout.isClickable = false
            relativeLayout.isEnabled = false
            relativeLayout.alpha = 0.4f
        } else {
            relativeLayout.isClickable = true
            relativeLayout.isEnabled = true
            relativeLayout.alpha = 1f
        }

        // Added last, so list positions follow the order createItem was called.
        relativeLayoutList?.add(relativeLayout)
        return relativeLayout;
    }

    /**
     * Filled while the view is being constructed; keys must match cl exactly, and each value is
     * the color array used for that gradient swatch.
     */
    val gradientColors = hashMapOf(
        "altin" to resources.getIntArray(R.array.altin_color_array),
        "bakir" to resources.getIntArray(R.array.bakir_color_array),
        "renkli" to resources.getIntArray(R.array.renkli_color_array),
        "seffaf" to resources.getIntArray(R.array.seffaf_color_array),
        "inox" to resources.getIntArray(R.array.inox_color_array)
    )

    /**
     * Returns a new background and, as a side effect, sets tv's text color (and tints iv white
     * when selected). Unselected gives a gray50 fill with a gray200 outline. Selected "pci" gives
     * a soft blue fill and selected_blue outline; other selected chips get a gray600 fill with
     * white text, or, when isLogo is not false, a gray50 fill with white text. With border false
     * it returns one of two banner drawables, or null when both flags are false.
     */
    private fun createBackgroundandCheckTextColor(
        radius: Float,
        border: Boolean,
        topBorder: Boolean,
        botBorder: Boolean,
        selected: Boolean,
        tv: TextView,
        iv: ImageView? = null,
        isLogo: Boolean? = false
    ): Drawable? {
        var background: Drawable? = null
        if (border) {
            val shape = GradientDrawable()
            shape.setColor(ContextCompat.getColor(context, R.color.rendaro_blue_gray50))
            // Callers pass 22, half the 44 dp height of non-"pci" chips, so the corners round into
            // a pill.
            shape.cornerRadius = AppHelper.toPx(radius).toFloat()
            shape.setStroke(AppHelper.toPx(1f), ContextCompat.getColor(context, R.color.rendaro_blue_gray200))
            background = shape;
            tv.setTextColor(ContextCompat.getColor(context, R.color.fastfilter_text_color))
            if (selected) {
                if (className == "pci") {
                    shape.setColor(ContextCompat.getColor(context, R.color.rendaro_soft_blue))
                    shape.setStroke(AppHelper.toPx(1f), ContextCompat.getColor(context, R.color.selected_blue))
                    tv.setTextColor(ContextCompat.getColor(context, R.color.rendaro_sort_filter))
                    if (iv != null) {
                        iv.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.realWhite
                            )
                        )
                    }
                } else {
                    // A null isLogo is not equal to false, so it takes the logo styling below.
                    if (isLogo == false) {
                        shape.setColor(ContextCompat.getColor(context, R.color.rendaro_blue_gray600))
                        shape.setStroke(
                            AppHelper.toPx(1f),
                            ContextCompat.getColor(context, R.color.rendaro_blue_gray600)
                        )
                        tv.setTextColor(ContextCompat.getColor(context, R.color.realWhite))
                        if (iv != null) {
                            iv.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    R.color.realWhite
                                )
                            )
                        }
                    } else {
                        shape.setColor(ContextCompat.getColor(context, R.color.rendaro_blue_gray50))
                        shape.setStroke(
                            AppHelper.toPx(1f),
                            ContextCompat.getColor(context, R.color.rendaro_blue_gray50)
                        )
                        tv.setTextColor(ContextCompat.getColor(context, R.color.realWhite))
                        if (iv != null) {
                            iv.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    R.color.realWhite
                                )
                            )
                        }
                    }

                }
            }

        } else if (topBorder) {
            background = ContextCompat.getDrawable(context, R.drawable.banner_border_top)
        } else if (botBorder) {
            background = ContextCompat.getDrawable(context, R.drawable.banner_border_bottom)
        }

        return background
    }

    /**
     * 10 dp arrow to the right of tv; the -9 dp start margin pulls it back into the text's 18 dp
     * end padding, and an 18 dp end margin follows it.
     */
    private fun createArrowDownImage(tv: TextView): ImageView {
        val arrowDown = ImageView(context)
        arrowDown.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_filter_right))
        val arrowParams = RelativeLayout.LayoutParams(
            AppHelper.toPx(10f),
            AppHelper.toPx(10f)
        )

        arrowParams.setMargins(
            -AppHelper.toPx((TEXTVITEW_PADDING / 2).toFloat()),
            AppHelper.toPx(2f),
            AppHelper.toPx(TEXTVITEW_PADDING.toFloat()),
            0
        )

        arrowParams.addRule(RelativeLayout.CENTER_VERTICAL, -1)
        arrowParams.addRule(RelativeLayout.RIGHT_OF, tv.id)
        arrowDown.layoutParams = arrowParams

        return arrowDown
    }

    /**
     * 8 dp close icon rotated 90 degrees, placed like the arrow but with a 13 dp (18 - 5) end
     * margin.
     */
    private fun createExitImage(tv: TextView): ImageView {
        val exitIv = ImageView(context)
        exitIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close_filter))
        exitIv.rotation = 90f

        val arrowParams = RelativeLayout.LayoutParams(
            AppHelper.toPx(8f),
            AppHelper.toPx(8f)
        )

        arrowParams.setMargins(
            -AppHelper.toPx((TEXTVITEW_PADDING / 2).toFloat()),
            AppHelper.toPx(2f),
            AppHelper.toPx((TEXTVITEW_PADDING - 5).toFloat()),
            0
        )
        arrowParams.addRule(RelativeLayout.CENTER_VERTICAL, -1)
        arrowParams.addRule(RelativeLayout.RIGHT_OF, tv.id)

        exitIv.layoutParams = arrowParams

        return exitIv
    }

    /**
     * Builds a label with a small grey topic line and a bold value line. The topic is groupName,
     * or "Fiyatı" when groupName is empty and the name contains "TL", or nothing. Colors come from
     * the selected state when the label is built.
     */
    private fun topFilterText(topFilter: TopFilter): SpannableStringBuilder {
        var topic = if ((topFilter.groupName ?: "").isNotEmpty()) {
            topFilter.groupName
        } else {
            if (topFilter.name?.contains("TL") == true) {
                "Fiyatı"
            } else {
                ""
            }
        }
        // A 20-character topic becomes its first 16 characters plus " ...", 20 characters in all.
        if ((topic ?: "").length > 16) {
            topic = (topic ?: "").substring(0, 16) + " ..."
        }
        var topicValue = topFilter.name ?: ""
        // Values are cut the same way unless the topic equals FILTERCATEGORY.FIYATI.get, so price
        // values stay whole.
        if (topicValue.length > 16 && topic != FILTERCATEGORY.FIYATI.get) {
            topicValue = topicValue.substring(0, 16) + " ..."
        }
        // Selected chips sit on the dark gray600 background, so both lines switch to lighter
        // shades.
        val secondaryColorId = if (topFilter.selected) R.color.rendaro_blue_gray300 else R.color.rendaro_blue_gray500
        val primaryColorId = if (topFilter.selected) R.color.rendaro_blue_gray50 else R.color.rendaro_blue_gray600

        val sb = SpannableStringBuilder()
        if ((topic ?: "").isNotEmpty()) {
            sb.append(topic)
            sb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, secondaryColorId)),
                0,
                (topic ?: "").length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The true flag makes 12 a dp size rather than pixels; the value line below uses 14
            // dp.
            sb.setSpan(
                AbsoluteSizeSpan(12, true), 0, (topic ?: "").length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.append("\n")
        }

        // With no topic this is 0; with topic "Beden" it is 6, after the five letters and the
        // newline.
        val start = sb.length
        sb.append(topicValue)
        sb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, primaryColorId)),
            start,
            start + topicValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(
            AbsoluteSizeSpan(14, true), start, start + topicValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(
            StyleSpan(Typeface.BOLD), start, start + topicValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sb
    }

    /**
     * Appends one chip to the row; setData must have built horizontalLinearLayout first.
     */
    override fun setHorizontalLinearItem(topFilter: TopFilter) {
        horizontalLinearLayout.addView(createItem(topFilter))
    }

    /**
     * position indexes relativeLayoutList, so it must be below the number of chips built since the
     * last setData or the lookup throws. Chips whose first child is not a TextView, such as rating
     * or logo chips, are left unchanged, and a swatch chip's first child is its swatch view, which
     * gets the text color.
     */
    override fun setFilterUnSelected(topFilter: TopFilter, position: Int) {
        if (relativeLayoutList.isNullOrEmpty()) return
        if (relativeLayoutList!![position].getChildAt(0) is TextView) {
            relativeLayoutList!![position].background =
                createBackgroundandCheckTextColor(
                    22f,
                    true,
                    false,
                    false,
                    topFilter.selected,
                    relativeLayoutList!![position].getChildAt(0) as TextView
                )
        }
    }

    /**
     * Adds a divider only when the unselected list is non-empty, regardless of the selected list.
     */
    override fun setLineView() {
        if ((viewModel?.topFilterListSize ?: 0) > 0) {
            horizontalLinearLayout.addView(createView())
        }
    }
}
