/*
 * Lists every sensor as a row in rvInfo. The rows come from SensorViewModel's sensors LiveData and
 * reach the list through the injected DeviceInfoAdapter. The fragment is itself the
 * SensorEventListener. onResume registers it for each sensor the view model returns, onPause
 * unregisters it from all of them, and every event goes straight to handleEvent. handleEvent
 * updates the data that the observer submits to the adapter.
 */
package com.braritia.devicedashboard.view.main.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.applauders.deviceinfo.R
import com.braritia.devicedashboard.ads.AdManager
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel
import com.braritia.devicedashboard.databinding.FragmentSensorBinding
import com.braritia.devicedashboard.view.main.DeviceInfoAdapter
import com.braritia.devicedashboard.viewmodel.main.sensor.SensorViewModel

/**
 * One row per sensor with its latest values, listened to while the screen is resumed.
 */
class SensorFragment : HiltSensorFragment(), SensorEventListener {
    private lateinit var binding: FragmentSensorBinding

    /**
     * Assigned by SensorFragmentSetter during injection in onAttach, before onViewCreated attaches
     * it to the list.
     */
    lateinit var adapter: DeviceInfoAdapter

    lateinit var adsManager: AdManager

    private val viewModel: SensorViewModel by viewModels()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sensor, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.btnBack.setOnClickListener { findNavController().navigateUp() }
        binding.rvInfo.adapter = adapter
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // rebuilt view never collects a second one.
        viewModel.sensors.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // Makes the rows before any event arrives
        viewModel.handleEvent(null)
        adsManager.loadBannerAd(binding.adView)
    }

    override fun onResume() {
        super.onResume()
        for (sensor in viewModel.getSensorList()) {
            // Registration has to be repeated on every resume, because onPause removes all of it.
            viewModel.getSensorManager().registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onPause() {
        super.onPause()
        // Called without a sensor, this removes the listener from every sensor it was registered
        // for.
        viewModel.getSensorManager().unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) = viewModel.handleEvent(event)

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
