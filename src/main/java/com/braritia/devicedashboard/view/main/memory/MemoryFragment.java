/*
 * Shows live RAM and storage usage alongside native and banner ads. The view model comes lazily
 * from a delegate scoped to this fragment's own ViewModelStore. onCreate builds a main-thread
 * Runnable that asks the view model to reload RAM and storage and then reposts itself; onStart
 * starts it and onStop removes it, so polling runs only while the fragment is started. Two
 * observers bound to the view lifecycle push each new MemoryStats into the binding. adsManager
 * must be injected before onViewCreated, which uses it.
 */
package com.braritia.devicedashboard.view.main.memory;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel;
import com.braritia.devicedashboard.databinding.FragmentMemoryBinding;
import com.braritia.devicedashboard.viewmodel.main.memory.MemoryViewModel;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class MemoryFragment extends HiltBaseFragment {

    private final Lazy viewModelDelegate;
    private FragmentMemoryBinding binding;
    public AdManager adsManager;

    private final long refreshDelayMs;
    private Handler handler;
    private Runnable runnable;

    private NativeAd nativeAd;

    private HashMap viewCache;

    public MemoryFragment() {
        super();

        // The owner provider returns this fragment, so the view model lives in this fragment's
        // store and outlasts recreation of the view.
        final Function0<Fragment> ownerProvider = new OwnerFragmentProvider(this);
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(MemoryViewModel.class),
                new ViewModelStoreProducer(ownerProvider),
                null
        );

        // Two seconds between refreshes: 1000 × 2 = 2000 ms.
        this.refreshDelayMs = 1000L * 2;
    }

    // retrieve viewModelInstance from viewModelDelegate
    private MemoryViewModel getViewModelInstance() {
        // The first call creates or fetches the MemoryViewModel; later calls return the same
        // instance.
        return (MemoryViewModel) viewModelDelegate.getValue();
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return getViewModelInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.handler = new Handler(Looper.getMainLooper());
        this.runnable = new Runnable() {
            @Override
            public void run() {
                getViewModelInstance().loadRamInfo();
                getViewModelInstance().loadStorageInfo();
                // Reposting at the end starts the next 2000 ms wait only after both load calls
                // return.
                handler.postDelayed(runnable, refreshDelayMs);
            }
        };
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is kept across onDestroyView, so a recreated view reuses the same inflated
        // layout instead of inflating again.
        if (binding == null) {
            this.binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_memory,
                    container,
                    false
            );
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentKt.findNavController(MemoryFragment.this).navigateUp();
            }
        });

        // Observing with the view lifecycle owner removes each observer when the view is
        // destroyed, so observers do not pile up across view recreations.
        getViewModelInstance().getRamInfo().observe(
                getViewLifecycleOwner(),
                new RamUsageObserver<>(binding, this)
        );

        getViewModelInstance().getStorageInfo().observe(
                getViewLifecycleOwner(),
                new StorageUsageObserver<>(binding, this)
        );

        // load ads at the default size
        adsManager.loadNativeAd(
         AdManager.AdSize.Large,
         binding.adUnifiedContainer,
         new Function1() {
             @Override
             public Object invoke(Object ad) {
                 // Each delivered ad replaces the one held; the held ad gets destroy() first.
                 if (nativeAd != null) nativeAd.destroy();
                 nativeAd = (NativeAd) ad;
                 return Unit.INSTANCE;
             }
         }
        );
        adsManager.loadBannerAd(binding.adView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A zero delay loads stats right away on start, after which the runnable reposts itself.
        handler.postDelayed(runnable, 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing pending callbacks stops the loop; without it the handler would keep polling
        // after the fragment stops.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        // The last ad still held gets destroy() before the fragment goes.
        if (nativeAd != null) nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void clearViewCache() {
        // Does nothing when viewCache has never been assigned.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

}
