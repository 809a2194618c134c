/*
 * Hosts the credit offers screen. It builds the view binding and a fragment-scoped
 * CreditViewModel, registers itself as that model's delegate, and then receives callbacks that
 * fill the list, toggle empty and error states, show detail sheets and drive the loading skeleton.
 * Loads run in the view model's coroutine scope at creation, on the try-again retry and after a
 * valid filter change. The loan amount travels as dot-grouped text in the UI and as an integer in
 * the view model's Action, and the fragment converts between the two.
 */
package com.rendaro.rendaro.ui.credit

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.credit.CreditAction
import com.rendaro.rendaro.components.toolbar.Toolbar
import com.rendaro.rendaro.components.gone
import com.rendaro.rendaro.components.visible
import com.rendaro.rendaro.databinding.FragmentCreditBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.tryAgain.TryListener
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.v6.Credit
import com.rendaro.rendaro.model.v6.CreditArrayItem
import com.rendaro.rendaro.ui.credit.adapter.CreditAdapter
import com.rendaro.rendaro.ui.credit.creditDetail.CreditBottomSheet
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class CreditFragment:Fragment(), CreditDelegate, CreditAction, CreditAdapter.OnItemClickListener {

    lateinit var binding:FragmentCreditBinding
    var viewModel:CreditViewModel?=null
    var adapter:CreditAdapter?=null
    var skeleton: SkeletonScreen?=null
    var bottomSheet: CreditBottomSheet?=null
    // Accepted loan amounts, kept as strings for lookup against the entered text
    private val stringRange=(1000..100000).map{ it.toString()}
    var tryAgain:TryAgain?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentCreditBinding.inflate(inflater,container,false)
        // The delegate is registered right after creation and before any getData launch, so the
        // model's callbacks reach this fragment.
        viewModel=ViewModelProvider(this).get(CreditViewModel::class.java)
        viewModel?.setDelegate(this)
        binding.creditFilter.setCreditAction(this)
        binding.toolbar.setBackListener(object: Toolbar.BackListener {
            override fun goBack() {
                onBackPressed()
            }
        })
        // The incoming Action must be set here, before creditSort, setCreditFilter and the first
        // getData read viewModel.action.
        arguments?.let {
            viewModel?.setAction(it.getParcelable("action"))
        }
        binding.creditSort.setAction(viewModel?.action)
        setToolbar()
        createSkeleton()
        setCreditFilter(viewModel?.action)
        viewModel?.viewModelScope?.launch {
            viewModel?.getData()
        }
        setRecycler()
        keyboardHidden(binding.creditFilter.binding.searchFilter)
        // The retry listener only relaunches getData with the current Action, so it picks up any
        // filter already applied by compareCredit.
        tryAgain=AppHelper.createTryAgain(context,viewLifecycleOwner,object: TryListener{
            override fun tryAgain() {
                viewModel?.viewModelScope?.launch {
                    viewModel?.getData()
                }
            }
        },"CreditFragment")
        return binding.root
    }

    fun onBackPressed(){
        activity?.onBackPressed()

    }

    override fun updateView() {
        binding.creditSort.updateView()
    }

    override fun toolbarShareUrl(url: String) {
        binding.toolbar.setShareFav(url)
    }

    override fun setAdapterData(data: List<Credit?>) {
        adapter?.setData(data)
    }


    /**
     * A new sheet is built for each call, and the bottomSheet field keeps only the latest one;
     * with no context nothing is shown.
     */
    override fun openBottomSheet(creditDetail: Map<String, Any>, bankId: Int?) {
        bottomSheet= context?.let { CreditBottomSheet(it) }
        bottomSheet?.setHashMap(creditDetail)
        bottomSheet?.setBankId(bankId)
        bottomSheet?.show()
    }

    /**
     * The four content views and the noCredit view always switch in opposite directions, so
     * exactly one of the two groups is visible.
     */
    override fun noCredit(noCredit: Boolean) {
        if(noCredit){
            binding.creditRecycler.gone()
            binding.creditSort.gone()
            binding.changable.gone()
            binding.creditDetailText.gone()
            binding.noCredit.visible()
        }else{
            binding.creditRecycler.visible()
            binding.creditSort.visible()
            binding.changable.visible()
            binding.creditDetailText.visible()
            binding.noCredit.gone()
        }
    }

    /**
     * Unlike noCredit, this hides the content without showing the noCredit view and leaves that
     * view's state untouched.
     */
    override fun notSuccess(notSuccess: Boolean) {
        if(notSuccess){
            binding.creditRecycler.gone()
            binding.creditSort.gone()
            binding.changable.gone()
            binding.creditDetailText.gone()
        }else{
            binding.creditRecycler.visible()
            binding.creditSort.visible()
            binding.changable.visible()
            binding.creditDetailText.visible()
        }
    }

    override fun setText(amount: String?, monthly: String?) {
        binding.creditDetailText.text=resources.getString(R.string.credit_text,amount,monthly)
    }

    override fun hideSkeleton() {
        // Clearing the field makes a repeated hide a no-op, and the scroll view is revealed only
        // once the placeholder is gone.
        skeleton?.hide()
        skeleton=null
        binding.scrollView.visible()
    }

    override fun createSkeleton(){
    skeleton = Skeleton.bind(binding.skeletonHolder)
        .shimmer(true)
        .angle(10)
        .duration(800)
        .load(R.layout.skeleton_credit)
        .show() }


    /**
     * Errors without a URL are dropped silently; only those with one reach the try-again UI.
     */
    override fun error(throwable: Throwable, errorUrl: String?) {
        if (errorUrl != null) {
            tryAgain?.showError(throwable, errorUrl);
        }
    }

    // Hides the keyboard when the user touches outside the focused search field
    private fun keyboardHidden(editText: EditText){
        binding.keyboardHiddenLyt.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (editText.isFocused) {
                    val outRect = Rect()
                    editText.getGlobalVisibleRect(outRect)
                    // Touch coordinates are raw screen positions, so they are compared against the
                    // field's global visible rect, not its local bounds.
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        // The fragment must be hosted by MainActivity, or this cast throws.
                        UIUtil.hideKeyboard((context as MainActivity), editText)
                        editText.clearFocus()
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so views under the layout still receive
            // it.
            return@setOnTouchListener false
        }
    }

    private fun setCreditFilter(action: Action?){
        try {
            val data = CreditArrayItem.toArrayItem()
            // The default stays -1 when no item in the list has the Action's installment.
            var spinnerPosition = -1
            val installment = action?.installment
            for (i in data.indices) {
                if (data[i].installment == installment) {
                    spinnerPosition = i
                    break
                }
            }
            binding.creditFilter.binding.spinner.setSelection(spinnerPosition)
            // Worked example: amount 25000 formats as "25,000", becomes "25.000" and shows as
            // "25.000 TL"; the range check strips the dots back to "25000", finds it and hides the
            // warning. An amount of 500 gives "500", which is outside the range, so the warning
            // shows.
            val searchText = NumberFormat.getNumberInstance(Locale.US)
                .format(action?.amount).toString().replace(",", ".")
            binding.creditFilter.binding.searchFilter.setText("$searchText TL")
            if (stringRange.contains(searchText.replace(".", ""))) {
                binding.creditFilter.binding.warn.gone()
            } else{
                binding.creditFilter.binding.warn.visible()
            }

        }
         catch (e: Exception) {
        e.printStackTrace()
        }
    }

    private fun setToolbar(){
        binding.toolbar.setTitle(getString(R.string.credit_toolbar_title))
        binding.toolbar.showTitle(true)
    }

    private fun setRecycler(){
        adapter= CreditAdapter(this)
        binding.creditRecycler.layoutManager=LinearLayoutManager(context)
        binding.creditRecycler.isNestedScrollingEnabled=false
        binding.creditRecycler.adapter=adapter
    }

    /**
     * A null action is replaced with a default-constructed Action rather than skipped.
     */
    fun setActionRequest(action:Action?){
        if(action!=null) viewModel?.setActionRequest(action)
        else viewModel?.setActionRequest(Action())
    }

    override fun compareCredit(money: String?, monthly: Int?) {
        try {
            // The raw text is stored before parsing, so it is kept even when the conversion below
            // throws.
            viewModel?.setAmountText(money)
            // Dots are group separators here: "25.000" becomes 25000. Null becomes "", and "" or
            // other non-digit text makes toInt throw into the catch before the installment is
            // updated.
            viewModel?.action?.amount = (money ?: "").replace(".", "").toInt()
            viewModel?.action?.installment = monthly
            // The Action is updated either way, but data is reloaded only for amounts from 1000 to
            // 100000. For example, 500 updates the Action without a request.
            if(stringRange.contains(viewModel?.action?.amount.toString())) {
                viewModel?.viewModelScope?.launch {
                    viewModel?.getData()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun onAcceptClick(url: String?) {
        // With no context the click is ignored.
        context?.let { Router.openOut(it,url,null) }
    }

    override fun onDetailClick(bankId: Int?) {
        viewModel?.viewModelScope?.launch {
                viewModel?.getDetailData(bankId)
            }
        }
}
