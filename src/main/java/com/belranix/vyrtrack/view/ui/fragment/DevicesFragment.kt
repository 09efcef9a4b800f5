/*
 * Shows the device list from DevicesViewModel in a RecyclerView and filters it from the search box
 * in the host activity's toolbar. onViewCreated builds the view model and adapter, then
 * setupViewModel requests the devices and observes three LiveData. The list feeds the adapter and
 * devicesCount, the loading flag hides the loader and the refresh spinner, and the error code can
 * raise a toast. onStart shows the toolbar search row and registers this fragment as its listener,
 * so query text reaches the adapter's filter. The back callback registered in onCreate closes that
 * box before the screen is left.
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ferfalk.simplesearchview.SimpleSearchView
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.databinding.FragmentDevicesBinding
import com.belranix.vyrtrack.model.data.DeviceData
import com.belranix.vyrtrack.util.Function
import com.belranix.vyrtrack.view.adapter.DeviceAdapter
import com.belranix.vyrtrack.viewmodel.DevicesViewModel

class DevicesFragment : Fragment(), SimpleSearchView.OnQueryTextListener, SimpleSearchView.SearchViewListener {

    // Tools
    private lateinit var viewBinding: FragmentDevicesBinding
    private lateinit var appContext: Context
    private lateinit var viewModel: DevicesViewModel
    private var function: Function? = null
    private lateinit var simpleSearchView: SimpleSearchView
    private lateinit var deviceAdapter: DeviceAdapter

    // Properties declaration
    private var devicesCount = 0

    // Handling the back button: close the search box first if it is open
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycle, so it only intercepts back presses while this fragment
        // is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // simpleSearchView is only assigned in onStart, so before then this branch is skipped.
            if (::simpleSearchView.isInitialized) {
                // An open search box takes the first back press; the next press leaves the screen.
                if (simpleSearchView.isSearchOpen) {
                    simpleSearchView.closeSearch(true)
                } else {
                    // Disabled first so the re-dispatched press skips this callback.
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
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        viewBinding = FragmentDevicesBinding.inflate(inflater, container, false)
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
        viewModel = ViewModelProvider(this)[DevicesViewModel::class.java]

        // Initiate adapter class; its row buttons open the device screens
        deviceAdapter = DeviceAdapter(appContext)

        // SwipeToRefresh to reload the devices from the API on demand
        viewBinding.srlDevices.setOnRefreshListener {
            // A pull reruns the whole request, and the spinner stops when isLoadingObserver sees
            // the next loading emission.
            setupViewModel()
        }

        // Setup recycler view
        setupUI()

        // Listen the response from the api
        setupViewModel()

    }

    // The searchbox. Set up here rather than in onViewCreated: as the start destination, this
    // view is first created while MainActivity is still inflating its layout, before the main
    // toolbar can be found through the activity.
    override fun onStart() {
        super.onStart()
        // The search row belongs to the activity's toolbar, which other screens share, so this
        // screen turns it on each time it starts.
        activity?.findViewById<RelativeLayout>(R.id.rl_toolbar_main_search)?.visibility =
            View.VISIBLE
        // Needs the main toolbar's search view in the host activity, as FleetsFragment does.
        simpleSearchView = activity?.findViewById<SimpleSearchView>(R.id.ssv_toolbar_main)!!
        // This fragment takes both the query callbacks and the open/close callbacks, and all of
        // them drive the adapter filter.
        simpleSearchView.setOnQueryTextListener(this)
        simpleSearchView.setOnSearchViewListener(this)
    }

    // Setup recycler view
    private fun setupUI() {
        // A vertical, non-reversed list.
        viewBinding.rvDevicesList.layoutManager = LinearLayoutManager(appContext, RecyclerView.VERTICAL, false)
        viewBinding.rvDevicesList.adapter = deviceAdapter
    }

    //Setup viewModel
    private fun setupViewModel() {
        // The loader stays up until isLoadingObserver runs, whatever the result turns out to be.
        viewBinding.rlDevicesLoader.visibility = View.VISIBLE
        // The answer comes back through the LiveData observed below. They are tied to
        // viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.getDevices(appContext)
        // The same observer instances are reused on refresh, so they are not registered twice.
        viewModel.getListDevices().observe(viewLifecycleOwner, isDeviceObserver)
        viewModel.isLoading().observe(viewLifecycleOwner, isLoadingObserver)
        viewModel.getErrorCode().observe(viewLifecycleOwner, isErrorObserver)
    }

    /**
     * The count is the full, unfiltered list size, so filtering in the search box never shows the
     * empty-devices message.
     */
    private val isDeviceObserver = Observer<List<DeviceData>> { response ->
        devicesCount = response.size
        // The empty state is set from the full response, so an empty answer sets devicesCount to 0
        // and shows tvNoDevices.
        checkItemsLength()
        deviceAdapter.updateData(response)
    }
    /**
     * Any emission stops the refresh spinner, hides the loader and rechecks the empty state.
     */
    private val isLoadingObserver = Observer<Boolean> {
        // Both the pull-to-refresh spinner and the full-screen loader are cleared, because either
        // one may have started the request.
        viewBinding.srlDevices.isRefreshing = false
        viewBinding.rlDevicesLoader.visibility = View.GONE
        checkItemsLength()
    }
    /**
     * Only the "error_response" code shows a message; any other code is ignored.
     */
    private val isErrorObserver = Observer<String> { response ->

        when (response) {
            "error_response" -> {
                // Only this toast is shown; the list keeps whatever it last held.
                Toast.makeText(appContext, "Vuelve a cargar la información!", Toast.LENGTH_SHORT).show()
            }
        }

    }

    // Filter the list by vehicle name with the query text
    override fun onQueryTextSubmit(query: String): Boolean {
        if (::deviceAdapter.isInitialized) {
            // Only the adapter's rows are filtered and devicesCount is left alone, so tvNoDevices
            // keeps following the full list.
            deviceAdapter.filter.filter(query)
        }
        return false
    }
    override fun onQueryTextChange(newText: String): Boolean {
        if (::deviceAdapter.isInitialized) {
            // Filtering runs on every keystroke, so the list narrows while typing, with no need to
            // submit.
            deviceAdapter.filter.filter(newText)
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
        if (::deviceAdapter.isInitialized) {
            // An empty query is sent when the search closes, so the list is not left filtered.
            deviceAdapter.filter.filter("")
        }
    }

    /**
     * If there are no devices, will display a custom textView message
     */
    private fun checkItemsLength() {
        // Uses the count of the last full response, not the adapter's filtered rows. For example,
        // 5 devices with a query that matches none still hide the message.
        if(devicesCount == 0) {
            viewBinding.tvNoDevices.visibility = View.VISIBLE
        } else {
            viewBinding.tvNoDevices.visibility = View.GONE
        }
    }
}
