/*
 * Paints a filled rounded rectangle in one colour with short white text centred on it, sizing the
 * text from the bounds at each draw. Instances come only through Builder, and alpha and colour
 * filter are applied to both paints alike.
 */
package com.example.ci_and_06.myapplication.helper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws a short text centred on a rounded rectangle of one colour. It has no intrinsic size, so
 * it fills the bounds it is given.
 */
public class TextDrawable extends Drawable {

    private final String text;
    private final float radius;
    private final Paint backgroundPaint;
    private final Paint textPaint;

    private TextDrawable(String text, int color, int radius) {
        this.text = text;
        // The int radius from the builder is kept as a float for drawRoundRect.
        this.radius = radius;
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(color);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRoundRect(new RectF(bounds), radius, radius, backgroundPaint);
        // Text size is half the shorter side; bounds of 100 by 60 give a size of 30.
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        // Ascent is negative, so this lowers the baseline to centre the glyphs: with ascent -28
        // and descent 7, y is the centre plus 10.5.
        float y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        // CENTER alignment makes exactCenterX the horizontal middle of the text.
        canvas.drawText(text, bounds.exactCenterX(), y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the alpha, as the corners outside the rounded shape
        // stay unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Builds TextDrawables. Only the rounded-rectangle shape is offered.
     */
    public static class Builder {

        private Builder() {
        }

        public TextDrawable buildRoundRect(String text, int color, int radius) {
            return new TextDrawable(text, color, radius);
        }
    }
}
