package com.braritia.devicedashboard.utils.extensions

// "facing" gives "Facing"
fun capitalizeFirstChar(text: String) = text.replaceFirstChar { it.uppercase() }
