/*
 * Looks up a back toolbar and a header, held as scDeviceInfo, as nested bindings, plus an info
 * list and an ad banner. With no variables, a rebind writes nothing.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.applauders.deviceinfo.R;
import com.google.android.gms.ads.AdView;

public class FragmentSimBinding extends LayoutBinding {
    public final LayoutToolbarBackBinding toolbar;
    public final LayoutHeaderBinding scDeviceInfo;
    public final RecyclerView rvInfo;
    public final AdView adView;

    public FragmentSimBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = new LayoutToolbarBackBinding(component, root.findViewById(R.id.toolbar));
        // scDeviceInfo uses the same header binding type as the other screens.
        scDeviceInfo = new LayoutHeaderBinding(component, root.findViewById(R.id.scDeviceInfo));
        rvInfo = root.findViewById(R.id.rvInfo);
        adView = root.findViewById(R.id.adView);
    }
}
