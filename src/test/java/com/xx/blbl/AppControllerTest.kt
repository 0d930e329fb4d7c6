/*
 * Checks that, once the app has started, Koin returns the very same NetworkManager and TempManager
 * objects that AppController holds.
 */
package com.xx.blbl

import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetworkManager
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.context.GlobalContext

class AppControllerTest : HostTest() {
    @Test
    fun startGivesKoinTheManagers() {
        val app = AppController.instance
        val koin = GlobalContext.get()
        assertSame(app.networkManager, koin.get<NetworkManager>())
        assertSame(app.tempManager, koin.get<TempManager>())
    }
}
