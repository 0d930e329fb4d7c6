/*
 * Stand-in for the danmaku library's player view (the library is not served by any registry).
 * It keeps the items handed to it and their display settings, runs a clock that follows
 * start/pause/seekTo, and draws the items due at that time as plain text: scrolling right to
 * left, or fixed at the top (mode 5) or bottom (mode 4).
 */
package com.kuaishou.akdanmaku.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.kuaishou.akdanmaku.data.DanmakuItemData

class DanmakuView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    // Items sorted by position (ms into the video).
    val items = ArrayList<DanmakuItemData>()
    var show = true
        set(value) { field = value; invalidate() }
    var textAlpha = 1f
    var textSize = 40
    // Part of the height the scrolling lines may use, 0..1.
    var screenPart = 0.5f
    // 1 (slow) .. 9 (fast)
    var speed = 4
    var allowTop = false
    var allowBottom = false
    var playing = false
        private set
    private var baseTime = 0L
    private var baseClock = 0L
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val currentTime: Long
        get() = if (playing) baseTime + SystemClock.uptimeMillis() - baseClock else baseTime

    fun setItems(list: List<DanmakuItemData>) {
        items.clear()
        addItems(list)
    }

    fun addItems(list: List<DanmakuItemData>) {
        items.addAll(list)
        items.sortBy { it.position.toLong() }
        invalidate()
    }

    fun start(positionMs: Long) {
        seekTo(positionMs)
        playing = true
        invalidate()
    }

    fun pause() {
        baseTime = currentTime
        playing = false
    }

    fun seekTo(positionMs: Long) {
        baseTime = positionMs
        baseClock = SystemClock.uptimeMillis()
        invalidate()
    }

    private fun showTime(): Long = (10 - speed.coerceIn(1, 9)) * 1000L + 2000L

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!show || items.isEmpty()) return
        val now = currentTime
        val duration = showTime()
        paint.textSize = textSize.toFloat()
        val lineHeight = textSize * 1.2f
        val rows = ((height * screenPart) / lineHeight).toInt().coerceAtLeast(1)
        var scrollIndex = 0
        var topRow = 0
        var bottomRow = 0
        items.forEach { item ->
            val age = now - item.position.toLong()
            if (age < 0 || age > duration) return@forEach
            paint.color = item.textColor or 0xFF000000.toInt()
            paint.alpha = (textAlpha * 255).toInt()
            val textWidth = paint.measureText(item.text)
            when (item.mode) {
                5 -> if (allowTop) {
                    canvas.drawText(item.text, (width - textWidth) / 2, lineHeight * ++topRow, paint)
                }
                4 -> if (allowBottom) {
                    canvas.drawText(item.text, (width - textWidth) / 2, height - lineHeight * bottomRow++ - paint.descent(), paint)
                }
                else -> {
                    val x = width - age * (width + textWidth) / duration
                    canvas.drawText(item.text, x, lineHeight * (scrollIndex++ % rows + 1), paint)
                }
            }
        }
        if (playing) postInvalidateOnAnimation()
    }
}
