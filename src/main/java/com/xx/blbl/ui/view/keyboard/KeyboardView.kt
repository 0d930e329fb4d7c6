/*
 * Builds a vertical on-screen keyboard in code: the 36 letters and digits become six rows of six
 * keys, then one row of delete, clear and search. Each key's click reads the listener field only
 * when it fires, so a listener set after construction still works, and with none set clicks do
 * nothing.
 */
package com.xx.blbl.ui.view.keyboard

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import b.l.R

/**
 * On-screen keyboard of the search page: rows of six letter and digit keys, then delete, clear
 * and search. Each key is a focusable text view that calls the KeySelectIml listener.
 */
class KeyboardView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {
    private var keySelectListener: KeySelectIml? = null

    init {
        orientation = VERTICAL
        "abcdefghijklmnopqrstuvwxyz1234567890".chunked(6).forEach { row ->
            addRow(row.map { key -> Pair(key.toString()) { keySelectListener?.keySelect(key.toString(), false) } })
        }
        addRow(listOf(
            Pair(context.getString(R.string.key_delete)) { keySelectListener?.keyDelete(false) },
            Pair(context.getString(R.string.key_clear)) { keySelectListener?.keyClear(false) },
            Pair(context.getString(R.string.search)) { keySelectListener?.onClickSearch() },
        ))
    }

    private fun addRow(keys: List<Pair<String, () -> Unit>>) {
        val row = LinearLayoutCompat(context)
        for ((label, action) in keys) {
            val key = AppCompatTextView(context)
            key.text = label
            key.gravity = Gravity.CENTER
            key.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.px30))
            key.setPadding(0, 12, 0, 12)
            key.setBackgroundResource(R.drawable.cell_background)
            key.isFocusable = true
            key.setOnClickListener { action() }
            // Zero width with weight 1 splits each full-width row evenly, so the three keys of the
            // last row are each twice as wide as a letter key.
            row.addView(key, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setKeySelectListener(listener: KeySelectIml) {
        keySelectListener = listener
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Only fires when the bounds changed, so a listener set after the first layout hears
        // nothing until the next change.
        if (changed) keySelectListener?.onLayoutComplete(r - l)
    }
}
