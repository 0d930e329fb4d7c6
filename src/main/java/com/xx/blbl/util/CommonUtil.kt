/*
 * Measures the usable window size of an Activity and adds a focus zoom effect to views. On Android
 * R and later, both size helpers take the current window bounds and subtract the system-bar
 * insets. On earlier versions they use the default display's metrics.
 */
package com.xx.blbl.util

import android.animation.TimeInterpolator
import android.app.Activity
import android.graphics.Insets
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowMetrics

object CommonUtil {

    fun getScreenWidth(activity: Activity): Int {
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val wm: WindowMetrics = activity.windowManager.currentWindowMetrics
            // The insets are read ignoring visibility, so hidden system bars are still subtracted.
            val insets: Insets = wm.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            wm.bounds.width() - insets.left - insets.right
        } else {
            val dm = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(dm)
            dm.widthPixels
        }
    }

    fun getScreenHeight(activity: Activity): Int {
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val wm: WindowMetrics = activity.windowManager.currentWindowMetrics
            val insets: Insets = wm.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            // Example: a height of 2400 with a top inset of 80 and a bottom inset of 48 gives 2400
            // - 80 - 48 = 2272.
            wm.bounds.height() - insets.top - insets.bottom
        } else {
            val dm = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(dm)
            dm.heightPixels
        }
    }

    fun setFocusHighLight(view: View, interpolator: TimeInterpolator?, alpha: Boolean) {
        val scale = 1.1f
        val duration = 600L
        // This replaces any focus listener the view already has. Gaining focus scales the view to
        // 1.1 over 600 ms, and losing focus scales it back to 1.0. The interpolator is passed only
        // when focus is gained.
        view.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (interpolator != null) {
                    view.animate().setInterpolator(interpolator).scaleX(scale).scaleY(scale).setDuration(duration).start()
                } else {
                    view.animate().scaleX(scale).scaleY(scale).setDuration(duration).start()
                }
            } else {
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(duration).start()
            }
        }
    }

}
