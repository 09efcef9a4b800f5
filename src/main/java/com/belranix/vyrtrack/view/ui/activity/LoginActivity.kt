/*
 * Shows a login form, turns the typed credentials into a JSON payload and sends it through
 * LoginViewModel, whose results come back through three LiveData observers. On a successful
 * response the session is written to the "LOGIN_DATA" preferences and MainActivity is opened. A
 * later launch that finds isActive set there skips the form entirely. Resource flags decide
 * whether the web link and the account field appear. The progress dialog is created in
 * showProgress before the request, and the loading observer dismisses it, so showProgress must run
 * before any loading value can be observed.
 */
package com.belranix.vyrtrack.view.ui.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.security.ProviderInstaller
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.databinding.ActivityLoginBinding
import com.belranix.vyrtrack.model.data.response.LoginDataResponse
import com.belranix.vyrtrack.util.Function
import com.belranix.vyrtrack.viewmodel.LoginViewModel
import javax.net.ssl.SSLContext
import org.json.JSONObject

class LoginActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityLoginBinding

    private lateinit var alertDialogProgress: AlertDialog

    private lateinit var sharedPref: SharedPreferences

    private lateinit var appContext: Context

    private val function = Function()

    private lateinit var viewModel: LoginViewModel

    /**
     * These three fields are filled on each submit and read again in saveData when the
     * asynchronous response arrives, so they hold the values from the most recent attempt.
     */
    private lateinit var account: String

    private lateinit var username: String

    private lateinit var password: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Runs before any request is made, so later connections use the updated provider.
        updateAndroidSecurityProvider() //Actualizar el proveedor de seguridad e inicializar el contexto TLS

        appContext = this
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java) //Inicializar la viewModel

        sharedPref = getSharedPreferences(  //Inicializar el archivo de preferencias compartidas
            "LOGIN_DATA",
            Context.MODE_PRIVATE
        )

        // A hidden account field can still carry text from login_default_account; if it is empty,
        // login() falls back to its own default.
        if (!resources.getBoolean(R.bool.app_open_webpage)) {
            viewBinding.lyLoginWeb.visibility = View.GONE
        }
        if (!resources.getBoolean(R.bool.login_show_account)) {
            viewBinding.etLoginAccount.visibility = View.GONE
        }

        val defaultAccount = resources.getString(R.string.login_default_account)
        if (defaultAccount.isNotEmpty()) {
            viewBinding.etLoginAccount.setText(defaultAccount)
        }

        viewBinding.rlLoginLogin.setOnClickListener { login() }
        viewBinding.lyLoginWeb.setOnClickListener { openWeb() }

        // Only saveData writes true here, so true means an earlier login succeeded and the form is
        // never shown.
        val isActive = sharedPref.getBoolean("isActive", false)
        if (isActive) {
            redirectMainActivity()  //Si el usuario ya está autenticado se lleva directo a la MainActivity
        } else {
            function.getServerPreferences(appContext) //Cargar las preferencias del servidor
        }
    }

    private fun openWeb() {
        val intent = Intent(Intent.ACTION_VIEW)
        val url = getString(R.string.app_webpage)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun login() {
        account = viewBinding.etLoginAccount.text.toString().trim()
        username = viewBinding.etLoginUsername.text.toString().trim()
        password = viewBinding.etLoginPassword.text.toString().trim()

        // Example: an account typed as "   " trims to "" and is sent as "sysadmin".
        if (account.isEmpty()) {
            account = "sysadmin" //Account por defecto
        }

        // Both username and password must be non-empty after trimming; otherwise only a toast is
        // shown and no request is made.
        if (username.isNotEmpty() && password.isNotEmpty()) {
            val postLoginData = JSONObject()
            postLoginData.put("account", account)
            postLoginData.put("user", username)
            postLoginData.put("password", password)

            setupViewModel(postLoginData)
        } else {
            Toast.makeText(
                appContext,
                "Completar formulario",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The observers are attached after postLogin starts, and LiveData delivers its latest value to
     * an observer that is added while the activity is active, so a quick response is not lost.
     */
    private fun setupViewModel(postLoginData: JSONObject) {
        showProgress()
        viewModel.postLogin(appContext, postLoginData)

        viewModel.listLogin.observe(this, isLoginObserver)
        viewModel.isLoading().observe(this, isLoadingObserver)
        viewModel.errorCode.observe(this, isErrorObserver)
    }

    private val isLoginObserver = Observer<LoginDataResponse> {
        // Any other status is ignored here; failures are reported through errorCode instead.
        if (it.status == "OK") {
            function.saveFCMToken(applicationContext) //Obtener el token para mensajes FCM

            saveData(it)
            redirectMainActivity()
        }
    }

    /**
     * Any emitted value, true or false, dismisses the dialog.
     */
    private val isLoadingObserver = Observer<Boolean> {
        hideProgress()
    }

    private val isErrorObserver = Observer<String> {
        // The two internal codes "error_exception" and "error_response" both show the same generic
        // retry message; any other string is shown to the user exactly as received.
        if (it == "error_exception") {
            Toast.makeText(appContext, "Error, int\u00e9ntelo nuevamente ", Toast.LENGTH_LONG)
                .show()
            return@Observer
        }
        if (it == "error_response") {
            Toast.makeText(appContext, "Error, int\u00e9ntelo nuevamente ", Toast.LENGTH_LONG)
                .show()
            return@Observer
        }
        Toast.makeText(appContext, it, Toast.LENGTH_LONG).show()
    }

    @SuppressLint("InflateParams")
    private fun showProgress() {
        //Preparar el cuadro de diálogo para mostrar mientras se ejecuta la tarea
        val builder = AlertDialog.Builder(this)
        builder.setView(layoutInflater.inflate(R.layout.layout_loader_dialog, null))
        alertDialogProgress = builder.create()
        alertDialogProgress.show() //Mostrar el cuadro de diálogo
    }

    private fun hideProgress() { //Ocultar el cuadro de diálogo después de ejecutar la tarea
        alertDialogProgress.dismiss()
    }

    /**
     * The account is taken from the response rather than the typed field, while user and password
     * come from the fields set in login().
     */
    private fun saveData(it: LoginDataResponse) {
        val editor = sharedPref.edit()
        editor.putBoolean("isActive", true)

        editor.putString("account", it.account)
        editor.putString("user", username)
        // Only the result of function.encryptPassword is stored here, not the typed password
        // itself.
        editor.putString("password", function.encryptPassword(password))
        editor.putString("user_description", it.description)

        // Notifications are switched on every time a login succeeds.
        editor.putBoolean("SP_OPT_ENABLE_NOTIFICATIONS", true)
        editor.apply()
    }

    /**
     * finish() removes the login screen from the back stack, so Back from MainActivity does not
     * return here.
     */
    private fun redirectMainActivity() { //Enviar al usuario autenticado hacia la MainActivity
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Any exception from installing the provider or initialising TLS is caught, so the screen
     * still opens.
     */
    private fun updateAndroidSecurityProvider() { //Actualizar el proveedor de seguridad e inicializar el contexto TLS
        try {
            ProviderInstaller.installIfNeeded(this)
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, null, null)
        } catch (e: Exception) {
        }
    }

    /**
     * Permission is requested only when neither fine nor coarse location has been granted. The
     * request asks for both, and the result is tagged with LOCATION_PERMISSION_REQUEST_CODE.
     */
    private fun getLocation() {
        if (ContextCompat.checkSelfPermission(
                appContext,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                appContext,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ), LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    companion object {
        const val TAG = "LOG - LoginActivity... "
        const val LOCATION_PERMISSION_REQUEST_CODE = 100
    }
}
