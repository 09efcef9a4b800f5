/*
 * Shows a full-screen dialog where the user picks an expiry date and time for sharing one device's
 * location. It posts those limits, with the stored account details, through
 * ShareLocationDialogViewModel and hands the returned URL to the system share sheet. The pickers
 * write straight into the two limit text views, which serve as the form state read on submit and
 * when building the share text. The month, day, year, hour and minute fields only seed the
 * pickers, and are refreshed from the clock before each picker opens. Observers are attached after
 * the first post, so results arrive through LiveData rather than as return values.
 */
package com.belranix.vyrtrack.view.ui.fragment.dialog.share

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.databinding.ShareLocationDialogFragmentBinding
import com.belranix.vyrtrack.model.data.ShareLocationData
import com.belranix.vyrtrack.util.Function
import com.belranix.vyrtrack.viewmodel.ShareLocationDialogViewModel
import java.util.Calendar
import org.json.JSONObject

/**
 * Implements both picker listener interfaces so that this can be passed directly to
 * DatePickerDialog and TimePickerDialog.
 */
class ShareLocationDialogFragment: DialogFragment(), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener  {

    lateinit var appContext: Context
    lateinit var function: Function
    lateinit var deviceDesc: String
    lateinit var deviceId: String
    lateinit var viewModel: ShareLocationDialogViewModel
    /**
     * Zero-based month as Calendar reports it, which is also the base DatePickerDialog expects.
     */
    private var month: Int = 0
    private var day: Int = 0
    private var year: Int = 0
    private var hour: Int = 0
    private var minute: Int = 0
    lateinit var viewBinding: ShareLocationDialogFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen style before the dialog is built; onStart then also stretches
        // the window to match its parent.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = ShareLocationDialogFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appContext = view.context
        function = Function()
        viewModel = ViewModelProvider(this)[ShareLocationDialogViewModel::class.java]

        // Both arguments must be present and hold Strings, otherwise the as String cast throws
        // before any listener is set.
        deviceId = arguments?.getSerializable("deviceId") as String
        deviceDesc = arguments?.getSerializable("deviceDesc") as String

        viewBinding.toolbar.rlToolbarFragmentLayoutExit.setOnClickListener { dismiss() }
        viewBinding.toolbar.rlToolbarFragmentLayoutSearch.visibility = View.GONE
        viewBinding.toolbar.tvToolbarFragmentLayoutTitle.text = "Compartir ubicación"

        // Builds the request body on each tap from what the limit text views show at that moment,
        // not from the picker fields.
        viewBinding.rlShareLocationGenerate.setOnClickListener {
            val account: String = function.getSharedPreferences(appContext, "account")
            val user:String = function.getSharedPreferences(appContext, "user")
            val password:String = function.getPassword(appContext)
            val date = viewBinding.tvShareLocationDateLimit.text.toString()
            // The shown date is in dd/MM/yyyy, and the body gets it reformatted to yyyy-MM-dd.
            val newdate: String = function.changeDateFormat(date, "dd/MM/yyyy", "yyyy-MM-dd")
            // The time is put as the CharSequence held by the view, in whatever form the view was
            // last filled with.
            val time = viewBinding.tvShareLocationTimeLimit.text

            val jsonObject = JSONObject()
            jsonObject.put("account", account)
            jsonObject.put("user", user)
            jsonObject.put("password", password)
            jsonObject.put("vehicle", deviceId)
            jsonObject.put("date", newdate)
            jsonObject.put("time", time)
            setupViewModel(jsonObject)
        }

        viewBinding.tvShareLocationDateLimit.setOnClickListener {
            // Resets the fields to the current time so the picker always opens on now, not on the
            // value last chosen.
            getDateTimeCalendar()
            DatePickerDialog(appContext, this, year, month, day).show()
        }

        viewBinding.tvShareLocationTimeLimit.setOnClickListener {
            getDateTimeCalendar()
            TimePickerDialog(appContext, this, hour, minute,true).show()
        }

