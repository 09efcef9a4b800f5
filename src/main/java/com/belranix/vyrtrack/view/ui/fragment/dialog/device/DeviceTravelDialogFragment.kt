/*
 * Shows a full-screen dialog that lists one device's travels for a single chosen day and opens a
 * map for a tapped travel. The arguments supply the device id, the title and an optional preset
 * day. The day is kept as dd/MM/yyyy in filterStartDate and filterEndDate, then rewritten into
 * params as a yyyy-MM-dd range from 00:00:00 to 23:59:59 and sent through the view model.
 * Observers on the view model's travel list, loading flag and error code fill the adapter, hide
 * the loader and switch the empty message. initializeParamsForService must run before each
 * setupViewModel, because the request reads the shared params object.
 */
package com.belranix.vyrtrack.view.ui.fragment.dialog.device

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.databinding.DeviceTravelDialogFragmentBinding
import com.belranix.vyrtrack.util.Function
import com.belranix.vyrtrack.view.adapter.DeviceTravelAdapter
import com.belranix.vyrtrack.view.callback.IDeviceTravelCallback
import com.belranix.vyrtrack.viewmodel.DeviceTravelDialogViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Receives row taps from DeviceTravelAdapter through IDeviceTravelCallback and the picked day
 * through OnDateSetListener.
 */
class DeviceTravelDialogFragment: DialogFragment(), IDeviceTravelCallback, DatePickerDialog.OnDateSetListener {

    lateinit var viewBinding: DeviceTravelDialogFragmentBinding
    lateinit var viewModel: DeviceTravelDialogViewModel
    lateinit var function: Function
    lateinit var appContext: Context
    lateinit var params: JSONObject

    lateinit var deviceTravelAdapter: DeviceTravelAdapter

    /**
     * Holds the row count of the latest result, or 0 after an error; checkItemsLength reads it to
     * choose between the list and the empty message.
     */
    private var eventsCount: Int = 0

    /**
     * getDateTimeCalendar fills these from the current clock, and the date picker opens on day,
     * month and year.
     */
    private var day = 0
    private var month: Int = 0
    private var year: Int = 0
    private var hour: Int = 0
    private var minute: Int = 0
    /**
     * Holds the day picked in onDateSet, with the month stored one-based.
     */
    private var savedDay = 0
    private var savedMonth: Int = 0
    private var savedYear: Int = 0
    private var statusDatePicker = ""

    lateinit var deviceId: String
    lateinit var deviceDesc: String
    lateinit var deviceDate: String

