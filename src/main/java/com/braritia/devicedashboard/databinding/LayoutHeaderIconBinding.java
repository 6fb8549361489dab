/*
 * Looks up one ImageView inside its sub-layout root at construction. It writes nothing, so the
 * binding sets no image.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.applauders.deviceinfo.R;

public class LayoutHeaderIconBinding extends LayoutBinding {
    public final ImageView imageView;

    public LayoutHeaderIconBinding(DataBindingComponent component, View root) {
        super(component, root);
        imageView = root.findViewById(R.id.imageView);
    }
}
