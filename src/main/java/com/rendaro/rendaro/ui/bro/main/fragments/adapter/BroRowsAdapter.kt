/*
 * Lays out a list of BroRow values in a two-column RecyclerView. Each subclass maps to a view type
 * number, a binding and a bind branch, and spanSizeLookup gives each row its width in the grid.
 * Assigning rows redraws the whole list. Header, title and footer rows carry their own callbacks,
 * and clip taps go to the onClip passed in. Brochure cards, store links and follow switches act
 * directly through BrochureRouter and FavoriteHelper with the given activity.
 */
package com.rendaro.rendaro.ui.bro.main.fragments.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.rendaro.rendaro.components.loadImageFromGlide
import com.rendaro.rendaro.databinding.BrochureEntranceLayoutBinding
import com.rendaro.rendaro.databinding.CardBrosurBinding
import com.rendaro.rendaro.databinding.CardBrosurTitleBinding
import com.rendaro.rendaro.databinding.CardClipBinding
import com.rendaro.rendaro.databinding.CardSearchv2Binding
import com.rendaro.rendaro.databinding.FooterCatalogBinding
import com.rendaro.rendaro.databinding.HeaderSingleBinding
import com.rendaro.rendaro.databinding.HeaderVendorsBinding
import com.rendaro.rendaro.helper.BrochureRouter
import com.rendaro.rendaro.R
import com.rendaro.rendaro.helper.bro.utils.ClipsAnimate
import com.rendaro.rendaro.helper.bro.utils.FavoriteHelper
import com.rendaro.rendaro.helper.bro.utils.ImageScaleView
import com.rendaro.rendaro.model.bro.Brochure
import com.rendaro.rendaro.model.bro.BrochureDetail
import com.rendaro.rendaro.model.bro.Clip
import com.rendaro.rendaro.model.bro.Page

// The rows the brochure screens are built of, each with the layout it shows in
sealed class BroRow {
    /**
     * The filter button shows only when onFilter is given.
     */
    class Header(val text: String, val onFilter: (() -> Unit)? = null) : BroRow()
    /**
     * edit is the link text. It shows only when onEdit is set, whatever edit holds.
     */
    class Title(val text: String, val edit: String? = null, val onEdit: (() -> Unit)? = null) : BroRow()
    class Bro(val brochure: Brochure) : BroRow()
    class ClipCard(val clip: Clip) : BroRow()
    class ClipResult(val clip: Clip) : BroRow()
    class Vendor(val logoUrl: String?) : BroRow()
    class Footer(val text: String, val onClick: () -> Unit) : BroRow()
    /**
     * A store block with its follow switch and a link to all of the store's brochures.
     */
    class Entrance(val detail: BrochureDetail) : BroRow()
    /**
     * Drawn at full list width from the page's high image.
     */
    class PageImage(val page: Page) : BroRow()
}

/**
 * Catalogue, store, clip and search lists in a two-column grid: brochure and clip cards take one
 * column, every other row the full width. A brochure opens its pages, a clip calls onClip.
 */
