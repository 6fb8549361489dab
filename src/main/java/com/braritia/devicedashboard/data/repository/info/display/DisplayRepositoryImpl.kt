/*
 * Reads the default display's full pixel size, density and refresh rate and sets them on infoList
 * as four rows, with a fixed "ad" row third. Labels and units are resolved through the context
 * held since construction.
 */
package com.braritia.devicedashboard.data.repository.info.display

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import com.applauders.deviceinfo.R
import com.braritia.devicedashboard.data.model.info.InfoItem

class DisplayRepositoryImpl(private val context: Context) : DisplayRepository {

    override val infoList = MutableLiveData<List<InfoItem>>()

    // The display is read through the screen's context, the one its window is shown on
    @Suppress("DEPRECATION")
    override suspend fun loadInfo(context: Context) {
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        // Real metrics count the whole panel, system bars included, in the current rotation. A
        // 1080 by 2400 panel turned sideways reads "2400 x 1080".
        val metrics = DisplayMetrics().also { display.getRealMetrics(it) }
        // setValue needs the main thread, so loadInfo has to be called on the main dispatcher; the
        // refresh rate prints as a Float, such as "60.0".
        infoList.value = listOf(
            InfoItem(this.context.getString(R.string.resolution), "${metrics.widthPixels} x ${metrics.heightPixels}"),
            InfoItem(this.context.getString(R.string.density), "${metrics.densityDpi} ${this.context.getString(R.string.dpi)}"),
            InfoItem("ad", "large"),
            InfoItem(this.context.getString(R.string.refresh_rate), "${display.refreshRate} ${this.context.getString(R.string.hz)}")
        )
    }
}
