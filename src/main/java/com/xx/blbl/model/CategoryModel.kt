package com.xx.blbl.model

import java.io.Serializable

// One video zone shown as a category tab; id is the zone id used for its ranking.
class CategoryModel(val id: Int, val name: String) : Serializable {
    override fun toString(): String {
        return "CategoryModel(id=$id, name='$name')"
    }
}
