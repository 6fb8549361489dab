/*
 * Reads and writes the theme and language through CacheManager on every access, while fontSize
 * stays in memory and starts at 0 in each instance. The language list is built from five fixed
 * codes, posted for observers and named through nameOf.
 */
package com.braritia.devicedashboard.data.repository.info.settings

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import com.braritia.devicedashboard.data.local.prefs.store.CacheManager
import com.braritia.devicedashboard.model.data.item.LanguageItem
import java.util.Locale

/**
 * Keeps the night mode under "theme" and the language code under "lang", where BaseActivity reads
 * them when an activity starts.
 */
class SettingsRepositoryImpl(context: Context, private val cacheManager: CacheManager) : SettingsRepository {

    private val languages = MutableLiveData<List<LanguageItem>>()

    override var isDarkTheme: Boolean
        get() = cacheManager.getInt("theme", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) == AppCompatDelegate.MODE_NIGHT_YES
        set(value) {
            val mode = if (value) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            cacheManager.putInt("theme", mode)
            AppCompatDelegate.setDefaultNightMode(mode)
        }

    override var fontSize = 0

    override val languageName: String
        get() = nameOf(languageCode)

    override val languageCode: String
        get() = cacheManager.getString("lang", "default")

    override fun languages() = languages

    override fun loadLanguages() {
        // postValue works from any thread. Ids are list positions, from default at 0 to fr at 4;
        // with an English default locale, "de" is named "German".
        languages.postValue(listOf("default", "en", "de", "es", "fr").mapIndexed { id, code ->
            LanguageItem(id, nameOf(code), code)
        })
    }

    override fun isCurrentLanguage(lang: LanguageItem) = lang.code == languageCode

    override fun setLanguage(lang: LanguageItem) {
        // Only stores the code; nothing here applies it now.
        cacheManager.putString("lang", lang.code)
    }

    private fun nameOf(code: String) =
        (if (code == "default") Locale.getDefault() else Locale(code)).displayName
}
