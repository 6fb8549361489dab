/*
 * Keeps the four flags as separate in-memory LiveData values, each with its own setter. No flag
 * affects another, and nothing is persisted.
 */
package com.braritia.devicedashboard.data.repository.info.feedback

import android.content.Context
import androidx.lifecycle.MutableLiveData

// Every option starts unchecked
class FeedbackRepositoryImpl(context: Context) : FeedbackRepository {
    override val flagOne = MutableLiveData(false)
    override val flagTwo = MutableLiveData(false)
    override val flagThree = MutableLiveData(false)
    override val flagFour = MutableLiveData(false)

    override fun setFlagOne(flag: Boolean) {
        // setValue must run on the main thread, and it notifies observers even when the value is
        // the same.
        flagOne.value = flag
    }

    override fun setFlagTwo(flag: Boolean) {
        flagTwo.value = flag
    }

    override fun setFlagThree(flag: Boolean) {
        flagThree.value = flag
    }

    override fun setFlagFour(flag: Boolean) {
        flagFour.value = flag
    }
}
