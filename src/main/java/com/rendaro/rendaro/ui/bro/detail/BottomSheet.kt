/*
 * Drives a product quick-view bottom sheet: it binds the sheet's views once, then fills them from
 * a Clip and slides the sheet open. A clip with a nonzero prCode first shows a shimmer skeleton in
 * the list and launches a fetch on the main dispatcher. afterQuickViewData then hides the
 * skeleton, fills the adapter and renders through showBottomSheetWithData, which reads the clip
 * stored by getQvdata. A clip with prCode 0 is rendered at once with an empty list. The sheet's
 * state callback keeps `state` and the dimming overlay in step, and tapping the overlay closes the
 * sheet.
 */
package com.rendaro.rendaro.ui.bro.detail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.R
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.IQuickViewData
import com.rendaro.rendaro.helper.QuickViewData
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.bro.utils.ClipsAnimate
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.bro.Clip
import com.rendaro.rendaro.model.v6.QuickViewModelV6
import com.rendaro.rendaro.ui.category.quick.QuickViewAdapter
import com.rendaro.rendaro.ui.category.quick.QvProgress
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BottomSheet(
	var context: Context,
	var view: View,
	var requestOverlay: View,
	var lifecycleOwner: LifecycleOwner
) :
	IQuickViewData, QuickViewAdapter.OnItemClickListener
{
	private lateinit var clipName: TextView
	private lateinit var kurusPrice: TextView
	private lateinit var clipThumb: ImageView
	private lateinit var quickViewRecycler: RecyclerView
	private lateinit var ledArea: RelativeLayout
	private lateinit var quickViewData: QuickViewData
	private lateinit var detailBtnTextView: TextView
	private lateinit var sheetBehavior: BottomSheetBehavior<*>
	lateinit var layoutBottomSheet: CoordinatorLayout
	private lateinit var priceTextView: TextView
	lateinit var clipLine: RelativeLayout
	lateinit var detailBtnLayout: RelativeLayout
	var qvAdapter: QuickViewAdapter? = null
	var clip: Clip? = null
	var broId = 0
	// Mirrors the last state reported by the sheet callback; close reads it to skip redundant hide
	// requests.
	var state = 0
	var skeletonScreen: SkeletonScreen? = null
	var qvProgress: QvProgress = QvProgress()
	// Set to empty in init and appended to the share text before the "?c=" clip id, so a caller
	// must assign it before sharing for the link to carry a base URL.
	var brochureShareUrl: String = ""
	lateinit var share: LinearLayout

	init {
		layoutBottomSheet = view.findViewById(R.id.bottom_sheet_bro)
		clipName = view.findViewById(R.id.clip_name_tw)
		priceTextView = view.findViewById(R.id.price_text_view)
		kurusPrice = view.findViewById(R.id.kurus_price)
		clipThumb = view.findViewById(R.id.clip_thumb_img)
		quickViewRecycler = view.findViewById(R.id.bsQvRecycler)
		clipLine = view.findViewById(R.id.clipLine)
		ledArea = view.findViewById(R.id.relative_led)
		quickViewData = QuickViewData(this, this.context, this.lifecycleOwner)
		detailBtnLayout = view.findViewById(R.id.detailBtnLayout)
		detailBtnTextView = view.findViewById(R.id.detailBtnTextView)
		brochureShareUrl = ""
		sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet)
		// The sheet starts hidden, so nothing shows until showBottomSheet expands it.
		sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
		sheetBehavior.addBottomSheetCallback(object :
			BottomSheetBehavior.BottomSheetCallback() {
			override fun onStateChanged(bottomSheet: View, newState: Int) {
				state = newState
				when (newState) {
					// The overlay only blocks touches while the sheet is expanded, dragging or
					// settling; collapsed or hidden lets the screen beneath receive clicks again.
					BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> requestOverlay.visibility = View.GONE
					else -> requestOverlay.visibility = View.VISIBLE
				}
			}

			override fun onSlide(bottomSheet: View, slideOffset: Float) {
				// Dimming grows with the slide, reaching an alpha of 0.35 when the sheet is fully
				// expanded (offset 1).
				requestOverlay.alpha = (0.35 * slideOffset).toFloat()
			}
		})
		share = view.findViewById(R.id.share)
		requestOverlay.setOnClickListener { close() }
	}

	fun showBottomSheet(clip: Clip, broId: Int) {
		AppHelper.analytics(
			context, context.getString(R.string.aktuel_brochure_quick),
			"BottomSheet"
		)
		// A fresh adapter is built on every call, so rows from a previous clip never linger.
		qvAdapter = QuickViewAdapter(context, qvProgress, this)
		quickViewRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
		quickViewRecycler.adapter = qvAdapter
		// Only a clip with a product code has quick-view rows to fetch; otherwise the sheet opens
		// straight away with an empty list, which hides the recycler.
		if (clip.prCode != 0) {
			getQvdata(clip, broId)
		} else {
			showBottomSheetWithData(clip, listOf())
		}
	}

	private fun getQvdata(clip: Clip, broId: Int) {
		// Stored because afterQuickViewData receives only the rows and takes the clip from this
		// field.
		this.clip = clip
		this.broId = broId
		quickViewRecycler.visibility = View.VISIBLE
		// The skeleton shows clip.qvpc placeholder rows until afterQuickViewData hides it.
		skeletonScreen = Skeleton.bind(quickViewRecycler)
			.adapter(qvAdapter)
			.shimmer(true)
			.angle(10)
			.frozen(false)
			.duration(800)
			.count(clip.qvpc)
			.load(R.layout.item_qv_skeleton)
			.show()
		val scope = CoroutineScope(Dispatchers.Main)
		scope.launch {
			quickViewData.getQvData(clip.prCode)
		}
	}

	private fun showBottomSheetWithData(
		clip: Clip?,
		data: List<QuickViewModelV6>?
	) {
		clipName.text = clip?.name
		if (AppHelper.isValidContext(context)) {
			Glide.with(context)
				.load(clip?.thumbnailUrl)
				.transition(GenericTransitionOptions.with(R.anim.fade))
				.into(clipThumb)
		}
		share.setOnClickListener { shareClip(clip) }
		val price = clip?.price
		// For example, "12,50" gives "12," in priceTextView and " 50 TL" in kurusPrice: indexOf
		// returns 2, the head is substring(0, 2) and the tail starts at index 3.
		if (clip != null && price != null && price.contains(",")) {
			// Whole part and kuruş part are shown in separate views; the kuruş view may have been
			// hidden by an earlier clip without kuruş.
			kurusPrice.visibility = View.VISIBLE
			priceTextView.text = clip.price?.indexOf(",")?.let { clip.price?.substring(0, it) }
				.toString() + ","
			kurusPrice.text = " " + clip.price?.substring(
					clip.price?.indexOf(",")?.plus(1) ?: 0, clip.price?.length!!
			) + " TL"
		} else {
			priceTextView.text = clip?.price
			kurusPrice.visibility = View.GONE
		}
		// Cleared first so that each render holds at most one LED animation.
		ledArea.removeAllViews()
		// A null status gives gray prices and no LED. "d" gives red, and any other value,
		// including an empty string, gives green; both of those add an LED.
		if (clip?.status == null) {
			priceTextView.setTextColor(ContextCompat.getColor(context, R.color.gray70))
			kurusPrice.setTextColor(ContextCompat.getColor(context, R.color.gray70))
		} else {
			if (clip.status == null || clip.status?.length == 0 || clip.status != "d") {
				priceTextView.setTextColor(ContextCompat.getColor(context, R.color.yesil))
				kurusPrice.setTextColor(ContextCompat.getColor(context, R.color.yesil))
				createLed(clip)
			} else {
				priceTextView.setTextColor(ContextCompat.getColor(context, R.color.kirmizi))
				kurusPrice.setTextColor(ContextCompat.getColor(context, R.color.kirmizi))
				createLed(clip)
			}
		}
		// The details button is hidden only for a known clip without a product code.
		if (clip != null && clip.prCode == 0) {
			detailBtnLayout.visibility = View.GONE
		} else {
			detailBtnLayout.visibility = View.VISIBLE
			if (clip?.countOfPrCode != null) {
				// The label counts the other product codes; for example, countOfPrCode 4 shows the
				// all-prices text plus " (+3)".
				if (clip.countOfPrCode < 2) {
					detailBtnTextView.text = context.resources.getString(R.string.all_prices)
				} else {
					detailBtnTextView.text = context.resources.getString(R.string.all_prices) + " (+" + (clip.countOfPrCode - 1) + ')'
				}
			}
		}
		detailBtnLayout.setOnClickListener {
			// The click opens the main activity with a "p" action that carries the product code as
			// a string.
			if (clip == null || clip.prCode != 0) {
				val bundle = Bundle()
				val action = Action("p", clip?.prCode.toString())
				val mContext = context
				bundle.putParcelable("action", action)
				Router.openMainActivityWithAction(mContext, bundle)
			}
		}
		if (data != null && data.isNotEmpty()) {
			val size = data.size
			// Each row is given 70 (passed through AppHelper.toPx), so 3 rows get 210 in total and the
			// list shows every row at full height.
			val px = size * AppHelper.toPx(70f)
			val layoutParams = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				px
			)
			quickViewRecycler.layoutParams = layoutParams
			quickViewRecycler.visibility = View.VISIBLE
		} else {
			quickViewRecycler.visibility = View.GONE
		}
		// Expanding last means the sheet slides open with its content already filled in.
		sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
	}

	private fun createLed(clip: Clip) {
		// A null status is passed to ClipsAnimate as an empty string.
		val status = clip.status ?: ""
		val clipsAnimate = ClipsAnimate(context, status)
		ledArea.addView(clipsAnimate.createAnimate())
		clipsAnimate.startAnimate()
	}

	// Shares the clip thumbnail as a PNG together with a text link; nothing happens if the context
	// is no longer valid.
	private fun shareClip(clip: Clip?) {
		if (AppHelper.isValidContext(context)) {
			Glide.with(context)
				.asBitmap()
				.load(clip?.thumbnailUrl)
				.into(
					object : CustomTarget<Bitmap>() {
						override fun onResourceReady(
							resource: Bitmap,
							transition: Transition<in Bitmap>?
						) {
							try {
								val share = Intent(Intent.ACTION_SEND)
								share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
								share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
								// A fixed file name means each share overwrites the previous image
								// in the external cache.
								val file = File(context.externalCacheDir, "rendaro_aktuel_urun.png")
								val fOut = FileOutputStream(file)
								// The stream is closed in finally even when compression fails, and
								// the outer catch then drops the share.
								try {
									resource.compress(Bitmap.CompressFormat.PNG, 100, fOut)
									fOut.flush()
								} finally {
									fOut.close()
								}
								// The file is exposed through the FileProvider authority, and
								// FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read it.
								share.putExtra(
									Intent.EXTRA_STREAM,
									FileProvider.getUriForFile(
										context,
										"com.rendaro.rendaro.provider", file
									)
								)
								share.putExtra(
									Intent.EXTRA_SUBJECT,
									clip?.name + " " + context.getString(R.string.share_subject_text)
								)
								share.putExtra(
									Intent.EXTRA_TEXT,
									clip?.name + " " + context.getString(R.string.share_body_text) + ""
											+ brochureShareUrl
											+ "?c=" + clip?.id
								)
								share.type = "image/png"
								context.startActivity(Intent.createChooser(share, context.getString(R.string.share_desc)))
							} catch (e: Exception) {
								e.printStackTrace()
							}
						}

						override fun onLoadCleared(placeholder: Drawable?) {}
					}
				)
		}
	}

	fun close() {
		// Relies on `state` as reported by the callback rather than querying the behavior.
		if (state != BottomSheetBehavior.STATE_HIDDEN) {
			sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
		}
	}

	override fun showPopUp(position: Int) {}
	// Returns the count unchanged.
	override fun quickViewUpdate(quickViewCount: Int): Int = quickViewCount

	// Runs after the fetch started in getQvdata. The adapter is filled before
	// showBottomSheetWithData sizes the recycler to the number of rows.
	override fun afterQuickViewData(data: List<QuickViewModelV6>?) {
		skeletonScreen?.hide()
		qvAdapter?.setQuickModels(data)
		qvAdapter?.notifyDataSetChanged()
		showBottomSheetWithData(clip, data)
	}

	fun hideProgress() {
		// Does nothing until a progress bar has been attached to qvProgress; otherwise it hides
		// the bar and restores the image to full opacity.
		if (qvProgress.qvProgressBar != null) {
			qvProgress.qvProgressBar?.visibility = View.GONE
			qvProgress.qvImage?.alpha = 1f
		}
	}

}
