/*
 * Shows the result of a price-change calculation for chosen products: a sticky-header list fed by
 * PCIResultViewModel's adapter, and two bottom sheets with today's price, the past price, the
 * difference and the ratio. The fragment is the view model's delegate. onCreateView builds the
 * view model from the factory, registers itself, and calls load, createProduct and getCount.
 * Results come back through the delegate callbacks requestError, createProduct, setCount,
 * showBottom and shareBrochure. The message field is shared state: showBottom sets it from the
 * ratio's sign and shareBrochure puts it into the text, so sharing before showBottom uses its
 * initial value.
 */
package com.rendaro.rendaro.ui.pci.result

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.PCIClassType
import com.rendaro.rendaro.components.getBetweenTwoDates
import com.rendaro.rendaro.components.horizontalcarouselrecyclerview.HorizontalCarouselRecyclerView
import com.rendaro.rendaro.databinding.FragmentPciResultBinding
import com.rendaro.rendaro.helper.BottomAppBarVisibilityHelper
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.TryAgain
import com.rendaro.rendaro.helper.tryAgain.TryListener
import com.rendaro.rendaro.model.PCICalculate
import com.rendaro.rendaro.ui.category.mv.product.MVPCIProduct
import com.rendaro.rendaro.ui.category.mv.product.MVProductViewModel
import com.rendaro.rendaro.ui.category.mv.product.MvProductFactory
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.pci.main.PCIFragment
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jay.widget.StickyHeadersLinearLayoutManager

class PCIResultFragment : Fragment, PCIResultDelegate {

    /**
     * Set only by the one-argument constructor and never saved to arguments, so it is null after
     * the system recreates this fragment.
     */
    var viewModelFactory: PCIResultViewModelFactory? = null
    var viewModel: PCIResultViewModel? = null
    var mvProductViewModel: MVProductViewModel? = null
    var tryAgain: TryAgain? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var bottomSheetBehaviorOpen: BottomSheetBehavior<*>
    var binding: FragmentPciResultBinding? = null
    var headerLinearLayout: StickyHeadersLinearLayoutManager<*>? = null
    /**
     * Word for the direction of change that goes into the share text; showBottom overwrites it.
     */
    var message = "artışı "

    /**
     * The system uses the no-argument constructor when it recreates the fragment. The factory, with
     * the chosen products, is then null: no view model is made and the screen closes.
     */
    constructor()
    constructor(
        viewModelFactory: PCIResultViewModelFactory,
    ) : super(){
        this.viewModelFactory = viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so they do not outlive the view; later callbacks use safe calls
        // and then do nothing.
        binding = null
        headerLinearLayout = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPciResultBinding.inflate(inflater, container, false)
        // Returns the instance already in this fragment's store if there is one; otherwise it
        // builds one with the factory. cancelFragment and createProduct both clear that store.
        viewModel = viewModelFactory?.let {
            ViewModelProvider(this, it).get(PCIResultViewModel::class.java)
        }
        viewModel?.setDelegate(this)
        // With no factory, viewModel stays null and every viewModel call below is skipped while
        // the router closes the screen.
        if (viewModelFactory == null) Router.closeFragment(this)
        // Consume all touches so they don't pass through to views underneath
        binding?.root?.setOnTouchListener { v, event -> true }
        headerLinearLayout = StickyHeadersLinearLayoutManager<RecyclerView.Adapter<*>>(context)
        // Retry only calls load again; createProduct and getCount are not repeated.
        tryAgain = AppHelper.createTryAgain(context, viewLifecycleOwner, object : TryListener {
            override fun tryAgain() {
                viewModel?.load()
            }
        }, "PCIResult")
        val offsetDecoration = HorizontalCarouselRecyclerView.BottomOffsetDecoration(AppHelper.toPx(140f), 4)
        binding?.pciResultRecycler?.apply {
            this@apply.setHasFixedSize(true)
            this@apply.adapter = viewModel?.adapter
            this@apply.layoutManager = headerLinearLayout
            this@apply.addItemDecoration(offsetDecoration)
        }

        // The view model answers these three calls through the delegate methods below.
        viewModel?.load()
        viewModel?.createProduct()
        viewModel?.getCount()

        // Pull-to-refresh only hides the spinner; nothing is reloaded.
        binding?.pciResultSwipeContainer?.setOnRefreshListener {
            binding?.pciResultSwipeContainer?.isRefreshing = false
        }

        binding?.toolbarBackFrame?.setOnClickListener {
            cancelFragment()
        }
        binding?.toolbarCloseFrame?.setOnClickListener {
            closeFragment()
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the binding or the sheet's coordinator is missing; binding is already
        // set because onCreateView runs first.
        bottomSheetBehavior = binding?.calculateBottomSheet?.pciCoordinator?.let {
            BottomSheetBehavior.from(it)
        }!!
        bottomSheetBehaviorOpen = binding?.calculateBottomOpenSheet?.pciCoordinator2?.let {
            BottomSheetBehavior.from(it)
        }!!
        // Toggles the first sheet: an expanded sheet collapses and any other state expands, so a
        // sheet that starts collapsed opens on entry.
        bottomSheetBehavior.state =
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
        binding?.pciResultRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A clear scroll either way collapses the first sheet. For example, dy = 25 or dy
                // = -20 collapses it, and dy = 10 leaves it. The second sheet is never touched
                // here.
                if (dy > 20) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else if (dy < -15) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        })
        // The share text is built later in shareBrochure, when the view model calls back.
        binding?.shareBtn?.setOnClickListener {
            viewModel?.shareBrochure()
            AppHelper.analytics(requireContext(), getString(R.string.analytics_pci_result_share), "PCIResultFragment")
        }

