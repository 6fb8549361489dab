/*
 * Puts ad views on screen. A banner view is asked to load. For a native ad, its view replaces the
 * contents of a container at a height set by AdSize, and then the ad goes to the caller.
 */
package com.braritia.devicedashboard.ads

import android.content.Context
import android.view.ViewGroup
import com.braritia.devicedashboard.data.local.prefs.store.CacheManager
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Loads the banner and native ads that the screens show.
 */
class AdManager(context: Context, cacheManager: CacheManager) {

    enum class AdSize { Small, Large }

    fun loadBannerAd(adView: AdView) {
        adView.loadAd()
    }

    // Shows a native ad in the container and hands it on; the receiver destroys it when done
    fun loadNativeAd(adSize: AdSize = AdSize.Large, container: ViewGroup, onLoaded: (NativeAd) -> Unit) {
        val nativeAd = NativeAd(container.context)
        // Heights are in dp and are multiplied by the screen density. For example, Large at
        // density 2.0 gives 500 px, and Small at 1.5 gives 120 px.
        val height = if (adSize == AdSize.Small) 80 else 250
        container.removeAllViews()
        container.addView(
            nativeAd.view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (height * container.resources.displayMetrics.density).toInt()
            )
        )
        onLoaded(nativeAd)
    }
}
