/*
 * Shows the fleets list in a RecyclerView fed by FleetsViewModel, with a toolbar search box that
 * filters the adapter and taps that open the fleet map. onViewCreated wires the activity's shared
 * search view, swipe-to-refresh and the adapter, then setupViewModel starts a fetch and attaches
 * three LiveData observers bound to the view lifecycle. The list observer stores fleetsCount,
 * which checkItemsLength uses to switch between the empty message and the buttons container. The
 * back callback added in onCreate closes an open search before letting the back press go through.
 */
package com.belranix.vyrtrack.view.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ferfalk.simplesearchview.SimpleSearchView
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.databinding.FragmentFleetsBinding
import com.belranix.vyrtrack.model.data.FleetData
import com.belranix.vyrtrack.util.Function
import com.belranix.vyrtrack.view.adapter.FleetAdapter
import com.belranix.vyrtrack.view.callback.IFleetCallback
import com.belranix.vyrtrack.viewmodel.FleetsViewModel

class FleetsFragment : Fragment(), SimpleSearchView.OnQueryTextListener, SimpleSearchView.SearchViewListener, IFleetCallback {

    // Tools
    private lateinit var viewBinding: FragmentFleetsBinding
    private lateinit var appContext: Context
    private lateinit var viewModel: FleetsViewModel
    private var function: Function? = null
    private lateinit var simpleSearchView: SimpleSearchView
    private lateinit var fleetAdapter: FleetAdapter

    // Properties declaration
    private var fleetsCount = 0

    // Handling the back button: close the search box first if it is open
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as owner ties the callback to the fragment's lifecycle. Until onViewCreated
        // has set simpleSearchView, a back press is consumed and does nothing.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (::simpleSearchView.isInitialized) {
                if (simpleSearchView.isSearchOpen) {
                    simpleSearchView.closeSearch(true)
                } else {
                    // The callback disables itself before re-dispatching so the dispatcher skips
                    // it and the next handler takes the press. It stays disabled afterwards, so
                    // later back presses no longer close the search first.
                    this.isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentFleetsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    // When the view is created, only execute those actions
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get the context from the view
        appContext = view.context

        // Initiate function class
        function = Function()

        // Create an instance of viewmodel for this fragment
        viewModel = ViewModelProvider(this)[FleetsViewModel::class.java]

        // Initiate adapter class
        fleetAdapter = FleetAdapter(this, appContext)

        // Redirect to show the general fleet map
        viewBinding.lyFleetsViewMap.setOnClickListener {
            navigationFleetMap("all", "General")
        }

        // The searchbox
        activity?.findViewById<RelativeLayout>(R.id.rl_toolbar_main_search)?.visibility =
            View.VISIBLE
        // The search view belongs to the activity toolbar, not to this fragment's layout; the !!
        // throws if the activity has no such view.
        simpleSearchView = activity?.findViewById<SimpleSearchView>(R.id.ssv_toolbar_main)!!
        simpleSearchView.setOnQueryTextListener(this)
        simpleSearchView.setOnSearchViewListener(this)

        // SwipeToRefresh to reload the fleets from the API on demand
        viewBinding.srlFleets.setOnRefreshListener {
            // A refresh re-runs the whole fetch. LiveData ignores an observer already added with
            // the same owner, so repeated refreshes do not stack observers.
            setupViewModel()
        }

        // Setup recycler view
        setupUI()

        // Listen the response from the api
        setupViewModel()

    }

    // Setup recycler view
    private fun setupUI() {
        viewBinding.rvFleetsList.layoutManager = LinearLayoutManager(appContext, RecyclerView.VERTICAL, false)
        viewBinding.rvFleetsList.adapter = fleetAdapter
    }

    //Setup viewModel
    private fun setupViewModel() {
        // The loader shown here is hidden only by isLoadingObserver.
        viewBinding.rlFleetsLoader.visibility = View.VISIBLE
        viewModel.getFleets(appContext)
        viewModel.getListFleet().observe(viewLifecycleOwner, isFleetObserver)
        viewModel.isLoading().observe(viewLifecycleOwner, isLoadingObserver)
        viewModel.getErrorCode().observe(viewLifecycleOwner, isErrorObserver)
    }

    /**
     * The observers are fields so every setupViewModel call passes the same instances.
     */
    private val isFleetObserver = Observer<List<FleetData>> { response ->
        fleetsCount = response.size
        checkItemsLength()
        fleetAdapter.updateData(response)
    }
    private val isLoadingObserver = Observer<Boolean> {
        // The emitted value is not read: any loading update, true or false, stops the refresh
        // spinner and hides the loader.
        viewBinding.srlFleets.isRefreshing = false
        viewBinding.rlFleetsLoader.visibility = View.GONE
        checkItemsLength()
    }
    /**
     * Only the code "error_response" shows a toast; any other code is ignored.
     */
    private val isErrorObserver = Observer<String> { response ->

        when (response) {
            "error_response" -> {
                Toast.makeText(appContext, "Vuelve a cargar la información!", Toast.LENGTH_SHORT).show()
            }
        }

    }

    private fun navigationFleetMap(fleetId: String, fleetDesc: String) {
        // The map destination receives its fleet through these two keys; the general map button
        // sends "all" with "General".
        val fleetBundle = bundleOf("fleetId" to fleetId, "fleetDesc" to fleetDesc)
        findNavController().navigate(R.id.navigation_fleets_map, fleetBundle)
    }

    /**
     * @param fleetData The clicked fleet
     *
     * Navigates to the map of the clicked fleet
     */
    override fun onItemClicked(fleetData: FleetData, position: Int) {
        navigationFleetMap(fleetData.id, fleetData.desc)
    }

    // Filter the list with the query text
    override fun onQueryTextSubmit(query: String): Boolean {
        if (::fleetAdapter.isInitialized) {
            // The adapter's Filter runs asynchronously, so the list updates after this call
            // returns.
            fleetAdapter.filter.filter(query)
        }
        return false
    }
    override fun onQueryTextChange(newText: String): Boolean {
        if (::fleetAdapter.isInitialized) {
            fleetAdapter.filter.filter(newText)
        }
        return true
    }
    override fun onQueryTextCleared(): Boolean {
        return true
    }

    override fun onSearchViewShownAnimation() {
    }

    override fun onSearchViewShown() {
    }

    override fun onSearchViewClosedAnimation() {

    }

    override fun onSearchViewClosed() {
        if (::fleetAdapter.isInitialized) {
            // Filtering with an empty string when the box closes replaces whatever query was last
            // applied.
            fleetAdapter.filter.filter("")
        }
    }

    /**
     * If there are no fleets, will display a custom textView message and hide the buttons container
     */
    private fun checkItemsLength() {
        // fleetsCount is the size of the last full response, not of the filtered list. A search
        // matching nothing out of 5 fleets keeps the buttons shown. Before any response arrives
        // the count is 0, so a loading update shows the empty message.
        if(fleetsCount == 0) {
            viewBinding.tvNoFleets.visibility = View.VISIBLE
            viewBinding.rlContainerButtons.visibility = View.GONE
        } else {
            viewBinding.tvNoFleets.visibility = View.GONE
            viewBinding.rlContainerButtons.visibility = View.VISIBLE
        }
    }
}
