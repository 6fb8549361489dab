/*
 * Exposes four Boolean LiveData flags taken from FeedbackRepository once, at construction. Each
 * setter goes to the matching repository setter and leaves this class's own references alone. A
 * change reaches observers of these getters only if the repository updates the same LiveData
 * objects it handed out.
 */
package com.braritia.devicedashboard.viewmodel.main.feedback;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.base.viewmodel.BaseViewModel;
import com.braritia.devicedashboard.data.repository.info.feedback.FeedbackRepository;

public final class FeedbackViewModel extends BaseViewModel {
    private final FeedbackRepository repository;
    private final MutableLiveData<Boolean> flagOne;
    private final MutableLiveData<Boolean> flagTwo;
    private final MutableLiveData<Boolean> flagThree;
    private final MutableLiveData<Boolean> flagFour;

    /**
     * The LiveData references are captured here once. If the repository later swaps in new
     * LiveData objects, this view model keeps returning the old ones.
     */
    public FeedbackViewModel(FeedbackRepository repository) {
        this.repository = repository;
        this.flagOne = repository.getFlagOne();
        this.flagTwo = repository.getFlagTwo();
        this.flagThree = repository.getFlagThree();
        this.flagFour = repository.getFlagFour();
    }

    public final MutableLiveData<Boolean> getFlagOne() {
        return this.flagOne;
    }

    public final MutableLiveData<Boolean> getFlagTwo() {
        return this.flagTwo;
    }

    public final MutableLiveData<Boolean> getFlagThree() {
        return this.flagThree;
    }

    public final MutableLiveData<Boolean> getFlagFour() {
        return this.flagFour;
    }

    public final void setFlagFour(boolean flag) {
        this.repository.setFlagFour(flag);
    }

    public final void setFlagThree(boolean flag) {
        this.repository.setFlagThree(flag);
    }

    public final void setFlagTwo(boolean flag) {
        this.repository.setFlagTwo(flag);
    }

    public final void setFlagOne(boolean flag) {
        this.repository.setFlagOne(flag);
    }
}
