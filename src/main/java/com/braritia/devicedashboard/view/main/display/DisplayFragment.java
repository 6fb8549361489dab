/*
 * Shows a list of display information items, with a back button, a header icon and a banner ad.
 * The view model is created lazily in this fragment's own ViewModelStore. onViewCreated observes
 * the view model's info list and asks it to load, and each non-null list reaches the injected
 * adapter through submitList. The binding is inflated once and kept, so a rebuilt view reuses the
 * same view tree. The base class fills in the adapter and ad manager when the fragment attaches,
 * before any view exists.
 */
package com.braritia.devicedashboard.view.main.display;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import com.braritia.devicedashboard.base.viewmodel.BaseViewModel;
import com.braritia.devicedashboard.databinding.FragmentDisplayBinding;
import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.data.model.info.InfoItem;
import com.braritia.devicedashboard.view.main.DeviceInfoAdapter;
import com.braritia.devicedashboard.viewmodel.main.display.DisplayViewModel;
import com.applauders.deviceinfo.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

public final class DisplayFragment extends DisplayHiltFragment {
    public DeviceInfoAdapter adapter;
    private FragmentDisplayBinding binding;
    public AdManager adsManager;
    private HashMap viewCache;
    private final Lazy viewModelLazy;

    public DisplayFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Passing the fragment itself as store owner scopes the view model to this fragment. The
        // null factory producer falls back to getDefaultViewModelProviderFactory, which the base
        // class wraps with Hilt's factory. Nothing is created until the first getValue.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(DisplayViewModel.class),
                new ViewModelStoreProvider(fragmentProvider), null);
    }

    // Entry point used by the info list observer
    public static final void onListChanged(DisplayFragment fragment, List infoItems) {
        fragment.submitList(infoItems);
    }

    private final DisplayViewModel requireViewModel() {
        return (DisplayViewModel) viewModelLazy.getValue();
    }

    private final void submitList(List<InfoItem> list) {
        // The adapter is attached when a list arrives rather than at inflation, and later calls
        // set the same adapter again before passing the new list on.
        binding.rvInfo.setAdapter(adapter);
        adapter.submitList(list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return requireViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initializing back button
        binding.headerBack.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                FragmentKt.findNavController(DisplayFragment.this).navigateUp();
            }
        });
        binding.headerIcon.imageView.setImageResource(R.drawable.ic_display);
        LiveData infoList = requireViewModel().getInfoList();
        LifecycleOwner owner = getViewLifecycleOwner();
        // Tied to the view lifecycle, so the observer goes away with the view and a new one is
        // added on each view creation; null values are ignored.
        infoList.observe(owner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                List infos = (List) value;
                if (infos != null) {
                    DisplayFragment.onListChanged(DisplayFragment.this, infos);
                }
            }
        });
        // getContext returns the Hilt-wrapped context, which stays null until the fragment has
        // attached; loading is skipped then.
        Context context = getContext();
        if (context != null) {
            requireViewModel().loadInfo(context);
        }
        // Runs on every view creation, so each rebuild requests another banner load.
        adsManager.loadBannerAd(binding.adView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                    inflater, R.layout.fragment_display, container, false
            );
        }
        return binding.getRoot();
    }
}
