/*
 * Custom view that draws a filled circle, a white ring and a centred line of text. init reads
 * colours, text size, stroke width and initial text from styled XML attributes; onMeasure sizes
 * the view around three characters of that text, onDraw paints from the measured size, and
 * onSizeChanged installs an oval outline matching the new bounds. setText swaps the text and
 * requests a redraw.
 */
package com.calsatro.appraisalmobile.helpers;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.calsatro.appraisalmobile.R;

public class CountView extends View {

    private Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    /**
     * Serves both as the fallback text when no countText is given and as the sample measured for
     * width, so the preferred width is always based on three characters.
     */
    private static final String MAX_ALLOWED_COUNT = "999";

    private int circleBackgroundColor;
    /**
     * Ring width in pixels for the white outline, read as a plain integer with default 0, which
     * Paint draws as a one-pixel hairline.
     */
    private int strokeWidth;

    @SuppressWarnings("unused") // Used when inflating
    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    /**
     * Utility method to measureWidth view from measure spec
     *
     */
    public static int reconcileSize(int contentSize, int measureSpec) {
        // Example: content 40 with AT_MOST 30 gives 30, with EXACTLY 100 gives 100, and with
        // UNSPECIFIED gives 40.
        final int mode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                return specSize;
            case MeasureSpec.AT_MOST:
                return Math.min(contentSize, specSize);
            case MeasureSpec.UNSPECIFIED:
            default:
                return contentSize;
        }
    }

    public void init(Context context, AttributeSet attributeSet) {
        final TypedArray theme = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.CountView, 0, 0);

        String count = theme.getString(R.styleable.CountView_countText);
        text = count;
        // Without a countText attribute the view shows "999" until setText is called.
        if (count == null) {
            count = MAX_ALLOWED_COUNT;
            text = count;
        }

        circleBackgroundColor = theme.getColor(R.styleable.CountView_circleBackgroundColor, Color.RED);
        int textColor = theme.getColor(R.styleable.CountView_countTextColor, Color.WHITE);
        int textSize = theme.getDimensionPixelSize(R.styleable.CountView_countTextSize, 12);
        strokeWidth = theme.getInteger(R.styleable.CountView_circleStrokeWidth, 0);
        theme.recycle();

        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        int centerX = getMeasuredWidth() / 2;
        int centerY = getMeasuredHeight() / 2;
        // drawCircle takes this as a radius: the smaller half-dimension, so a 100 by 60 view gets
        // 30 and the circle spans the full height.
        int diameter = centerX > centerY ? centerY : centerX;

        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(circleBackgroundColor);
        canvas.drawCircle(centerX, centerY, diameter, backgroundPaint);

        // Reuses the fill paint switched to stroke; the fill pass resets style and colour first on
        // every draw, so these two blocks must stay in this order, and half the stroke falls
        // outside the radius where the view edge can clip it.
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(centerX, centerY, diameter, backgroundPaint);


        final int textPositionX = centerX;
        final int textPositionY = centerY + 8;      // fixed offset to lower the text towards the vertical center
        // Under CENTER alignment x is the text's horizontal middle and y its baseline; the text is
        // neither clipped nor scaled to the circle.
        canvas.drawText(text, textPositionX, textPositionY, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Try for a width based on our minimum
        final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Measures "999" rather than the current text, so the preferred width stays fixed when
        // setText changes the count.
        final float textWidth = textPaint.measureText(MAX_ALLOWED_COUNT);
        final float textHeight = (-fontMetrics.top) + fontMetrics.bottom;
        final int minw = Math.round(textWidth + getPaddingLeft() + getPaddingRight());
        // Height allows twice the font's top-to-bottom extent plus padding, e.g. an extent of 16
        // px with no padding gives 32.
        final int minh = Math.round(textHeight * 2 + getPaddingTop() + getPaddingBottom());

        final int measuredWidth = reconcileSize(minw, widthMeasureSpec);
        final int measuredHeight = reconcileSize(minh, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Rebuilt on every size change so shadows and outline clipping follow an oval of the
        // current bounds.
        setOutlineProvider(new CustomOutlineProvider(w, h));
    }

    /**
     * Oval outline matching the view's size (API 21+).
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private class CustomOutlineProvider extends ViewOutlineProvider {
        private int width;
        private int height;

        CustomOutlineProvider(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            outline.setOval(0, 0, width, height);
        }
    }

    /**
     * Only invalidates without requesting layout, which suffices because measurement never depends
     * on the text.
     */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }
}
