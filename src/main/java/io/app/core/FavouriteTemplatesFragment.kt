/*
 * Shows the user's favourite templates in a two-column grid inside the activity's template-picker
 * bottom sheet. onViewCreated finds the views, sets up the grid and the loading shimmer, and calls
 * observeViewModels. That method gets the activity-scoped template holder and the fragment-scoped
 * favourites view model, installs a fresh adapter and re-attaches the observers. The shimmer retry
 * listener, the adapter's retry callback and onResume all run it again; onResume does so only when
 * the application flags a refresh. Tapping a template either shows a locked-template dialog or
 * asks HomeActivity to open it.
 */
package io.app.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnovik.typography.HomeActivity
import com.evnovik.typography.R
import com.evnovik.typography.Models.GlobalClass

class FavouriteTemplatesFragment() : Fragment() {
    @JvmField var templateViewModel: ItemListHolder2? = null
    var favouritesViewModel: FavouritePanelViewModel? = null

    lateinit var recyclerView: RecyclerView
    var shimmerLayout: ShimmerFrameLayout? = null
    lateinit var noFavouriteFoundContainer: RelativeLayout
    var globalApp: GlobalClass? = null
    @JvmField var analytics: FirebaseAnalytics? = null
    var parent: Activity? = null

    @JvmField var adapter: FavouriteAdapter? = null
    @JvmField var items: ArrayList<Any>? = null

    @JvmField var shimmerController: LoadingStateView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onResume() {
        super.onResume()

        /* Reload favourites when the application flags that a refresh is needed */
        val global = requireContext().applicationContext as GlobalClass

        // favouritesViewModel is set only in observeViewModels, so this depends on onViewCreated
        // having run first. The flag is cleared afterwards so that each request causes only one
        // reload.
        if (global.needsRefresh) {
            favouritesViewModel!!.refreshFavourites()
            observeViewModels()
            (requireContext().applicationContext as GlobalClass).needsRefresh = false
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parent = activity
        analytics = FirebaseAnalytics.getInstance(requireContext())
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, null)

        recyclerView = view.findViewById(R.id.favourite_templates_rv)!!
        noFavouriteFoundContainer = view.findViewById(R.id.no_favourite__container)!!
        shimmerLayout = view.findViewById(R.id.shimmer_category_activity)

        // The bottom sheet is looked up in the host activity's layout, not this fragment's view,
        // and the !! throws if it is absent. The behavior returned by from is not kept.
        val builder = parent!!.findViewById<LinearLayout>(R.id.bottom_sheet_template_picker)
        BottomSheetBehavior.from<LinearLayout>(builder!!)
        globalApp = requireActivity().applicationContext as GlobalClass
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        val itemDecoration = ItemOffsetDecoration(
                requireContext(), R.dimen.item_offset
        )
        recyclerView.addItemDecoration(itemDecoration)

        noFavouriteFoundContainer.visibility = View.GONE

        val controller = LoadingStateView(view)
        shimmerController = controller
        controller.shimmerLayout = shimmerLayout
        controller.setState(1, null)
        // A retry runs observeViewModels again, which replaces the adapter and the observers.
        shimmerController!!.retryListener =
                LoadingStateView.RetryListener {
                    observeViewModels()
                }

        observeViewModels()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.activity_home_saved_pannel, container, false)
    }


    /**
     * Each call swaps in a new empty list and adapter, so the old contents disappear until the
     * observers deliver data again. ViewModelProvider hands back the same view model instances on
     * repeated calls for the same owner.
     */
    fun observeViewModels() {

        templateViewModel = ViewModelProvider(requireActivity()).get(ItemListHolder2::class.java)
        favouritesViewModel = ViewModelProvider(this).get(FavouritePanelViewModel::class.java)


        val list = ArrayList<Any>()
        items = list
        val newAdapter = FavouriteAdapter(list)
        adapter = newAdapter
        newAdapter.isLoadingEnabled = true
        newAdapter.isEmptyEnabled = true
        recyclerView.adapter = adapter


        adapter!!.onItemClickListener =
                object : FavouriteAdapter.FavouriteItemListener {
                    override fun onTemplateClick(template: EffectTemplate, holder: FavouriteAdapter.ItemHolder) {
                        /* Show dialog for locked template */
                        if (!globalApp!!.isProUser && template.isProTemplate) {
                            var dialog = LockedTemplateDialog()
                            dialog.show(parentFragmentManager, "LockedTemplateDialog")
                            dialog.dismissCallback = { dismissedTemplate ->
                                if (dismissedTemplate != null) {
                                    (context as HomeActivity).viewPremiumPanelSheet()
                                }
                            }
                        } else activity!!.runOnUiThread(Runnable { (requireActivity() as HomeActivity).openTemplate(template) })
                    }

                    override fun onTemplateBound(item: TemplatePayload, position: Int) {}
                }

        adapter!!.retryCallback = Callback { observeViewModels() }


        // Observers are removed before being added, so repeated calls do not pile up duplicate
        // observers on the view lifecycle owner. If getFavourites returns null, no favourites
        // observer is attached.
        val templatesLiveData = favouritesViewModel!!.getFavourites()
        templatesLiveData?.removeObservers(viewLifecycleOwner)
        templateViewModel!!.items.removeObservers(viewLifecycleOwner)
        // Each emission goes to a new FavouriteTemplatesCallback built around this fragment.
        templatesLiveData?.observe(viewLifecycleOwner, Observer { pagedList ->
            FavouriteTemplatesCallback(this).onChanged(pagedList)
        })



        // Template items get the same treatment, with a new FavouriteObserver for each emission.
        templateViewModel!!.items.observe(viewLifecycleOwner, Observer { pagedList -> FavouriteObserver(this).onChanged(pagedList) })
    }
}
