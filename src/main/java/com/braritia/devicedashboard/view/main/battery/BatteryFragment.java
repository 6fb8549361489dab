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

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.t;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel;
import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.data.model.info.InfoItem;
import com.braritia.devicedashboard.view.main.DeviceInfoAdapter;
import com.braritia.devicedashboard.viewmodel.main.battery.BatteryViewModel;

import g.v.c.f_2;

import java.util.HashMap;
import java.util.List;

/**
 * Battery screen. It lists BatteryViewModel's info and refreshes it from battery broadcasts while
 * the receiver is registered.
 */
public final class BatteryFragment extends HiltBatteryFragment {

    private HashMap cache;
    private com.braritia.devicedashboard.databinding.FragmentBatteryBinding binding;
    private final g.d_2 viewModelLazy;

    public DeviceInfoAdapter adapter;

    public AdManager adsManager;

    /**
     * Null intents are dropped. Every other intent goes to the view model to update the battery
     * info.
     */
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) getViewModel().onBatteryChanged(intent);
        }
    };

    public BatteryFragment() {

        // The view model is created lazily, on first getValue, in this fragment's own store
        // through the two providers.
        viewModelLazy = androidx.fragment.app.b0.a(
                this,
                g.v.c.h.a(BatteryViewModel.class),
                new ViewModelStoreProvider(
                        new FragmentProvider(this)
                ), null
        );
    }

    private BatteryViewModel getViewModel() {
        return (BatteryViewModel) viewModelLazy.getValue();
    }


    private void populateList(List<InfoItem> info) {
        // The adapter is set on every list update, and then it receives the new list.
        binding.rvInfo.setAdapter(adapter);
        adapter.A(info);
    }

    @Override
    public void C0() {
        super.C0();
        clearViewCache();
    }

    @Override
    public void S0() {
        super.S0();
        Activity activity = this.o();
        // BATTERY_CHANGED is a sticky broadcast, so the last battery state is delivered as soon as
        // the receiver registers. T0 must unregister this same receiver object.
        if (activity != null) activity.registerReceiver(batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }

    @Override
    public void clearViewCache() {
        if (cache != null) cache.clear();
    }

    @Override
    public void T0() {
        super.T0();
        Activity activity = this.o();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this depends on S0 having registered it.
        if (activity != null) activity.unregisterReceiver(batteryReceiver);
    }

    @Override
    public View z0(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        f_2.e(inflater, "inflater");
        super.z0(inflater, container, savedInstanceState);
        // Inflated only once. Later calls reuse the same binding and root view.
        if (binding == null) {
            ViewDataBinding binding = e_2.d(
                    inflater,
                    R.layout.fragment_battery,
                    container,
                    false
            );

            f_2.d(binding, "DataBindingUtil.inflate(\u2026      false\n            )");
            this.binding = (com.braritia.devicedashboard.databinding.FragmentBatteryBinding) binding;
        }
        ViewDataBinding binding = this.binding;
        if (binding == null) {
            f_2.o("binding");
        }
        View rootView = binding.p();
        f_2.d(rootView, "binding.root");
        return rootView;
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return this.getViewModel();
    }

    @Override
    public void U0(View view, Bundle savedInstanceState) {
        f_2.e(view, "view");
        super.U0(view, savedInstanceState);
        com.braritia.devicedashboard.databinding.FragmentBatteryBinding currentBinding = this.binding;
        if (currentBinding == null) {
            f_2.o("binding");
        }

        com.braritia.devicedashboard.databinding.FragmentBatteryBinding binding = currentBinding;
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                androidx.navigation.fragment.a.a(BatteryFragment.this).q();
            }
        });
        binding.header.ivIcon.setImageResource(R.drawable.ic_battery);
        LiveData infoData = this.getViewModel().getInfoList();
        androidx.lifecycle.m lifecycleOwner = this.c0();
        f_2.d(lifecycleOwner, "viewLifecycleOwner");
        // Null lists are ignored. Any other list replaces the adapter contents.
        infoData.f(lifecycleOwner, new t() {
            @Override
            public final void a(Object value) {
                List list = (List) value;
                if (list != null) {
                    BatteryFragment.this.populateList(list);
                }

            }
        });

        // The banner load starts after the list observer is set up.
        adsManager.loadBannerAd(binding.adView);
    }

}
