/*
 * Lists the commands available for one device in a full-screen dialog and passes the chosen one on
 * to a confirmation screen. onViewCreated reads the device id and description from the arguments,
 * sets up the toolbar and RecyclerView, and then asks CommandsDialogViewModel for the device's
 * commands. The list observer feeds CommandAdapter, and row clicks come back through
 * ICommandCallback.onItemClicked, which navigates with the command and the device details. Errors
 * are shown as a toast and close the dialog, and onStart stretches the window full screen and pads
 * it by the system bar insets.
 */
package com.belranix.vyrtrack.view.ui.fragment.dialog.device

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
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
import com.belranix.vyrtrack.databinding.DeviceCommandsDialogFragmentBinding
import com.belranix.vyrtrack.model.data.DeviceCommandsData
import com.belranix.vyrtrack.util.Function
import com.belranix.vyrtrack.view.adapter.CommandAdapter
import com.belranix.vyrtrack.view.callback.ICommandCallback
import com.belranix.vyrtrack.viewmodel.CommandsDialogViewModel

/**
 * Implements ICommandCallback so the adapter can report clicked rows back to this dialog.
 */
class DeviceCommandsDialogFragment: DialogFragment(), ICommandCallback {

    // -------------------------------------------------------------------------
    // Objects
    // -------------------------------------------------------------------------
    lateinit var viewBinding: DeviceCommandsDialogFragmentBinding
    lateinit var commandAdapter: CommandAdapter
    lateinit var appContext: Context
    lateinit var function: Function
    /**
     * Kept as fields because onItemClicked needs them later to build the navigation bundle.
     */
    lateinit var deviceId: String
    lateinit var deviceDesc: String

    //-------------------------------------------------------------------------
    //ViewModel
    //-------------------------------------------------------------------------
    lateinit var viewModel: CommandsDialogViewModel

    // -------------------------------------------------------------------------
    // Override Fragment Functions
    // -------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = DeviceCommandsDialogFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ========================================
        // Get reference to context
        // ========================================
        appContext = view.context
        function = Function()
        viewModel = ViewModelProvider(this)[CommandsDialogViewModel::class.java]
        // The adapter must exist before setupUI attaches it and before the list observer calls
        // updateData.
        commandAdapter = CommandAdapter(this, appContext)
        // Both keys must be supplied; a missing one gives null, and the cast to String then
        // throws.
        deviceId = arguments?.getSerializable("deviceId") as String
        deviceDesc = arguments?.getSerializable("deviceDesc") as String
        viewBinding.toolbar.rlToolbarFragmentLayoutExit.setOnClickListener {
            dismiss()
        }
        viewBinding.toolbar.tvToolbarFragmentLayoutTitle.text = "Comandos ${deviceDesc}"
        // Search is hidden in the shared toolbar, leaving only the title and the exit control.
        viewBinding.toolbar.rlToolbarFragmentLayoutSearch.visibility = View.GONE
        // The loader starts hidden, and setupViewModel shows it again right after, so it is
        // visible while the request runs.
        viewBinding.rlCommandsLoader.visibility = View.GONE
        // setupUI runs before setupViewModel so the adapter is already attached when the first
        // list arrives.
        setupUI()
        setupViewModel(deviceId)
    }


    // -------------------------------------------------------------------------
    // Setup UI
    // -------------------------------------------------------------------------
    @SuppressLint("UseRequireInsteadOfGet")
    private fun setupUI() {
        //----------------------------------------------------------------------
        // Recycler View
        //----------------------------------------------------------------------
        viewBinding.rvCommandsList.layoutManager = LinearLayoutManager(appContext, RecyclerView.VERTICAL,
            false)
        // A vertical, non-reversed LinearLayoutManager shows the commands as a plain top-to-bottom
        // list.
        viewBinding.rvCommandsList.adapter = commandAdapter
    }

    // -------------------------------------------------------------------------
    // Setup ViewModels
    // -------------------------------------------------------------------------
    @SuppressLint("NotifyDataSetChanged")
    val isDeviceCommandsObserver = Observer<List<DeviceCommandsData>> { response ->
        commandAdapter.updateData(response)
    }

    /**
     * Hides the loader on any emission regardless of its Boolean value.
     */
    val isLoadingObserver = Observer<Boolean> {
        viewBinding.rlCommandsLoader.visibility = View.GONE
    }


    /**
     * "error_exception" and "error_response" both show the same generic retry message, any other
     * text is shown as given, and every branch dismisses, so any error closes the command list.
     */
    val isErrorObserver = Observer<String> { response ->
        when {
            response == "error_exception" -> {
                Toast.makeText(appContext, "Error, intentelo nuevamente ", Toast.LENGTH_LONG).show()
                dismiss()
            }
            response == "error_response" -> {
                Toast.makeText(appContext, "Error, intentelo nuevamente ", Toast.LENGTH_LONG).show()
                dismiss()
            }
            else -> {
                Toast.makeText(appContext, response, Toast.LENGTH_LONG).show()
                dismiss()
            }
        }

    }

    /**
     * Fetching starts before the observers attach; LiveData delivers its latest value to an
     * observer once it becomes active, so early results still reach the adapter. Because the
     * observers are bound to viewLifecycleOwner, they stop receiving updates when the view is
     * destroyed.
     */
    fun setupViewModel(deviceId: String) {
        viewBinding.rlCommandsLoader.visibility = View.VISIBLE
        viewModel.getDeviceCommands(deviceId, appContext)
        viewModel.listDeviceCommands.observe(viewLifecycleOwner, isDeviceCommandsObserver)
        viewModel.isLoading.observe(viewLifecycleOwner, isLoadingObserver)
        viewModel.errorCode.observe(viewLifecycleOwner, isErrorObserver)
    }

    /**
     * Window sizing happens in onStart because the dialog window exists by then.
     */
    override fun onStart() {
        super.onStart()
        // Configurar el tamaño a pantalla completa
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Activar edge-to-edge
            setupEdgeToEdge(this)
        }
    }

    /**
     * Uses the same edge-to-edge setup as the confirmation dialog: the decor no longer fits system
     * windows, both bars become transparent, and the root view takes the bars' height as padding.
     */
    private fun setupEdgeToEdge(window: Window) {
        // Permitir que la app dibuje debajo de las barras del sistema
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Barras transparentes
        window.statusBarColor = Color.TRANSPARENT

        @Suppress("DEPRECATION")
        window.navigationBarColor = Color.TRANSPARENT

        // Obtener el view donde aplicar insets
        val contentView = requireView()

        // Solo padding (bloquea área)
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding is replaced rather than added. For example, insets of 24 at the top and 48
            // at the bottom give paddings of exactly 24 and 48 on every dispatch, while left and
            // right keep their current values.
            view.setPadding(
                view.paddingLeft,
                systemBars.top,     // Padding superior para barra de estado
                view.paddingRight,
                systemBars.bottom   // Padding inferior para barra de navegación
            )
            // The insets are returned unconsumed so child views can still react to them.
            insets
        }


    }

    /**
     * The position argument is not used; only the clicked command matters.
     */
    override fun onItemClicked(deviceCommandsData: DeviceCommandsData, position: Int) {
        // These keys match the ones DeviceCommandsConfirmDialogFragment reads from its arguments,
        // so the names on both sides must change together.
        val bundle = bundleOf(
            "deviceCommandsData" to deviceCommandsData,
            "deviceId" to deviceId,
            "deviceDesc" to deviceDesc
        )
        findNavController().navigate(R.id.navigation_confirm_command, bundle)
    }
}
