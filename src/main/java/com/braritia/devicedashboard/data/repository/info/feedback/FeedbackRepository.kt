/*
 * Contract for four independent on/off flags, each observable through its LiveData and changed
 * through its matching setter.
 */
package com.braritia.devicedashboard.data.repository.info.feedback

import androidx.lifecycle.MutableLiveData

/**
 * The four options of the feedback form, each checked or not.
 */
interface FeedbackRepository {
    /**
     * Typed MutableLiveData, so callers can also write the values directly.
     */
    val flagOne: MutableLiveData<Boolean>
    val flagTwo: MutableLiveData<Boolean>
    val flagThree: MutableLiveData<Boolean>
    val flagFour: MutableLiveData<Boolean>

    fun setFlagOne(flag: Boolean)
    fun setFlagTwo(flag: Boolean)
    fun setFlagThree(flag: Boolean)
    fun setFlagFour(flag: Boolean)
}
