/*
 * Looks up two header sub-layouts, a back header and an icon header, as nested bindings, plus an
 * info list and an ad banner. It has no variables, so rebinds write nothing.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.applauders.deviceinfo.R;
import com.google.android.gms.ads.AdView;

public class FragmentDisplayBinding extends LayoutBinding {
    public final LayoutHeaderBackBinding headerBack;
    public final LayoutHeaderIconBinding headerIcon;
    public final RecyclerView rvInfo;
    public final AdView adView;

    public FragmentDisplayBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each nested binding is built over the included root, so its ids resolve only inside that
        // sub-layout.
        headerBack = new LayoutHeaderBackBinding(component, root.findViewById(R.id.headerBack));
        headerIcon = new LayoutHeaderIconBinding(component, root.findViewById(R.id.headerIcon));
        rvInfo = root.findViewById(R.id.rvInfo);
        adView = root.findViewById(R.id.adView);
    }
}
