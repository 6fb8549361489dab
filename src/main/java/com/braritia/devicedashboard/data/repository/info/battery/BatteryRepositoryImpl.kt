/*
 * Turns the extras of a battery-status intent into rows and posts them to batteryInfo. Code extras
 * for health, plug and status become localized words, and numeric extras are shown with a unit
 * string. Rows come in a fixed order: health, plugged, an ad slot, capacity, scale, level, status,
 * technology when given, temperature and voltage. Capacity is not in the intent and comes from
 * getBatteryCapacity.
 */
package com.braritia.devicedashboard.data.repository.info.battery

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import androidx.lifecycle.MutableLiveData
import com.applauders.deviceinfo.R
import com.braritia.devicedashboard.data.model.info.InfoItem

class BatteryRepositoryImpl(private val context: Context) : BatteryRepository {
    /**
     * Holds the last posted list; each load replaces it whole.
     */
    private val batteryInfo = MutableLiveData<List<InfoItem>>()

    override fun getBatteryInfo() = batteryInfo


    override suspend fun loadBatteryInfo(intent: Intent) {

        // When the present flag is false or missing, nothing is posted and observers keep the
        // previous list.
        if (intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)) {
            val infoList: MutableList<InfoItem> = mutableListOf()

            // A missing extra reads as 0, which shows as unknown, like any code not listed.
            val healthGroup = when (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
                BatteryManager.BATTERY_HEALTH_COLD -> context.getString(R.string.cold)
                BatteryManager.BATTERY_HEALTH_GOOD -> context.getString(R.string.good)
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> context.getString(R.string.overheat)
                BatteryManager.BATTERY_HEALTH_DEAD -> context.getString(R.string.dead)
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE ->
                    context.getString(R.string.over_voltage)
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE ->
                    context.getString(R.string.unspecified_failure)
                else -> context.getString(R.string.unknown)
            }
            infoList.add(InfoItem(context.getString(R.string.health), healthGroup))
            // 0 means running on battery; it and any other value not listed show as unknown.
            val pluggedGroup = when (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
                BatteryManager.BATTERY_PLUGGED_AC -> context.getString(R.string.ac)
                BatteryManager.BATTERY_PLUGGED_USB -> context.getString(R.string.usb)
                BatteryManager.BATTERY_PLUGGED_WIRELESS ->
                    context.getString(R.string.wireless)
                else -> context.getString(R.string.unknown)
            }
            infoList.add(InfoItem(context.getString(R.string.plugged), pluggedGroup))
            // Always sits at index 2, since the two rows before it are always added.
            infoList.add(InfoItem("ad", "large"))
            // Reads 0 followed by the mAh string when the reflection below fails.
            infoList.add(
                InfoItem(
                    context.getString(R.string.capacity),
                    "${getBatteryCapacity(context)} ${context.getString(R.string.mah)}"
                )
            )

            infoList.add(
                InfoItem(
                    context.getString(R.string.scale),
                    "${intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0)} ${context.getString(R.string.percent)}"
                )
            )


            // The raw level is shown, and it reads as a percentage only when scale is 100. For
            // example, level 45 with scale 100 shows 45.
            infoList.add(
                InfoItem(
                    context.getString(R.string.level),
                    "${intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)} ${
                        context.getString(
                            R.string.percent
                        )
                    }"
                )
            )

            val statusGroup = when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)) {
                BatteryManager.BATTERY_STATUS_CHARGING -> context.getString(R.string.charging)
                BatteryManager.BATTERY_STATUS_DISCHARGING -> context.getString(R.string.discharging)
                BatteryManager.BATTERY_STATUS_FULL -> context.getString(R.string.full)
                BatteryManager.BATTERY_STATUS_NOT_CHARGING -> context.getString(R.string.not_charging)
                else -> context.getString(R.string.unknown)
            }
            infoList.add(
                InfoItem(
                    context.getString(R.string.status), statusGroup
                )
            )


            // Added only when the extra is present; without it, the later rows move up one place.
            intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)?.also { tech ->

                infoList.add(
                    InfoItem(
                        context.getString(R.string.technology), tech
                    )
                )

            }


            // The extra is in tenths of a degree. Integer division truncates toward zero, so 287
            // shows 28 and -15 shows -1.
            infoList.add(
                InfoItem(
                    context.getString(R.string.temperature),
                    "${intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10} ${context.getString(
                        R.string.degree_celsius
                    )}"
                )
            )

            // Millivolts as given, for example 4123 followed by the mV string.
            infoList.add(
                InfoItem(
                    context.getString(R.string.voltage), "${
                        intent.getIntExtra(
                            BatteryManager.EXTRA_VOLTAGE,
                            0
                        )
                    } ${context.getString(R.string.mv)}"
                )
            )

            // postValue lets this run off the main thread. If several posts land before the main
            // thread runs, observers get only the last one.
            batteryInfo.postValue(infoList)
        }
    }


    // PowerProfile is a hidden framework class, so it is reached through reflection
    @SuppressLint("PrivateApi")
    fun getBatteryCapacity(context: Context): Int {
        var powerProfile: Any? = null
        var batteryCapacity = 0.0

        try {
            powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context::class.java)
                    .newInstance(context)
            batteryCapacity =
                    Class.forName("com.android.internal.os.PowerProfile")
                            .getMethod("getBatteryCapacity")
                            .invoke(powerProfile) as Double
        } catch (e: Exception) {
            // Any Exception, including a missing class or method or a result that is not a Double,
            // is printed, and the capacity stays 0.
            e.printStackTrace()
        }

        // Truncates toward zero, so 3299.9 gives 3299.
        return batteryCapacity.toInt()
    }
}
