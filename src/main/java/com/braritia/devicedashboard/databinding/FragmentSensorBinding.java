/*
 * Looks up a toolbar as a nested binding, an info list and an ad banner, once at construction. It
 * has no variables, so nothing here sets an adapter or a listener.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.applauders.deviceinfo.R;
import com.google.android.gms.ads.AdView;

public class FragmentSensorBinding extends LayoutBinding {
    public final LayoutToolbarBinding toolbar;
    public final RecyclerView rvInfo;
    public final AdView adView;

    public FragmentSensorBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = new LayoutToolbarBinding(component, root.findViewById(R.id.toolbar));
        rvInfo = root.findViewById(R.id.rvInfo);
        adView = root.findViewById(R.id.adView);
    }
}
