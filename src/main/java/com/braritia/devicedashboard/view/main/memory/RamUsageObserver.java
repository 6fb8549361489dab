/*
 * Pushes each RAM MemoryStats value into the memory stats binding. The progress bar and percent
 * text are set when a percent is present, and the used/total text is set on every non-null value.
 */
package com.braritia.devicedashboard.view.main.memory;

import androidx.lifecycle.Observer;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.data.model.memory.MemoryStats;
import com.braritia.devicedashboard.databinding.FragmentMemoryBinding;
import com.braritia.devicedashboard.databinding.MemoryStatsBinding;

public final class RamUsageObserver<T> implements Observer<T> {
    final FragmentMemoryBinding binding;
    final MemoryFragment fragment;

    public RamUsageObserver(FragmentMemoryBinding binding, MemoryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T value) {
        MemoryStats ramStats = (MemoryStats) value;
        // A null value leaves every view unchanged.
        if (ramStats == null) return;

        MemoryStatsBinding memoryStats = binding.memoryStats;
        Number ramPercent = ramStats.getPercent();
        if (ramPercent != null) {
            // intValue truncates, so 73.9 shows as 73 on both the bar and the text.
            int percent = ramPercent.intValue();
            memoryStats.progressRam.setProgress(percent);
            memoryStats.tvRamUsagePercent.setText(
                    fragment.getString(R.string.usage_percent, percent, '%')
            );
        }

        // Set even when the percent is null, so used and total stay current.
        memoryStats.tvRamUsageStats.setText(
                fragment.getString(R.string.usage_stats, ramStats.getUsed(), ramStats.getTotal())
        );
    }
}
