package com.xx.blbl.model.user

import java.io.Serializable

// The vip block of a user space reply; no field of it is read.
class UserSpaceVipInfo : Serializable
