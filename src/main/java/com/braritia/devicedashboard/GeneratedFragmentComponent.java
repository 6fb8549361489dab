package com.braritia.devicedashboard;

import com.braritia.devicedashboard.view.main.MainFragmentInjector;
import com.braritia.devicedashboard.view.main.battery.BatteryFragmentInjector;
import com.braritia.devicedashboard.view.main.camera.CameraFragmentInjector;
import com.braritia.devicedashboard.view.main.device.DeviceFragmentInjector;
import com.braritia.devicedashboard.view.main.display.DisplayFragmentInjector;
import com.braritia.devicedashboard.view.main.feedback.FeedbackFragmentInjector;
import com.braritia.devicedashboard.view.main.memory.MemoryFragmentInjector;
import com.braritia.devicedashboard.view.main.more.MoreFragmentInjector;
import com.braritia.devicedashboard.view.main.sensor.SensorFragmentInjector;
import com.braritia.devicedashboard.view.main.settings.SettingsFragmentInjector;
import com.braritia.devicedashboard.view.main.settings.language.LanguagesFragmentInjector;
import com.braritia.devicedashboard.view.main.sim.SimFragmentInjector;
import com.braritia.devicedashboard.view.main.system.SystemFragmentInjector;
import com.braritia.devicedashboard.view.main.wifi.WifiFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One fragment's component: it injects the fragment and gives its view-model factory.
 */
public abstract class GeneratedFragmentComponent implements FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, MainFragmentInjector,
        BatteryFragmentInjector, CameraFragmentInjector, DeviceFragmentInjector, DisplayFragmentInjector,
        FeedbackFragmentInjector, MemoryFragmentInjector, MoreFragmentInjector, SensorFragmentInjector,
        SettingsFragmentInjector, LanguagesFragmentInjector, SimFragmentInjector, SystemFragmentInjector,
        WifiFragmentInjector {
}
