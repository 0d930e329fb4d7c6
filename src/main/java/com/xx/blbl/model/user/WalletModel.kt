/*
 * Wallet data keyed by a Long mid, with bcoin_balance and coupon_balance kept as strings, so any
 * arithmetic on them needs parsing first.
 */
package com.xx.blbl.model.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class WalletModel : Serializable {
    @SerializedName("mid")
    var mid: Long = 0

    @SerializedName("bcoin_balance")
    var bcoin_balance: String = ""

    @SerializedName("coupon_balance")
    var coupon_balance: String = ""

    override fun toString(): String {
        return "WalletModel(mid=$mid, bcoin_balance=$bcoin_balance, coupon_balance=$coupon_balance)"
    }
}
