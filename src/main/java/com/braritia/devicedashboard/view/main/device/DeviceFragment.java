/*
 * Shows device details in a list. onViewCreated wires the back button, sets the header icon,
 * observes the view model's info list into showDeviceInfo, starts a device info load and loads a
 * banner ad. The binding is inflated once and reused when the view is recreated. The view model
 * lives in this fragment's own store. onDestroy releases nativeAd before the superclass teardown.
 */
package com.braritia.devicedashboard.view.main.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel;
import com.braritia.devicedashboard.databinding.FragmentDeviceBinding;
import com.braritia.devicedashboard.data.model.info.InfoItem;
import com.braritia.devicedashboard.view.main.DeviceInfoAdapter;
import com.braritia.devicedashboard.viewmodel.main.device.DeviceViewModel;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class DeviceFragment extends DeviceBaseFragment {
   /**
    * Set through DeviceFragmentMembersInjector on the first attach; showDeviceInfo and
    * onViewCreated assume it is already present.
    */
   public DeviceInfoAdapter adapter;

   public AdManager adsManager;
   private FragmentDeviceBinding binding;
   private NativeAd nativeAd;
   private HashMap findViewCache;

   /**
    * The view model comes from this fragment's own ViewModelStore, and the null factory producer
    * keeps the default, Hilt-backed factory.
    */
   private final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeviceViewModel.class), new DeviceViewModelStoreSupplier(new DeviceFragmentSupplier(this)), null);

   private final DeviceViewModel getViewModel() {
      return (DeviceViewModel)this.viewModelLazy.getValue();
   }

   private final void showDeviceInfo(List<InfoItem> list) {
      FragmentDeviceBinding binding = this.binding;
      RecyclerView rvInfo = binding.rvInfo;
      // Set on every update so that a recreated view's RecyclerView gets the adapter along with
      // the first list.
      rvInfo.setAdapter(this.adapter);
      this.adapter.submitList(list);
   }

   @Override
   public void onDestroy() {
      // nativeAd may be null; super.onDestroy() runs after this check either way.
      NativeAd ad = this.nativeAd;
      if (ad != null) {
         ad.destroy();
      }

      super.onDestroy();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.findViewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public BaseViewModel getBaseViewModel() {
      return this.getViewModel();
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      FragmentDeviceBinding binding = this.binding;
      binding.layoutToolbar.btnBack.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            androidx.navigation.fragment.NavHostFragment.findNavController(DeviceFragment.this).navigateUp();
         }
      });
      binding.layoutHeader.ivIcon.setImageResource(R.drawable.ic_device);
      LiveData infoList = this.getViewModel().getInfoList();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      // Tied to the view lifecycle, so this observer goes away with the view and the next
      // onViewCreated adds exactly one new observer. Null lists are ignored.
      infoList.observe(owner, new Observer() {
         @Override
         public final void onChanged(Object value) {
            List list = (List)value;
            if (list != null) {
               DeviceFragment.this.showDeviceInfo(list);
            }

         }
      });
      // Runs after the observer is registered, and every view creation starts a new load. The
      // shown code passes the loaded list to showDeviceInfo only through that observer.
      this.getViewModel().loadDeviceInfo();
      AdView adView = this.binding.adView;
      this.adsManager.loadBannerAd(adView);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      super.onCreateView(inflater, group, bundle);
      // The first inflation is kept for the fragment's lifetime, so later onCreateView calls
      // return the same root.
      if (this.binding == null) {
         this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device, group, false);
      }

      return this.binding.getRoot();
   }
}
