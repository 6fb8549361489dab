/*
 * Looks up the toolbar's back button within its sub-layout root, once at construction. No listener
 * is attached here.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.applauders.deviceinfo.R;

public class LayoutToolbarBinding extends LayoutBinding {
    public final Button btnBack;

    public LayoutToolbarBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnBack = root.findViewById(R.id.btnBack);
    }
}
