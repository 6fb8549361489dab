/*
 * Looks up a single button within its sub-layout root, once at construction. The binding attaches
 * no listener to it.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.applauders.deviceinfo.R;

public class LayoutPermissionBinding extends LayoutBinding {
    public final Button btnAllowPermission;

    public LayoutPermissionBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnAllowPermission = root.findViewById(R.id.btnAllowPermission);
    }
}
