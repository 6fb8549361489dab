/*
 * Shows the More screen: a back button that pops the navigation stack, a native ad in
 * adUnifiedContainer and a banner. Both ads are loaded through the injected AdManager. The
 * fragment holds only the most recent native ad. It destroys that ad when a newer one arrives or
 * when the fragment itself is destroyed.
 */
package com.braritia.devicedashboard.view.main.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.applauders.deviceinfo.R
import com.braritia.devicedashboard.ads.AdManager
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel
import com.braritia.devicedashboard.databinding.FragmentMoreBinding
import com.braritia.devicedashboard.viewmodel.main.more.MoreViewModel
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A back button, a native ad and a banner.
 */
class MoreFragment : HiltMoreFragment() {
    private lateinit var binding: FragmentMoreBinding

    /**
     * Public so that MoreFragmentAdsSetter can assign it during injection in onAttach, which runs
     * before onViewCreated reads it.
     */
    lateinit var adsManager: AdManager

    private var nativeAd: NativeAd? = null

    private val viewModel: MoreViewModel by viewModels()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.btnBack.setOnClickListener { findNavController().navigateUp() }
        adsManager.loadNativeAd(container = binding.adUnifiedContainer) {
            // If the load callback runs again, for example after the view is rebuilt, the previous
            // ad is destroyed first, so at most one ad is alive.
            nativeAd?.destroy()
            nativeAd = it
        }
        adsManager.loadBannerAd(binding.adView)
    }

    override fun onDestroy() {
        // The ad is released here rather than with the view, so it lasts as long as the fragment
        // does.
        nativeAd?.destroy()
        super.onDestroy()
    }
}
