package com.braritia.devicedashboard.viewmodel.main.settings

import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel
import com.braritia.devicedashboard.model.data.item.LanguageItem
import com.braritia.devicedashboard.data.repository.info.settings.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsViewModel(private val repository: SettingsRepository):
    BaseViewModel() {

    /**
     * Taken once at construction; loadLanguages never reassigns it.
     */
    val languages = repository.languages()

    fun loadLanguages() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                repository.loadLanguages()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    fun isLanguageCountry(): Boolean {
        return repository.isEnabled
    }

    fun getLanguageCountry(): String {
        return repository.languageTag
    }
    fun getLanguageTextSize(): Int {
        return repository.fontSize
    }
    /**
     * Returns the repository's country value, not its languageTag.
     */
    fun getLanguageCode(): String {
        return repository.country
    }

    fun isLanguageSupported(lang: LanguageItem): Boolean {
        return repository.isLanguageSupported(lang)
    }

    fun setLanguage(lang: LanguageItem) {
        // Only setLanguage goes through a coroutine; failures reach onError instead of the caller.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                repository.setLanguage(lang)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /**
     * Written directly on the calling thread, with no error handling, unlike setLanguage.
     */
    fun setEnabled(enabled: Boolean) {
        repository.isEnabled = enabled
    }

    fun setTextSize(size: Int) {
        repository.fontSize = size
    }
}
