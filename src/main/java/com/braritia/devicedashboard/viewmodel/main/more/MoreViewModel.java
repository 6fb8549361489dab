/*
 * Wraps a MoreRepository received through its constructor and keeps it in a final field for the
 * life of the view model.
 */
package com.braritia.devicedashboard.viewmodel.main.more;

import com.braritia.devicedashboard.base.viewmodel.BaseViewModel;
import com.braritia.devicedashboard.data.repository.info.more.MoreRepository;

public final class MoreViewModel extends BaseViewModel {
    private final MoreRepository repository;

    public MoreViewModel(MoreRepository repository) {
        this.repository = repository;
    }
}
