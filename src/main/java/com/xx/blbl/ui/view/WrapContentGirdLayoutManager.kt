package com.xx.blbl.ui.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Vertical grid that also measures to its content when its RecyclerView is wrap_content (a lane
 * inside a list).
 */
class WrapContentGirdLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount)
