/*
 * Gson model of a search hot-word list and its message. Gson fills list from the JSON array of the
 * same name, with one HotWordModel per element in the order received. No sorting or filtering
 * happens here, so any ordering by pos or heat_score comes from the payload itself. Both fields
 * are plain mutable properties, so callers may replace them after parsing.
 */
package com.xx.blbl.network.response

import com.google.gson.annotations.SerializedName
import com.xx.blbl.model.search.HotWordModel
import java.io.Serializable

/**
 * Has only defaulted properties, so Kotlin gives it a no-arg constructor, and Gson keeps the
 * defaults for keys absent from the JSON.
 */
class HotWordWrapper : Serializable {
    /**
     * list : [{"show_name":"龙珠","name":"龙珠","keyword":"龙珠","hot_id":13734,"icon":"https://i0.hdslb.com/bfs/search/…629d3cc72a4e8580cde680589c303b820.png","item_type":0,"pos":1,"word_type":2,"heat_score":7567012,"status":2,"resource_id":0},{"show_name":"航海王","name":"航海王","keyword":"航海王","hot_id":16036,"icon":"https://i0.hdslb.com/bfs/search/…629d3cc72a4e8580cde680589c303b820.png","item_type":0,"pos":2,"word_type":2,"heat_score":6136832,"status":2,"resource_id":0},{"show_name":"灵笼","name":"灵笼","keyword":"灵笼","hot_id":13695,"icon":"https://i0.hdslb.com/bfs/search/…629d3cc72a4e8580cde680589c303b820.png","item_type":0,"pos":3,"word_type":2,"heat_score":6121324,"status":2,"resource_id":0},{"show_name":"虚构推理","name":"虚构推理","keyword":"虚构推理","hot_id":15968,"icon":"https://i0.hdslb.com/bfs/search/…629d3cc72a4e8580cde680589c303b820.png","item_type":0,"pos":4,"word_type":2,"heat_score":5160739,"status":2,"resource_id":0},{"show_name":"剑风传奇","name":"剑风传奇","keyword":"剑风传奇","hot_id":15834,"icon":"https://i0.hdslb.com/bfs/search/…629d3cc72a4e8580cde680589c303b820.png","item_type":0,"pos":5,"word_type":2,"heat_score":5056581,"status":2,"resource_id":0},{"show_name":"转生史莱姆","name":"转生史莱姆","keyword":"转生史莱姆","hot_id":7957,"icon":"https://i0.hdslb.com/bfs/search/…629d3cc72a4e8580cde680589c303b820.png","item_type":0,"pos":6,"word_type":2,"heat_score":4952432,"status":2,"resource_id":0},{"show_name":"狂野的艺术","name":"狂野的艺术","keyword":"狂野的艺术","hot_id":16034,"icon":"https://i0.hdslb.com/bfs/search/…629d3cc72a4e8580cde680589c303b820.png","item_type":0,"pos":7,"word_type":2,"heat_score":4744894,"status":2,"resource_id":0},{"show_name":"格林童话","name":"格林童话","keyword":"格林童话","hot_id":13685,"icon":"https://i0.hdslb.com/bfs/search/…629d3cc72a4e8580cde680589c303b820.png","item_type":0,"pos":8,"word_type":2,"heat_score":4686814,"status":2,"resource_id":0},{"show_name":"会员专享","name":"会员专享","keyword":"会员专享","hot_id":13680,"icon":"https://i0.hdslb.com/bfs/search/…629d3cc72a4e8580cde680589c303b820.png","item_type":0,"pos":9,"word_type":2,"heat_score":4682808,"status":2,"resource_id":0},{"show_name":"光之歌姬","name":"光之歌姬","keyword":"光之歌姬","hot_id":15947,"icon":"https://i0.hdslb.com/bfs/search/…629d3cc72a4e8580cde680589c303b820.png","item_type":0,"pos":10,"word_type":2,"heat_score":4639319,"status":2,"resource_id":0}]
     * message :
     */
    @SerializedName("list")
    var list :  List<HotWordModel> ?= null
    /**
     * Empty by default, but an explicit JSON null sets it to null despite the non-null type,
     * because Gson bypasses Kotlin null checks.
     */
    @SerializedName("message")
    var message: String =""
    /**
     * Embeds the list through each HotWordModel's toString, so the string grows with the list
     * size.
     */
    override fun toString(): String {
        return "HotWordWrapper(list=$list, message='$message')"
    }

}
