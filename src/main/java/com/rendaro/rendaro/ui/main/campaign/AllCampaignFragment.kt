/*
 * The fragment inflates its layout, gets a fragment-scoped view model through the factory and
 * observes its campaign LiveData. It starts a load with the refresh spinner on. The view model
 * runs the ?a=ac request off the main thread and posts the parsed result, or null on failure, back
 * on the main thread. Each posted value stops the spinner and sets a new adapter. Pull-to-refresh
 * repeats the same load.
 */
package com.rendaro.rendaro.ui.main.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonElement
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.components.toolbar.Toolbar
import com.rendaro.rendaro.databinding.FragmentAllCampaignBinding
import com.rendaro.rendaro.model.AllCampaign
import com.rendaro.rendaro.util.JsonCast
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Every running campaign (?a=ac), opened by the home's "all campaigns" button; pull to refresh.
 */
class AllCampaignFragment : Fragment() {
    private var binding: FragmentAllCampaignBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentAllCampaignBinding.inflate(inflater, container, false)
        this.binding = binding
        // Returning true consumes every touch on the root, so taps on empty areas do not fall
        // through to views underneath.
        binding.root.setOnTouchListener { _, _ -> true }
        // The view model is scoped to this fragment and survives configuration changes; the
        // factory supplies its service.
        val viewModel = ViewModelProvider(this, AllCampaignViewModelFactory(RendaroService(RetrofitManager.retrofit)))[AllCampaignViewModel::class.java]
        binding.toolbar.setBackListener(object : Toolbar.BackListener {
            override fun goBack() {
                activity?.onBackPressed()
            }
        })
        binding.campaignRecycler.layoutManager = LinearLayoutManager(context)
        binding.swipeLayout.setOnRefreshListener { viewModel.load() }
        // Bound to the view's lifecycle, so updates stop when the view is destroyed. A null
        // result, from failure or parsing, shows an empty list.
        viewModel.allCampaign.observe(viewLifecycleOwner) {
            binding.swipeLayout.isRefreshing = false
            binding.campaignRecycler.adapter = MainCampaignAdapter(it?.campaigns ?: listOf())
        }
        // The spinner is turned on by hand because the first load does not come from a pull.
        binding.swipeLayout.isRefreshing = true
        viewModel.load()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held by the fragment.
        binding = null
    }
}

class AllCampaignViewModel(private val service: RendaroService) : ViewModel() {
    /** The campaigns, or null when the request failed. */
    val allCampaign = MutableLiveData<AllCampaign?>()

    fun load() {
        // No parameters; the request runs on the IO scheduler and results arrive on the main
        // thread, where setValue must be called.
        service.getRequest("?a=ac", HashMap<String, Any?>()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<JsonElement> {
                override fun onCompleted() {}
                // Posting null still reaches the observer, which stops the spinner.
                override fun onError(e: Throwable) = allCampaign.setValue(null)
                override fun onNext(t: JsonElement) = allCampaign.setValue(JsonCast.castClass(t, AllCampaign::class.java))
            })
    }
}

/**
 * Ignores modelClass and always builds an AllCampaignViewModel.
 */
class AllCampaignViewModelFactory(private val service: RendaroService) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AllCampaignViewModel(service) as T
}
