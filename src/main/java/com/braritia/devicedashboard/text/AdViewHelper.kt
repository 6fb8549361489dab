/*
 * Static helpers, callable from Java, that show a view or hide it. GONE also frees the view's
 * layout space.
 */
package com.braritia.devicedashboard.text

import android.view.View

object AdViewHelper {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
