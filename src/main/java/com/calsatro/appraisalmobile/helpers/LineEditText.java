/*
 * An editable text field that draws a white horizontal rule just below each line's baseline,
 * covering the whole height even where there is no text. The Rect and Paint are made once and
 * reused on every draw.
 */
package com.calsatro.appraisalmobile.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LineEditText extends AppCompatEditText {
    private Rect mRect;
    private Paint mPaint;

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        mRect = new Rect();
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(Color.WHITE);
    }

    // Draws a ruled line under every visible text line
    @Override
    protected void onDraw(Canvas canvas) {

        // Example: height 400 and line height 40 give 10 rules; text of 14 lines raises the count
        // to 14.
        int count = getHeight() / getLineHeight();
        if (getLineCount() > count)
            count = getLineCount();
        Rect r = mRect;
        Paint paint = mPaint;
        // Returns the first line's baseline and fills r with that line's left and right edges.
        int baseline = getLineBounds(0, r);

        for (int i = 0; i < count; i++) {

            canvas.drawLine(r.left, baseline + 1, r.right, baseline + 1, paint);
            baseline += getLineHeight();

            super.onDraw(canvas);
        }
    }

}
