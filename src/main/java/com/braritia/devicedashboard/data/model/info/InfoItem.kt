package com.braritia.devicedashboard.data.model.info

/**
 * One row of an info screen: a title and its value. A row titled "ad" is a native ad slot whose
 * value ("small" or "large") gives its size.
 */
data class InfoItem(var name: String, var value: String?)
