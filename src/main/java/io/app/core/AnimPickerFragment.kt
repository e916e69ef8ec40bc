/*
 * Shows entries in a two-column staggered grid and loads them in pages through an
 * EntriesViewModel. onViewCreated binds the views and grid layout, reads the category argument,
 * then calls setupViewModel. setupViewModel picks a ViewModel instance keyed by that category and
 * installs the adapter and scroll listener. When the stored list is empty, it seeds default picker
 * ids and starts the first fetches. The scroll listener asks for one more page when the end of the
 * grid comes into view. Observers then push list and state changes back into the fragment.
 */
package io.app.core

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnovik.typography.R
import com.evnovik.typography.Models.GlobalClass
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

class AnimPickerFragment : Fragment() {

    lateinit var app: GlobalClass
    /**
     * Stays null when the argument is absent or cannot be read; a null value selects the unkeyed
     * ViewModel.
     */
    @JvmField var categoryId: String? = null

    // Views
    lateinit var recyclerView: RecyclerView
    var shimmerLayout: ShimmerFrameLayout? = null
    @JvmField var retryContainer: LinearLayout? = null
    @JvmField var retryButton: MaterialButton? = null
    lateinit var analytics: FirebaseAnalytics
    lateinit var dataSource: AnalyticsHelper

    // Adapter
    lateinit var adapter: TemplateAdapter2

    // ViewModel
    lateinit var viewModel: EntriesViewModel

    // Layout / scroll state
    lateinit var layoutManager: StaggeredGridLayoutManager
    lateinit var loadingController: LoadingStateView

    /**
     * Set from the layout manager's child count, the number of views currently laid out, not from
     * an adapter position.
     */
    var firstVisibleItem: Int = 0
    var staggeredFirstVisible: Int = 0
    var totalItemCount: Int = 0
    /**
     * Cleared as soon as a page request is made; nothing in this class sets it back to true.
     */
    @JvmField var hasMore: Boolean = true


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_home_raw_pannel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException unless the application class is GlobalClass.
        app = requireContext().applicationContext as GlobalClass

        val params = Bundle()

        analytics = FirebaseAnalytics.getInstance(requireContext())
        analytics.logEvent(StringDecryptor.decrypt(4189139355199547307L), null)
        dataSource = AnalyticsHelper(requireContext(), null, null, null)

        // The `!!` fails fast with a NullPointerException if the inflated layout lacks this id.
        recyclerView = view.findViewById(R.id.rv_anim_picker)!!
        shimmerLayout = view.findViewById(R.id.shimmer_home_raw_panel)
        retryContainer = view.findViewById(R.id.home_raw_panel_retry_container)
        retryButton = view.findViewById(R.id.hrp_bottom_retry_btn)

        recyclerView.addItemDecoration(SpacingItemDecoration(8, 2))
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = layoutManager

        loadingController = LoadingStateView(view).apply {
            shimmerLayout = this@AnimPickerFragment.shimmerLayout
            retryListener = PanelRetryListener(this@AnimPickerFragment)
        }

        ArrayList<Any>()

        // requireArguments throws IllegalStateException when no arguments were set; the catch logs
        // it and leaves categoryId null.
        try {
            categoryId = requireArguments().getString(StringDecryptor.decrypt(4189138951472621483L))
        } catch (e: Exception) {
            Log.e(StringDecryptor.decrypt(4189138917112883115L), StringDecryptor.decrypt(4189138861278308267L), e)
        }

        // Must run after recyclerView and layoutManager are assigned, because it attaches the
        // adapter and the scroll listener to them.
        setupViewModel()
        Log.i(StringDecryptor.decrypt(4189138788263864235L), StringDecryptor.decrypt(4189138732429289387L) + categoryId)
    }

    private fun setupViewModel() {
        val catId = categoryId
        // Each non-null category id becomes the ViewModel key, so every category keeps its own
        // instance in this fragment's store.
        if (catId == null) {
            viewModel = ViewModelProvider(this).get(EntriesViewModel::class.java)
        } else {
            viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(catId, EntriesViewModel::class.java)
        }
        adapter = TemplateAdapter2(mutableListOf())
        recyclerView.adapter = adapter
        adapter.listener = PickerItemClickListener(this)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            public override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                StringDecryptor.decrypt(4189154799901943723L)
                firstVisibleItem = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                // Returns one position per span, two here; only the first span's position is used.
                val sizes = layoutManager.findFirstVisibleItemPositions(null)
                if (sizes.isNotEmpty()) {
                    staggeredFirstVisible = sizes[0]
                }
                // Request the next page once, when the end of the list comes into view
                if (hasMore && (firstVisibleItem + staggeredFirstVisible) >= totalItemCount) {
                    hasMore = false
                    Log.d(StringDecryptor.decrypt(4189154744067368875L), StringDecryptor.decrypt(4189154688232794027L))
                    // A new single-thread executor is made for each request; shutdown lets the
                    // queued task finish and then ends the thread.
                    Executors.newSingleThreadExecutor().apply { execute(EntriesPageRunnable(viewModel, 3)); shutdown() }
                }
            }
        })
        viewModel.categoryId = categoryId
        // The ViewModel can outlive the view, so existing state is kept and only a missing one is
        // created.
        if (viewModel.entriesState == null) {
            viewModel.entriesState = MutableFlag<List<Any?>>().also { it.setValue(mutableListOf()) }
        }
        val currentItems = viewModel.entriesState!!.getValue()!!
        // Only an empty list triggers the initial load, so a recreated view reuses the entries
        // already held.
        if (currentItems.isEmpty()) {
            viewModel.pickerIds.clear()
            viewModel.pickerIds.addAll(DefaultPickerIds.ids)
            viewModel.fetchEntries(StringDecryptor.decrypt(4189170429287933867L), null)
            Executors.newSingleThreadExecutor().apply { execute(EntriesFetchRunnable(viewModel, 2)); shutdown() }
            viewModel.viewModelScope.launch {
                loadEntries(viewModel)
            }
        }
        // Both observers are bound to viewLifecycleOwner and stop receiving updates when the view
        // is destroyed.
        viewModel.entriesState!!.observe(viewLifecycleOwner, PickerListObserver(this))
        viewModel.state().observe(viewLifecycleOwner, StateEventHandler(this))
    }

    companion object {
        const val INITIAL_PAGE_INDEX = 0

        init {
            StringDecryptor.decrypt(4189137001557469099L)
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
