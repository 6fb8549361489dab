/*
 * Looks up a toolbar as a nested binding, plus a frame container and an ad banner, once at
 * construction. With no variables it writes nothing, and nothing here adds views to
 * adUnifiedContainer.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.applauders.deviceinfo.R;
import com.google.android.gms.ads.AdView;

public class FragmentMoreBinding extends LayoutBinding {
    public final LayoutToolbarBinding toolbar;
    public final FrameLayout adUnifiedContainer;
    public final AdView adView;

    public FragmentMoreBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = new LayoutToolbarBinding(component, root.findViewById(R.id.toolbar));
        adUnifiedContainer = root.findViewById(R.id.adUnifiedContainer);
        adView = root.findViewById(R.id.adView);
    }
}
