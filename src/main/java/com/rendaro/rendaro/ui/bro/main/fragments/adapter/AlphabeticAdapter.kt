/*
 * Feeds a RecyclerView with a store list laid out as a header row, vendor cards, and a closing
 * footer for requesting a store. getItemCount and getItemViewType map adapter positions onto
 * vendorList, and onBindViewHolder casts each holder to the type onCreateViewHolder built for that
 * view type, so those three methods must stay in agreement. Each vendor card loads its logo and up
 * to three preview images through Glide, mirrors the vendor's follow flag on a switch, and rounds
 * its corners so that cards sharing a first letter form one visual group. Taps on cards and on the
 * footer hand off to BrochureRouter using the activity passed in.
 */
package com.rendaro.rendaro.ui.bro.main.fragments.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.R
import com.rendaro.rendaro.helper.BrochureRouter
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.bro.utils.FavoriteHelper
import com.rendaro.rendaro.model.bro.VendorModel
import com.rendaro.rendaro.ui.bro.main.fragments.holders.HeaderViewHolder
import com.rendaro.rendaro.ui.bro.main.fragments.holders.RequestStoreFooterViewHolder
import com.rendaro.rendaro.ui.bro.main.main.BroMainActivity
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.ArrayList
import java.util.Locale
import jp.wasabeef.glide.transformations.CropTransformation

