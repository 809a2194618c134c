/*
 * Shows the user's follow lists in one Groupie section and drives them through
 * FollowListBottomViewModel, which calls back here as its delegate with showLists, requestError
 * and the like. Every load goes through refreshFragment, which runs on resume, on swipe, on retry
 * and when a sheet reports a change. Create, rename and delete happen in
 * FollowListItemBottomSheet. Each sheet is backed by a separate view model, kept under the "sheet"
 * key, that points back here for reloading.
 */
package com.rendaro.rendaro.ui.main.follow.followlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.ListProductType
import com.rendaro.rendaro.components.followlistproductitem.FollowListProductItem
import com.rendaro.rendaro.components.followlistproductitem.followlistbottom.FollowListBottomDelegate
import com.rendaro.rendaro.components.followlistproductitem.followlistbottom.FollowListBottomVMFactory
import com.rendaro.rendaro.components.followlistproductitem.followlistbottom.FollowListBottomViewModel
import com.rendaro.rendaro.components.followlistproductitem.followlistbottom.FollowListItemBottomSheet
import com.rendaro.rendaro.databinding.FragmentFollowListBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.tryAgain.TryListener
import com.rendaro.rendaro.model.follow.FollowList
import com.rendaro.rendaro.ui.main.follow.FollowRefreshFragment
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

/**
 * "Listelerim" tab: the user's follow lists. A row opens its detail screen, its menu the rename /
 * delete sheet; the button makes a new empty list. Reloaded whenever the tab shows.
 */
class FollowListFragment : Fragment(), FollowListBottomDelegate, FollowRefreshFragment {

    var binding: FragmentFollowListBinding? = null
    /**
     * Fetched under the default key; sheets use the "sheet" key, so they never share this
     * instance.
     */
    var viewModel: FollowListBottomViewModel? = null
    private val section = Section()
    /**
     * Shimmer placeholder shown until the first lists arrive; it is set to null once hidden.
     */
    private var skeletonScreen: SkeletonScreen? = null
    private var tryAgain: TryAgain? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = FragmentFollowListBinding.inflate(inflater, container, false)
        binding = b
        viewModel = ViewModelProvider(this, FollowListBottomVMFactory()).get(FollowListBottomViewModel::class.java)
        viewModel?.delegate = this
        b.followListRecycler.layoutManager = LinearLayoutManager(context)
        b.followListRecycler.adapter = GroupAdapter<GroupieViewHolder>().apply { add(section) }
        skeletonScreen = Skeleton.bind(b.skeletonHolder).shimmer(true).angle(10).duration(800)
            .load(R.layout.skeleton_follow_list).show()
        // The retry view reloads through refreshFragment, like every other path.
        tryAgain = AppHelper.createTryAgain(context, viewLifecycleOwner, object : TryListener {
            override fun tryAgain() {
                refreshFragment()
            }
        }, "FollowList")
        // The spinner is stopped at once; the load itself goes on without it.
        b.followListSwipe.setOnRefreshListener {
            refreshFragment()
            b.followListSwipe.isRefreshing = false
        }
        // Both buttons open the same empty "new list" sheet.
        b.createFollowList.setOnClickListener { openSheet(null, ListProductType.LIST_ADD) }
        b.createFollowListActBtn.setOnClickListener { openSheet(null, ListProductType.LIST_ADD) }
        return b.root
    }

    /**
     * Reloading on every resume keeps the lists current when the user comes back from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        refreshFragment()
    }

    override fun refreshFragment() {
        viewModel?.requestLists()
    }

    /** A sheet of its own view model: a new list (list null) or rename / delete of list. */
    private fun openSheet(list: FollowList?, type: ListProductType) {
        val model = ViewModelProvider(this, FollowListBottomVMFactory()).get("sheet", FollowListBottomViewModel::class.java)
        // A list-level sheet carries no products; listId and listName stay null for a new list.
        model.productList = arrayListOf()
        model.listId = list?.id
        model.listName = list?.name
        // Points the sheet back to this fragment for reloading.
        model.refreshFragment = this
        FollowListItemBottomSheet(model, type).show(childFragmentManager, "follow_list")
    }

    override fun showLists(lists: List<FollowList>) {
        skeletonScreen?.hide()
        skeletonScreen = null
        // The section is rebuilt from scratch on each call, so a repeated load does not duplicate
        // rows.
        section.clear()
        lists.forEach { list ->
            section.add(FollowListProductItem(list, {
                // A row tap opens the detail screen and passes this fragment along as its
                // FollowRefreshFragment.
                Router.openFollowListDetail(requireContext(), it.id, this)
            }, { openSheet(it, ListProductType.LIST_EDIT) }))
        }
        binding?.apply {
            // The empty-state block and the create button show only when there are no lists; the
            // texts are set in either case.
            val empty = lists.isEmpty()
            emptyRelativeTwo.visibility = if (empty) View.VISIBLE else View.GONE
            createFollowList.visibility = if (empty) View.VISIBLE else View.GONE
            title.text = "Henüz listen yok"
            descriptionTxt.text = "Takip ettiğin ürünleri listelerde topla."
            createFollowList.text = "Liste Oluştur"
        }
    }

    /**
     * Messages and completion from the view model are ignored on this screen.
     */
    override fun showMessage(message: String) {}

    override fun done() {}

    override fun requestError(throwable: Throwable, errorUrl: String) {
        tryAgain?.showError(throwable, errorUrl)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
