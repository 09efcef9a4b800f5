/*
 * The main screen shown after login: it hosts the bottom-navigation NavHostFragment and the
 * toolbar actions (search, confirmed logout, settings), creates notification channels, asks for
 * notification permission, checks for a Play in-app update, and keeps re-checking the saved
 * credentials against the login endpoint. onCreate inflates the binding, wires navigation and
 * edge-to-edge insets, then reads the "LOGIN_DATA" preferences. Only after that are appContext and
 * sharedPref usable by onResume, the five-minute timer and logout. A main-looper Handler reposts a
 * runnable that calls validateLoginData and updateFirebaseToken; a status other than "OK" logs
 * out, which clears the preferences and stops the handler. MessageViewModel.listMessage feeds an
 * observer that may open a popup dialog, and closing that dialog posts the message again.
 */
package com.belranix.vyrtrack.view.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.databinding.ActivityMainBinding
import com.belranix.vyrtrack.model.data.LoginData
import com.belranix.vyrtrack.model.data.response.LoginDataResponse
import com.belranix.vyrtrack.model.data.response.MessageResponseItems
import com.belranix.vyrtrack.model.retrofit.RetrofitClient
import com.belranix.vyrtrack.util.Function
import com.belranix.vyrtrack.viewmodel.MessageViewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : AppCompatActivity() {

    /**
     * Single helper instance used here for preferences, the password, device tokens, base64 images
     * and notification channels.
     */
    private val function = Function()

    /**
     * Written by the permission launcher's callback on API 33 and above; below that, onCreate sets
     * it to true without asking.
     */
    private var hasNotificationPermissionGranted = false

    private lateinit var viewBinding: ActivityMainBinding
    private lateinit var viewModel: MessageViewModel
    private lateinit var appContext: Context

    /**
     * Assigned in onCreate from the private "LOGIN_DATA" file; logout clears every key in it,
     * including "isActive".
     */
    private lateinit var sharedPref: SharedPreferences
    /**
     * Bound to the main looper so the repeating validation runs on the UI thread, where Toast and
     * startActivity are called.
     */
    private val handlerValidateLogin = Handler(Looper.getMainLooper())
    /**
     * 5 * 60 * 1000 = 300000 ms, so five minutes.
     */
    private val validateLoginTime: Long = 5 * 60 * 1000L

    /**
     * Registered in onStart and unregistered in onStop, so it only receives broadcasts while the
     * activity is visible.
     */
    private var notificationBroadcastReceiver: BroadcastReceiver = NotificationBroadcastReceiver()

    //update
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Request code handed to startUpdateFlowForResult; onActivityResult below does not check it.
     */
    private val REQUEST_UPDATE = 100

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onStart() {
        super.onStart()
        val filter = IntentFilter("openOverlay")
        // RECEIVER_NOT_EXPORTED means broadcasts from other apps with the "openOverlay" action are
        // not delivered to this receiver.
        ContextCompat.registerReceiver(
            appContext,
            notificationBroadcastReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Recreate the nav host if the container does not hold a NavHostFragment
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // If the container holds some other fragment or none, navigation lookups against
        // R.id.nav_host_fragment would find no NavController.
        if (navHostFragment !is NavHostFragment) {
            recreateNavHost()
        }
    }

    private fun recreateNavHost() {
        // commitNow runs the replacement synchronously, so the new NavHostFragment is attached
        // before onStart returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment, NavHostFragment::class.java, null)
            .commitNow()
    }

    override fun onStop(){
        super.onStop()
        unregisterReceiver(notificationBroadcastReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the self-reposting validation runnable so it cannot run against a destroyed
        // activity.
        handlerValidateLogin.removeCallbacksAndMessages(null)
    }

    private fun showPopupContent(item: MessageResponseItems) {
        val dialogPopUp = Dialog(this)
        dialogPopUp.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog is not cancelable, so back or an outside touch does not close it; only
        // btn_close does.
        dialogPopUp.setCancelable(false)
        dialogPopUp.setContentView(R.layout.dialog_message)
        dialogPopUp.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Cerrar pop-up
        val btnClose = dialogPopUp.findViewById<ImageButton>(R.id.btn_close)
        btnClose.setOnClickListener {
            // The message is posted again before dismissing. Its answer comes back through
            // listMessage, so the observer may show a new popup if its condition still holds.
            updatePopupContent()
            dialogPopUp.dismiss()
        }

        // Popup Imagen
        val imagePopUp = dialogPopUp.findViewById<ImageView>(R.id.image_popup)

        val bitmap = function.base64ToBitmap(item.image)
        // When base64ToBitmap returns null, the ImageView keeps whatever the dialog_message layout
        // gives it.
        if (bitmap != null)
            imagePopUp.setImageBitmap(bitmap)

        imagePopUp.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link)))
        }
        dialogPopUp.show()
    }

    private fun updatePopupContent(){
        viewModel.postMessage(appContext)
    }

    private fun logout(){
        // Order matters: the device token is removed first, then the whole preference file is
        // cleared, so the next onCreate sees isActive false and redirects to login.
        function.deleteDeviceToken(applicationContext)
        with(sharedPref.edit()) {
            clear()
            apply()
        }
        // Stops the periodic validation before the activity finishes.
        handlerValidateLogin.removeCallbacksAndMessages(null)
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun showAlertLogout(){
        val builder  = AlertDialog.Builder(this)
        with(builder){
            setMessage("¿Esta seguro que desea salir?")
            setPositiveButton("SI"){ _, _ ->
                logout()
            }
            // Empty handler: the dialog simply dismisses and the session stays open.
            setNegativeButton("NO"){_, _ ->

            }
            create()
            show()
        }
    }

    //resultado de solicitud de permisos
    // register permission launcher for notification
    private val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        // Runs on every launch of the request, both from onCreate and from the rationale dialog's
        // "Permitir" button.
        hasNotificationPermissionGranted = it

        if (!hasNotificationPermissionGranted) { // Permiso denegado
            if (Build.VERSION.SDK_INT >= 33) {
                when { // Mostrar razón para pedir permiso si es necesario
                    // After a denial, this returns true while the system still allows asking
                    // again; false is taken to mean a permanent denial, which routes the user to
                    // the app settings page.
                    shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                        showNotificationPermissionRationale()
                    }
                    else -> { // Permiso denegado para siempre
                        showSettingDialog()
                    }
                }
            }
        } else if (!function.getNotificationGranted(sharedPref)) { // Si permiso mostrar mensaje
            Toast.makeText(applicationContext,
                getString(R.string.toast_msg_notificaciones_permitidas), Toast.LENGTH_SHORT).show()
            function.saveNotificationGranted(sharedPref)
        }
    }

    private fun showNotificationPermissionRationale() {
        MaterialAlertDialogBuilder(this, com.google.android.material.R.style.MaterialAlertDialog_Material3)
            .setTitle("A tener en cuenta...")
            .setMessage(R.string.alert_msg_notificaciones_requeridas)
            .setPositiveButton("Permitir") { _, _ ->
                if (Build.VERSION.SDK_INT >= 33) {
                    // Launching the same launcher again sends its result back through the callback
                    // above.
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            .setNegativeButton("Omitir", null)
            .show()
    }

    private fun showSettingDialog() {
        MaterialAlertDialogBuilder(this ,com.google.android.material.R.style.MaterialAlertDialog_Material3)
            .setTitle("Permiso de notificaciones")
            .setMessage(R.string.alert_msg_notificaciones_desactivadas)
            .setPositiveButton("Abrir") { _, _ ->
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A "package:" URI makes ACTION_APPLICATION_DETAILS_SETTINGS open this app's own
                // details page.
                val uri = Uri.parse("package:$packageName")
                intent.data = uri
                this.startActivity(intent)
            }
            .setNegativeButton("Omitir", null)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            try {
                // super.onCreate then receives an empty bundle instead of the saved state; if
                // clearing throws, the activity is recreated and the rest of onCreate is skipped.
                savedInstanceState.clear() // Intentar limpiar el estado guardado
            } catch (e: Exception) {
                recreate()
                return
            }
        }

        super.onCreate(savedInstanceState)

        try {
            // If inflation fails, recreate is posted to run after this call, and the early return
            // leaves viewBinding, viewModel, appContext and sharedPref unassigned.
            viewBinding = ActivityMainBinding.inflate(layoutInflater)
            setContentView(viewBinding.root)
        } catch (e: Exception) {
            // Retry by recreating the activity
            Handler(Looper.getMainLooper()).post { recreate() }
            return
        }

        // Needs the content view set, because it looks up nav_view and nav_host_fragment by id.
        setupNavigation()

        //Compatibilidad para sdk 35
        compatibilitySdk35()

        appContext = this

        viewModel = ViewModelProvider(this)[MessageViewModel::class.java]

        //revisa si hay actualizaciones disponibles
        checkForUpdates()

        //obtiene datos de configuracion del servidor
        function.getServerPreferences(appContext)

        sharedPref = getSharedPreferences("LOGIN_DATA", MODE_PRIVATE)

        // redirectLoginActivity calls finish, but the rest of onCreate still runs in this pass.
        if(!sharedPref.getBoolean("isActive", false)) //Si el usuario ha cerrado sesión
            redirectLoginActivity()

        //click on searchbar
        viewBinding.toolbarMain.rlToolbarMainSearch.setOnClickListener {
            viewBinding.toolbarMain.ssvToolbarMain.showSearch()
        }

        //click on exit button
        viewBinding.toolbarMain.rlToolbarMainOff.setOnClickListener {
            showAlertLogout()
        }

        //crea canales de notificación
        function.createNotificationChannel(this, "default", "default")
        function.createNotificationChannel(this, "panic", "panic")
        // The "alarm" channel is created only when the stored flag is true; "default" and "panic"
        // are created every time.
        if (sharedPref.getBoolean("SP_NOTIFICATION_ALERT_MODAL", false))
            function.createNotificationChannel(this, "alarm", "alarm")

        //verifica/solicita permisos de notificación
        if(Build.VERSION.SDK_INT >= 33) {
            // The request is launched on every onCreate; the callback decides between the toast,
            // the rationale dialog and the settings dialog.
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else { //Sistema version menor a 13
            hasNotificationPermissionGranted = true
        }

        //Preferencias de condiguraciones
        //preference show marker_label
        if (!sharedPref.contains("SP_OPT_ENABLE_MARKER_LABEL"))
            // The resource default is written only when the key is absent, so a value already
            // stored is never overwritten here.
            sharedPref.edit { putBoolean("SP_OPT_ENABLE_MARKER_LABEL", resources.getBoolean(R.bool.app_marker_show_label)) }

        //preference show marker_event
        if (!sharedPref.contains("SP_OPT_ENABLE_MARKER_EVENT"))
            sharedPref.edit {  putBoolean("SP_OPT_ENABLE_MARKER_EVENT", resources.getBoolean(R.bool.app_marker_show_event)) }

        // Hiding the config button depends on a resource flag, not on anything stored in
        // preferences.
        if (!resources.getBoolean(R.bool.app_show_setting)) { //opcion de settings oculta
            viewBinding.toolbarMain.rlToolbarMainConfig.visibility = View.GONE
        }

        viewBinding.toolbarMain.rlToolbarMainConfig.setOnClickListener {
            findNavController(R.id.nav_host_fragment).navigate(R.id.navigation_setting)
        }

        // Started after sharedPref and appContext are set, since the runnable uses both.
        loadValidationLoginTimer()

        // Runs last, so the first message request starts after login state, channels and
        // permission have been handled.
        setupViewModel()
    }

    private fun setupNavigation() {
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        val navController = findNavController(R.id.nav_host_fragment)
        try {
            // If binding the bottom bar to the controller throws, the activity is recreated.
            navView.setupWithNavController(navController)
        } catch (e: Exception) {
            // Navigation setup failed, recreate the activity
            recreate()
            return
        }
    }

    private fun compatibilitySdk35(){
        // Configurar la compatibilidad para Edge-to-Edge
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // Ajustar padding para evitar que los elementos se oculten detrás de las barras del sistema
        val mainView: View = findViewById(R.id.main_content)
        val toolbar: View = findViewById(R.id.toolbar_main)

        val bottomNav: BottomNavigationView = findViewById(R.id.nav_view)

        // Example: a 24 px status bar and a 48 px navigation bar give main_content padding top 24
        // and bottom 48, and the toolbar is shifted down by 24. Returning insets unchanged lets
        // child views see them too.
        ViewCompat.setOnApplyWindowInsetsListener(mainView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Ajustar paddings
            view.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            toolbar.translationY = systemBars.top.toFloat()
            insets
        }
        // Raises the bottom navigation above sibling views in drawing order.
        bottomNav.translationZ = 10f
    }

    override fun onResume() {
        super.onResume()
        // Gives an immediate check on every resume; the timer only covers later five-minute
        // intervals.
        validateLoginData()
        updateFirebaseToken()
    }

    private fun loadValidationLoginTimer(){
        // The runnable reposts itself, so validation repeats every validateLoginTime. The first
        // run comes five minutes after onCreate, and onResume covers the immediate check. It stops
        // through removeCallbacksAndMessages(null), at the latest in onDestroy.
        handlerValidateLogin.postDelayed(object : Runnable {
            override fun run() {
                validateLoginData()
                updateFirebaseToken()
                handlerValidateLogin.postDelayed(this, validateLoginTime)
            }
        }, validateLoginTime)
    }

    private fun validateLoginData(){
        val account = function.getSharedPreferences(appContext, "account")
        val user = function.getSharedPreferences(appContext, "user")
        val password = function.getPassword(appContext)

        when{
            // All three stored values must be non-empty before a login request is sent, and
            // "android" is always sent as the fourth field.
            account.isNotEmpty() && user.isNotEmpty() && password.isNotEmpty() -> {
                val params  = LoginData(account, user, password, "android")
                val call    = RetrofitClient.apiInterface.postLogin(params)
                call.enqueue(object : Callback<LoginDataResponse> {
                    override fun onResponse(
                        call: Call<LoginDataResponse>,
                        response: Response<LoginDataResponse>
                    ) {
                        if(response.isSuccessful && response.body() != null){
                            val loginStatus = response.body()!!
                            // Any status other than "OK" (for example a disabled account) shows
                            // the server's msg and logs out; HTTP errors and an empty body are
                            // ignored.
                            if (loginStatus.status != "OK"){
                                Toast.makeText(appContext, loginStatus.msg, Toast.LENGTH_LONG).show()
                                logout()
                            }
                        }
                    }

                    // Network failures are ignored, so a lost connection never logs the user out.
                    override fun onFailure(call: Call<LoginDataResponse>, t: Throwable) {}
                })
            }
            else -> handlerValidateLogin.removeCallbacksAndMessages(null)
        }
    }

    private fun updateFirebaseToken(){
        val sharedToken = function.getSharedPreferences(appContext, "KEY_SAVED_TOKEN")

        // An empty stored token is skipped; otherwise the same token is saved again on every
        // resume and every timer run.
        if (sharedToken.isNotEmpty()){
            function.saveDeviceToken(appContext, sharedToken)
        }
    }

    /**
     * Every field is a string parsed as an int, so a non-numeric value throws
     * NumberFormatException. Example: active "1", user_active "0", timestamp "120", user_timestamp
     * "100" shows the popup, because 120 > 100.
     */
    private val isMessageObserver = Observer<MessageResponseItems> { value ->
            if(Integer.parseInt(value.active) == 1 && (Integer.parseInt(value.user_active) == 1 || Integer.parseInt(value.timestamp) > Integer.parseInt(value.user_timestamp)))
                showPopupContent(value)
    }

    private fun redirectLoginActivity(){
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    // starts an immediate Play Store update when one is available
    private fun checkForUpdates() {
        // Requires a Play Store install; the success listener fires asynchronously after onCreate
        // continues.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo  ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // An IMMEDIATE update is started only when an update is available and that type is
                // allowed; the flow takes over the screen until it finishes.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    REQUEST_UPDATE
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only delegates to super; the update result is not acted on here.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupViewModel(){
        // Posting before observing is harmless: LiveData gives the observer its latest value once
        // the activity is started.
        viewModel.postMessage(appContext)
        viewModel.listMessage.observe(this, isMessageObserver)
    }

    companion object{
        const val TAG = "MainActivity"
    }
}
