/*
 * Looks up a back toolbar, a theme switch, a language row with its text, and an ad banner, once at
 * construction. It writes no values and sets no listeners.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.applauders.deviceinfo.R;
import com.google.android.gms.ads.AdView;

public class FragmentSettingsBinding extends LayoutBinding {
    public final LayoutToolbarBackBinding toolbar;
    public final CompoundButton swDarkTheme;
    public final View languageRow;
    public final TextView tvLanguage;
    public final AdView adView;

    public FragmentSettingsBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = new LayoutToolbarBackBinding(component, root.findViewById(R.id.toolbar));
        // Typed CompoundButton, so any checkable button works here, such as a Switch or a
        // CheckBox.
        swDarkTheme = root.findViewById(R.id.swDarkTheme);
        languageRow = root.findViewById(R.id.languageRow);
        tvLanguage = root.findViewById(R.id.tvLanguage);
        adView = root.findViewById(R.id.adView);
    }
}
