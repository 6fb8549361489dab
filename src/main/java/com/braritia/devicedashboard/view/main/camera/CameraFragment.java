/*
 * Shows camera details in a list. When the view is created it wires the back and allow-permission
 * buttons, observes two LiveData lists from CameraViewModel that both feed showCameraInfo, and
 * loads a banner ad. Loading goes through the permission launcher: a grant loads info for the
 * current cameraFacing id, and a denial shows the permission layout. toggleCameraFacing swaps the
 * id between "0" and "1" and reloads. The binding is inflated once and kept, so a recreated view
 * reuses it.
 */
package com.braritia.devicedashboard.view.main.camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel;
import com.braritia.devicedashboard.databinding.FragmentCameraBinding;
import com.braritia.devicedashboard.data.model.info.InfoItem;
import com.braritia.devicedashboard.text.AdViewHelper;
import com.braritia.devicedashboard.view.main.DeviceInfoAdapter;
import com.braritia.devicedashboard.viewmodel.main.camera.CameraViewModel;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class CameraFragment extends CameraBaseFragment {
   /**
    * Registered in the constructor because registerForActivityResult has to be called before the
    * fragment is created; registering it on demand would be too late.
    */
   private final ActivityResultLauncher<String> permissionLauncher;

   /**
    * Public so CameraFragmentMembersInjector can assign it. It is null until injection runs on the
    * first attach, so onViewCreated and showCameraInfo depend on attach having happened.
    */
   public DeviceInfoAdapter adapter;

   public AdManager adsManager;
   private HashMap findViewCache;
   private FragmentCameraBinding binding;
   // "0" and "1" are the camera ids passed to the view model
   private String cameraFacing = "0";

   /**
    * The view model is looked up in this fragment's own ViewModelStore through
    * CameraViewModelStoreSupplier, so it lives as long as the fragment. The null factory producer
    * leaves the default factory, the Hilt-backed one from the base class, in use.
    */
   private final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CameraViewModel.class), new CameraViewModelStoreSupplier(new CameraFragmentSupplier(this)), null);

   public CameraFragment() {
      this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
         @Override
         public final void onActivityResult(Boolean granted) {
            // A null result changes nothing on screen.
            if (granted != null) {
               if (granted) {
                  CameraFragment.this.getViewModel().loadCameraInfo(CameraFragment.this.cameraFacing);
               } else {
                  // Access denied: keep the permission prompt visible
                  ViewDataBinding layoutPermission = CameraFragment.this.binding.layoutPermission;
                  View permissionRoot = layoutPermission.getRoot();
                  AdViewHelper.show(permissionRoot);
               }
            }

         }
      });
   }

   private final CameraViewModel getViewModel() {
      return (CameraViewModel)this.viewModelLazy.getValue();
   }

   private final void requestCameraPermission() {
      this.permissionLauncher.launch(Manifest.permission.CAMERA);
   }

   private final void showCameraInfo(List<InfoItem> list) {
      FragmentCameraBinding binding = this.binding;
      RecyclerView rvInfo = binding.rvInfo;
      // The adapter is set on every update, so the RecyclerView of a recreated view gets it when
      // the first list arrives.
      rvInfo.setAdapter(this.adapter);
      this.adapter.submitList(list);
      ViewDataBinding layoutPermission = binding.layoutPermission;
      View permissionRoot = layoutPermission.getRoot();
      AdViewHelper.hide(permissionRoot);
      LinearLayout layoutCamera = binding.layoutCamera;
      AdViewHelper.show(layoutCamera);
      int textRes;
      // Example: cameraFacing "0" selects front_cam_details, and any other id, including "1",
      // selects back_cam_details.
      if ("0".equals(this.cameraFacing)) {
         textRes = R.string.front_cam_details;
      } else {
         textRes = R.string.back_cam_details;
      }

      binding.btnCameraDetails.setText(this.getString(textRes));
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
      FragmentCameraBinding binding = this.binding;
      binding.layoutToolbar.btnBack.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            androidx.navigation.fragment.NavHostFragment.findNavController(CameraFragment.this).navigateUp();
         }
      });
      binding.layoutPermission.btnAllowPermission.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            CameraFragment.this.requestCameraPermission();
         }
      });
      binding.layoutHeader.ivIcon.setImageResource(R.drawable.ic_camera);
      LiveData cameraInfo = this.getViewModel().getCameraInfo();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      // Observed with the view lifecycle owner, so both observers are dropped when the view is
      // destroyed and the next onViewCreated does not stack duplicates. Null emissions on either
      // stream are skipped.
      cameraInfo.observe(owner, new Observer() {
         @Override
         public final void onChanged(Object value) {
            List list = (List)value;
            if (list != null) {
               CameraFragment.this.showCameraInfo(list);
            }

         }
      });
      LiveData infoList = this.getViewModel().getInfoList();
      LifecycleOwner infoOwner = this.getViewLifecycleOwner();
      infoList.observe(infoOwner, new Observer() {
         @Override
         public final void onChanged(Object value) {
            List list = (List)value;
            if (list != null) {
               CameraFragment.this.showCameraInfo(list);
            }

         }
      });
      // With the permission already granted the launcher returns at once and the info gets loaded
      if (androidx.core.content.ContextCompat.checkSelfPermission(this.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
         this.requestCameraPermission();
      }

      AdView adView = this.binding.adView;
      // adsManager is assigned during attach, which comes before view creation.
      this.adsManager.loadBannerAd(adView);
   }

   public final void toggleCameraFacing() {
      String facing;
      // Example: "0" becomes "1". Any value other than "0" becomes "0".
      if ("0".equals(this.cameraFacing)) {
         facing = "1";
      } else {
         facing = "0";
      }

      this.cameraFacing = facing;
      // Reloads without a permission check; the permission request happens only from the button
      // and at view creation.
      this.getViewModel().loadCameraInfo(this.cameraFacing);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // The superclass result is discarded; the returned view always comes from binding.
      super.onCreateView(inflater, group, bundle);
      // Inflated only when no binding exists yet, so after onDestroyView the next onCreateView
      // returns the earlier root view.
      if (this.binding == null) {
         this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera, group, false);
         this.binding.setFragment(this);
      }

      return this.binding.getRoot();
   }
}
