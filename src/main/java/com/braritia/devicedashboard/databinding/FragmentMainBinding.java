/*
 * Looks up the twelve menu buttons once at construction and nothing else. No listeners or
 * variables live here, so click handling is attached by whoever holds the binding, through these
 * public fields.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.applauders.deviceinfo.R;

public class FragmentMainBinding extends LayoutBinding {
    public final Button btnDevice;
    public final Button btnSim;
    public final Button btnSystem;
    public final Button btnBattery;
    public final Button btnDisplay;
    public final Button btnMemory;
    public final Button btnWifi;
    public final Button btnCamera;
    public final Button btnSensor;
    public final Button btnSettings;
    public final Button btnFeedback;
    public final Button btnMore;

    public FragmentMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Every lookup searches the whole tree under root, so each id must be unique there. An
        // absent id leaves its field null, and a view that is not a Button fails the assignment
        // with ClassCastException.
        btnDevice = root.findViewById(R.id.btnDevice);
        btnSim = root.findViewById(R.id.btnSim);
        btnSystem = root.findViewById(R.id.btnSystem);
        btnBattery = root.findViewById(R.id.btnBattery);
        btnDisplay = root.findViewById(R.id.btnDisplay);
        btnMemory = root.findViewById(R.id.btnMemory);
        btnWifi = root.findViewById(R.id.btnWifi);
        btnCamera = root.findViewById(R.id.btnCamera);
        btnSensor = root.findViewById(R.id.btnSensor);
        btnSettings = root.findViewById(R.id.btnSettings);
        btnFeedback = root.findViewById(R.id.btnFeedback);
        btnMore = root.findViewById(R.id.btnMore);
    }
}
