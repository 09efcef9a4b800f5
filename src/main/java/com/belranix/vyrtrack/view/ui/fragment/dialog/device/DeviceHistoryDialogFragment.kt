/*
 * Shows a full-screen dialog that lists one device's history events for a date-time window the
 * user picks. The window starts as today from midnight to now, or as the whole day given in the
 * deviceDate argument. The start and end buttons each open a DatePickerDialog and then a
 * TimePickerDialog, and the result goes into filterStartDate or filterEndDate, chosen by
 * statusDatePicker. A search copies the filters into the params JSON, and setupViewModel checks
 * the day span before asking the view model; three LiveData observers then update the adapter, the
 * loader and which list views are visible. Toolbar buttons and item taps navigate onward with the
 * device id and the window.
 */
package com.belranix.vyrtrack.view.ui.fragment.dialog.device

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.databinding.DeviceHistoryDialogFragmentBinding
import com.belranix.vyrtrack.model.data.DeviceData
import com.belranix.vyrtrack.util.Function
import com.belranix.vyrtrack.view.adapter.DeviceHistoryAdapter
import com.belranix.vyrtrack.view.callback.IDeviceHistoryCallback
import com.belranix.vyrtrack.viewmodel.DeviceHistoryDialogViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

class DeviceHistoryDialogFragment : DialogFragment(), IDeviceHistoryCallback,
    DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener{
    private lateinit var viewBinding: DeviceHistoryDialogFragmentBinding
    private lateinit var appContext : Context
    private lateinit var deviceId : String
    private lateinit var deviceDesc : String
    /**
     * Day text taken from the arguments and joined with a time, so it must use dd/MM/yyyy; an
     * empty value keeps the default today window.
     */
    private lateinit var deviceDate : String
    private lateinit var function: Function
    /**
     * Request body reused across searches; each search overwrites the same three keys.
     */
    private lateinit var params: JSONObject
    /**
     * Size of the last response; it is reset to 0 before each request, and checkItemsLength reads
     * it to choose between the list and the empty message.
     */
    private var eventsCount: Int = 0
    /**
     * Current calendar values used only as the starting point of the pickers; month is zero-based,
     * as Calendar returns it.
     */
    private var day = 0
    private var month = 0
    private var year = 0
    private var hour = 0
    private var minute = 0
    /**
     * Values picked by the user; savedMonth is one-based because onDateSet adds 1.
     */
    private var savedDay = 0
    private var savedMonth = 0
    private var savedYear = 0
    private var savedHour = 0
    private var savedMinute = 0
    /**
     * Set to "start_date" or "end_date" by the button that opened the picker, so onTimeSet knows
     * which filter to write.
     */
    private var statusDatePicker: String = ""
    /**
     * Both filters hold dd/MM/yyyy HH:mm:ss text and are the source for every request and
     * navigation.
     */
    private var filterStartDate: String = ""
    private var filterEndDate: String = ""
    private lateinit var deviceHistoryAdapter: DeviceHistoryAdapter
    private lateinit var viewModel: DeviceHistoryDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must run here, before the dialog is built, for the full-screen theme to apply.
        super.onCreate(savedInstanceState)

        // Configurar estilo de pantalla completa
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment returns the root itself.
        viewBinding = DeviceHistoryDialogFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appContext = view.context
        function = Function()
        params = JSONObject()
        // Scoped to this fragment, so the view model and its LiveData outlive a configuration
        // change.
        viewModel = ViewModelProvider(this)[DeviceHistoryDialogViewModel::class.java]

        // All three keys must be present as Strings; a missing key gives null and the cast throws.
        deviceId = arguments?.getSerializable("deviceId") as String
        deviceDesc = arguments?.getSerializable("deviceDesc") as String
        deviceDate = arguments?.getSerializable("deviceDate") as String

        // Inicializar componentes de la vista
        deviceHistoryAdapter = DeviceHistoryAdapter(this, appContext)

        // Configurar toolbar
        viewBinding.toolbar.tvToolbarFragmentLayoutTitle.text = deviceDesc
        viewBinding.toolbar.rlToolbarFragmentLayoutExit.setOnClickListener {
            dismiss()
        }

        // Configurar eventos de la vista
        viewBinding.lyDeviceHistorySearch.setOnClickListener {
            // Rebuilds params from the current filters first; otherwise the request would still
            // carry the previous window.
            initializeParamsForService()
            setupViewModel()
        }
        viewBinding.lyDeviceHistoryStartDate.setOnClickListener {
            statusDatePicker = "start_date"
            // Each picker starts from the current date, not from the filter already chosen.
            getDateTimeCalendar()
            DatePickerDialog(appContext, this, year, month, day).show()
        }
        viewBinding.lyDeviceHistoryEndDate.setOnClickListener {
            statusDatePicker = "end_date"
            getDateTimeCalendar()
            DatePickerDialog(appContext, this, year, month, day).show()
        }
        viewBinding.srlDeviceHistory.setOnRefreshListener {
            // Pull-to-refresh does not rebuild params, so it repeats the window from the last
            // search or from startup.
            setupViewModel()
        }
        viewBinding.toolbar.rlToolbarFragmentLayoutMap.setOnClickListener {
            // Uses the filters directly, so picks the user has not searched yet are still passed;
            // only the pattern changes from dd/MM/yyyy to yyyy-MM-dd.
            val startDate = function.changeDateFormat(filterStartDate, "dd/MM/yyyy HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
            val endDate = function.changeDateFormat(filterEndDate, "dd/MM/yyyy HH:mm:ss", "yyyy-MM-dd HH:mm:ss")

            val bundle = bundleOf(
                "deviceId" to deviceId,
                "deviceDesc" to deviceDesc,
                "dateStart" to startDate,
                "dateEnd" to endDate
            )

            findNavController().navigate(R.id.navigation_device_history_map, bundle)
        }
        viewBinding.toolbar.rlToolbarFragmentLayoutPlayer.setOnClickListener {
            val startDate = function.changeDateFormat(filterStartDate, "dd/MM/yyyy HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
            val endDate = function.changeDateFormat(filterEndDate, "dd/MM/yyyy HH:mm:ss", "yyyy-MM-dd HH:mm:ss")

            val bundle = bundleOf(
                "deviceId" to deviceId,
                "deviceDesc" to deviceDesc,
                "dateStart" to startDate,
                "dateEnd" to endDate
            )

            findNavController().navigate(R.id.navigation_device_history_player, bundle)
        }

        // Realizar tareas iniciales
        setupUI()
        initializeDate()
        initializeParamsForService()
        setupViewModel()
    }

    private val isDeviceObserver = Observer<List<DeviceData>> { response ->
        eventsCount = response.size
        checkItemsLength()
        // The adapter gets the events in the reverse of the response order.
        deviceHistoryAdapter.updateData(response.reversed())
    }

    private val isLoadingObserver = Observer<Boolean> {
        // Any emitted value, true or false, stops the refresh spinner and hides the loader.
        viewBinding.srlDeviceHistory.isRefreshing = false
        viewBinding.rlDeviceHistoryLoader.visibility = View.GONE
        checkItemsLength()
    }

    private val isErrorObserver = Observer<String> { response ->
        when(response){
            "error_exception", "error_response", "error_data" -> {
                viewBinding.rlDeviceHistoryList.visibility = View.GONE
            }
        }
    }

    fun initializeDate(){
        filterStartDate = function.getDate("dd/MM/yyyy") + " 00:00:00"
        // Default window runs from today's midnight to the current time; a non-empty deviceDate
        // replaces it with that whole day.
        filterEndDate = function.getDateTime("dd/MM/yyyy HH:mm:ss")

        if (deviceDate.isNotEmpty()) {
            filterStartDate = "$deviceDate 00:00:00"
            filterEndDate = "$deviceDate 23:59:59"
        }

        viewBinding.tvDeviceHistoryStartDate.text = filterStartDate
        viewBinding.tvDeviceHistoryEndDate.text = filterEndDate
    }

    fun initializeParamsForService(){
        val startDate = function.changeDateFormat(filterStartDate, "dd/MM/yyyy HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
        val endDate = function.changeDateFormat(filterEndDate, "dd/MM/yyyy HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
        // JSONObject.put replaces an existing key, so params always holds exactly the latest
        // window.
        params.put("device", deviceId)
        params.put("date_start", startDate)
        params.put("date_end", endDate)
    }

    fun getDateTimeCalendar() {
        val cal = Calendar.getInstance()
        day = cal[Calendar.DAY_OF_MONTH]
        month = cal[Calendar.MONTH]
        year = cal[Calendar.YEAR]
        // HOUR_OF_DAY gives 24-hour values, which match the TimePickerDialog opened with
        // is24HourView true.
        hour = cal[Calendar.HOUR_OF_DAY]
        minute = cal[Calendar.MINUTE]
    }

    private fun setupUI() {
        val recyclerView: RecyclerView = viewBinding.rvDeviceHistoryList
        recyclerView.layoutManager = LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = deviceHistoryAdapter
    }

    private fun setupViewModel() {
        // Only the days are compared: the times are dropped by converting to yyyy-MM-dd.
        val startDate = function.changeDateFormat(filterStartDate, "dd/MM/yyyy HH:mm:ss", "yyyy-MM-dd")
        val endDate = function.changeDateFormat(filterEndDate, "dd/MM/yyyy HH:mm:ss", "yyyy-MM-dd")

        // Diferencia en días entre las fechas del filtro
        val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // A null conversion result makes the !! throw here.
        val startDateMillis = dayFormat.parse(startDate!!)!!.time
        val endDateMillis = dayFormat.parse(endDate!!)!!.time

        // Example: a span of 172,800,000 ms divided by 86,400,000 gives 2.0, which rounds to 2.
        // Rounding to the nearest day also absorbs 23- or 25-hour days.
        val rangeDays = Math.round((endDateMillis - startDateMillis) / 86_400_000.0)

        // Spans of 0, 1 or 2 days are sent; an end before the start gives a negative span and gets
        // the toast.
        if(rangeDays >= 0 && rangeDays < 3){
            eventsCount = 0
            viewBinding.rlDeviceHistoryLoader.visibility = View.VISIBLE
            viewModel.getDevices(appContext, params)
            // LiveData ignores a second observe of the same observer with the same owner, so
            // repeated searches do not stack observers.
            viewModel.listDevices.observe(viewLifecycleOwner, isDeviceObserver)
            viewModel.isLoading().observe(viewLifecycleOwner, isLoadingObserver)
            viewModel.errorCode.observe(viewLifecycleOwner, isErrorObserver)
        }else{
            Toast.makeText(appContext, "El rango máximo es de 2 días.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created, so layout is set here and not
        // in onCreate.
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Configurar para mostrar contenido bajo las barras del sistema
            setupEdgeToEdge(window)
        }
    }

    private fun setupEdgeToEdge(window: Window) {
        // Permitir que la aplicación dibuje detrás de las barras del sistema
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Hacer transparentes las barras del sistema
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // Manejar los insets para evitar que el contenido se superponga con las barras
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Aplicar padding al contenido principal
            view.updatePadding(
                top = insets.top,
                bottom = insets.bottom
            )

            // Returning the insets unconsumed lets child views still receive them.
            windowInsets
        }
    }

    override fun onItemClicked(deviceData: DeviceData, position: Int) {
        val bundle = bundleOf(
            "deviceData" to deviceData,
            "deviceId" to deviceId,
            "deviceDesc" to deviceDesc
        )
        // Goes to the same map destination as the toolbar, but passes the tapped event instead of
        // a date window.
        findNavController().navigate(R.id.navigation_device_history_map, bundle)
    }

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        savedDay = dayOfMonth
        savedMonth = monthOfYear + 1
        savedYear = year

        // Refreshes hour and minute so the time picker opens at the current time.
        getDateTimeCalendar()

        TimePickerDialog(appContext, this, hour, minute, true).show()
    }
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        savedHour = hourOfDay
        savedMinute = minute
        // Fields are not zero-padded, so hour 8 and minute 7 give "8:7". The conversion parses
        // with dd/MM/yyyy HH:mm and outputs the pattern the filters use.
        val savedDate = "$savedDay/$savedMonth/$savedYear $savedHour:$savedMinute"

        val finalDate =
            function.changeDateFormat(savedDate, "dd/MM/yyyy HH:mm", "dd/MM/yyyy HH:mm:ss")
        // The filter changes only in the view and the field; no request is made until Search.
        if(statusDatePicker == "start_date"){
            viewBinding.tvDeviceHistoryStartDate.text = finalDate
            filterStartDate = finalDate.toString()
        }else if(statusDatePicker == "end_date"){
            viewBinding.tvDeviceHistoryEndDate.text = finalDate
            filterEndDate = finalDate.toString()
        }
    }

    private fun checkItemsLength() {
        // Both data and loading observers call this, so the empty message shows whenever the last
        // response had no events.
        if (eventsCount == 0) {
            viewBinding.tvNoEvents.visibility = View.VISIBLE
            viewBinding.rlDeviceHistoryList.visibility = View.GONE
        } else {
            viewBinding.tvNoEvents.visibility = View.GONE
            viewBinding.rlDeviceHistoryList.visibility = View.VISIBLE
        }
    }
}
