/*
 * Serves as a deferred factory for lazy. Every invoke asks the Koin scope belonging to the given
 * callbacks, passing the saved qualifier and parameter supplier.
 */
package com.xx.blbl.ui.fragment

import android.content.ComponentCallbacks
import com.xx.blbl.network.NetworkManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves NetworkManager from the component's Koin scope.
class VideoListTestNetworkManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NetworkManager {
    /**
     * Nothing is cached here; each call repeats the Koin lookup, and the Koin definition decides
     * whether the same instance comes back.
     */
    override fun invoke(): NetworkManager =
        callbacks.getKoinScope().get(NetworkManager::class, qualifier, parameters)
}
