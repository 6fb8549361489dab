/*
 * Holds the repository's infoList from construction onward. loadInfo takes a Context on each call
 * instead of storing one, and loads in viewModelScope on the main dispatcher. Exceptions go to
 * onError.
 */
package com.braritia.devicedashboard.viewmodel.main.display

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel
import com.braritia.devicedashboard.data.repository.info.display.DisplayRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DisplayViewModel(private val repository: DisplayRepository):
    BaseViewModel() {

    val infoList = repository.infoList

    fun loadInfo(context: Context) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                repository.loadInfo(context)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
