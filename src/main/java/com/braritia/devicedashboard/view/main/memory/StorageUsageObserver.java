/*
 * Mirrors the RAM observer for storage. Each non-null MemoryStats sets the storage progress bar
 * and percent text when a percent exists, and always sets the used/total storage text.
 */
package com.braritia.devicedashboard.view.main.memory;

import androidx.lifecycle.Observer;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.data.model.memory.MemoryStats;
import com.braritia.devicedashboard.databinding.FragmentMemoryBinding;
import com.braritia.devicedashboard.databinding.MemoryStatsBinding;

public final class StorageUsageObserver<T> implements Observer<T> {
    final FragmentMemoryBinding binding;
    final MemoryFragment fragment;

    public StorageUsageObserver(FragmentMemoryBinding binding, MemoryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T value) {
        MemoryStats storageStats = (MemoryStats) value;
        // Null leaves the storage views as they were.
        if (storageStats == null) return;

        MemoryStatsBinding memoryStats = binding.memoryStats;
        Number storagePercent = storageStats.getPercent();
        if (storagePercent != null) {
            // Truncating conversion: a percent of 99.6 becomes 99, not 100.
            int percent = storagePercent.intValue();
            memoryStats.progressStorage.setProgress(percent);
            // Passes the integer and a '%' char as separate format arguments to usage_percent.
            memoryStats.tvStorageUsagePercent.setText(
                    fragment.getString(R.string.usage_percent, percent, '%')
            );
        }

        // Runs regardless of the percent check, so a missing percent still updates the used/total
        // line.
        memoryStats.tvStorageUsageStats.setText(
                fragment.getString(R.string.usage_stats, storageStats.getUsed(), storageStats.getTotal())
        );
    }
}
