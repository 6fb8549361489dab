/*
 * Shows the device's Wi-Fi details in a list and refreshes them when network connectivity changes.
 * The list comes from WifiViewModel's LiveData, which is observed for the lifetime of the view.
 * The view model is asked to reload once when the view is created, and again from a
 * ConnectivityManager callback. That callback is registered in onCreate and unregistered in
 * onDestroy, so it outlives view recreation. onCreate must fetch both system managers before
 * registering it.
 */
package com.braritia.devicedashboard.view.main.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.applauders.deviceinfo.R
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel
import com.braritia.devicedashboard.data.model.info.InfoItem
import com.braritia.devicedashboard.databinding.FragmentWifiBinding
import com.braritia.devicedashboard.ads.AdManager
import com.braritia.devicedashboard.view.main.DeviceInfoAdapter
import com.braritia.devicedashboard.viewmodel.main.wifi.WifiViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WifiFragment : HiltFragment() {
  private lateinit var binding: FragmentWifiBinding

  @Inject
  lateinit var adapter: DeviceInfoAdapter
  private lateinit var wifiManager: WifiManager
  private lateinit var connectivityManager: ConnectivityManager

  @Inject
  lateinit var adsManager: AdManager

  /**
   * Scopes WifiViewModel to this fragment's own store; the null factory producer leaves the
   * fragment's default factory in use.
   */
  private val viewModelLazy = createViewModelLazy(
    WifiViewModel::class,
    ViewModelStoreProvider(ownerProducer = OwnerFragmentProvider(this)),
    null
  )

  // Refreshes the shown info when the Wi-Fi connection comes up or goes away
  private val networkCallback: ConnectivityManager.NetworkCallback =
    object : ConnectivityManager.NetworkCallback() {
      // Network callbacks arrive off the main thread, so refreshes are posted to the UI thread,
      // and they are skipped when the fragment has no activity.
      override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // The request matches any network with internet, so the Wi-Fi state filters these events:
        // a gained network triggers a refresh only while Wi-Fi is on.
        if (wifiManager.isWifiEnabled) {
          activity?.runOnUiThread(object : Runnable {
            override fun run() {
              viewModel.refreshInfo()
            }
          })
        }
      }

      override fun onLost(network: Network) {
        super.onLost(network)
        // A lost network triggers a refresh only once Wi-Fi is off.
        if (wifiManager.isWifiEnabled.not()) {
          activity?.runOnUiThread(object : Runnable {
            override fun run() {
              viewModel.refreshInfo()
            }
          })
        }
      }
    }

  /**
   * Created on first access, which has to come after the fragment is attached.
   */
  private val viewModel: WifiViewModel
    get() = viewModelLazy.value

  override fun getBaseViewModel(): BaseViewModel {
    return viewModel
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    // An existing binding is reused when the view is recreated, so the layout is inflated only
    // once per fragment instance.
    if (!::binding.isInitialized) {
      binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wifi, container, false)
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.toolbar.btnBack.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View) {
        this@WifiFragment.findNavController().navigateUp()
      }
    })
    binding.header.ivIcon.setImageResource(R.drawable.ic_wifi)
    // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
    // recreated view does not stack duplicate observers.
    viewModel.getInfoList().observe(viewLifecycleOwner, object : Observer<List<InfoItem>> {
      override fun onChanged(infoList: List<InfoItem>) {
        if (infoList != null) {
          showInfoList(infoList)
        }
      }
    })
    viewModel.refreshInfo()

    adsManager.loadBannerAd(binding.adView)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    context?.let {
      wifiManager = it.getApplicationContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
      connectivityManager =
        it.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    // Must follow the manager lookup above, since registration reads connectivityManager.
    registerNetworkCallback()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onDestroy() {
    // Unregistered before super, pairing with the registration in onCreate.
    unregisterNetworkCallback()
    super.onDestroy()
  }

  private fun showInfoList(infoList: List<InfoItem>) {
    binding.rvInfo.setAdapter(adapter)
    adapter.submitList(infoList)
  }

  private fun registerNetworkCallback() {
    val request = NetworkRequest.Builder()
      .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      .build()
    connectivityManager.registerNetworkCallback(request, networkCallback)
  }

  private fun unregisterNetworkCallback() {
    connectivityManager.unregisterNetworkCallback(networkCallback)
  }
}
