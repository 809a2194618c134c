/*
 * MenuJsonHelper reads the stored category tree, and each emission of its categoryList builds a
 * new MenuMainAdapterViewModel and adapter. Alongside, a ctl request writes the returned cl array
 * back through the helper. The view model drives the screen through MenuMainContact, to redraw
 * rows or open a popup, and through MenuListener, to remove one popup or all of them. Each popup
 * is tagged with its category code, which is how removeView finds it.
 */
package com.rendaro.rendaro.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonElement
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.components.toolbar.Toolbar
import com.rendaro.rendaro.databinding.CategoryPopupBinding
import com.rendaro.rendaro.databinding.FragmentMenuBinding
import com.rendaro.rendaro.databinding.ItemMenuInnerBinding
import com.rendaro.rendaro.helper.BrochureRouter
import com.rendaro.rendaro.helper.MenuJsonHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.ui.menu.menumainadapter.MenuMainAdapter
import com.rendaro.rendaro.ui.menu.menumainadapter.MenuMainAdapterViewModel
import com.rendaro.rendaro.ui.menu.menumainadapter.MenuMainContact
import com.rendaro.rendaro.ui.menu.menumainadapter.MenuMainShowPopupData
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The category menu: top categories in a list, and for the open one a popup of its subcategories
 * over the list (the icon column stays visible). A subcategory with children opens its own popup
 * on top; a leaf opens its product list.
 */
class MenuFragment : Fragment(), MenuMainContact, MenuMainAdapter.MenuListener {
    var binding: FragmentMenuBinding? = null
    /**
     * Null until categoryList emits; until then back closes the menu and showPopupView returns at
     * once.
     */
    var viewModel: MenuMainAdapterViewModel? = null
    /**
     * The ctl request, cancelled in onDestroyView.
     */
    private var subscription: Subscription? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = FragmentMenuBinding.inflate(inflater, container, false)
        binding = b
        // Touches are consumed so they do not reach the screen beneath.
        b.root.setOnTouchListener { _, _ -> true }
        b.toolbar.setBackListener(object : Toolbar.BackListener {
            override fun goBack() {
                // Back closes the top popup first, the menu itself once none is open.
                if ((viewModel?.openedViewsSize() ?: 0) > 0) viewModel?.closeTop() else Router.closeFragment(this@MenuFragment)
            }
        })
        val helper = MenuJsonHelper(requireContext())
        // Tied to the view's lifecycle. Every emission replaces the view model and adapter, and
        // with them the record of open popups.
        helper.categoryList.observe(viewLifecycleOwner) { list ->
            viewModel = MenuMainAdapterViewModel(list, this).also {
                it.menuMainContact = this
                b.menuRecycler.layoutManager = LinearLayoutManager(requireContext())
                b.menuRecycler.adapter = MenuMainAdapter(it)
            }
        }
        helper.readFile()
        refreshCategoryTree(helper)
        return b.root
    }

    // Fetches the current category tree for the next time the menu opens.
    private fun refreshCategoryTree(helper: MenuJsonHelper) {
        subscription = RendaroService(RetrofitManager.retrofit).getRequest("?a=ctl", HashMap<String, Any?>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonElement> {
                override fun onNext(json: JsonElement) {
                    // Only a cl array is written; a missing or non-array cl leaves the stored tree
                    // as it was.
                    json.asJsonObject.get("cl")?.takeIf { it.isJsonArray }?.let { helper.writeFile(it.toString()) }
                }

                override fun onError(e: Throwable) {}

                override fun onCompleted() {}
            })
    }

    override fun menuNotify() {
        binding?.menuRecycler?.adapter?.notifyDataSetChanged()
    }

    override fun showPopupView(parent: MenuMainShowPopupData) {
        val vm = viewModel ?: return
        // The brochure entry has no code: it opens the brochures instead of a popup.
        if (parent.code.isEmpty()) {
            BrochureRouter.goToBroMain(null, requireContext())
            vm.closeAllPop()
            return
        }
        // A category whose popup is already open gets no second one.
        if (vm.containsOpenedViews(parent)) return
        // Marked open and given to addSubCategory before subCategoriesSize and getSubCategories
        // are read below.
        vm.addOpenedViews(parent.code)
        vm.addSubCategory(parent)
        val container = binding?.container ?: return
        val popup = CategoryPopupBinding.inflate(layoutInflater, container, false)
        // The tag is the category code that removeView later looks for with findViewWithTag.
        popup.root.tag = parent.code
        (popup.root.layoutParams as RelativeLayout.LayoutParams).marginStart = vm.leftSpace ?: 0
        // Touches on the popup stop here instead of reaching the list beneath.
        popup.root.setOnTouchListener { _, _ -> true }
        popup.innerCategoryTitle.text = parent.name
        // Tapping the title closes this popup through the view model.
        popup.titleArea.setOnClickListener { vm.close(parent.code) }
        for (i in 0 until vm.subCategoriesSize(parent.code)) {
            val sub = vm.getSubCategories(parent.code, i)
            val row = ItemMenuInnerBinding.inflate(layoutInflater, popup.categoryLl, false)
            row.innerCategoryName.text = sub.name
            // The arrow marks rows that open a further popup.
            row.innerCategoryRelative.visibility = if (sub.subCategories.isNullOrEmpty()) View.GONE else View.VISIBLE
            row.root.setOnClickListener {
                // A leaf opens its products with action type c. A row with children recurses into
                // showPopupView, whose popup is added after this one and so is drawn above it.
                if (sub.subCategories.isNullOrEmpty()) Router.openCategory(requireContext(), Action("c", sub.code))
                else showPopupView(sub)
            }
            popup.categoryLl.addView(row.root)
        }
        // Added as the last child, so it is drawn over any popup opened before.
        container.addView(popup.root)
    }

    override fun removeView(code: String) {
        // When no view has that tag, nothing is removed.
        binding?.container?.findViewWithTag<View>(code)?.let { binding?.container?.removeView(it) }
    }

    override fun closeAll() {
        binding?.container?.removeAllViews()
    }

    override fun onDestroyView() {
        subscription?.unsubscribe()
        // Cleared so calls after the view is gone find no binding and do nothing.
        binding = null
        super.onDestroyView()
    }
}
