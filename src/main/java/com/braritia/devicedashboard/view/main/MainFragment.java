/*
 * Builds the main menu from fragment_main and gives each of its twelve entries a click listener.
 * The listener navigates to that entry's screen through the enclosing NavHostFragment.
 */
package com.braritia.devicedashboard.view.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel;
import com.braritia.devicedashboard.databinding.FragmentMainBinding;
import com.braritia.devicedashboard.viewmodel.main.MainViewModel;

/**
 * The main menu: one entry per screen.
 */
public final class MainFragment extends HiltMainFragment {
    private FragmentMainBinding binding;

    @Override
    public BaseViewModel getBaseViewModel() {
        // ViewModelProvider scoped to this fragment caches by class in the fragment's
        // ViewModelStore. Building a new provider on each call therefore returns the same
        // MainViewModel, not a new one.
        return new ViewModelProvider(this).get(MainViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding was assigned in onCreateView, which always runs before onViewCreated, so every
        // button referenced below already exists.
        MainFragmentDirections.Companion directions = MainFragmentDirections.companion;
        open(binding.btnDevice, directions.actionToDevice());
        open(binding.btnSim, directions.actionToSim());
        open(binding.btnSystem, directions.actionToSystem());
        open(binding.btnBattery, directions.actionToBattery());
        open(binding.btnDisplay, directions.actionToDisplay());
        open(binding.btnMemory, directions.actionToMemory());
        open(binding.btnWifi, directions.actionToWifi());
        open(binding.btnCamera, directions.actionToCamera());
        open(binding.btnSensor, directions.actionToSensor());
        open(binding.btnSettings, directions.actionToSettings());
        open(binding.btnFeedback, directions.actionToFeedback());
        open(binding.btnMore, directions.actionToMore());
    }

    /**
     * Each listener captures its own NavDirections. The NavController is looked up only when the
     * entry is tapped, so the controller that hosts this fragment at that moment handles the
     * navigation.
     */
    private void open(View entry, NavDirections directions) {
        entry.setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(directions));
    }
}
