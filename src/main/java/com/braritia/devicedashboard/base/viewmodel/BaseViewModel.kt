/*
 * Holds the state that BaseFragment observes.
 */
package com.braritia.devicedashboard.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of every view model: the loading state and the messages that the screen shows.
 */
abstract class BaseViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()

    val message = MutableLiveData<String>()

    // Passes the error's message on to the screen
    fun onError(e: Exception) {
        // postValue allows calls from any thread. An exception without a message posts null, which
        // BaseFragment skips.
        message.postValue(e.message)
    }
}