        (activity as MainActivity).bottomTabController = false
        (activity as MainActivity).setMenu(true)
        // Together with the two MainActivity casts above, which throw if the host is another
        // activity, this hides the app's bottom bar. onResume repeats it.
        BottomAppBarVisibilityHelper.visibility(requireContext(), false)

    }

    override fun requestError(e: Throwable, url: String?) {
        // Errors without a URL are dropped, and no retry view is shown.
        if (url != null) {
            tryAgain?.showError(e, url)
        }
    }


    override fun createProduct(factory: MvProductFactory, productCode: Int?, infoText: String) {
        // The store is cleared right after this. That calls onCleared on every view model in it,
        // this screen's PCIResultViewModel included, and empties the store. The fields keep their
        // references, but the next get builds new instances.
        mvProductViewModel =
            ViewModelProvider(this, factory).get(MVProductViewModel::class.java)
        viewModelStore.clear()
        // A null product code adds no section.
        productCode?.let {
            val product = MVPCIProduct(it, mvProductViewModel!!, this.viewLifecycleOwner, infoText, PCIClassType.PCI_RESULT, viewModel?.getPciCellController())
            viewModel?.addSection(product)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setCount(count: Int) {
        // For example, 12 is shown as "12 ürün".
        binding?.conclusionTextValue?.text = "$count ürün"
    }

    @SuppressLint("SetTextI18n")
    override fun showBottom(pciCalculate: PCICalculate, count: Int, dateRange: String) {
        binding?.calculateBottomSheet?.todayPrice?.textSize = 16F
        // A null price sets null text, so the view is empty.
        binding?.calculateBottomSheet?.todayPrice?.text =
            pciCalculate.todayPrice?.let { AppHelper.fixPriceTL(it, 16, 11, 11) }

        binding?.calculateBottomSheet?.historyPrice?.textSize = 16F
        binding?.calculateBottomSheet?.historyPrice?.text =
            pciCalculate.historyPrice?.let { AppHelper.fixPriceTL(it, 16, 11, 11) }

        binding?.calculateBottomSheet?.historyText?.text = dateRange

        binding?.calculateBottomSheet?.changePrice?.textSize = 20F
        binding?.calculateBottomSheet?.changePrice?.text =
            pciCalculate.diffirence?.let { AppHelper.fixPriceTL(it, 20, 16, 16) }

        binding?.calculateBottomSheet?.ratioValue?.textSize = 20F
        // The sign is dropped (-7 shows as "%7"); the direction is shown by the icon chosen below.
        binding?.calculateBottomSheet?.ratioValue?.text =
            pciCalculate.countRatio?.let { "%" + Math.abs(it) }

        // A zero or null ratio gets the down icon; the shared text then speaks of a change.
        if ((pciCalculate.countRatio ?: 0) > 0) {
            binding?.calculateBottomSheet?.ratioImage?.let {
                Glide.with(it).load(R.drawable.ic_pci_up).into(it)
            }
            message = "artışı "
        } else {
            binding?.calculateBottomSheet?.ratioImage?.let {
                Glide.with(it).load(R.drawable.ic_pci_down).into(it)
            }
            // For example, a ratio of -3 picks the decrease word, while 0 or null picks the
            // neutral change word.
            message = if ((pciCalculate.countRatio ?: 0) < 0) "azalışı " else "değişimi "
        }

        binding?.calculateBottomSheet?.dateTextView?.text =
            viewModel?.getDateType()?.let { it.getBetweenTwoDates() }.toString()

        binding?.calculateBottomSheet?.infoTextView?.text =
            "Tarihleri Arasında $count Ürün İçin Değişim Oranı"
        // A null or empty URL leaves whatever image was loaded before.
        if (!pciCalculate.imageUrl.isNullOrEmpty()) {
            binding?.calculateBottomSheet?.pciLineImage?.let {
                Glide.with(requireActivity()).load(pciCalculate.imageUrl).into(it)
            }
        }

        /**
            OPEN BOTTOM SHEET
         */
        binding?.calculateBottomOpenSheet?.changePrice2?.textSize = 20F
        // The open sheet repeats the difference and ratio with the same formatting, but it does
        // not change message.
        binding?.calculateBottomOpenSheet?.changePrice2?.text =
            pciCalculate.diffirence?.let { AppHelper.fixPriceTL(it, 20, 16, 16) }

        binding?.calculateBottomOpenSheet?.ratioValue2?.textSize = 20F
        binding?.calculateBottomOpenSheet?.ratioValue2?.text =
            pciCalculate.countRatio?.let { "%" + Math.abs(it) }

        // Same sign rule as the first sheet: zero or null shows the down icon.
        if ((pciCalculate.countRatio ?: 0) > 0) {
            binding?.calculateBottomOpenSheet?.ratioImage2?.let {
                Glide.with(it).load(R.drawable.ic_pci_up).into(it)
            }
        } else {
            binding?.calculateBottomOpenSheet?.ratioImage2?.let {
                Glide.with(it).load(R.drawable.ic_pci_down).into(it)
            }
        }


    }

    private fun closeFragment(){
        // Reads the fragment and index of the router's "PCIFragment" entry with two separate
        // lookups.
        val fragment = Router.getFragmentController("PCIFragment").fragment
        val index = Router.getFragmentController("PCIFragment").index
        // Goes back to that entry only when it holds a PCIFragment and the current fragment is not
        // one; otherwise the close button does nothing.
        if (fragment != null &&
            fragment is PCIFragment &&
            Router.getFragment() !is PCIFragment)
        {
            Router.backStackIndex(index, requireContext())
        }
    }

    private fun cancelFragment(){
        // Clears this fragment's view models before popping, so onCleared runs on them first.
        viewModelStore.clear()
        if(activity is MainActivity)
            (activity as MainActivity).onBackPressed()
    }

    override fun shareBrochure(pciCalculate: PCICalculate, count: Int){
        // The text names the range the index was computed over
        val period = when (viewModel?.getDateType()) { "1H" -> "haftalık"; "1A" -> "aylık"; "6A" -> "6 aylık"; else -> "yıllık" }
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name))
        share.putExtra(Intent.EXTRA_SUBJECT, "Popüler ürünler için yıllık fiyat değişimi hesapla")
        // For example, count 5, "1H" and ratio -4 after showBottom give "Seçtiğim 5 üründeki
        // haftalık fiyat azalışı %4!". A null ratio leaves the percent part empty.
        share.putExtra(
            Intent.EXTRA_TEXT,
            "Seçtiğim $count üründeki $period fiyat $message${pciCalculate.countRatio?.let { "%" + Math.abs(it) }.orEmpty()}! \n#shopsoyler\n" +
                    "https://www.shop.example/yillik-fiyat-degisimleri/")
        startActivity(Intent.createChooser(share, "Ürünleri seç, yıllık fiyat\n" +
                "değişimini hesapla!"))
    }

    override fun onResume() {
        // Applied again on each resume, so the bar stays hidden when the user comes back to this
        // screen.
        super.onResume()
        (activity as MainActivity).bottomTabController = false
        (activity as MainActivity).setMenu(true)
        BottomAppBarVisibilityHelper.visibility(requireContext(), false)
    }
}
