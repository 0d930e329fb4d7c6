package com.xx.blbl

import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetworkManager
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppControllerTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun startGivesKoinTheManagers() {
        val app = AppController.instance
        val koin = GlobalContext.get()
        assertSame(app.networkManager, koin.get<NetworkManager>())
        assertSame(app.tempManager, koin.get<TempManager>())
    }
}
