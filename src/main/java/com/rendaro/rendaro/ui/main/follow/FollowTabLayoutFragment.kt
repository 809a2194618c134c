/*
 * Hosts the follow section as a two-page pager with tabs. The pager adapter builds each page
 * fragment on demand, and TabLayoutMediator names the tabs by the same position index, so page 0
 * and tab 0 must stay in step. The binding exists only between onCreateView and onDestroyView.
 */
package com.rendaro.rendaro.ui.main.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.rendaro.rendaro.databinding.FragmentFollowTablayoutBinding
import com.rendaro.rendaro.ui.main.follow.followlist.FollowListFragment

/**
 * The Follow tab (Router.openFollow): "Takip Ettiklerim" (FollowFragment) and "Listelerim"
 * (FollowListFragment) in a pager.
 */
class FollowTabLayoutFragment : Fragment(), TabLayoutListener {

    var binding: FragmentFollowTablayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = FragmentFollowTablayoutBinding.inflate(inflater, container, false)
        binding = b
        // Returning true consumes touches on the root so they don't reach views behind this
        // fragment.
        b.root.setOnTouchListener { _, _ -> true }
        b.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            // Position 0 gets this fragment as its TabLayoutListener; every other position is the
            // lists page.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) FollowFragment(this@FollowTabLayoutFragment) else FollowListFragment()
        }
        TabLayoutMediator(b.tabs, b.pager) { tab, position ->
            tab.text = if (position == 0) "Takip Ettiklerim" else "Listelerim"
        }.attach()
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
