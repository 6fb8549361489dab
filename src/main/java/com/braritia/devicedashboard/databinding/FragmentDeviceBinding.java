/*
 * Looks up toolbar and header sub-layouts as nested bindings, plus an info list and an ad banner,
 * once at construction. It holds no variables, so nothing here fills the list or handles clicks.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.applauders.deviceinfo.R;
import com.google.android.gms.ads.AdView;

public class FragmentDeviceBinding extends LayoutBinding {
    public final LayoutToolbarBinding layoutToolbar;
    public final LayoutHeaderBinding layoutHeader;
    public final RecyclerView rvInfo;
    public final AdView adView;

    public FragmentDeviceBinding(DataBindingComponent component, View root) {
        super(component, root);
        layoutToolbar = new LayoutToolbarBinding(component, root.findViewById(R.id.layoutToolbar));
        layoutHeader = new LayoutHeaderBinding(component, root.findViewById(R.id.layoutHeader));
        // An id absent from the layout leaves its field null.
        rvInfo = root.findViewById(R.id.rvInfo);
        adView = root.findViewById(R.id.adView);
    }
}
