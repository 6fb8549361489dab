/*
 * Looks up one view, held as imageView but typed Button. The view with that id must therefore be a
 * Button, or the assignment throws.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.applauders.deviceinfo.R;

public class LayoutHeaderBackBinding extends LayoutBinding {
    public final Button imageView;

    public LayoutHeaderBackBinding(DataBindingComponent component, View root) {
        super(component, root);
        imageView = root.findViewById(R.id.imageView);
    }
}
