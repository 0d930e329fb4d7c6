package com.xx.blbl.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

// Records the activity on top and applies the chosen theme to every activity as it is created.
object MyActivityManager : Application.ActivityLifecycleCallbacks {
    private var topActivity: WeakReference<Activity>? = null
    private var themeResId = 0

    // Starts recording; themeResId (0 = the manifest theme) is applied to activities created from now on.
    fun init(application: Application, themeResId: Int) {
        this.themeResId = themeResId
        application.registerActivityLifecycleCallbacks(this)
    }

    // Recreates the top activity with the given theme.
    fun setTopActivityTheme(themeResId: Int) {
        this.themeResId = themeResId
        topActivity?.get()?.recreate()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (themeResId != 0) activity.setTheme(themeResId)
        topActivity = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        topActivity = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (topActivity?.get() === activity) topActivity = null
    }
}
