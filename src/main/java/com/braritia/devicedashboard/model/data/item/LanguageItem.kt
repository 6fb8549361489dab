package com.braritia.devicedashboard.model.data.item

/**
 * A language the app can run in: its code is what the preferences keep under "lang".
 */
data class LanguageItem(val id: Int, val name: String, val code: String)
