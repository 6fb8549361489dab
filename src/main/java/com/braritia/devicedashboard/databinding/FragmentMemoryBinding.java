/*
 * Looks up a toolbar and a memory-stats panel as nested bindings, plus a frame container and an ad
 * banner. It writes nothing, so nothing here fills the panel's bars and texts.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.applauders.deviceinfo.R;
import com.google.android.gms.ads.AdView;

public class FragmentMemoryBinding extends LayoutBinding {
    public final LayoutToolbarBinding toolbar;
    public final MemoryStatsBinding memoryStats;
    public final FrameLayout adUnifiedContainer;
    public final AdView adView;

    public FragmentMemoryBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = new LayoutToolbarBinding(component, root.findViewById(R.id.toolbar));
        // Reach the RAM and storage views through memoryStats, not through this root.
        memoryStats = new MemoryStatsBinding(component, root.findViewById(R.id.memoryStats));
        adUnifiedContainer = root.findViewById(R.id.adUnifiedContainer);
        adView = root.findViewById(R.id.adView);
    }
}
