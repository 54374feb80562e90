/*
 * Span that applies a given typeface to text and keeps whatever style the paint already has, such
 * as bold or italic. The same update runs for drawing and for measuring, so the measured text
 * matches the drawn text.
 */
package com.calsatro.appraisalmobile.helpers

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(val font: Typeface?) : MetricAffectingSpan() {

    private fun update(tp: TextPaint?) {
        val oldStyle: Int
        val old: Typeface? = tp!!.typeface
        oldStyle = old?.style ?: 0
        val font = Typeface.create(font, oldStyle)
        tp.typeface = font
    }

    override fun updateDrawState(textPaint: TextPaint?) {
        update(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        update(textPaint)
    }

}
