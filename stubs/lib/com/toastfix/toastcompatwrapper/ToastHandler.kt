// Small stand-in for the unserved toast wrapper library: plain Android toasts.
package com.toastfix.toastcompatwrapper

import android.content.Context
import android.widget.Toast

object ToastHandler {
    // A toast the caller shows with show().
    fun getToastInstance(context: Context, text: CharSequence?, duration: Int): Toast =
        Toast.makeText(context, text ?: "", duration)

    fun showToast(context: Context, text: CharSequence?, duration: Int) {
        getToastInstance(context, text, duration).show()
    }
}
