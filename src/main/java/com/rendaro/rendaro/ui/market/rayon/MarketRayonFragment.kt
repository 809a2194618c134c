/*
 * Inflates the basket toolbar and a three-column aisle grid, shows a skeleton and asks
 * MarketViewModel for data, passing itself as the MarketDelegate. The view model answers through
 * createMarketRayon. That call hides the skeleton, stores the summary both in the companion and as
 * the local rayons list, redraws the grid and updates the toolbar. Each cell tap hands the whole
 * summary and the tapped position to the product screen.
 */
package com.rendaro.rendaro.ui.market.rayon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.databinding.MarketCategoryFragmentBinding
import com.rendaro.rendaro.databinding.MarketRayonCellBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.MarketRouter
import com.rendaro.rendaro.model.MarketRayon
import com.rendaro.rendaro.model.MarketRayonList
import com.rendaro.rendaro.ui.market.MarketDelegate
import com.rendaro.rendaro.ui.market.MarketViewModel
import com.rendaro.rendaro.ui.market.MarketViewModelFactory
import com.rendaro.rendaro.ui.market.marketToolbarListener
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

/**
 * The market home: the aisle grid under the basket toolbar. Its summary (mki) becomes the shared
 * marketRayonList that the other market screens read and update; a tap on an aisle opens the
 * aisles as tabs at that one.
 */
class MarketRayonFragment : Fragment(), MarketDelegate {
    var binding: MarketCategoryFragmentBinding? = null
    /**
     * It is given a lambda rather than the toolbar itself, so each call reads whatever binding
     * holds at that moment.
     */
    var updateToolbarListener = marketToolbarListener { binding?.toolbar }
    private var viewModel: MarketViewModel? = null
    private var skeleton: SkeletonScreen? = null
    private var rayons: List<MarketRayon> = listOf()

    companion object {
        // Shared by every instance and kept past the fragment's view; it is null until the first
        // createMarketRayon, and each later one overwrites it.
        var marketRayonList: MarketRayonList? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MarketCategoryFragmentBinding.inflate(inflater, container, false)
        // INVISIBLE rather than GONE, so the hidden left button still keeps its space in the
        // toolbar.
        binding?.toolbar?.leftClick?.visibility = View.INVISIBLE
        binding?.toolbar?.basketRelative?.setOnClickListener { MarketRouter.openMarketBasketCompareFragment(requireContext()) }
        binding?.marketRayonRecycler?.layoutManager = GridLayoutManager(context, 3)
        binding?.marketRayonRecycler?.adapter = Adapter()
        skeleton = Skeleton.bind(binding?.skeletonHolder).load(R.layout.skeleton_mk_category).show()
        // The factory is given this fragment, which is the MarketDelegate here.
        viewModel = ViewModelProvider(this, MarketViewModelFactory(this))[MarketViewModel::class.java]
        viewModel?.getData(false)
        return binding?.root
    }

    override fun createMarketRayon(marketRayon: MarketRayonList) {
        skeleton?.hide()
        binding?.skeletonHolder?.visibility = View.GONE
        marketRayonList = marketRayon
        // A null rayonList leaves an empty grid rather than the old aisles.
        rayons = marketRayon.rayonList.orEmpty()
        binding?.marketRayonRecycler?.adapter?.notifyDataSetChanged()
        updateToolbarListener.updateToolbar(marketRayon.price, marketRayon.count, AppHelper.getMarketVendorListUrl(marketRayon))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the view model's subscription with the view; onCreateView calls getData again for
        // the next view.
        viewModel?.unSubscribe()
    }

    /** An aisle cell; a tap opens the aisles' products at this one. */
    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(val binding: MarketRayonCellBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(MarketRayonCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = rayons.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.marketRayonImage.loadUrl(rayons[position].image.orEmpty())
            holder.binding.marketRayonName.text = rayons[position].name
            holder.binding.root.setOnClickListener {
                val bundle = Bundle()
                // The whole summary goes, not only this aisle, with the index alongside; tapping
                // the third cell sends 2.
                bundle.putParcelable("marketRayon", marketRayonList)
                // adapterPosition is read when the tap happens, not at bind time, so it matches
                // the current order of rayons. Since rayons is rayonList itself, the index also
                // points into the bundled list.
                bundle.putInt("position", holder.adapterPosition)
                MarketRouter.openMarketProductFragment(requireContext(), bundle)
            }
        }
    }
}
