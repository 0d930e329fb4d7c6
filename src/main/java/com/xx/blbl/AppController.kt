/*
 * Sets up the application process: it records a global instance, starts Koin with the network and
 * temp modules, then resolves both managers from Koin and passes the stored theme to
 * MyActivityManager.
 */
package com.xx.blbl

import androidx.multidex.MultiDexApplication
import com.xx.blbl.module.TempManager
import com.xx.blbl.module.networkModule
import com.xx.blbl.module.tempModule
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.util.MyActivityManager
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import kotlin.properties.Delegates

class AppController : MultiDexApplication() {
    lateinit var networkManager : NetworkManager
    lateinit var tempManager : TempManager
    companion object {
        /**
         * Reading this before onCreate assigns it throws IllegalStateException from the notNull
         * delegate.
         */
        var instance by Delegates.notNull<AppController>()
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        startKoin {
            androidContext(this@AppController)
            modules(listOf(networkModule, tempModule))
        }
        // These lookups only work after startKoin above has run. tempManager must be resolved
        // before MyActivityManager.init, which reads its theme.
        tempManager = getKoinScope().get()
        networkManager = getKoinScope().get()
        MyActivityManager.init(this, tempManager.theme)
    }
}
