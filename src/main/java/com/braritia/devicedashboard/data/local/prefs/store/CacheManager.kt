/*
 * Gives typed get and put access to one preferences file.
 */
package com.braritia.devicedashboard.data.local.prefs.store

import android.content.Context

/**
 * The app's stored settings. They live in the preferences file named after the app's label, the
 * one BaseActivity reads its theme and language from.
 */
class CacheManager(context: Context) {

    /**
     * The file name is the label text as loaded, so if that text changes, values stored under the
     * old name are no longer read.
     */
    private val preferences = context.getSharedPreferences(
        context.applicationInfo.loadLabel(context.packageManager).toString(),
        Context.MODE_PRIVATE
    )

    /**
     * A missing key reads as false.
     */
    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) {
        // apply writes to disk in the background, but reads through this instance see the new
        // value at once.
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String, default: Int): Int = preferences.getInt(key, default)

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getString(key: String, default: String): String = preferences.getString(key, default) ?: default

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
