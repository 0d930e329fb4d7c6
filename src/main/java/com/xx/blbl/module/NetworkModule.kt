package com.xx.blbl.module

import com.xx.blbl.network.NetworkManager
import org.koin.dsl.module

// 网络模块
val networkModule = module { single { NetworkManager() } }
