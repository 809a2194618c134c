package com.rendaro.rendaro.components.filtersort

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.rendaro.rendaro.api.FILTERCATEGORY
import com.rendaro.rendaro.components.filtersort.Clouds.ButtonCloudView
import com.rendaro.rendaro.components.filtersort.Clouds.CloudView
import com.rendaro.rendaro.components.filtersort.Clouds.ColorCloudView
import com.rendaro.rendaro.components.filtersort.Clouds.ParentCloudView
import com.rendaro.rendaro.components.filtersort.Clouds.SelectedCloudView
import com.rendaro.rendaro.components.filtersort.Clouds.SellerCloudView
import com.rendaro.rendaro.components.filtersort.Clouds.StarCloudView
import com.rendaro.rendaro.components.filtersort.Clouds.SubCloudView
import com.rendaro.rendaro.components.filtersort.Model.FilterObject
import com.rendaro.rendaro.components.filtersort.Model.FilterObjectGroup
import com.rendaro.rendaro.components.filtersort.filtersearch.FilterPriceSearch
import com.rendaro.rendaro.databinding.BottomSheetBinding
import com.rendaro.rendaro.databinding.FilterRowBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.Pl

/**
 * The full filter sheet of a category list (bottom_sheet): the chosen values on top (tap to drop),
 * a search field narrowing the values, then one filter_row per group - parent and sub categories,
 * each filter set of the list, and the typed min/max price. Every pick goes to [filterAction]
 * (the list reloads and calls [init] again); apply and close slide the sheet away.
 */
class BottomSheet(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), CloudView.CloudClickListener {
    val binding = BottomSheetBinding.inflate(LayoutInflater.from(context), this, true)
    var filterAction: SearchBottomSheet.SearchFilterAction? = null
    var action: Action? = null
    val groups = mutableListOf<FilterObjectGroup>()
    var priceSearch: FilterPriceSearch? = null

    init {
        visibility = View.GONE
        listOf(binding.close, binding.closeBottomSheet, binding.apply, binding.applyFilterBtn).forEach {
            it.setOnClickListener { close() }
        }
        binding.clear.setOnClickListener {
            action?.apply { filter = ""; makeFilter = ""; p1 = ""; p2 = ""; pageNumber = 1 }
            setProgress(true)
            filterAction?.setCategory(action)
        }
        binding.filterSearch.onSearch = { text -> narrow(text) }
    }

