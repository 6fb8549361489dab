/*
 * Collects SIM, network and phone details from TelephonyManager into a LiveData list of labelled
 * InfoItems. The first refresh builds the whole list in a fixed order. Every later refresh only
 * rewrites the data-enabled entry, which it finds by its localized label, and then reassigns the
 * same list so observers are notified. Values that need a newer API level than the device has are
 * shown as the localized unknown string. The same string is used for phone types and SIM states
 * outside the listed mappings.
 */
package com.braritia.devicedashboard.source.telephony

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData
import com.applauders.deviceinfo.R
import com.braritia.devicedashboard.data.model.info.InfoItem

class TelephonyRepository(private val context: Context) : TelephonySource {

    override val infoItems = MutableLiveData<MutableList<InfoItem>>()
    private val telephonyManager =
        context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    override suspend fun refresh() {
        // An empty list counts as not yet built, so the full set of rows is created again.
        if (infoItems.value.isNullOrEmpty()) {
            val items = mutableListOf<InfoItem>().apply {
                add(InfoItem(context.getString(R.string.country_iso), telephonyManager.simCountryIso))
                add(InfoItem(context.getString(R.string.network_operator_id), telephonyManager.networkOperator))
                add(InfoItem("ad", "large"))
                add(InfoItem(context.getString(R.string.network_operator_name), telephonyManager.networkOperatorName))
                add(InfoItem(context.getString(R.string.sim_operator_id), telephonyManager.simOperator))
                add(InfoItem(context.getString(R.string.sim_operator_name), telephonyManager.simOperatorName))
                add(InfoItem(context.getString(R.string.base_band), Build.getRadioVersion()))
                add(InfoItem(context.getString(R.string.sms_capable), telephonyManager.isSmsCapable.toString()))

                // isVoiceCapable needs API 22 (Lollipop MR1); older devices get the unknown label.
                val voiceCapabilityString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
                    telephonyManager.isVoiceCapable.toString() else context.getString(R.string.unknown)
                add(InfoItem(context.getString(R.string.voice_capable), voiceCapabilityString))
                add(InfoItem(context.getString(R.string.data_enabled), getDataEnabledText(context)))

                val type = telephonyManager.phoneType
                // Any phone type other than CDMA, GSM, none or SIP is shown as unknown.
                val phoneTypeString = when (type) {
                    TelephonyManager.PHONE_TYPE_CDMA -> context.getString(R.string.cdma)
                    TelephonyManager.PHONE_TYPE_GSM -> context.getString(R.string.gsm)
                    TelephonyManager.PHONE_TYPE_NONE -> context.getString(R.string.none)
                    TelephonyManager.PHONE_TYPE_SIP -> context.getString(R.string.sip)
                    else -> context.getString(R.string.unknown)
                }
                add(InfoItem(context.getString(R.string.phone_type), phoneTypeString))

                val state = telephonyManager.simState
                // Each listed SIM state gets its own label; any other state code falls back to
                // unknown.
                val simStateString = when (state) {
                    TelephonyManager.SIM_STATE_ABSENT -> context.getString(R.string.absent)
                    TelephonyManager.SIM_STATE_CARD_IO_ERROR -> context.getString(R.string.card_io_error)
                    TelephonyManager.SIM_STATE_CARD_RESTRICTED -> context.getString(R.string.card_restricted)
                    TelephonyManager.SIM_STATE_NETWORK_LOCKED -> context.getString(R.string.network_locked)
                    TelephonyManager.SIM_STATE_NOT_READY -> context.getString(R.string.not_ready)
                    TelephonyManager.SIM_STATE_PERM_DISABLED -> context.getString(R.string.permanent_disabled)
                    TelephonyManager.SIM_STATE_PIN_REQUIRED -> context.getString(R.string.pin_required)
                    TelephonyManager.SIM_STATE_PUK_REQUIRED -> context.getString(R.string.puk_required)
                    TelephonyManager.SIM_STATE_READY -> context.getString(R.string.ready)
                    else -> context.getString(R.string.unknown)
                }
                add(InfoItem(context.getString(R.string.sim_state), simStateString))
            }

            infoItems.value = items
        } else {
            // On later refreshes only the data-enabled row is re-read; every other row keeps the
            // value read when the list was first built.
            infoItems.value?.let { list ->
                val index = list.indexOfFirst { context.getString(R.string.data_enabled) == it.name }
                list[index].apply {
                    value = getDataEnabledText(context)
                }
                list[index] = list[index]
                // The edit is in place, so reassigning the list is what triggers observers.
                infoItems.value = list
            }
        }
    }

    /**
     * Returns the data-enabled flag as text on API 26 (Oreo) and newer, and the unknown label
     * below that.
     */
    private fun getDataEnabledText(context: Context) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            telephonyManager.isDataEnabled.toString()
        else context.getString(R.string.unknown)
}
