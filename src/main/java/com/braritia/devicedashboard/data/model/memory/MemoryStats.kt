/*
 * Every field starts as null and stays null until the code that fills it sets it.
 */
package com.braritia.devicedashboard.data.model.memory

/**
 * Usage of RAM or storage: the percent used, and the sizes as formatted text.
 */
class MemoryStats {
    var percent: Int? = null
    var available: String? = null
    var used: String? = null
    var total: String? = null
}
