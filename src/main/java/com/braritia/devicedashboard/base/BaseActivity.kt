/*
 * Gives each subclass screen a shared base. When the context is attached, it applies the saved
 * night mode and language. It feeds an optional view model's loading and message streams into a
 * loading dialog and toasts, and reports internet availability through setDataBound.
 * attachBaseContext builds the configuration first. onCreate then gets the system services,
 * creates the dialog, observes the view model and registers the network callback, which onDestroy
 * unregisters after dismissing the dialog.
 */
package com.braritia.devicedashboard.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel
import com.braritia.devicedashboard.ads.DialogFactory
import java.util.Locale

@SuppressLint("Registered")
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; calling hideKeyboard or the monitoring methods before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var inputManager: InputMethodManager
    private var loadingDialog: Dialog? = null
    /**
     * Holds the most recently available network, so onLost can tell whether the lost one is the
     * current one.
     */
    private var activeNetwork: Network? = null


    /**
     * Receives true when an internet-capable network appears and false when the latest one is
     * lost, always on the UI thread.
     */
    abstract fun setDataBound(state: Boolean)

    abstract fun createViewModel(): BaseViewModel?

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        // Connectivity callbacks run off the main thread, so UI work is posted with runOnUiThread.
        override fun onAvailable(network: Network) {

            super.onAvailable(network)
            activeNetwork = network
            runOnUiThread { setDataBound(true) }
        }

        override fun onLost(network: Network) {


            super.onLost(network)
            // If Wi-Fi then cellular become available, activeNetwork is cellular, so losing Wi-Fi
            // leaves the data bound.
            if (network == activeNetwork) runOnUiThread {

                setDataBound(false)
            }
        }
    }


    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(overrideConfiguration)


    }

    open fun hideKeyboard() {

        // With no focused view, nothing is hidden.
        currentFocus?.let { focused ->

            inputManager.hideSoftInputFromWindow(focused.applicationWindowToken, 0)

        }


    }

    open fun toggleLoadingDialog(show: Boolean) {

        loadingDialog?.let {

            when (show) {

                // Skips show() when already visible; a null dialog ignores both cases.
                true -> if (!it.isShowing) it.show()
                else -> it.dismiss()

            }

        }


    }

    open fun showToast(message: String?) {
        message?.let {

            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }


    // Applies the saved night mode and language on top of the base configuration
    private fun buildConfiguration(newBase: Context?): Configuration {


        val baseConfig = (newBase?.resources?.configuration)


        val config = Configuration(baseConfig)


        // The preferences file is named after the app label, so changing the label changes which
        // file is read.
        getSharedPreferences(
                applicationInfo.loadLabel(packageManager).toString(),
                Context.MODE_PRIVATE
        )
                .also { prefs ->

                    val theme = prefs.getInt("theme", -1)


                    // -1 is MODE_NIGHT_FOLLOW_SYSTEM, used when no theme was saved; this setting
                    // applies process-wide.
                    AppCompatDelegate.setDefaultNightMode(theme)


                    val language = prefs.getString("lang", "default")

                    // A missing key or "default" keeps the system locale.
                    if (language != null && language != "default") {
                        val lang = Locale(language)
                        config.setLocale(lang)
                    }


                }
        return config
    }


    override fun attachBaseContext(newBase: Context?) {
        // super must run first because getSharedPreferences and applicationInfo need the base
        // context, and the override must be applied before resources are first read.
        super.attachBaseContext(newBase)
        applyOverrideConfiguration(buildConfiguration(newBase))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        loadingDialog = DialogFactory.createLoadingDialog(this, false)
        inputManager =
                this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null view model means no observers; null emissions are ignored, and observation ends
        // with the activity's lifecycle.
        createViewModel()?.also {

            it.loading.observe(this, Observer<Boolean?> { state ->

                if (state != null) toggleLoadingDialog(state)


            }
            )

            it.message.observe(this, Observer<String?> { message ->

                if (message != null) showToast(message)
            }
            )


        }
        startNetworkMonitoring()


    }

    override fun onDestroy() {

        // Dismissing before super.onDestroy keeps the dialog window from leaking.
        loadingDialog?.dismiss()
        stopNetworkMonitoring()
        super.onDestroy()
    }

    private fun startNetworkMonitoring() {

        val builder = NetworkRequest.Builder()
        // Only networks with internet capability trigger the callback.
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
    }

    private fun stopNetworkMonitoring() {

        connectivityManager.unregisterNetworkCallback(networkCallback)
    }


}
