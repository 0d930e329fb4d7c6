package com.xx.blbl.module

import org.koin.dsl.module

// 临时存储模块
val tempModule = module { single { TempManager.instance } }
