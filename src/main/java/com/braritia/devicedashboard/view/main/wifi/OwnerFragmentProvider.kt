package com.braritia.devicedashboard.view.main.wifi

import androidx.fragment.app.Fragment

/**
 * Supplies the [androidx.fragment.app.Fragment] whose view model store scopes the view model.
 */
internal class OwnerFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {

  /**
   * Returns the same fragment on every call, so the view model store is always this fragment's
   * own.
   */
  override fun invoke(): Fragment = fragment
}
