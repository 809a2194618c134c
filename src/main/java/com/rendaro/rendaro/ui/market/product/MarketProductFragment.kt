package com.rendaro.rendaro.ui.market.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.rendaro.rendaro.databinding.FragmentMarketProductBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.MarketRouter
import com.rendaro.rendaro.model.MarketRayonList
import com.rendaro.rendaro.ui.market.marketToolbarListener
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The aisles of bundle "marketRayon" as tabs over a pager, one RayonProductFragment a page,
 * opened at aisle "position". The page shown is the current market screen.
 */
class MarketProductFragment : Fragment() {
    var binding: FragmentMarketProductBinding? = null
    var updateToolbarListener = marketToolbarListener { binding?.toolbar }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMarketProductBinding.inflate(inflater, container, false)
        val marketRayonList = arguments?.getParcelable<MarketRayonList>("marketRayon")
        val rayons = marketRayonList?.rayonList.orEmpty()
        binding!!.toolbar.leftClick?.setOnClickListener { requireActivity().onBackPressed() }
        binding!!.toolbar.basketRelative?.setOnClickListener { MarketRouter.openMarketBasketCompareFragment(requireContext()) }
        // The toolbar opens on the basket the aisles were opened with; a + or − updates it later.
        marketRayonList?.let { updateToolbarListener.updateToolbar(it.price, it.count, AppHelper.getMarketVendorListUrl(it)) }
        // Pages are made anew with the view (not restored), since a page keeps its aisle in fields.
        binding!!.pager.isSaveEnabled = false
        binding!!.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = rayons.size
            override fun createFragment(position: Int) =
                RayonProductFragment().apply { initialize(rayons[position].code, this@MarketProductFragment.updateToolbarListener) }
        }
        TabLayoutMediator(binding!!.tabs, binding!!.pager) { tab, position -> tab.text = rayons[position].name }.attach()
        binding!!.pager.setCurrentItem(arguments?.getInt("position") ?: 0, false)
        binding!!.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                childFragmentManager.findFragmentByTag("f$position")?.let { MarketRouter.setMarketFragment(it) }
            }
        })
        return binding!!.root
    }

    override fun onDestroyView() {
        // Removes the pages, so a view made again on return builds its own.
        binding?.pager?.adapter = null
        super.onDestroyView()
    }
}
