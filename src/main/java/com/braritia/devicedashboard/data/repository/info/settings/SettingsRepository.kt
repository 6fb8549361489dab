package com.braritia.devicedashboard.data.repository.info.settings

import androidx.lifecycle.LiveData
import com.braritia.devicedashboard.model.data.item.LanguageItem

/**
 * The app's theme, text size and language, and the languages it can run in.
 */
interface SettingsRepository {
    // Dark theme on or off
    var isEnabled: Boolean
    var fontSize: Int
    // Name of the current language
    val languageTag: String
    // Code of the current language, "default" for the device's own
    val country: String

    fun languages(): LiveData<List<LanguageItem>>
    fun loadLanguages()
    fun isLanguageSupported(lang: LanguageItem): Boolean
    fun setLanguage(lang: LanguageItem)
}
