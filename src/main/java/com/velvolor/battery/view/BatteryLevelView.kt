/*
 * Custom view that paints a rounded battery outline over a partly filled rounded rectangle, with
 * text centred on it. Setting progress or text calls invalidate, so the next onDraw uses the new
 * value. onDraw recomputes its rectangle from the current size on each call.
 */
package com.velvolor.battery.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A battery outline filled from the bottom to progress (0-100), with text drawn in its middle.
 */
class BatteryLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    var text = ""
        set(value) {
            field = value
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
        color = Color.parseColor("#4CAF50")
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#A5D6A7") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#212121")
        textSize = 20 * density
        textAlign = Paint.Align.CENTER
    }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = outlinePaint.strokeWidth
        val radius = 10 * density
        rect.set(inset, inset, width - inset, height - inset)
        canvas.save()
        // Example: density 2 gives an inset of 6, so at height 206 the rect spans 6 to 200 with
        // height 194, and progress 50 clips from 103 to 200. Values over 100 fill the whole rect,
        // and negative values leave the clip empty.
        canvas.clipRect(rect.left, rect.bottom - rect.height() * progress / 100f, rect.right, rect.bottom)
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
        // Restoring before the outline keeps the clip from cutting off the stroke.
        canvas.restore()
        canvas.drawRoundRect(rect, radius, radius, outlinePaint)
        // Ascent is negative, so subtracting half of ascent plus descent puts the baseline where
        // the glyphs sit centred vertically.
        canvas.drawText(text, width / 2f, height / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
    }
}