    /**
     * Both are dd/MM/yyyy strings and every path here sets them to the same day, so each request
     * covers exactly one day.
     */
    private var filterStartDate = ""
    private var filterEndDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DeviceTravelDialogFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this)[DeviceTravelDialogViewModel::class.java]
        appContext = view.context

        params = JSONObject()

        function = Function()

        deviceTravelAdapter = DeviceTravelAdapter(this, appContext)

        // A missing key falls back to the empty string. initializeDate treats an empty deviceDate
        // as "no preset day".
        deviceId = arguments?.getString("deviceId", "").toString()
        deviceDesc = arguments?.getString("deviceDesc", "").toString()
        deviceDate = arguments?.getString("deviceDate", "").toString()

        viewBinding.toolbar.rlToolbarFragmentLayoutExit.setOnClickListener {
            dismiss()
        }

        viewBinding.toolbar.tvToolbarFragmentLayoutTitle.text = deviceDesc

        // Disabled toolbar buttons.
        viewBinding.toolbar.rlToolbarFragmentLayoutPlayer.visibility = View.GONE
        viewBinding.toolbar.rlToolbarFragmentLayoutMap.visibility = View.GONE

        // Start Date Picker.
        viewBinding.lyDeviceTravelStartDate.setOnClickListener {
            statusDatePicker = "start_date"
            getDateTimeCalendar()
            DatePickerDialog(appContext, this, year, month, day).show()
        }

        // Search Button.
        viewBinding.lyDeviceTravelSearch.setOnClickListener {
            initializeParamsForService()
            setupViewModel()
        }

        // Swipe Refresh Layout.
        viewBinding.srlDeviceTravel.setOnRefreshListener {
            // A pull to refresh only stops the spinner; it does not start a new request.
            viewBinding.srlDeviceTravel.isRefreshing = false
        }

        // The date must be set before the params are built from it, and the adapter is attached
        // before the first result can arrive.
        initializeDate()
        initializeParamsForService()
        setupUI()
        setupViewModel()

    }

    private fun initializeDate() {
        // The value from function.getDate is the default day; a non-empty deviceDate replaces it
        // for both ends of the range.
        filterStartDate = function.getDate("dd/MM/yyyy")
        filterEndDate = filterStartDate

        if (deviceDate.isNotEmpty()) {
            filterStartDate = deviceDate
            filterEndDate = deviceDate
        }

        viewBinding.tvDeviceTravelStartDate.text = filterStartDate
    }

    private fun initializeParamsForService() {
        val paramsStartDate = function.changeDateFormat(filterStartDate, "dd/MM/yyyy", "yyyy-MM-dd")
        val paramsEndDate = function.changeDateFormat(filterEndDate, "dd/MM/yyyy", "yyyy-MM-dd")

        // put overwrites existing keys, so reusing params for each search replaces the previous
        // range. For example, 05/03/Y becomes date_start "Y-03-05 00:00:00" and date_end "Y-03-05
        // 23:59:59".
        params.put("device", deviceId)
        params.put("date_start", "$paramsStartDate 00:00:00")
        params.put("date_end", "$paramsEndDate 23:59:59")
    }

    private fun getDateTimeCalendar() {
        val cal: Calendar = Calendar.getInstance()
        day = cal.get(Calendar.DAY_OF_MONTH)
        month = cal.get(Calendar.MONTH)
        year = cal.get(Calendar.YEAR)
        // Calendar.HOUR is the 12-hour field, so hour ranges from 0 to 11.
        hour = cal.get(Calendar.HOUR)
        minute = cal.get(Calendar.MINUTE)
    }

    private fun setupUI() {
        val recyclerView = viewBinding.rvDeviceTravelList

        recyclerView.layoutManager = LinearLayoutManager(appContext, RecyclerView.VERTICAL, false)
        recyclerView.adapter = deviceTravelAdapter
    }

    /**
     * Each call shows the loader and starts a request. The observers are the same property
     * instances with the same owner each time, which LiveData accepts without adding them again.
     */
    private fun setupViewModel() {
        viewBinding.rlDeviceTravelLoader.visibility = View.VISIBLE

        viewModel.getTravels(appContext, params)

        viewModel.listTravels.observe(viewLifecycleOwner, isDeviceTravelObserver)
        viewModel.isLoading().observe(viewLifecycleOwner, isLoadingObserver)
        viewModel.errorCode.observe(viewLifecycleOwner, isErrorObserver)
    }

    private val isDeviceTravelObserver = Observer<List<Any>> { response ->
        eventsCount = response.size

        checkItemsLength()

        deviceTravelAdapter.updateData(response)
    }

    /**
     * The Boolean value is ignored, so any loading update hides both the loader and the refresh
     * spinner.
     */
    private val isLoadingObserver = Observer<Boolean> {
        viewBinding.srlDeviceTravel.isRefreshing = false
        viewBinding.rlDeviceTravelLoader.visibility = View.GONE
    }

    /**
     * Any error code empties the adapter and shows the empty message.
     */
    private val isErrorObserver = Observer<String> { response ->
        eventsCount = 0

        checkItemsLength()
        deviceTravelAdapter.clearData()

        when(response) {
            "error_exception",
            "error_response",
            "error_data" -> {
                viewBinding.rvDeviceTravelList.visibility = View.GONE
            }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        savedDay = dayOfMonth
        // DatePicker months are zero-based, so monthOfYear 2 is stored as 3.
        savedMonth = monthOfYear + 1
        savedYear = year

        // This resets the fields to the current clock, so the picker opens on the current day
        // again rather than on the last pick.
        getDateTimeCalendar()

        // Built without zero padding: dayOfMonth 5 and monthOfYear 2 give "5/3/" plus the year. It
        // is then passed through changeDateFormat with dd/MM/yyyy on both sides.
        val tempDateString = "$savedDay/$savedMonth/$savedYear"
        val selectedDate = function.changeDateFormat(tempDateString, "dd/MM/yyyy", "dd/MM/yyyy")

        viewBinding.tvDeviceTravelStartDate.text = selectedDate

        // Start and end are set to the same day, so the search covers the picked day alone.
        filterStartDate = selectedDate.toString()
        filterEndDate = selectedDate.toString()

        // Call Service Here.
        initializeParamsForService()
        // This runs the same search path as the Search button, now for the picked day.
        setupViewModel()
    }

    private fun checkItemsLength() {
        // A count of 0 shows tvNoEvents and hides the list; any other count does the reverse.
        if (eventsCount == 0) {
            viewBinding.tvNoEvents.visibility = View.VISIBLE
            viewBinding.rvDeviceTravelList.visibility = View.GONE
        } else {
            viewBinding.tvNoEvents.visibility = View.GONE
            viewBinding.rvDeviceTravelList.visibility = View.VISIBLE
        }
    }

    override fun onItemClicked(data: String, index: Int) {
        // The tapped row's span: from its first time, on the day searched, for its duration.
        val travel = viewModel.listTravels.value!![index]
        val start = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).parse("$filterStartDate ${travel.time.substringBefore(" - ")}")!!
        val serviceFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // The text before " - " in travel.time is read as the start time on the searched day, and
        // accumulation_time is added as seconds. For example, start 08:15:00 with
        // accumulation_time 2700 gives dateEnd 09:00:00.
        val mapBundle = bundleOf(
            "deviceId" to deviceId,
            "deviceDesc" to deviceDesc,
            "dateStart" to serviceFormat.format(start),
            "dateEnd" to serviceFormat.format(Date(start.time + travel.accumulation_time * 1000L))
        )

        // The map destination receives dateStart and dateEnd in the yyyy-MM-dd HH:mm:ss form that
        // params also uses.
        findNavController().navigate(R.id.navigation_device_travel_map, mapBundle)
    }

    override fun onStart() {
        super.onStart()

        // The window is stretched to full size in onStart, once it exists, and then set up for
        // edge-to-edge drawing.
        dialog?.window?.run {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            setupEdgeToEdge(this)
        }
    }

    /**
     * Content is drawn behind transparent status and navigation bars. The root view is then padded
     * at the top and bottom by the system bar sizes while keeping its own left and right padding.
     * The insets are returned unconsumed, so child views still receive them.
     */
    private fun setupEdgeToEdge(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            view.setPadding(
                view.paddingLeft,
                systemBarsInsets.top,
                view.paddingRight,
                systemBarsInsets.bottom
            )
            insets
        }
    }
}
