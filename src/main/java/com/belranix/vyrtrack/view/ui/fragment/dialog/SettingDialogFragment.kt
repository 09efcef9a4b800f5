/*
 * Full-screen settings dialog with three switches, each written to shared preferences under its
 * own key as soon as it is toggled. The marker label and event keys, and their resource defaults,
 * are the ones MapDialogFragment's markerOption reads when it builds device and event icons. A
 * change therefore shows on the next icon drawn. SP_OPT_ENABLE_NOTIFICATIONS defaults to false.
 */
package com.belranix.vyrtrack.view.ui.fragment.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.databinding.SettingDialogFragmentBinding
import com.belranix.vyrtrack.util.Function

/** The app settings: marker labels and events on the maps, and push notifications. */
class SettingDialogFragment : DialogFragment() {
    private lateinit var viewBinding: SettingDialogFragmentBinding
    private lateinit var appContext: Context
    private lateinit var function: Function

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Configurar estilo de pantalla completa
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = SettingDialogFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appContext = view.context
        function = Function()

        // Configurar toolbar
        viewBinding.toolbar.tvToolbarFragmentLayoutTitle.text = "Configuración"
        viewBinding.toolbar.rlToolbarFragmentLayoutSearch.visibility = View.GONE
        viewBinding.toolbar.rlToolbarFragmentLayoutExit.setOnClickListener { dismiss() }

        // Checked states are set before the listeners attach, so showing them stores nothing.
        val sharedPref = function.getSharedPreferencesObj(appContext)
        // Uses the same default resource as markerOption, so a switch that was never set shows
        // what the maps draw.
        viewBinding.switchSettingsLabel.isChecked = sharedPref.getBoolean("SP_OPT_ENABLE_MARKER_LABEL",
            resources.getBoolean(R.bool.app_marker_show_label))
        viewBinding.switchSettingsEvent.isChecked = sharedPref.getBoolean("SP_OPT_ENABLE_MARKER_EVENT",
            resources.getBoolean(R.bool.app_marker_show_event))
        viewBinding.switchSettingsNotifications.isChecked = sharedPref.getBoolean("SP_OPT_ENABLE_NOTIFICATIONS", false)

        // Each change is saved at once, with no save or cancel step.
        viewBinding.switchSettingsLabel.setOnCheckedChangeListener { _, isChecked ->
            function.saveSharedPreferences(appContext, "boolean", "SP_OPT_ENABLE_MARKER_LABEL", isChecked)
        }
        viewBinding.switchSettingsEvent.setOnCheckedChangeListener { _, isChecked ->
            function.saveSharedPreferences(appContext, "boolean", "SP_OPT_ENABLE_MARKER_EVENT", isChecked)
        }
        // Within this dialog, only the stored flag changes.
        viewBinding.switchSettingsNotifications.setOnCheckedChangeListener { _, isChecked ->
            function.saveSharedPreferences(appContext, "boolean", "SP_OPT_ENABLE_NOTIFICATIONS", isChecked)
        }
    }
}