class BroRowsAdapter(private val activity: FragmentActivity, private val onClip: (Clip) -> Unit = {}) :
    RecyclerView.Adapter<BroRowsAdapter.Holder>() {
    // Every assignment calls notifyDataSetChanged, so lists are replaced whole, without diffing.
    // As with any RecyclerView change, it must happen on the main thread.
    var rows: List<BroRow> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // One holder class serves every row. onBindViewHolder casts binding back by the row's class,
    // so the view type numbers must match the bindings made in onCreateViewHolder.
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    // Spans for a GridLayoutManager of 2 columns.
    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        /**
         * Example: rows [Header, Bro, Bro, Bro, Footer] give spans 2, 1, 1, 1, 2. The first two
         * brochures share a line, and the third sits alone with an empty second column.
         */
        override fun getSpanSize(position: Int) = if (rows[position] is BroRow.Bro || rows[position] is BroRow.ClipCard) 1 else 2
    }

    override fun getItemCount() = rows.size

    // The when is exhaustive over the sealed class, so a new BroRow subclass fails to compile
    // until it gets a number here. It also needs a branch in onCreateViewHolder and in
    // onBindViewHolder.
    override fun getItemViewType(position: Int) = when (rows[position]) {
        is BroRow.Header -> 0
        is BroRow.Title -> 1
        is BroRow.Bro -> 2
        is BroRow.ClipCard -> 3
        is BroRow.ClipResult -> 4
        is BroRow.Vendor -> 5
        is BroRow.Footer -> 6
        is BroRow.Entrance -> 7
        is BroRow.PageImage -> 8
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val i = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                // These numbers mirror getItemViewType. An unknown number falls to the page image
                // branch.
                0 -> HeaderSingleBinding.inflate(i, parent, false)
                1 -> CardBrosurTitleBinding.inflate(i, parent, false)
                2 -> CardBrosurBinding.inflate(i, parent, false)
                3 -> CardClipBinding.inflate(i, parent, false)
                4 -> CardSearchv2Binding.inflate(i, parent, false)
                5 -> HeaderVendorsBinding.inflate(i, parent, false)
                6 -> FooterCatalogBinding.inflate(i, parent, false)
                7 -> BrochureEntranceLayoutBinding.inflate(i, parent, false)
                // A brochure page as wide as the list
                else -> ImageScaleView(parent.context, null).let { page ->
                    page.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // ViewBinding has a single method, getRoot, so this lambda makes a binding
                    // whose root is the page view itself. The PageImage bind branch reads that
                    // root.
                    ViewBinding { page }
                }
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val row = rows[position]) {
            is BroRow.Header -> (holder.binding as HeaderSingleBinding).apply {
                headerTextview.text = row.text
                // Holders are reused. The visibility and the listener are set on every bind so a
                // button never keeps the previous row's action.
                catalogFilterBtn.visibility = if (row.onFilter == null) View.GONE else View.VISIBLE
                catalogFilterBtn.setOnClickListener { row.onFilter?.invoke() }
            }
            is BroRow.Title -> (holder.binding as CardBrosurTitleBinding).apply {
                cbtitle.text = row.text
                // A null edit clears any text left over from a recycled row.
                cbtitleEdit.text = row.edit
                cbtitleEdit.visibility = if (row.onEdit == null) View.GONE else View.VISIBLE
                cbtitleEdit.setOnClickListener { row.onEdit?.invoke() }
            }
            is BroRow.Bro -> (holder.binding as CardBrosurBinding).apply {
                val b = row.brochure
                coverimageView.loadImageFromGlide(b.coverUrl)
                vendorImageView.loadImageFromGlide(b.logoUrl)
                nametextView.text = b.name
                tttextView.text = b.timeText
                blueCircle.visibility = if (b.isNew) View.VISIBLE else View.GONE
                root.setOnClickListener {
                    // Only the brochure id goes into the bundle. The rest of the card's data is
                    // not passed on.
                    BrochureRouter.goToBrochureDetailWithBroIdBundle(Bundle().apply { putInt("brochureId", b.id) }, activity, false)
                }
            }
            is BroRow.ClipCard -> (holder.binding as CardClipBinding).apply {
                coverImageView.loadImageFromGlide(row.clip.thumbnailUrl)
                vendorImageView.loadImageFromGlide(row.clip.vendorLogo)
                tttextView.text = row.clip.timeText
                // A recycled card may still hold the previous clip's animation, so the container
                // is emptied first. A clip with a null status shows no animation.
                animateContainer.removeAllViews()
                row.clip.status?.let { s -> ClipsAnimate(activity, s).also { animateContainer.addView(it.createAnimate()) }.startAnimate() }
                root.setOnClickListener { onClip(row.clip) }
            }
            is BroRow.ClipResult -> (holder.binding as CardSearchv2Binding).apply {
                // A missing price becomes "", which shows an empty price and " TL".
                val price = row.clip.price ?: ""
                searchItemThumb.loadImageFromGlide(row.clip.thumbnailUrl)
                searchItemVendorLogo.loadImageFromGlide(row.clip.vendorLogo)
                searchItemName.text = row.clip.name
                // "12,50" shows as "12" and ",50 TL"
                searchItemPrice.text = price.substringBefore(",")
                // With no comma, for example "9", the main text is "9" and this part is only "
                // TL".
                pennyTextView.text = (if (price.contains(",")) "," + price.substringAfter(",") else "") + " TL"
                tttextView.text = row.clip.timeText
                root.setOnClickListener { onClip(row.clip) }
            }
            is BroRow.Vendor -> (holder.binding as HeaderVendorsBinding).vendorLogo.loadImageFromGlide(row.logoUrl)
            is BroRow.Footer -> (holder.binding as FooterCatalogBinding).footerButton.apply {
                text = row.text
                setOnClickListener { row.onClick() }
            }
            is BroRow.Entrance -> (holder.binding as BrochureEntranceLayoutBinding).apply {
                val d = row.detail
                beVendorLogo.loadImageFromGlide(d.logoUrl)
                beTimeSlogan.text = d.validityRange
                beTimetext.text = d.timeString
                followStr.setText(R.string.bro_follow)
                beSeeAll.setText(R.string.bro_see_all)
                // The old listener is removed before isChecked is set. Otherwise setting the state
                // on a recycled switch would fire the previous row's listener and send a follow
                // change.
                beFollowSwitch.setOnCheckedChangeListener(null)
                // Only favorite 1 shows as followed. Every other value shows unfollowed.
                beFollowSwitch.isChecked = d.favorite == 1
                beFollowSwitch.setOnCheckedChangeListener { _, checked ->
                    d.favorite = if (checked) 1 else 0
                    // A null vendorCode is sent as 0, and the favorite state as the string "1" or
                    // "0".
                    FavoriteHelper(activity).favoriteAction(d.vendorCode ?: 0, d.favorite.toString(), "1", d.vendorName)
                }
                // The store's brochures open in the brochures section, in place of this screen.
                beSeeAll.setOnClickListener {
                    val bundle = Bundle().apply {
                        // A null vendorCode is sent as 0 here too.
                        putInt("vdCode", d.vendorCode ?: 0)
                        putString("vdName", d.vendorName)
                        putString("vdUrl", d.logoUrl)
                    }
                    BrochureRouter.goToStoreBrochuresVendorIdBundle(bundle, activity, true)
                }
            }
            is BroRow.PageImage -> (holder.binding.root as ImageScaleView).loadImageFromGlide(row.page.high)
        }
    }
}
