/*
 * Handles taps on the common settings rows, chosen by position: clearing the cache, the cache
 * limit, a version toast, the default start page, the image quality and a fullscreen switch. Each
 * choice shows a dialog, stores the picked value, then reports the label back through
 * fragment.updateInfo(0, row, text) so the row shows it. Positions without a branch, such as 5, do
 * nothing on tap.
 */
package com.xx.blbl.ui.fragment

import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import b.l.R
import com.toastfix.toastcompatwrapper.ToastHandler
import com.xx.blbl.AppController
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.StartPageEnum
import com.xx.blbl.util.DataCleanManager
import com.xx.blbl.util.FileSizeUtil
import com.xx.blbl.util.PreferenceUtil
import kotlinx.coroutines.launch

class SettingsCommonClickListener(val fragment: SettingsFragment) : OnItemClickListener {
    override fun onClick(view: View?, position: Int) {
        // The view is needed for its context, so a tap with no view is ignored.
        if (view == null) return
        when (position) {
            0 -> {
                val activity = fragment.mainActivity
                // Nothing happens when the fragment has no main activity.
                activity?.let {
                    // Clearing and measuring the cache run on backgroundScope. The size is read
                    // after the clear, and updateInfo is called through mainScope.
                    fragment.backgroundScope.launch {
                        DataCleanManager.cleanInternalCache(it)
                        fragment.tempManager.cache.clear()
                        val newSize = FileSizeUtil.formatFileSize(
                            DataCleanManager.getInternalCacheSize(
                                it
                            )
                        )
                        fragment.mainScope.launch { fragment.updateInfo(0, 0, newSize) }

                    }
                }
            }

            1 -> {
                val cacheLimits = view.context.resources.getStringArray(R.array.cache_limits)
                val builder = AlertDialog.Builder(view.context)
                builder.setTitle(R.string.cache_limit)
                builder.setItems(cacheLimits) { dialog: DialogInterface, which: Int ->
                    var limit = 0
                    when (which) {
                        0 -> limit = 0
                        1 -> limit = 10
                        2 -> limit = 30
                        3 -> limit = 50
                        4 -> limit = 100
                    }
                    // The row shows the label from cache_limits, while the preference holds the
                    // number.
                    fragment.updateInfo(0, 1, cacheLimits[which])
                    PreferenceUtil.putInt(AppController.instance, "cacheLimit", limit)
                    dialog.dismiss()
                }
                builder.show()
            }

            // Only a fixed toast is shown; no version is checked here.
            2 -> ToastHandler.showToast(view.context, "已经是最新版本了", Toast.LENGTH_SHORT)
            3 -> {
                // The stored value is this array's index. Picking the third entry stores 2 for
                // Category, so reordering the array changes what saved values mean.
                var startStatus = arrayOf(
                    StartPageEnum.Recommend.showName,
                    StartPageEnum.Hot.showName,
                    StartPageEnum.Category.showName,
                    StartPageEnum.Dynamic.showName,
                    StartPageEnum.History.showName,
                    StartPageEnum.Collection.showName,
                    StartPageEnum.FollowingAnimation.showName,
                    StartPageEnum.FollowingSeries.showName,
                    StartPageEnum.LaterWatch.showName
                )
                val builder = AlertDialog.Builder(view.context)
                builder.setTitle(R.string.default_start_page)
                builder.setItems(startStatus) { dialog: DialogInterface, which: Int ->
                    PreferenceUtil.putInt(
                        AppController.instance,
                        "defaultStartPage",
                        which
                    )
                    fragment.updateInfo(0, 3, startStatus[which])
                    dialog.dismiss()
                }
                builder.show()
            }

            4 -> {
                val qualities = view.context.resources.getStringArray(R.array.image_qualities)
                val builder = AlertDialog.Builder(view.context)
                builder.setTitle(R.string.image_quality)
                builder.setItems(qualities) { dialog: DialogInterface, which: Int ->
                    fragment.tempManager.setImageLevel(which)
                    fragment.updateInfo(0, 4, qualities[which])
                    dialog.dismiss()
                }
                builder.show()
            }

            6 -> {
                // Picking index 0 stores true for fullscreenEnable and index 1 stores false.
                val simpleSwitch = arrayOf("开", "关")
                val builder = AlertDialog.Builder(view.context)
                builder.setTitle(R.string.fullscreen_app_tip)
                builder.setItems(simpleSwitch) { dialog: DialogInterface, which: Int ->
                    PreferenceUtil.putBoolean(
                        AppController.instance,
                        "fullscreenEnable",
                        which == 0
                    )
                    fragment.updateInfo(0, 6, simpleSwitch[which])
                    dialog.dismiss()
                }
                builder.show()
            }
        }
    }
}
