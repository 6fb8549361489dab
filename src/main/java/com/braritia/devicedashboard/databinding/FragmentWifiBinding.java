/*
 * Same shape as the system and battery bindings: a toolbar and a header as nested bindings, plus
 * an info list and an ad banner. All are found once at construction and held in final fields that
 * a rebind never rewrites.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.applauders.deviceinfo.R;
import com.google.android.gms.ads.AdView;

public class FragmentWifiBinding extends LayoutBinding {
    public final LayoutToolbarBinding toolbar;
    public final LayoutHeaderBinding header;
    public final RecyclerView rvInfo;
    public final AdView adView;

    public FragmentWifiBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = new LayoutToolbarBinding(component, root.findViewById(R.id.toolbar));
        header = new LayoutHeaderBinding(component, root.findViewById(R.id.header));
        // An id missing from the layout leaves that field null.
        rvInfo = root.findViewById(R.id.rvInfo);
        adView = root.findViewById(R.id.adView);
    }
}
