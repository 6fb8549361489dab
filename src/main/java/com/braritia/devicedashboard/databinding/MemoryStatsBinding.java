/*
 * Looks up two parallel groups within the panel's root, RAM and then storage, each made of a
 * progress bar, a percent text and a stats text. Nothing here writes them, so the values shown
 * come from whoever holds the binding.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.applauders.deviceinfo.R;

public class MemoryStatsBinding extends LayoutBinding {
    public final ProgressBar progressRam;
    public final TextView tvRamUsagePercent;
    public final TextView tvRamUsageStats;
    public final ProgressBar progressStorage;
    public final TextView tvStorageUsagePercent;
    public final TextView tvStorageUsageStats;

    public MemoryStatsBinding(DataBindingComponent component, View root) {
        super(component, root);
        progressRam = root.findViewById(R.id.progressRam);
        tvRamUsagePercent = root.findViewById(R.id.tvRamUsagePercent);
        tvRamUsageStats = root.findViewById(R.id.tvRamUsageStats);
        // The storage group mirrors the RAM group, view for view.
        progressStorage = root.findViewById(R.id.progressStorage);
        tvStorageUsagePercent = root.findViewById(R.id.tvStorageUsagePercent);
        tvStorageUsageStats = root.findViewById(R.id.tvStorageUsageStats);
    }
}