    /** Builds the sheet for a list just loaded with [act]. */
    fun init(pl: Pl, act: Action?) {
        action = act
        groups.clear()
        binding.container.removeAllViews()
        binding.selectedContainer.removeAllViews()
        val chosen = act?.filter.orEmpty().split(",").filter { it.isNotEmpty() }.toSet()
        val info = pl.categoryInfo
        addGroup("Üst Kategori", info.parent.map { ParentCloudView(context, FilterObject(it.name, "", Action("c", it.code)), this) })
        addGroup("Alt Kategori", info.sub.map { SubCloudView(context, FilterObject(it.name, "", Action("c", it.code)), this) })
        pl.filterSets.forEach { set ->
            val clouds = set.filters.orEmpty().map { item ->
                val (name, code, _, oname, tumbnail) = item
                // Only a colour value carries its colour name in cl: the chip reads any non-empty cl as one.
                val fo = FilterObject(name ?: "", if (set.name == FILTERCATEGORY.RENK.get) oname ?: "" else "", Action("f", code ?: ""), set.name ?: "")
                val cloud = when (set.name) {
                    FILTERCATEGORY.RENK.get -> ColorCloudView(context, fo, this)
                    FILTERCATEGORY.URUN_PUANI.get -> StarCloudView(context, FilterObject(oname ?: "0", "", fo.action, fo.rowName), this)
                    FILTERCATEGORY.SATICI.get -> {
                        // The seller cloud loads "im/m7/<logo>.png"; the logo name is the file name of the thumbnail.
                        fo.action.url = tumbnail.orEmpty().substringAfterLast('/').substringBeforeLast('.')
                        SellerCloudView(context, fo, this)
                    }
                    else -> ButtonCloudView(context, fo, this)
                }
                if (code in chosen) {
                    cloud.enableCloud = true
                    cloud.selectCloud = true
                    cloud.setSelect()
                    // The chip shows the cloud's own value: a rating chip draws its stars from the number in its name.
                    binding.selectedContainer.addView(SelectedCloudView(context, cloud.filterObject, this))
                }
                cloud
            }
            addGroup(set.name, clouds)
        }
        val price = FilterRowBinding.inflate(LayoutInflater.from(context), binding.container, true)
        price.allOneTitle.text = FILTERCATEGORY.FIYATI.get
        price.expandIcon.visibility = View.GONE
        priceSearch = price.filterPriceSearch.also {
            it.visibility = View.VISIBLE
            it.bottomSheet = this
            if (act?.p1.isNullOrEmpty() && act?.p2.isNullOrEmpty()) it.clearPrices() else it.setPrices(act!!.p1.ifEmpty { "0" }, act.p2.ifEmpty { "9999999999" })
        }
        binding.selectedContainer.visibility = if (chosen.isEmpty()) View.GONE else View.VISIBLE
        binding.clear.visibility = if (chosen.isEmpty() && act?.p1.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.noFound.visibility = View.GONE
        binding.apply.text = "Ürünleri Gör (${pl.countOfProduct})"
        setProgress(false)
    }

    private fun addGroup(name: String?, clouds: List<CloudView>) {
        if (clouds.isEmpty()) return
        groups.add(FilterObjectGroup(name, clouds))
        val row = FilterRowBinding.inflate(LayoutInflater.from(context), binding.container, true)
        row.allOneTitle.text = name
        row.filterPriceSearch.visibility = View.GONE
        row.expandIcon.visibility = View.GONE
        // Clouds wrap into rows as wide as the sheet.
        var line = LinearLayout(context)
        var width = 0f
        val space = AppHelper.screenWidth() - AppHelper.toPx(20f)
        row.cloudBox.orientation = LinearLayout.VERTICAL
        row.cloudBox.addView(line)
        clouds.forEach {
            width += it.widthMeasure
            if (width > space && line.childCount > 0) {
                line = LinearLayout(context)
                row.cloudBox.addView(line)
                width = it.widthMeasure
            }
            line.addView(it)
        }
    }

    /** Shows only the values whose name contains [text]; "no result" when none does. */
    private fun narrow(text: String) {
        var any = false
        groups.forEach { group ->
            group.list.forEach {
                val show = text.isEmpty() || it.filterObject.name.contains(text, ignoreCase = true)
                it.visibility = if (show) View.VISIBLE else View.GONE
                any = any || show
            }
        }
        binding.noFound.visibility = if (any) View.GONE else View.VISIBLE
    }

    override fun cloudClick(view: CloudView) {
        val act = action ?: return
        val picked = view.filterObject.action
        act.pageNumber = 1
        if (picked.type == "c") {
            act.code = picked.code
            act.filter = ""
            act.makeFilter = ""
            act.p1 = ""
            act.p2 = ""
            setProgress(true)
            filterAction?.setCategory(act)
        } else {
            // A selected value (also its chip on top) is dropped, any other is added.
            val code = picked.code ?: return
            val codes = act.filter.orEmpty().split(",").filter { it.isNotEmpty() }.toMutableList()
            if (!codes.remove(code)) codes.add(code)
            setProgress(true)
            filterAction?.setFilter(codes.joinToString(","))
        }
    }

    /** Sends a typed price range; an empty min means 0 and an empty max no upper bound. */
    fun searchPriceFilters(min: String, max: String) {
        priceSearch?.clearFocus()
        setProgress(true)
        filterAction?.setPriceFilter(min.ifEmpty { "0" }, max.ifEmpty { "9999999999" })
    }

    /** Dims the sheet while the list reloads. */
    fun setProgress(progress: Boolean) {
        binding.customFrameLayout.alpha = if (progress) 0.4f else 1f
        binding.customFrameLayout.isEnabled = !progress
    }

    fun show() {
        visibility = View.VISIBLE
        filterAction?.bottomControl(false)
        ObjectAnimator.ofFloat(this, "translationY", AppHelper.screenHeight().toFloat(), 0f).setDuration(150).start()
    }

    fun close() {
        filterAction?.bottomControl(true)
        visibility = View.GONE
    }
}
