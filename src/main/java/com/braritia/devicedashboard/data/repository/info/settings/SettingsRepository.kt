/*
 * Contract for the theme, text size and language settings. languages() exposes the list that
 * loadLanguages fills, and isCurrentLanguage and setLanguage compare against and change the stored
 * language code.
 */
package com.braritia.devicedashboard.data.repository.info.settings

import androidx.lifecycle.LiveData
import com.braritia.devicedashboard.model.data.item.LanguageItem

/**
 * The app's theme, text size and language, and the languages it can run in.
 */
interface SettingsRepository {
    var isDarkTheme: Boolean
    var fontSize: Int
    val languageName: String
    // "default" for the device's own language
    val languageCode: String

    fun languages(): LiveData<List<LanguageItem>>
    fun loadLanguages()
    fun isCurrentLanguage(lang: LanguageItem): Boolean
    fun setLanguage(lang: LanguageItem)
}
