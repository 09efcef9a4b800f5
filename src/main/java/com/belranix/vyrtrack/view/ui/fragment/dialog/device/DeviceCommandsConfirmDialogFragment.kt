/*
 * Shows a full-screen confirmation for sending one command to one device. The arguments supply the
 * command and the device, Confirm asks ConfirmCommandDialogViewModel to post the command, and
 * Cancel simply dismisses. The view must exist before setupViewModel runs, because its observers
 * are bound to viewLifecycleOwner and write to viewBinding. A success message or an error from the
 * view model is shown as a toast and closes the dialog, while a loading emission only hides the
 * spinner. onStart widens the window to the whole screen and pads the root view by the system bar
 * insets.
 */
package com.belranix.vyrtrack.view.ui.fragment.dialog.device

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.databinding.DeviceCommandsConfirmDialogFragmentBinding
import com.belranix.vyrtrack.model.data.DeviceCommandsData
import com.belranix.vyrtrack.util.Function
import com.belranix.vyrtrack.viewmodel.ConfirmCommandDialogViewModel

class DeviceCommandsConfirmDialogFragment: DialogFragment() {

    // -------------------------------------------------------------------------
    // Objects
    // -------------------------------------------------------------------------
    lateinit var viewBinding: DeviceCommandsConfirmDialogFragmentBinding
    lateinit var appContext: Context
    lateinit var function: Function
    //-------------------------------------------------------------------------
    //ViewModel
    //-------------------------------------------------------------------------
    lateinit var viewModel: ConfirmCommandDialogViewModel

    // -------------------------------------------------------------------------
    // Override Fragment Functions
    // -------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style is set in onCreate because setStyle only takes effect before the
        // dialog is created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = DeviceCommandsConfirmDialogFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ========================================
        // Get reference to context
        // ========================================
        appContext = view.context
        function = Function()
        viewModel = ViewModelProvider(this)[ConfirmCommandDialogViewModel::class.java]
        val args = arguments
        // All three keys must be present; a missing one yields null, and the cast to a non-null
        // type then throws, so callers must pass deviceCommandsData, deviceId and deviceDesc.
        val deviceCommandsData = args?.getSerializable("deviceCommandsData") as DeviceCommandsData
        val deviceId = args?.getSerializable("deviceId") as String
        val deviceDesc = args?.getSerializable("deviceDesc") as String
        viewBinding.tvConfirmCommandCommand.text = deviceCommandsData.description
        viewBinding.tvConfirmCommandDevice.text = deviceDesc
        //================================================================================
        // Button Listeners
        //================================================================================
        viewBinding.rlConfirmCommandOk.setOnClickListener {
            // The command's name is what gets sent, while its description is only displayed above.
            setupViewModel(deviceId, deviceCommandsData.name)
        }
        viewBinding.rlConfirmCommandCancel.setOnClickListener {
            dismiss()
        }
    }


    // -------------------------------------------------------------------------
    // Setup ViewModels
    // -------------------------------------------------------------------------
    val isResponseObserver = Observer<String> { response ->
        Toast.makeText(appContext, response, Toast.LENGTH_LONG).show()
        dismiss()
    }

    /**
     * Hides the loader on every emission regardless of the Boolean value, so the spinner shown in
     * setupViewModel stays up until the first isLoading update.
     */
    val isLoadingObserver = Observer<Boolean> {
        viewBinding.rlConfirmCommandLoader.visibility = View.GONE
    }


    /**
     * Both known codes map to the same generic retry message, any other string is shown as given,
     * and each branch closes the dialog.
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
     * The post starts before the observers attach; LiveData still hands its latest value to an
     * observer once it is active, so a result that arrives first is not lost. Tapping Confirm
     * again posts again, and observing the same Observer with the same owner adds no second
     * registration.
     */
    fun setupViewModel(deviceId: String, name: String) {
        viewBinding.rlConfirmCommandLoader.visibility = View.VISIBLE
        viewModel.postDeviceCommands(deviceId, name, appContext)
        viewModel.responseCommand.observe(viewLifecycleOwner, isResponseObserver)
        viewModel.isLoading.observe(viewLifecycleOwner, isLoadingObserver)
        viewModel.errorCode.observe(viewLifecycleOwner, isErrorObserver)
    }

    override fun onStart() {
        super.onStart()
        // Configurar el tamaño a pantalla completa
        dialog?.window?.apply {
            // Matching the parent in both directions in onStart, once the dialog's window exists,
            // makes the dialog cover the screen.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Activar edge-to-edge
            setupEdgeToEdge(this)
        }
    }

    /**
     * requireView works here because onStart runs after onViewCreated has created the view.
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
            // Top and bottom padding are replaced rather than added to, so repeated inset
            // dispatches do not accumulate. For example, a 24 px status bar and a 48 px navigation
            // bar give padding 24 at the top and 48 at the bottom, while the side padding is kept.
            view.setPadding(
                view.paddingLeft,
                systemBars.top,     // Padding superior para barra de estado
                view.paddingRight,
                systemBars.bottom   // Padding inferior para barra de navegación
            )
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }


    }
}
