/*
 * Builds a dialog whose only content is a progress bar. It is returned unshown, so the caller
 * shows and dismisses it.
 */
package com.braritia.devicedashboard.ads

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

object DialogFactory {

    // A plain dialog that shows a progress indicator while something loads
    fun createLoadingDialog(context: Context, cancelable: Boolean): Dialog {
        return Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(cancelable)
        }
    }
}
