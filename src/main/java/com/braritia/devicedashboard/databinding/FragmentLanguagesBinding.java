/*
 * Looks up a back toolbar as a nested binding and the language list, once at construction. Nothing
 * here sets the list's adapter or the back button's listener.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.applauders.deviceinfo.R;

public class FragmentLanguagesBinding extends LayoutBinding {
    public final LayoutToolbarBackBinding toolbar;
    public final RecyclerView rvLanguages;

    public FragmentLanguagesBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = new LayoutToolbarBackBinding(component, root.findViewById(R.id.toolbar));
        rvLanguages = root.findViewById(R.id.rvLanguages);
    }
}
