/*
 * Looks up one view, held as ivBack but typed Button, within the toolbar root. It attaches no
 * listener to it.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.applauders.deviceinfo.R;

public class LayoutToolbarBackBinding extends LayoutBinding {
    public final Button ivBack;

    public LayoutToolbarBackBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.ivBack);
    }
}
