/*
 * Shows system information as a list. The view model is resolved lazily from this fragment's own
 * store, and its info list is observed with the view lifecycle and pushed into the injected
 * adapter. A banner ad is loaded into the layout. While the fragment is resumed, a main-looper
 * handler calls refreshInfo once a second; onResume starts the cycle and onPause stops it. The
 * adapter and ad manager are set by field injection during attach, before onCreateView and
 * onViewCreated use them.
 */
package com.braritia.devicedashboard.view.main.system;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel;
import com.braritia.devicedashboard.databinding.FragmentSystemBinding;
import com.braritia.devicedashboard.data.model.info.InfoItem;
import com.braritia.devicedashboard.view.main.DeviceInfoAdapter;
import com.braritia.devicedashboard.viewmodel.main.system.SystemViewModel;
import com.google.android.gms.ads.AdView;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

public final class SystemFragment extends HiltFragment {

    private Handler handler;
    private Runnable runnable;
    private FragmentSystemBinding binding;
    public AdManager adsManager;
    public DeviceInfoAdapter adapter;
    private final Lazy<SystemViewModel> viewModelLazy;
    private HashMap viewCache;

    public SystemFragment() {
        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
        // Passing null as the factory producer makes the lazy use
        // getDefaultViewModelProviderFactory, so the view model is built through the Hilt factory,
        // while the store comes from this fragment via FragmentOwnerProvider.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(SystemViewModel.class),
                new ViewModelStoreProvider(fragmentOwnerProvider), null);
    }

    private SystemViewModel getSystemViewModel() {
        return (SystemViewModel) viewModelLazy.getValue();
    }

    private void setupList(List<InfoItem> list) {
        RecyclerView recyclerView = binding.rvInfo;
        // The same adapter is attached again on every list emission, and then the new list is
        // handed to it.
        recyclerView.setAdapter(adapter);
        adapter.submitList(list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Waits one second before the first refresh; after that, each run reposts itself with the
        // same delay.
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes any pending refresh so none runs while paused; onResume posts a fresh one.
        handler.removeCallbacks(runnable);
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return getSystemViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentSystemBinding fragmentSystemBinding = binding;
        fragmentSystemBinding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentKt.findNavController(SystemFragment.this).navigateUp();
            }
        });
        fragmentSystemBinding.header.ivIcon.setImageResource(R.drawable.ic_system);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed; null
        // emissions are ignored.
        getSystemViewModel().getInfoList().observe(getViewLifecycleOwner(),
                new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        List<InfoItem> list = (List<InfoItem>) obj;
                        if (list != null) {
                            setupList(list);
                        }
                    }
                });
        // Requests the initial load; the results arrive through the observer registered above.
        getSystemViewModel().loadInfo();
        AdManager adManager = adsManager;
        AdView adView = fragmentSystemBinding.adView;
        // adsManager is already set here, because injection happens during attach, which comes
        // before view creation.
        adManager.loadBannerAd(adView);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The main looper runs refreshes on the UI thread, the same thread as the LiveData
        // observer.
        handler = new Handler(Looper.getMainLooper());
        // Refreshes the info every second while the fragment is resumed.
        runnable = new Runnable() {
            @Override
            public final void run() {
                getSystemViewModel().refreshInfo();
                // Each run schedules the next one, which gives a one-second cycle until onPause
                // removes it.
                handler.postDelayed(runnable, 1000);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Inflates only when no binding exists; a later onCreateView returns the root of the
        // binding it already holds.
        if (binding == null) {
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_system, viewGroup, false);
        }
        return binding.getRoot();
    }
}
