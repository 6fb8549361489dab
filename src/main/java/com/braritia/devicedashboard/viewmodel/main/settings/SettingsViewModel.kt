/*
 * Connects settings to SettingsRepository: theme, font size and language are read and written
 * directly through repository properties, while loading the language list and switching language
 * run as main-dispatcher coroutines in viewModelScope with any Exception passed to onError.
 */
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

    fun isDarkTheme(): Boolean {
        return repository.isDarkTheme
    }

    fun getLanguageName(): String {
        return repository.languageName
    }
    fun getLanguageTextSize(): Int {
        return repository.fontSize
    }
    fun getLanguageCode(): String {
        return repository.languageCode
    }

    fun isCurrentLanguage(lang: LanguageItem): Boolean {
        return repository.isCurrentLanguage(lang)
    }

    /**
     * The change runs asynchronously, so getLanguageName or getLanguageCode called right after
     * this may still return the previous language until the repository call finishes.
     */
    fun setLanguage(lang: LanguageItem) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                repository.setLanguage(lang)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /**
     * Unlike setLanguage, this and setTextSize write synchronously on the caller's thread and have
     * no error handling.
     */
    fun setDarkTheme(enabled: Boolean) {
        repository.isDarkTheme = enabled
    }

    fun setTextSize(size: Int) {
        repository.fontSize = size
    }
}
