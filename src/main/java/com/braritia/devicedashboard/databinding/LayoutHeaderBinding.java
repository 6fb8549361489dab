/*
 * Looks up the header's single ImageView within the sub-layout root, once at construction; it sets
 * no image itself.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.applauders.deviceinfo.R;

public class LayoutHeaderBinding extends LayoutBinding {
    public final ImageView ivIcon;

    public LayoutHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivIcon = root.findViewById(R.id.ivIcon);
    }
}
