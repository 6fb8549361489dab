/*
 * Settings screen bound to SettingsViewModel. The switch shows and writes the dark theme flag. The
 * language row shows the current language's name and opens the languages screen. The back icon
 * navigates up, and a banner is loaded at the bottom.
 */
package com.braritia.devicedashboard.view.main.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel;
import com.braritia.devicedashboard.databinding.FragmentSettingsBinding;
import com.braritia.devicedashboard.viewmodel.main.settings.SettingsViewModel;

/**
 * Settings screen: the dark theme switch, the current language (which opens the languages screen)
 * and a banner.
 */
public final class SettingsFragment extends HiltSettingsFragment {
    /**
     * Has to be set before onViewCreated, which loads the banner with it.
     */
    AdManager adsManager;
    private FragmentSettingsBinding binding;

    private SettingsViewModel getViewModel() {
        // The provider is scoped to this fragment, so every getViewModel call below reaches the
        // same cached SettingsViewModel.
        return new ViewModelProvider(this).get(SettingsViewModel.class);
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.ivBack.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        // Set before the listener, so showing the stored value changes nothing
        binding.swDarkTheme.setChecked(getViewModel().isDarkTheme());
        binding.swDarkTheme.setOnCheckedChangeListener((v, checked) -> getViewModel().setDarkTheme(checked));
        // Read once per view, when the view is created.
        binding.tvLanguage.setText(getViewModel().getLanguageName());
        binding.languageRow.setOnClickListener(v -> NavHostFragment.findNavController(this)
                .navigate(SettingsFragmentDirections.Companion.actionDestSettingsToLanguagesFragment()));
        adsManager.loadBannerAd(binding.adView);
    }
}
