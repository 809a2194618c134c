/*
 * Shows a pull-to-dismiss bottom sheet of tappable filter chips ("clouds") for a product list:
 * parent, current and sub categories, the response's filter sets, and price ranges. init stores a
 * response and an Action, and show builds the groups the first time it finds none. After that,
 * dataChanged either updates the existing chips in place or fades out, rebuilds and fades back in.
 * A tap goes through cloudClick, which edits the shared Action and querySet and reports the change
 * through SearchFilterAction; the progress flag holds off further selection changes until
 * updateView, noDataDisableAll or refreshAnimation clears it. flexButtonDist lays each group out
 * in rows, with rows past the second hidden behind a "+N" button, and sellerFlag and brandFlag
 * narrow the clear button and those groups to their own codes.
 */
package com.rendaro.rendaro.components.filtersort

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.BOTTOMSHEET
import com.rendaro.rendaro.api.FILTERCATEGORY
import com.rendaro.rendaro.api.INSTANCESTATE
import com.rendaro.rendaro.api.SORTADAPTER
import com.rendaro.rendaro.components.filtersort.Model.FilterObject
import com.rendaro.rendaro.components.filtersort.Model.SearchFilterObjectGroup
import com.rendaro.rendaro.components.filtersort.searchclouds.SearchAllButtonCloudView
import com.rendaro.rendaro.components.filtersort.searchclouds.SearchButtonCloudView
import com.rendaro.rendaro.components.filtersort.searchclouds.SearchCloudView
import com.rendaro.rendaro.components.filtersort.searchclouds.SearchColorCloudView
import com.rendaro.rendaro.components.filtersort.searchclouds.SearchParentCloudView
import com.rendaro.rendaro.components.filtersort.searchclouds.SearchSellerCloudView
import com.rendaro.rendaro.components.filtersort.searchclouds.SearchStarCloudView
import com.rendaro.rendaro.components.filtersort.searchclouds.SearchSubCloudView
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.CategoryInfo
import com.rendaro.rendaro.model.FilterSet
import com.rendaro.rendaro.model.Pl

import java.text.NumberFormat
import java.util.Locale

