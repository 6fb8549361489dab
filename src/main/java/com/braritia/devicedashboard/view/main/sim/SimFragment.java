/*
 * Shows a list of SIM information items under a SIM icon, together with a banner ad. The SIM view
 * model lives in this fragment's own store and is created on first use. onViewCreated observes its
 * info LiveData, requests a load and feeds each non-null list to the shared DeviceInfoAdapter. The
 * adapter and the ad manager are not created here but assigned to public fields from outside, as
 * SimFragmentSetters does.
 */
package com.braritia.devicedashboard.view.main.sim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel;
import com.braritia.devicedashboard.databinding.FragmentSimBinding;
import com.braritia.devicedashboard.data.model.info.InfoItem;
import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.view.main.DeviceInfoAdapter;
import com.braritia.devicedashboard.viewmodel.main.sim.SimViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

public final class SimFragment extends SimFragmentBase {
    private final Lazy viewModelDelegate;
    /**
     * Must be assigned before the first list arrives, since showInfo uses it without a null check.
     */
    public DeviceInfoAdapter adapter;
    private FragmentSimBinding binding;
    private HashMap cachedViews;

    /**
     * Must be assigned before onViewCreated, which starts the banner load through it.
     */
    public AdManager adsManager;

    @Override
    public void clearViewCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return this.getViewModel();
    }

    private final SimViewModel getViewModel() {
        return (SimViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateView(inflater, parent, savedInstanceState);
        // Inflated once per instance; a recreated view reuses the same root.
        if (this.binding == null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sim, parent, false);
        }

        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentSimBinding simBinding = this.binding;

        simBinding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                androidx.navigation.fragment.NavHostFragment.findNavController(SimFragment.this).navigateUp();
            }
        });

        // The header icon is set here from a fixed drawable rather than from the loaded data.
        simBinding.scDeviceInfo.ivIcon.setImageResource(R.drawable.ic_sim);
        LiveData info = this.getViewModel().getInfo();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        // Tied to the view lifecycle; null lists are skipped.
        info.observe(lifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                List list = (List) value;
                if (list != null) {
                    SimFragment.this.showInfo(list);
                }
            }
        });

        this.getViewModel().loadInfo();

        // Starts the banner load in the layout's ad view; it is started right after the info load
        // is requested and does not wait for it.
        this.adsManager.loadBannerAd(this.binding.adView);

    }

    private final void showInfo(List<InfoItem> info) {
        // The adapter is attached again for each new list before that list is handed over.
        this.binding.rvInfo.setAdapter(this.adapter);
        this.adapter.submitList(info);
    }

    public SimFragment() {
        super();
        final Fragment owner = this;
        // The view model is kept in this fragment's store through the two provider objects; with
        // no factory producer the default factory from the base class is used.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(owner, Reflection.getOrCreateKotlinClass(SimViewModel.class), new SimViewModelStoreProvider(new SimFragmentOwnerProvider(owner)), null);
    }
}
