/*
 * Treats the root itself as the container by casting it to FrameLayout, so a root of any other
 * type throws ClassCastException at construction.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class ItemAdUnifiedBinding extends LayoutBinding {
    public final FrameLayout adUnifiedContainer;

    public ItemAdUnifiedBinding(DataBindingComponent component, View root) {
        super(component, root);
        adUnifiedContainer = (FrameLayout) root;
    }
}