class SearchBottomSheet(context: Context, attrs: AttributeSet?) : PullDismissLayout(context, attrs),
    SearchCloudView.CloudClickListener {
    lateinit var animatedView: RelativeLayout
    lateinit var backgroundView: FrameLayout
    lateinit var container: LinearLayout
    lateinit var scrollView: NestedScrollView
    lateinit var closeBottomSheet: RelativeLayout
    lateinit var closeBottomIcon: ImageView
    lateinit var button: FrameLayout
    lateinit var clearButton: TextView
    lateinit var applyFilterTextView: TextView
    /**
     * Names of the two category groups. flexButtonDist gives them no "+N" button and keeps all
     * their rows visible, and updateView and noDataDisableAll only stop their progress instead of
     * re-deriving selection.
     */
    lateinit var outOff: MutableList<String>
    lateinit var numberFormat: NumberFormat
    /**
     * Code of the last non-empty current category. dataChanged updates in place only when the new
     * current code equals it, and a category tap empties it so the next response is rebuilt.
     */
    private var oldC: String = ""

    /**
     * Duration in ms for show, close and the refresh fade. close and refreshAnimation also use it
     * as the end value of a counter whose last frame triggers their follow-up step.
     */
    var ANIMATION_TIME: Int = 150
    var isInited = false
    /**
     * Set by init; setCategory builds nothing until it is true.
     */
    private var isVisbleSubs: Boolean = false
    var isVisible: Boolean = false
    /**
     * True while a tap is being handled; cloudClick skips selection changes until updateView,
     * noDataDisableAll or refreshAnimation resets it.
     */
    var progress: Boolean = false
    /**
     * True after filterGroupVisibility narrowed the sheet to one group; show uses it to reveal
     * every group again first.
     */
    var groupFiltered: Boolean = false

    /**
     * Last scroll offset of scrollView, written by the scroll listener in init and read by the
     * drag listener.
     */
    var scrollY = 0f
    var countOfProduct = 0

    /**
     * Row width budget in px: screen width minus 20dp, computed once at construction.
     * flexButtonDist starts a new row when the summed cloud widths exceed it.
     */
    var widthSpace: Float = (AppHelper.screenWidth() - AppHelper.toPx(20f)).toFloat()
    var priceFilterString: String? = null
    var filterSets: List<FilterSet>? = null
    var action: Action? = null
    var categoryInfo: CategoryInfo? = null
    var filterAction: SearchFilterAction? = null
    var toast: Toast? = null
    /**
     * Selected filter codes in insertion order; cloudClick joins them with commas, so {a, b}
     * becomes "a,b".
     */
    var querySet = linkedSetOf<String>()
    /**
     * Groups currently laid out in container, in build order. An empty list tells show to build
     * them, and setPriceSelect reads its last entry.
     */
    var allObjects: MutableList<SearchFilterObjectGroup>? = mutableListOf()
    var sellerFlag = false
    var brandFlag = false
    /**
     * Codes collected from the seller and brand filter sets while building. They are used to test
     * whether any of them is in the current filter string and to strip them in the clear button
     * handler.
     */
    var sellerFilterCodes = mutableListOf<String>()
    var brandFilterCodes = mutableListOf<String>()

    /**
     * cloudBox and expand icon of the seller or brand group, whichever was built last, so show can
     * expand or collapse it later.
     */
    var willSellerCloudBox: LinearLayout? = null
    var willExpandIcon: FrameLayout? = null

    /**
     * Callbacks through which the sheet reports changes to its host; bottomControl gets false when
     * the sheet opens and true when it closes or is dismissed.
     */
    interface SearchFilterAction {
        fun setCategory(action: Action?)
        fun setFilter(code: String)
        fun setSearch(action: Action?)
        fun setPriceFilter(p1: String, p2: String)
        fun bottomControl(control: Boolean?)
    }

    init {
        // Starts hidden; show makes it visible.
        visibility = View.GONE
        val root = inflate(context, R.layout.search_bottom_sheet, this)
        animatedView = root.findViewById(R.id.animatedView)
        backgroundView = root.findViewById(R.id.backgroundView)
        container = root.findViewById(R.id.container)
        scrollView = root.findViewById(R.id.scrollView)
        closeBottomSheet = root.findViewById(R.id.close_bottom_sheet)
        closeBottomIcon = root.findViewById(R.id.closeBottomIcon)
        closeBottomIcon.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.grayC3
            ), PorterDuff.Mode.SRC_IN
        )
        button = root.findViewById(R.id.applyFilterBtn)
        button.setOnClickListener {
            close()
        }
        clearButton = root.findViewById(R.id.clearButton)
        applyFilterTextView = root.findViewById(R.id.applyFilterTextView)

        // With sellerFlag or brandFlag set, the handler removes only that group's codes from the
        // filter and keeps the rest; otherwise it empties querySet and the whole filter. All three
        // branches reset the page to 1, clear the price bounds, hide the button and pass the
        // action to setCategory.
        clearButton.setOnClickListener {
            if (sellerFlag) {
                it.visibility = View.GONE
                action?.pageNumber = 1
                action?.p1 = ""
                action?.p2 = ""
                action?.makeFilter = ""
                action?.filter?.let {
                    // Example: filter "s1,b2" with sellerFilterCodes [s1] leaves filter "b2".
                    deleteSellerFilterFromFilter(it, sellerFilterCodes)
                }
                filterAction?.setCategory(action)
            } else if (brandFlag) {
                it.visibility = View.GONE
                action?.pageNumber = 1
                action?.p1 = ""
                action?.p2 = ""
                action?.makeFilter = ""
                action?.filter?.let {
                    deleteSellerFilterFromFilter(it, brandFilterCodes)
                }
                filterAction?.setCategory(action)
            } else {
                it.visibility = View.GONE
                querySet.clear()
                action?.pageNumber = 1
                action?.makeFilter = ""
                action?.filter = ""
                action?.p1 = ""
                action?.p2 = ""
                filterAction?.setCategory(action)
            }
        }

        // Keeps scrollY current so the drag listener can tell whether the content sits at its top.
        scrollView.viewTreeObserver
            .addOnScrollChangedListener { scrollY = scrollView.scrollY.toFloat() }

        closeBottomSheet.setOnClickListener { close() }

        setListener(object : Listener {

            // Runs when the sheet is pulled away; it hides the sheet and gives the host its bottom
            // control back, like close.
            override fun onDismissed() {
                isVisible = false
                visibility = View.GONE
                filterAction?.bottomControl(true)
            }

            // Returns true whenever the content is scrolled away from the top, since scrollY is 0
            // only there.
            override fun onShouldInterceptTouchEvent(): Boolean = !(scrollY == 0f)

            override fun dragPercent(ratio: Float) {
                // Dims the backdrop as the drag grows. Ratio 0 gives alpha 255, 0.5 gives 127 and
                // 1 gives 0, on a gray of 112,112,112.
                val dist = (255 * (1 - ratio)).toInt()
                val color = Color.argb(dist, 112, 112, 112)
                setBackgroundColor(color)
            }
        })

        backgroundView.background =
            ContextCompat.getDrawable(context, R.drawable.bottom_sheet_edge)
        // German grouping uses dots, so setBottomText shows 12345 as 12.345.
        numberFormat =
            NumberFormat.getNumberInstance(Locale.GERMAN)
        outOff = mutableListOf()

        outOff.add(BOTTOMSHEET.UST_KATEGORI.get)
        outOff.add(BOTTOMSHEET.ALT_KATEGORI.get)

    }

    /**
     * Splits the filter on commas, drops empty parts, removes the given codes and writes the rest
     * back to action.filter joined by commas. mutableSetOf keeps first-appearance order and drops
     * duplicates. The contains test runs on the whole string, but the removal matches only an
     * exact element.
     */
    private fun deleteSellerFilterFromFilter(filterString: String, filterCodes: MutableList<String>) {
        val set_ = mutableSetOf<String>()
        if (filterString != "") filterString.split(",").let { set ->
            set.forEach {
                if (it != "") set_.add(it)
            }
        }
        filterCodes.forEach {
            if (filterString.contains(it)) {
                set_.remove(it)
            }
        }

        var filterSet = ""
        set_.forEach {
            filterSet += "$it,"
        }

        // Drops the trailing comma; an empty result stays empty.
        if (filterSet.isNotEmpty()) filterSet = filterSet.substring(0, filterSet.length - 1)
        action?.filter = filterSet
    }

    /**
     * Stores a fresh response and action, rebuilds querySet and the clear button from the filter,
     * and empties container except for a new notch. Groups are not built here; show builds them
     * because allObjects is now empty.
     */
    fun init(pl: Pl, act: Action?) {
        isInited = true
        action = act

        filterSets = pl.filterSets
        categoryInfo = pl.categoryInfo
        priceFilterString = pl.priceFilterString
        // Only a non-empty code replaces oldC.
        if (pl.categoryInfo.current.code.isNotEmpty()) oldC = pl.categoryInfo.current.code

        countOfProduct = pl.countOfProduct
        isVisbleSubs = true
        actionTofilter()
        visibility = View.GONE
        allObjects?.clear()
        container.removeAllViews()
        addNotch()
    }

    /**
     * Turns a tap into a change of the shared Action and reports it to the host. The cloud's
     * action type picks the path: "c" navigates to a category, "f" toggles a filter code, "p" sets
     * or clears a price range, and the search sort type starts a plain search. setPriceSelect then
     * re-syncs the price chips.
     */
    override fun cloudClick(cloud: SearchCloudView?) {

        // An unselected colour cloud shows its name as a toast and then goes on to be selected. An
        // unselected button cloud is refused with a toast once querySet holds 40 or more codes.
        if (cloud is SearchColorCloudView && !cloud.selectCloud) {
            customToast(
                context,
                cloud.filterObject.name
            )
        } else if (cloud is SearchButtonCloudView && querySet.size > 39 && !cloud.selectCloud) {
            customToast(context, context.getString(R.string.no_more_choice))
            return
        }

        // progress is set here and cleared later by updateView, noDataDisableAll or
        // refreshAnimation, so only one tap at a time changes the selection.
        if (!progress) {
            progress = true
            var filterSet = ""
            val filterObject = cloud?.filterObject
            // Selection flips first, so the branches below read the new state.
            if (cloud != null) cloud.selectCloud = !cloud.selectCloud
            cloud?.onProgress(true)

            if (filterAction != null) {
                action?.pageNumber = 1
                // Category tap: moves to the tapped code with filters, page and price cleared, and
                // empties oldC so the next dataChanged rebuilds instead of updating in place.
                if (filterObject?.action?.type == "c") {
                    oldC = ""
                    action?.code = filterObject!!.action.code
                    action?.pageNumber = 1
                    action?.makeFilter = ""
                    action?.filter = ""
                    action?.p1 = ""
                    action?.p2 = ""

                    filterAction?.setCategory(action)
                } else if (filterObject?.action?.type == "f") {
                    if (cloud!!.selectCloud) {
                        querySet.add(filterObject!!.action.code!!)
                    } else {
                        querySet.remove(filterObject!!.action.code)
                    }
                    querySet.forEach {
                        filterSet += "$it,"
                    }
                    if (filterSet.isNotEmpty()) filterSet =
                        filterSet.substring(0, filterSet.length - 1)

                    filterAction?.setFilter(filterSet)

                    // With sellerFlag or brandFlag, the clear button appears only if one of that
                    // group's codes is in action.filter; otherwise any filter tap shows it. This
                    // branch never hides it.
                    if (sellerFlag) {
                        if (isAnySelectedFilterFromFilter(sellerFilterCodes)) {
                            clearButton.visibility = View.VISIBLE
                        }
                    } else if (brandFlag) {
                        if (isAnySelectedFilterFromFilter(brandFilterCodes)) {
                            clearButton.visibility = View.VISIBLE
                        }
                    } else {
                        clearButton.visibility = View.VISIBLE
                    }
                    cloud.setSelect()
                } else if (filterObject?.action?.type == "p") {
                    if (cloud!!.selectCloud) {
                        action?.p1 = filterObject!!.action.p1
                        action?.p2 = filterObject.action.p2
                        if (sellerFlag) {
                            if (isAnySelectedFilterFromFilter(sellerFilterCodes)) {
                                clearButton.visibility = View.VISIBLE
                            }
                        } else if (brandFlag) {
                            if (isAnySelectedFilterFromFilter(brandFilterCodes)) {
                                clearButton.visibility = View.VISIBLE
                            }
                        } else {
                            clearButton.visibility = View.VISIBLE
                        }
                        filterAction?.setPriceFilter(filterObject.action.p1,
                            filterObject.action.p2)
                    } else {
                        filterAction?.setPriceFilter("", "")
                    }
                } else if (filterObject?.action?.type == SORTADAPTER.SEARCH_SORT.sort) {
                    filterAction?.setSearch(filterObject!!.action)
                }
                // Runs after every branch, so price chips and the clear button reflect the updated
                // action.
                setPriceSelect()
            }
        }
    }

    /**
     * Builds the top category group and the sub-category group. The top group holds the parents,
     * the current category and, under the condition below, an "All products" chip. Nothing is
     * built before init sets isVisbleSubs.
     */
    private fun setCategory() {
        if (categoryInfo != null && isVisbleSubs) {
            val adapters = mutableListOf<SearchCloudView>()
            categoryInfo?.let { item ->
                item.parent.forEach {
                    adapters.add(SearchParentCloudView(context,
                        FilterObject(it.name,
                            "",
                            Action("c", it.code)),
                        this))
                }
                categoryInfo?.let { it_ ->
                    if (it_.current.code.isNotEmpty()) {
                        val filterObjectCurrent =
                            it_.current.let { it__ ->
                                FilterObject(it__.name,
                                    "",
                                    Action("c", categoryInfo!!.current.code))
                            }

                        val currentCategory: SearchButtonCloudView? =
                            filterObjectCurrent.let { fo ->
                                SearchButtonCloudView(context,
                                    fo,
                                    this)
                            }

                        // The current category is drawn gray and loses its click listener, so
                        // tapping it does not navigate.
                        currentCategory?.let { sbc -> sbc.setBackgroundCurrentGray() }
                        currentCategory?.setOnClickListener(null)
                        currentCategory?.let { cc -> adapters.add(cc) }
                    }
                }

                // "All products" is offered only when a search narrowed by category, filter or price is active
                if (!action?.phrase.isNullOrEmpty()
                    && (!action?.code.isNullOrEmpty()
                            || !action?.filter.isNullOrEmpty()
                            || !action?.p1.isNullOrEmpty()
                            || !action?.p2.isNullOrEmpty())
                ) {
                    val searchAction = Action().apply {
                        type = SORTADAPTER.SEARCH_SORT.sort
                        phrase = action!!.phrase
                    }
                    adapters.add(0,
                        SearchParentCloudView(context,
                            FilterObject(BOTTOMSHEET.TUM_URUNLER.get, "",
                                searchAction),
                            this).apply {
                            // This is evaluated before the add, so the arrow is hidden only when
                            // there is no parent or current chip.
                            if (adapters.size == 0) hideArrow()
                        })
                }
            }
            // An empty parent list adds no group here, and flexButtonDist also skips empty groups
            // itself.
            if (adapters.size > 0) flexButtonDist(SearchFilterObjectGroup(BOTTOMSHEET.UST_KATEGORI.get,
                adapters))
            val adaptersSub = mutableListOf<SearchCloudView>()

            categoryInfo?.let { item ->
                item.sub.forEach {
                    adaptersSub.add(SearchSubCloudView(context,
                        FilterObject(it.name,
                            "",
                            Action("c", it.code)),
                        this))
                }
            }
            flexButtonDist(SearchFilterObjectGroup(BOTTOMSHEET.ALT_KATEGORI.get, adaptersSub))
        }
    }

    /**
     * Builds one group per filter set and picks the cloud type by set name: colour, star, seller
     * (with its thumbnail url), brand, or a plain button. Seller and brand codes are recorded even
     * when no cloud is made.
     */
    fun setData() {

        if (filterSets != null && !(filterSets.isNullOrEmpty())) {
            filterSets?.forEach { set ->
                val p = mutableListOf<SearchCloudView>()

                set.filters?.forEach { item ->
                    val (name, code, _, oname, tumbnail) = item

                    val searchCloud: SearchCloudView? = when (set.name) {
                        FILTERCATEGORY.RENK.get -> SearchColorCloudView(
                            context, FilterObject(name!!,
                                oname!!,
                                Action("f", code!!)),
                            this)
                        FILTERCATEGORY.URUN_PUANI.get -> SearchStarCloudView(
                            context, FilterObject(name!!,
                                oname!!,
                                Action("f", code!!)),
                            this)

                        FILTERCATEGORY.SATICI.get -> {
                            FilterObject(name!!,
                                oname!!,
                                Action("f", code!!)).apply { action.url = tumbnail!! }.let {
                                sellerFilterCodes.add(code)
                                // Seller clouds are made only for a context that is not a
                                // destroyed or finishing Activity; otherwise the item is left out
                                // of the group.
                                if (isValidContextForGlide(context)) {
                                    SearchSellerCloudView(context, it, this)
                                } else {
                                    null
                                }
                            }
                        }
                        FILTERCATEGORY.MARKASI.get -> {
                            FilterObject(name!!,
                                oname!!,
                                Action("f", code!!)).let {
                                brandFilterCodes.add(code)
                                SearchButtonCloudView(context, it, this)
                            }
                        }

                        else -> SearchButtonCloudView(
                            context, FilterObject(name!!,
                                oname!!,
                                Action("f", code!!)),
                            this)
                    }

                    // Clouds whose code is already in querySet start out selected; they come from the
                    // response, so they are available (colour clouds draw selection only then).
                    if (querySet.contains(code)) {
                        searchCloud?.enableCloud = true
                        searchCloud?.selectCloud = true
                        searchCloud?.setSelect()
                    }
                    searchCloud?.let { p.add(it) }
                }

                // A null set name becomes an empty group name.
                flexButtonDist(SearchFilterObjectGroup(set.name ?: "", p))
            }
        }
    }

    /**
     * Turns a comma-separated list of boundaries into price range chips and adds them as one
     * group. A null, empty or comma-free string builds nothing. Each chip is compared with the
     * action's current range by priceChecker as it is created.
     */
    private fun createPriceFilters() {
        if (!priceFilterString.isNullOrEmpty()) {
            if (priceFilterString?.contains(",") == true) {
                val adapters = mutableListOf<SearchCloudView>()
                priceFilterString?.split(",")?.toTypedArray()?.forEachIndexed { index, _ ->
                    val filterObject = FilterObject("", "", Action())
                    var skip = false
                    // The last-index test comes before index == 1. For "100,200,300,400": index 0
                    // gives 0 - 200, index 1 is skipped, index 2 gives 200 - 300, and index 3
                    // gives 300 and up with p2 "99999". For "100,200", index 1 is the last one and
                    // gives 100 and up instead of being skipped.
                    when {
                        index == 0 -> {
                            filterObject.action.p1 = "0"
                            filterObject.action.p2 = priceFilterString?.split(",")
                                ?.toTypedArray()
                                ?.get(index + 1) ?: ""
                            filterObject.name =
                                filterObject.action.p1 + " - " + filterObject.action.p2 + " TL"
                            filterObject.action.type = "p"
                        }
                        index == priceFilterString?.split(",")?.toTypedArray()?.size?.minus(1)
                        -> {
                            filterObject.action.p1 = priceFilterString?.split(",")
                                ?.toTypedArray()
                                ?.get(index - 1) ?: ""
                            filterObject.action.p2 = "99999"
                            filterObject.name = filterObject.action.p1 + " TL ve üstü"
                            filterObject.action.type = "p"
                        }
                        index == 1 -> {
                            skip = true
                        }
                        else -> {
                            filterObject.action.p1 = priceFilterString?.split(",")
                                ?.toTypedArray()
                                ?.get(index - 1) ?: ""
                            filterObject.action.p2 =
                                priceFilterString?.split(",")?.toTypedArray()?.get(index) ?: ""
                            filterObject.name =
                                filterObject.action.p1 + " - " + filterObject.action.p2 + " TL"
                            filterObject.action.type = "p"
                        }
                    }

                    if (!skip)
                        adapters.add(SearchButtonCloudView(context,
                            filterObject,
                            this).also {
                            priceChecker(it)
                        })
                }
                flexButtonDist(SearchFilterObjectGroup("Fiyatı", adapters))
            }
        }
    }

    /**
     * Builds the apply button label. The whole text is bold, the first 13 characters ("Ürünleri
     * Gör " with its trailing space) are 17sp, and the count part is 15sp in semi-transparent
     * white.
     */
    private fun setBottomText() {
        // countOfProduct 12345 yields "(12.345)".
        val count = "(${numberFormat.format(countOfProduct)})"
        val spannableString = SpannableString("Ürünleri Gör $count")
        spannableString.setSpan(StyleSpan(Typeface.BOLD),
            0,
            "Ürünleri Gör $count".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(17, true), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(15, true),
            13,
            "Ürünleri Gör $count".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#80FFFFFF")),
            13,
            "Ürünleri Gör $count".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        applyFilterTextView.text = spannableString
    }

    /**
     * Lays out one group: clouds flow into rows of at most widthSpace, and the group is added to
     * container and recorded in allObjects. The layout is tagged with the group name, which
     * filterGroupVisibility matches. Outside outOff, only two rows show and the rest sit behind a
     * "+N" button that expands the group, like the title and icon.
     */
    private fun flexButtonDist(group: SearchFilterObjectGroup) {
        // Empty groups are neither recorded nor laid out.
        if (group.list.isNullOrEmpty()) return

        allObjects?.add(group)

        var X = 0f
        var Y = 0
        val box = mutableListOf<LinearLayout>()
        box.add(getRowStack())

        val groupLayout =
            LayoutInflater.from(context).inflate(R.layout.search_filter_row, null)
        val cloudBox = groupLayout.findViewById<LinearLayout>(R.id.cloudBox)
        val allText = groupLayout.findViewById<TextView>(R.id.allOneTitle)
        val expandIcon = groupLayout.findViewById<FrameLayout>(R.id.expandIcon)
        expandIcon.rotation = -90f
        expandIcon.setOnClickListener {
            expandCollapseFilters(cloudBox, expandIcon)
        }
        allText.setOnClickListener {
            expandCollapseFilters(cloudBox, expandIcon)
        }
        allText.text = group.name
        groupLayout.tag = group.name
        var allButton: SearchAllButtonCloudView? = null
        // Category groups in outOff get no "+N" button and keep every row visible.
        val flag = if (outOff.contains(group.name)) false else true
        if (flag) {
            allButton = SearchAllButtonCloudView(context, null, this).apply {
                this.setOnClickListener {
                    expandCollapseFilters(cloudBox, expandIcon)
                }
                tag = "ALL"
            }
        }
        var hasMore = false

        // Only the first two rows are shown; the rest is hidden behind the "+N" button
        group.list?.forEach {
            // Example with widthSpace 1000, clouds 400 wide, an all button 250 wide and seven
            // clouds. Clouds 1–2 fill row one and cloud 3 overflows into row two. Cloud 4 brings X
            // to 800, over 750, so it is hidden and tagged HIDDEN. Cloud 5 overflows with two rows
            // present, so "+3" (7 minus 4 placed) joins row two. Clouds 5–7 then fill hidden rows.
            X += it.widthMeasure
            if (X > widthSpace) {
                if (box.size == 2 && flag) {
                    box[box.size - 1].addView(allButton)
                    allButton!!.textView.text = "+" + (group.list.size - Y).toInt()
                    hasMore = true
                }
                val new_row = getRowStack()
                // Every row after the second starts hidden when the group has a "+N" button.
                if (box.size > 1 && flag) new_row.visibility = View.GONE
                box.add(new_row)
                X = it.widthMeasure
            }

            // The !! is reached only when flag is true, where allButton exists. Clouds whose name
            // contains the quoted text are not hidden by this test.
            if (box.size == 2 && flag && X > widthSpace - (allButton!!.widthMeasure) && !it.filterObject.name.contains(
                    "11. Nesil")) {
                it.visibility = View.GONE
                it.tag = "HIDDEN"
            }
            box[box.size - 1].addView(it)
            Y++
        }

        // Without overflow past two rows there is nothing to expand, so the icon and the title
        // click are disabled.
        if (!hasMore) {
            expandIcon.visibility = View.GONE
            expandIcon.setOnClickListener(null)
            allText.setOnClickListener(null)
        }

        box.forEach { cloudBox.addView(it) }
        container.addView(groupLayout)
        // Seller and brand share one slot, so a later one replaces an earlier one.
        if (group.name == FILTERCATEGORY.SATICI.get || group.name == FILTERCATEGORY.MARKASI.get) {
            willSellerCloudBox = cloudBox
            willExpandIcon = expandIcon
        }

        // This sets rather than toggles. Groups whose extra rows were built hidden open, while
        // groups built with all rows visible stay open.
        if (sellerFlag || brandFlag) {
            expandSellerFilter(cloudBox, expandIcon)
        }

    }

    /**
     * Creates one full-width horizontal row; flexButtonDist fills rows from left to right.
     */
    private fun getRowStack(): LinearLayout {
        val X = LinearLayout(context)
        X.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        X.orientation = LinearLayout.HORIZONTAL
        return X
    }

    /**
     * Adds the drag handle to container. Its "notch" tag keeps it visible in
     * filterGroupVisibility.
     */
    private fun addNotch() {
        val notch = View(context)
        val layoutParams = LinearLayout.LayoutParams(AppHelper.toPx(32f), AppHelper.toPx(4f))
        layoutParams.setMargins(0, AppHelper.toPx(12f), 0, 0)
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        notch.layoutParams = layoutParams
        notch.background =
            ContextCompat.getDrawable(context, R.drawable.bottom_sheet_notch)
        notch.tag = "notch"
        container.addView(notch)
    }

    /**
     * Returns a group to its collapsed look: rows from the third on are hidden (only if the third
     * is visible) and the icon goes to -90. In the second row, child 1 of cloudBox, the "+N"
     * button is shown and the HIDDEN clouds are hidden.
     */
    private fun collapseSellerFilter(cloudBox: LinearLayout?, closeIcon: FrameLayout?) {
        if (cloudBox == null) return
        val count = cloudBox.childCount
        if (count >= 3 && cloudBox.getChildAt(2).visibility == View.VISIBLE) {
            for (i in 2 until count) {
                cloudBox.getChildAt(i).visibility = View.GONE
            }
            closeIcon?.rotation = -90f
        }

        if (count >= 2) {
            val rowLayout = cloudBox.getChildAt(1) as ViewGroup
            val childCount = rowLayout.childCount
            for (i in 0 until childCount) {
                val child = rowLayout.getChildAt(i)
                if (child.tag != null) {
                    if (child.tag == "ALL") {
                        child.visibility = View.VISIBLE
                    } else if (child.tag == "HIDDEN") {
                        child.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Applies the opposite of collapseSellerFilter without checking the current state: rows from
     * the third on are shown, the icon goes to -270, the "+N" button is hidden and the HIDDEN
     * clouds are shown.
     */
    private fun expandSellerFilter(cloudBox: LinearLayout?, closeIcon: FrameLayout?) {
        if (cloudBox == null) return
        val count = cloudBox.childCount
        if (count >= 3) {
            for (i in 2 until count) {
                cloudBox.getChildAt(i).visibility = View.VISIBLE
            }
            closeIcon?.rotation = -270f
        }

        if (count >= 2) {
            val rowLayout = cloudBox.getChildAt(1) as ViewGroup
            val childCount = rowLayout.childCount
            for (i in 0 until childCount) {
                val child = rowLayout.getChildAt(i)
                if (child.tag != null) {
                    if (child.tag == "ALL") {
                        child.visibility = View.GONE
                    } else if (child.tag == "HIDDEN") {
                        child.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Toggles on the third row's visibility. With fewer than three rows, flag stays true and the
     * second row keeps its collapsed form.
     */
    private fun expandCollapseFilters(cloudBox: LinearLayout, closeIcon: FrameLayout?) {
        var flag = true
        val count = cloudBox.childCount
        if (count >= 3) {
            if (cloudBox.getChildAt(2).visibility != View.VISIBLE) {
                for (i in 2 until count) {
                    cloudBox.getChildAt(i).visibility = View.VISIBLE
                }
                closeIcon?.rotation = -270f
                flag = false
            } else {
                for (i in 2 until count) {
                    cloudBox.getChildAt(i).visibility = View.GONE
                }
                closeIcon?.rotation = -90f
                flag = true
            }
        }

        if (count >= 2) {
            val rowLayout = cloudBox.getChildAt(1) as ViewGroup
            val childCount = rowLayout.childCount
            for (i in 0 until childCount) {
                val child = rowLayout.getChildAt(i)
                if (child.tag != null) {
                    if (child.tag == "ALL") {
                        child.visibility = if (flag) View.VISIBLE else View.GONE
                    } else if (child.tag == "HIDDEN") {
                        child.visibility = if (flag) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Applies a new response after a filter, price or category change. The count, the label,
     * querySet and the clear button are refreshed first. With no filter sets and no current
     * category, every chip is disabled. The same current category with existing groups is updated
     * in place. Anything else stores the new sets and rebuilds through refreshAnimation.
     */
    fun dataChanged(pl: Pl, act: Action?) {
        action = act
        categoryInfo = pl.categoryInfo
        priceFilterString = pl.priceFilterString
        countOfProduct = pl.countOfProduct
        actionTofilter()
        setBottomText()
        if (pl.filterSets.isEmpty() && pl.categoryInfo.current.code == "") {
            noDataDisableAll()
        } else {
            if (oldC == pl.categoryInfo.current.code) {
                allObjects?.let {
                    if (allObjects!!.size > 0) {
                        updateView(pl.filterSets)
                    } else {
                        filterSets = pl.filterSets
                        refreshAnimation()
                    }
                } ?: run {
                    filterSets = pl.filterSets
                    refreshAnimation()
                }
            } else {
                filterSets = pl.filterSets
                refreshAnimation()
            }
        }

        // oldC changes only after the comparison above, and only to a non-empty code.
        if (!pl.categoryInfo.current.code.isNullOrEmpty()) oldC = pl.categoryInfo.current.code
    }

    /**
     * Updates existing chips without rebuilding. A chip's enabled state follows whether its code
     * appears in the new response: a present code enables a disabled chip and an absent one
     * disables an enabled chip. Selection comes from querySet, and price chips go through
     * priceChecker.
     */
    private fun updateView(list: List<FilterSet>) {
        // Only the keys matter; every stored value is true.
        val availableCodeMap = hashMapOf<String?, Boolean>()
        list.forEach {
            it.filters?.forEach {
                val (_, code, _) = it
                availableCodeMap[code] = true
            }
        }
        allObjects!!.forEach { objectGroup ->
            val (categoryName, items) = objectGroup
            items?.forEach { item ->
                if (categoryName == BOTTOMSHEET.FIYAT.get) {
                    priceChecker(item)
                    item.onProgress(false)
                    item.setSelect()
                } else {
                    if (outOff.contains(categoryName)) item.onProgress(false)
                    else {
                        val filterObject = item.filterObject
                        item.selectCloud = (querySet.contains(filterObject.action.code))
                        if (item.enableCloud && availableCodeMap[filterObject.action.code] == null)
                            item.enableCloud = false
                        else if (!item.enableCloud && availableCodeMap[filterObject.action.code] != null
                            && availableCodeMap[filterObject.action.code] == true)
                            item.enableCloud = true

                        item.onProgress(false)
                        item.setSelect()
                        item.setEnable()

                    }
                }
            }
        }

        // Here the clear button is also hidden when no seller or brand code remains. Without
        // either flag it stays as actionTofilter and priceChecker left it.
        if (sellerFlag) {
            if (isAnySelectedFilterFromFilter(sellerFilterCodes)) {
                clearButton.visibility = View.VISIBLE
            } else {
                clearButton.visibility = View.GONE
            }
        } else if (brandFlag) {
            if (isAnySelectedFilterFromFilter(brandFilterCodes)) {
                clearButton.visibility = View.VISIBLE
            } else {
                clearButton.visibility = View.GONE
            }
        }

        // Releases the tap guard set by cloudClick.
        progress = false
    }

    /**
     * Used when a response has neither filter sets nor a current category. Non-category, non-price
     * chips keep their selection from querySet but are all disabled, and price chips are checked
     * again.
     */
    private fun noDataDisableAll() {
        allObjects!!.forEach { objectGroup ->
            val (categoryName, items) = objectGroup
            items?.forEach { item ->
                if (categoryName == BOTTOMSHEET.FIYAT.get) {
                    priceChecker(item)
                    item.onProgress(false)
                    item.setSelect()
                } else {
                    if (outOff.contains(categoryName)) item.onProgress(false)
                    else {
                        val filterObject = item.filterObject
                        item.selectCloud = (querySet.contains(filterObject.action.code))
                        item.enableCloud = false
                        item.onProgress(false)
                        item.setSelect()
                        item.setEnable()
                    }
                }
            }
        }
        progress = false
    }

    /**
     * Rebuilds querySet from the comma-separated action.filter, so "a,b" gives {a, b}. With no
     * codes the clear button is hidden; otherwise it is shown, except that with a seller or brand
     * flag and none of that group's codes present it is left unchanged.
     */
    private fun actionTofilter() {
        querySet.clear()

        val strSet: MutableList<String> = mutableListOf()
        if (!action?.filter.isNullOrEmpty()) {
            action?.filter?.let { strSet.addAll(it.split(",")) }
        }
        querySet.addAll(strSet)
        if (querySet.size > 0) {
            if (sellerFlag) {
                if (isAnySelectedFilterFromFilter(sellerFilterCodes)) {
                    clearButton.visibility = View.VISIBLE
                }
            } else if (brandFlag) {
                if (isAnySelectedFilterFromFilter(brandFilterCodes)) {
                    clearButton.visibility = View.VISIBLE
                }
            } else {
                clearButton.visibility = View.VISIBLE
            }
        } else {
            clearButton.visibility = View.GONE
        }
    }

    /**
     * A code counts as selected if it is one of the comma-separated codes of the filter.
     */
    private fun isAnySelectedFilterFromFilter(filterCodes: MutableList<String>): Boolean {
        var selected = false
        filterCodes.forEach { filterCode ->
            if (action?.filter?.split(",")?.contains(filterCode) == true) {
                selected = true
                // return@forEach ends only this iteration; the loop continues and the result stays
                // true.
                return@forEach
            }
        }
        return selected
    }

    /**
     * Compares the price chips with the action's range again, but only when the last group is
     * named BOTTOMSHEET.FIYAT.get. createPriceFilters adds its group after all others. The check
     * below runs after the loop, so an empty querySet ends with the clear button hidden whatever
     * priceChecker set.
     */
    private fun setPriceSelect() {
        allObjects!!.get(allObjects!!.size - 1).let {
            val (categoryName, items) = it
            if (categoryName == BOTTOMSHEET.FIYAT.get) {
                items?.forEach { item ->
                    priceChecker(item)
                    item.setSelect()
                }
            }
        }
        if (querySet.size == 0) clearButton.visibility = View.GONE
    }

    /**
     * Selects and redraws a price chip whose bounds equal the action's non-empty p1 and p2, and
     * shows the clear button under the seller/brand rule. Any other chip only has selectCloud
     * cleared without a redraw; updateView, noDataDisableAll and setPriceSelect call setSelect
     * afterwards.
     */
    private fun priceChecker(cloudView: SearchCloudView) {
        val filterObject = cloudView.filterObject
        if (!action?.p1.isNullOrEmpty() && !action?.p2.isNullOrEmpty()
            && filterObject.action.p1 == action?.p1 && filterObject.action.p2 == action?.p2
        ) {
            cloudView.selectCloud = true
            cloudView.setSelect()
            if (sellerFlag) {
                if (isAnySelectedFilterFromFilter(sellerFilterCodes)) {
                    clearButton.visibility = View.VISIBLE
                }
            } else if (brandFlag) {
                if (isAnySelectedFilterFromFilter(brandFilterCodes)) {
                    clearButton.visibility = View.VISIBLE
                }
            } else {
                clearButton.visibility = View.VISIBLE
            }
            return
        }
        cloudView.selectCloud = false
    }

    /**
     * Slides the sheet up from one screen height below over ANIMATION_TIME ms and tells the host
     * through bottomControl(false). Groups are built here when none exist, which is the case after
     * init.
     */
    fun show() {
        isVisible = true
        visibility = View.VISIBLE
        elevation = AppHelper.toPx(6f).toFloat()
        filterAction?.bottomControl(false)
        if (groupFiltered) openGroupVisibility()
        val animation =
            ObjectAnimator.ofFloat(this, "translationY", AppHelper.screenHeight().toFloat(), 0f)
                .setDuration(ANIMATION_TIME.toLong())
        animation.interpolator = FastOutSlowInInterpolator()
        animation.start()

        if (allObjects != null && allObjects!!.size == 0) {
            setCategory()
            setData()
            createPriceFilters()
            setBottomText()
        }

        // A seller or brand sheet opens its stored group fully. Otherwise that group is collapsed
        // and the clear button is shown when any filter is set.
        if (sellerFlag || brandFlag) {
            expandSellerFilter(willSellerCloudBox, willExpandIcon)
        } else {
            collapseSellerFilter(willSellerCloudBox, willExpandIcon)
            val selectedFiltersText = action?.filter
            if (!selectedFiltersText.isNullOrEmpty()) {
                clearButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The inner loop shows every child of container and runs once for each recorded group.
     */
    private fun openGroupVisibility() {
        allObjects!!.forEach {
            for (i in 0 until container.childCount) {
                container.getChildAt(i).visibility = View.VISIBLE
            }
        }
        groupFiltered = false
    }

    /**
     * Shows only the notch and the group layout tagged with name; every other child of container
     * is hidden.
     */
    private fun filterGroupVisibility(name: String) {
        allObjects!!.forEach {
            for (i in 0 until container.childCount) {
                val box = container.getChildAt(i)
                if (box.tag != null && (box.tag == name || box.tag == "notch"))
                    box.visibility = View.VISIBLE
                else box.visibility = View.GONE
            }
        }
        groupFiltered = true
    }

    /**
     * Opens the sheet narrowed to one group. show runs first, so its clear button choice is then
     * overridden for seller and brand, and filterGroupVisibility hides the other groups last.
     */
    fun showOne(name: String) {
        show()
        when (name) {
            FILTERCATEGORY.SATICI.get -> {
                if (isAnySelectedFilterFromFilter(sellerFilterCodes)) {
                    clearButton.visibility = View.VISIBLE
                } else clearButton.visibility = View.GONE
            }
            FILTERCATEGORY.MARKASI.get -> {
                if (isAnySelectedFilterFromFilter(brandFilterCodes)) {
                    clearButton.visibility = View.VISIBLE
                } else clearButton.visibility = View.GONE
            }
        }
        filterGroupVisibility(name)
    }

    /**
     * Slides the sheet down by one screen height. The counter reaching ANIMATION_TIME on its last
     * frame sets GONE, so the view stays drawn during the slide.
     */
    fun close() {
        isVisible = false
        filterAction?.bottomControl(true)
        val animation = ObjectAnimator.ofFloat(this, "translationY", 0f, AppHelper.screenHeight().toFloat())
        val animation2 = ValueAnimator.ofInt(0, ANIMATION_TIME)
        animation2.addUpdateListener { valueAnimator ->
            if (valueAnimator.animatedValue as Int == ANIMATION_TIME) {
                visibility = View.GONE
            }
        }
        val goneSet = AnimatorSet()
        goneSet.playTogether(animation, animation2)
        goneSet.interpolator = FastOutSlowInInterpolator()
        goneSet.duration = ANIMATION_TIME.toLong()
        goneSet.start()
    }

    /**
     * Fades animatedView to 0.2, then on the counter's last frame clears and rebuilds every group,
     * releases the tap guard and fades back to 1. The rebuild uses the filterSets, categoryInfo
     * and priceFilterString stored before the call.
     */
    private fun refreshAnimation() {
        val alpha1 = ObjectAnimator.ofFloat(animatedView, "alpha", 1.0f, 0.2f)
            .setDuration(ANIMATION_TIME.toLong())
        val alpha3 = ObjectAnimator.ofFloat(animatedView, "alpha", 0.2f, 1.0f)
            .setDuration(ANIMATION_TIME.toLong())

        val animation2 = ValueAnimator.ofInt(0, ANIMATION_TIME)
        animation2.addUpdateListener { valueAnimator ->
            if (valueAnimator.animatedValue as Int == ANIMATION_TIME) {
                allObjects?.clear()
                container.removeAllViews()
                addNotch()
                setCategory()
                setData()
                createPriceFilters()
                progress = false
                alpha3.start()
            }
        }
        val gone = AnimatorSet()
        gone.playTogether(alpha1, animation2)
        gone.interpolator = FastOutSlowInInterpolator()
        gone.duration = ANIMATION_TIME.toLong()
        gone.start()
    }

    private fun customToast(context: Context, toastMessage: String) {
        // Cancels any toast still showing, so a new message replaces it at once.
        if (toast != null) {
            toast?.cancel()
        }
        toast = Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT)

        if (Build.VERSION.SDK_INT < 30) { // we want to customize toast only for android api below 30
            toast?.let {
                val view = it.view
                view?.let { v ->
                    v.elevation = AppHelper.toPx(10f).toFloat()
                    v.background.setTint(Color.BLACK)
                    // 127 of 255 makes the black background about half transparent.
                    v.background.alpha = 127
                    v.findViewById<TextView>(android.R.id.message)
                        .setTextColor(Color.WHITE)
                }
                it.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM,
                    0,
                    AppHelper.toPx(84.0f))
            }
        }
        toast?.show()
    }

    /**
     * Saves only isInited next to the parent state; built groups and selections are not kept.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(INSTANCESTATE.SUPER_STATE.get, super.onSaveInstanceState())
        bundle.putBoolean(INSTANCESTATE.IS_INITED.get, isInited)
        return bundle
    }

    /**
     * Unwraps the bundle written by onSaveInstanceState; any other Parcelable goes to the parent
     * unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        var parcelable: Parcelable? = state

        if (parcelable is Bundle) {
            isInited = parcelable.getBoolean(INSTANCESTATE.IS_INITED.get)
            parcelable = parcelable.getParcelable(INSTANCESTATE.SUPER_STATE.get)
        }

        super.onRestoreInstanceState(parcelable)
    }

    companion object {
        /**
         * Returns false for a null context or an Activity that is destroyed or finishing; any
         * other context counts as valid.
         */
        fun isValidContextForGlide(context: Context?): Boolean {
            if (context == null) return false
            if (context is Activity) {
                if (context.isDestroyed || context.isFinishing) return false
            }
            return true
        }
    }

}
