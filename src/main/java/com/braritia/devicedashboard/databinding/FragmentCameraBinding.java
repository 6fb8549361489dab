/*
 * Finds the toolbar, header and permission sub-layouts as nested bindings, plus a camera panel, an
 * info list, a button and an ad banner, and wires the button to a CameraFragment given through
 * setFragment. The click listener is attached only when a rebind runs after setFragment, not
 * during construction.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.view.main.camera.CameraFragment;
import com.google.android.gms.ads.AdView;

public class FragmentCameraBinding extends LayoutBinding {
    public final LayoutToolbarBinding layoutToolbar;
    public final LayoutHeaderBinding layoutHeader;
    public final LayoutPermissionBinding layoutPermission;
    public final LinearLayout layoutCamera;
    public final RecyclerView rvInfo;
    public final Button btnCameraDetails;
    public final AdView adView;
    private CameraFragment fragment;

    public FragmentCameraBinding(DataBindingComponent component, View root) {
        super(component, root);
        layoutToolbar = new LayoutToolbarBinding(component, root.findViewById(R.id.layoutToolbar));
        layoutHeader = new LayoutHeaderBinding(component, root.findViewById(R.id.layoutHeader));
        layoutPermission = new LayoutPermissionBinding(component, root.findViewById(R.id.layoutPermission));
        layoutCamera = root.findViewById(R.id.layoutCamera);
        rvInfo = root.findViewById(R.id.rvInfo);
        btnCameraDetails = root.findViewById(R.id.btnCameraDetails);
        adView = root.findViewById(R.id.adView);
    }

    /**
     * Requests a rebind rather than binding at once, so the listener changes when the rebind runs,
     * or right after executePendingBindings.
     */
    public void setFragment(CameraFragment fragment) {
        this.fragment = fragment;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Captured into a local so the listener keeps the fragment set at this rebind; with none
        // set, clicks do nothing.
        CameraFragment fragment = this.fragment;
        btnCameraDetails.setOnClickListener(v -> {
            if (fragment != null) fragment.toggleCameraFacing();
        });
    }
}
