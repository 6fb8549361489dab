/*
 * The repository is passed in through the constructor. MainFragment fetches this view model only
 * to return it from getBaseViewModel.
 */
package com.braritia.devicedashboard.viewmodel.main;

import com.braritia.devicedashboard.base.viewmodel.BaseViewModel;
import com.braritia.devicedashboard.data.repository.info.MainRepository;

/**
 * Keeps a MainRepository reference; the main menu needs no state of its own.
 */
public final class MainViewModel extends BaseViewModel {
    private final MainRepository repository;

    public MainViewModel(MainRepository repository) {
        this.repository = repository;
    }
}