        viewBinding.tvShareLocationDevice.text = deviceDesc
        // The default limits are the current date and time, so tapping Generate without picking
        // anything posts those.
        viewBinding.tvShareLocationDateLimit.setText(function.getDate("dd/MM/yyyy"))
        viewBinding.tvShareLocationTimeLimit.setText(function.getTime())
    }

    private fun getDateTimeCalendar() {
        val calendar : Calendar = Calendar.getInstance()
        day = calendar[Calendar.DAY_OF_MONTH]
        month = calendar[Calendar.MONTH]
        year = calendar[Calendar.YEAR]
        hour = calendar[Calendar.HOUR_OF_DAY]
        minute = calendar[Calendar.MINUTE]
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, hence the +1: dayOfMonth 5 and month 2 give "5/3/"
        // followed by the year, which is then passed through changeDateFormat with the same
        // pattern in and out.
        val date: String = dayOfMonth.toString() + "/" + (month + 1) + "/" + year
        val newDate: String = function.changeDateFormat(date, "dd/MM/yyyy", "dd/MM/yyyy")
        viewBinding.tvShareLocationDateLimit.setText(newDate)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // hourOfDay 9 and minute 5 give "9:5:00" before the same-pattern changeDateFormat call.
        val time: String = hourOfDay.toString() + ":" + minute + ":00"
        viewBinding.tvShareLocationTimeLimit.setText(function.changeDateFormat(time, "HH:mm:ss", "HH:mm:ss"))
    }

    /**
     * Only a non-null response starts sharing, and its url goes to showDataIntent.
     */
    private val isShareLocationObserver = Observer<ShareLocationData>{ response ->
        response?.let {
            showDataIntent(it.url)
        }
    }

    /**
     * Only false changes anything, and true leaves the visibility that setupViewModel set.
     */
    private val isLoadingObserver = Observer<Boolean> {
        // The loader is hidden once the request has ended.
        if (!it) viewBinding.rlShareLocationLoader.visibility = View.GONE
    }

    private val isErrorObserver = Observer<String> { response ->
        response?.let {
            // The two known codes get a generic retry message, and any other string is shown to
            // the user verbatim.
            when(it){
                "error_exception", "error_response" -> Toast.makeText(appContext, "Error, inténtelo nuevamente ", Toast.LENGTH_LONG).show()
                else -> { Toast.makeText(appContext, it, Toast.LENGTH_LONG).show() }
            }
        }
    }

    fun showDataIntent(url: String){
        val send: Intent = Intent(Intent.ACTION_SEND)
        val dateLimit = viewBinding.tvShareLocationDateLimit.text
        val timeLimit = viewBinding.tvShareLocationTimeLimit.text
        // The share text repeats the limits currently shown in the dialog, alongside the device
        // description and the url.
        val titleDetails: String = "Unidad: " + deviceDesc + " comparte su ubicación que vence el " + dateLimit + " " + timeLimit + " en la siguiente URL: " + url + " "
        send.putExtra(Intent.EXTRA_TEXT, titleDetails)
        send.type = "text/plain"
        // A chooser with no title lets the user pick the target app each time.
        startActivity(Intent.createChooser(send, null))
    }

    fun setupViewModel(jsonBody: JSONObject){
        // The loader is shown before posting and is hidden only by isLoadingObserver.
        viewBinding.rlShareLocationLoader.visibility = View.VISIBLE
        viewModel.postShareLocation(appContext, jsonBody)
        // The observers are tied to viewLifecycleOwner, so they stop receiving updates once the
        // dialog's view is destroyed.
        viewModel.listShareLocation.observe(viewLifecycleOwner ,isShareLocationObserver)
        viewModel.isLoading.observe(viewLifecycleOwner, isLoadingObserver)
        viewModel.errorCode.observe(viewLifecycleOwner, isErrorObserver)
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window can be null, and in that case neither the layout nor the
        // edge-to-edge setup runs.
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            setupEdgeToEdge(window)
        }
    }

    /**
     * Configura el modo edge-to-edge para toda la pantalla
     */
    private fun setupEdgeToEdge(window: android.view.Window) {
        // Lets content draw behind the status and navigation bars, and the insets listener below
        // then pads the root so nothing sits under them.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor = android.graphics.Color.TRANSPARENT

        // Ajustar padding para el área segura
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, windowInsets ->
            val systemBars = windowInsets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
            // Only the top and bottom padding follow the system bars, while left and right keep
            // the view's existing padding.
            view.setPadding(view.paddingLeft, systemBars.top,
                          view.paddingRight, systemBars.bottom)
            // Returning the insets passes them on, so child views still receive them.
            windowInsets
        }
    }
}
