/*
 * Shows battery details as a list of rows with a banner ad underneath. HiltBatteryFragment injects
 * the adapter and adsManager during attach, before the view exists. The view model is resolved
 * lazily from this fragment's own ViewModelStore. Between onStart and onStop a receiver passes
 * each battery intent to the view model, and the fragment observes the view model's info list with
 * the view lifecycle, submitting each non-null list to the adapter. The binding is inflated once
 * and reused when the view is recreated.
 */
package com.braritia.devicedashboard.view.main.battery;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel;
import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.data.model.info.InfoItem;
import com.braritia.devicedashboard.view.main.DeviceInfoAdapter;
import com.braritia.devicedashboard.viewmodel.main.battery.BatteryViewModel;

import java.util.HashMap;
import java.util.List;

public final class BatteryFragment extends HiltBatteryFragment {

    private HashMap cache;
    /**
     * Never cleared in onDestroyView, so onCreateView hands back the same inflated views when the
     * view is recreated.
     */
    private com.braritia.devicedashboard.databinding.FragmentBatteryBinding binding;
    /**
     * The first getValue creates or retrieves the BatteryViewModel, and later calls return the
     * same instance.
     */
    private final kotlin.Lazy viewModelLazy;

    /**
     * Assigned by BatteryFragmentMembersInjector during attach, and null before that.
     */
    public DeviceInfoAdapter adapter;

    public AdManager adsManager;

    /**
     * Kept in a field because registerReceiver and unregisterReceiver must receive the same
     * object.
     */
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent is ignored.
            if (intent != null) getViewModel().onBatteryChanged(intent);
        }
    };

    public BatteryFragment() {

        // A null factory producer makes the lazy use getDefaultViewModelProviderFactory, which
        // HiltBatteryFragment overrides with Hilt's factory.
        viewModelLazy = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
                this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BatteryViewModel.class),
                new ViewModelStoreProvider(
                        new FragmentProvider(this)
                ), null
        );
    }

    private BatteryViewModel getViewModel() {
        return (BatteryViewModel) viewModelLazy.getValue();
    }


    private void populateList(List<InfoItem> info) {
        binding.rvInfo.setAdapter(adapter);
        // DeviceInfoAdapter copies the items and diffs them against the rows already shown.
        adapter.submitList(info);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity activity = this.getActivity();
        // BATTERY_CHANGED is a sticky broadcast, so the last battery state is delivered as soon as
        // the receiver registers. onStop must unregister this same receiver object.
        if (activity != null) activity.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void clearViewCache() {
        if (cache != null) cache.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        Activity activity = this.getActivity();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this depends on onStart having registered it.
        if (activity != null) activity.unregisterReceiver(batteryReceiver);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflating only when the binding is null lets the binding survive across view
        // recreations.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_battery,
                    container,
                    false
            );
        }
        return binding.getRoot();
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return this.getViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Goes back to the previous destination on the navigation back stack.
                androidx.navigation.fragment.NavHostFragment.findNavController(BatteryFragment.this).navigateUp();
            }
        });
        binding.header.ivIcon.setImageResource(R.drawable.ic_battery);
        LiveData infoData = this.getViewModel().getInfoList();
        androidx.lifecycle.LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not pile up duplicate observers.
        infoData.observe(lifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                List list = (List) value;
                // A null value is skipped, and the rows already shown stay in place.
                if (list != null) {
                    BatteryFragment.this.populateList(list);
                }

            }
        });

        // Runs on every view creation, so each recreated view starts a fresh banner load.
        adsManager.loadBannerAd(binding.adView);
    }

}
