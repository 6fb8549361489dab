/*
 * Once the view exists, observes the view model's loading and message LiveData for the view's
 * lifetime. Loading goes to the host activity's dialog, and messages go to a short toast.
 */
package com.braritia.devicedashboard.base.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.braritia.devicedashboard.base.BaseActivity
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel

/**
 * Base of every screen: shows its view model's loading state and messages as BaseActivity does.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Return null to skip both observers.
     */
    abstract fun getBaseViewModel(): BaseViewModel?

    open fun clearViewCache() {
    }

    open fun showToast(message: String?) {
        message?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBaseViewModel()?.also {
            // Null states are skipped, and nothing happens when the host is not a BaseActivity.
            it.loading.observe(viewLifecycleOwner, Observer<Boolean?> { state ->
                if (state != null) (activity as? BaseActivity)?.toggleLoadingDialog(state)
            })
            // LiveData hands a new observer its last value, so the last message toasts again when
            // the view is recreated.
            it.message.observe(viewLifecycleOwner, Observer<String?> { message ->
                if (message != null) showToast(message)
            })
        }
    }
}