class AlphabeticAdapter(
    var activity: BroMainActivity,
    private var vendorList: List<VendorModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built once from the activity and shared by every card's follow switch.
     */
    var favoriteHelper: FavoriteHelper = FavoriteHelper(activity)

    /**
     * View type ids; only their being distinct matters, since they are compared in getItemViewType
     * and onCreateViewHolder.
     */
    companion object {
        private const val Header = 20
        private const val Normal = 10
        private const val Footer = 30
    }



    override fun getItemViewType(position: Int): Int {

        // Footer is tested before header; the two could only meet at position 0 of an empty list,
        // which getItemCount never exposes. With 5 vendors, position 0 is the header, 1 to 4 are
        // cards and 5 is the footer.
        return when(position) {
            vendorList.size -> Footer
            0 -> Header
            else -> Normal
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the footer; the header takes position 0 instead of an extra slot. An
        // empty list shows nothing at all, not even the header or footer.
        return if (vendorList.isNotEmpty()) vendorList.size + 1 else 0
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when(viewType) {
            Header -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.header_single, viewGroup, false)
                HeaderViewHolder(view)
            }
            Footer -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.footer_request_store, viewGroup, false)
                RequestStoreFooterViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.card_store, viewGroup, false)
                AlphabeticViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // These casts hold only because getItemViewType answers the same way for these positions;
        // a card at position p shows vendorList[p].
        if (position < vendorList.size) {
            when(position) {
                0 -> {
                    createHeaderView(viewHolder as HeaderViewHolder)
                }else -> {
                    createNormalView(viewHolder as AlphabeticViewHolder, position)
                 }
            }
        } else if (position == vendorList.size) {
            createRequestStoreFooter(viewHolder as RequestStoreFooterViewHolder)
        }
    }

    private fun createRequestStoreFooter(vh: RequestStoreFooterViewHolder) {
        // Button and image both send the same request type along with the activity's class name.
        vh.footerButton.setOnClickListener { feedbackOrRequestAStore("requestastore") }
        vh.footerImageView.setOnClickListener { feedbackOrRequestAStore("requestastore") }
    }

    private fun feedbackOrRequestAStore(type: String) {
        BrochureRouter.feedBackOrRequestAStore(activity.applicationContext, type, activity.javaClass.simpleName)
    }

    private fun createNormalView(holder: AlphabeticViewHolder, position: Int) {
        // The position is used directly as the list index, matching getItemViewType.
        val vendorModel: VendorModel = vendorList[position]
        sectionRound(holder, position)
            Glide.with(activity)
                .load(vendorModel.vendorUrl)
                .transition(GenericTransitionOptions.with(R.anim.fade))
                .into(holder.storeLogo)

        val circles: ArrayList<ImageView> = ArrayList()
        circles.add(0, holder.allStoresCircle1)
        circles.add(1, holder.allStoresCircle2)
        circles.add(2, holder.allStoresCircle3)

        val width = activity.resources.getDimension(R.dimen.other_bro_width).toInt()
        val height = activity.resources.getDimension(R.dimen.other_bro_height).toInt()

        val options = RequestOptions()
        // Every preview image is center-cropped to the other_bro width and height.
        options.transform(CropTransformation(width, height, CropTransformation.CropType.CENTER))

        // Slots beyond the vendor's obLinks become GONE rather than INVISIBLE, so a vendor with
        // two links collapses the third circle; visibility is set in both branches so a recycled
        // holder does not keep the previous vendor's state.
        for (i in 0..2) {
            if (vendorModel.obLinks != null &&  i < vendorModel.obLinks!!.size) {
                Glide.with(activity)
                    .load(vendorModel.obLinks!![i])
                    .transition(GenericTransitionOptions.with(R.anim.fade))
                    .apply(options)
                    .into(circles[i])
                circles[i].visibility = View.VISIBLE
            } else {
              circles[i].visibility = View.GONE
            }
        }
        // The listener is removed before isChecked is set, so binding a recycled holder cannot
        // fire the previous vendor's listener and send a favoriteAction.
        holder.allStoresFollowingSwitch.setOnCheckedChangeListener(null)

        holder.allStoresFollowingSwitch.isChecked = (vendorModel.f == 1)
        holder.allStoresFollowingSwitch.setOnCheckedChangeListener { compoundButton: CompoundButton?, checked: Boolean ->
            if (checked) {
                // Writing f back into the model keeps the switch in the right state when the row
                // is rebound after scrolling.
                vendorModel.f = 1
                favoriteHelper.favoriteAction(
                    vendorModel.vendorCode,
                    "1",
                    "1",
                    vendorModel.vendorName
                )
            }
            else {
                vendorModel.f = 0
                favoriteHelper.favoriteAction(
                    vendorModel.vendorCode,
                    "0",
                    "1",
                    vendorModel.vendorName
                )
            }
        }
        /**
         * go to selected one storeview
         */
        holder.storeLogo.setOnClickListener { goToBrosView(vendorModel.vendorCode, vendorModel.vendorName, vendorModel.vendorUrl) }
        // Logo, view strip and the whole card all open the same vendor.
        holder.broViews.setOnClickListener { goToBrosView(vendorModel.vendorCode, vendorModel.vendorName, vendorModel.vendorUrl) }
        holder.cardView.setOnClickListener { goToBrosView(vendorModel.vendorCode, vendorModel.vendorName, vendorModel.vendorUrl) }


    }

    private fun createHeaderView(vh: HeaderViewHolder) {
        vh.filterBtn.visibility = View.GONE
        vh.textView.text = activity.getString(R.string.header_stores)
    }


    // Rounds the card corners by comparing the first letter with the neighbouring vendors
    fun sectionRound(holder: AlphabeticViewHolder, i: Int) {
        // A null vendorName makes c null and current the string "null"; neighbours with null names
        // also give "null", so they group together.
        val c = vendorList[i].vendorName?.uppercase(Locale.ROOT)?.get(0)
        val current: String = c.toString()
        // Uses i > 1 because index 0 is the header row, so the first card (i = 1) always starts a
        // group; likewise the last card gets next as "".
        val previous =
            if (i > 1) vendorList[i - 1].vendorName?.uppercase(Locale.ROOT)?.get(0).toString() else ""
        val next = if (i < vendorList.size - 1
        ) vendorList[i + 1].vendorName?.uppercase(Locale.ROOT)?.get(0).toString() else ""
        // Example with cards Apple, Avon, Beta at positions 1 to 3: Apple gets radius_top, Avon
        // radius_bottom and Beta radius_all. Branch order matters, since a lone card must match
        // the first case before the one-sided ones.
        when {
            previous != current && next != current -> {
                holder.cardView.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.radius_all)
                holder.divide.visibility = View.GONE
            }
            previous != current -> {
                holder.cardView.background = ContextCompat.getDrawable(
                    holder.itemView.context, R.drawable.radius_top
                )
                holder.divide.visibility = View.VISIBLE
            }
            next != current -> {
                holder.cardView.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.radius_bottom)
                holder.divide.visibility = View.GONE
            }
            else -> {
                // Middle cards get a flat color, which replaces any rounded drawable left from an
                // earlier binding of this holder.
                holder.cardView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.fd_cell_bg))
                holder.divide.visibility = View.VISIBLE
            }
        }
    }

    /**
     * ViewHolder
     */
    inner class AlphabeticViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per inflated card and reused on every rebind.
         */
        var broViews: LinearLayout = itemView.findViewById(R.id.bro_views)
        var storeLogo: ImageView = itemView.findViewById(R.id.store_logo)
        var allStoresFollowingSwitch: SwitchCompat = itemView.findViewById(R.id.store_follow_switch)
        var allStoresCircle1: ImageView = itemView.findViewById(R.id.circle1)
        var allStoresCircle2: ImageView = itemView.findViewById(R.id.circle2)
        var allStoresCircle3: ImageView = itemView.findViewById(R.id.circle3)
        var divide: View = itemView.findViewById(R.id.divide)
        var cardView: CardView = itemView.findViewById(R.id.card_view)

    }


    /**
     * go to selected one storeview
     */
    private fun goToBrosView(vdCode: Int, vdName: String?, vdUrl: String?) {
        val bundle = Bundle()
        bundle.putInt("vdCode", vdCode)
        bundle.putString("vdName", vdName)
        bundle.putString("vdUrl", vdUrl)
        // Passes this adapter's simple class name, not the activity's as the footer route does.
        bundle.putString("class", this::class.java.simpleName)
        // The activity's frame is made visible before routing to the vendor's brochures.
        activity.binding.broRltFrame.visibility = View.VISIBLE
        BrochureRouter.goToStoreBrochuresVendorIdBundle(bundle, activity, false)
    }


}
