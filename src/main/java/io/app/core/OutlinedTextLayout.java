/*
 * Paints one block of text or a bitmap onto a Canvas. In text mode it draws, at (textLeft,
 * textTop), an optional background box, then an edge effect picked by edgeType, then the text
 * layout. In bitmap mode it scales the bitmap into bitmapRect. The constructor reads line spacing
 * from the theme and sizes the outline width, shadow radius and shadow offset at 2 dp. draw needs
 * textLayout and edgeLayout, or bitmap and bitmapRect, to be assigned beforehand; nothing in this
 * class assigns them.
 */
package io.app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Objects;

public final class OutlinedTextLayout {
    public Layout.Alignment textAlignment;
    public float line;
    public float position;
    public int lineAnchor;
    public CharSequence text;
    public int lineType;
    public float size;
    public int edgeType;
    public int foregroundColor;
    public StaticLayout textLayout;
    public int textTop;
    public int parentLeft;
    public StaticLayout edgeLayout;
    public int edgeColor;
    public Bitmap bitmap;
    public int parentTop;
    public float bitmapHeight;
    public int parentRight;
    public int textPadding;
    public int parentBottom;
    public int textLeft;
    public int positionAnchor;
    public float textSize;
    public Rect bitmapRect;
    public int textSizeType;
    public float defaultTextSize;
    public float bottomPadding;
    public int backgroundColor;
    public final float spacingAdd;
    public final float spacingMult;
    public final float outlineWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public final Paint bitmapPaint;

    public OutlinedTextLayout(Context context) {
        // With a null attribute set these values come from the theme, defaulting to 0 extra
        // spacing and a multiplier of 1. recycle returns the TypedArray once both are read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null,
                new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
        this.spacingAdd = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.spacingMult = obtainStyledAttributes.getFloat(1, 1.0f);
        obtainStyledAttributes.recycle();
        // Converts 2 dp to whole pixels against the 160 dpi baseline. For example, 480 dpi gives
        // 960 / 160 = 6 px.
        float round = Math.round((context.getResources().getDisplayMetrics().densityDpi * 2.0f) / 160.0f);
        this.outlineWidth = round;
        this.shadowRadius = round;
        this.shadowOffset = round;
        TextPaint textPaint = new TextPaint();
        this.textPaint = textPaint;
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        Paint paint = new Paint();
        this.backgroundPaint = paint;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint();
        this.bitmapPaint = paint2;
        paint2.setAntiAlias(true);
        paint2.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, boolean isText) {
        if (isText) {
            StaticLayout staticLayout = this.textLayout;
            StaticLayout staticLayout2 = this.edgeLayout;
            // Text mode draws nothing unless both layouts exist.
            if (staticLayout == null || staticLayout2 == null) {
                return;
            }
            // The saved count is restored at the end, which undoes the translate so later drawing
            // on the canvas is not offset.
            int save = canvas.save();
            canvas.translate(this.textLeft, this.textTop);
            // A color with alpha 0 skips the box. Otherwise it spans the layout's height and
            // extends textPadding past both sides of its width.
            if (Color.alpha(this.backgroundColor) > 0) {
                this.backgroundPaint.setColor(this.backgroundColor);
                canvas.drawRect(-this.textPadding, 0.0f, staticLayout.getWidth() + this.textPadding, staticLayout.getHeight(), this.backgroundPaint);
            }
            int i = this.edgeType;
            // edgeType 1 strokes edgeLayout in edgeColor with round joins at outlineWidth, and the
            // fill pass below then covers the middle.
            if (i == 1) {
                this.textPaint.setStrokeJoin(Paint.Join.ROUND);
                this.textPaint.setStrokeWidth(this.outlineWidth);
                this.textPaint.setColor(this.edgeColor);
                this.textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                staticLayout2.draw(canvas);
            } else if (i == 2) {
                // edgeType 2 only sets a shadow down and to the right, which the main text draw
                // then casts.
                this.textPaint.setShadowLayer(this.shadowRadius, this.shadowOffset, this.shadowOffset, this.edgeColor);
            } else if (i == 3 || i == 4) {
                boolean z2 = i == 3;
                int i2 = z2 ? -1 : this.edgeColor;
                int i3 = z2 ? this.edgeColor : -1;
                float f = this.shadowRadius / 2.0f;
                this.textPaint.setColor(this.foregroundColor);
                this.textPaint.setStyle(Paint.Style.FILL);
                this.textPaint.setShadowLayer(this.shadowRadius, -f, -f, i2);
                staticLayout2.draw(canvas);
                this.textPaint.setShadowLayer(this.shadowRadius, f, f, i3);
            }
            // Color and FILL style are reset before the main draw, because an outline pass leaves
            // the paint in edgeColor with FILL_AND_STROKE.
            this.textPaint.setColor(this.foregroundColor);
            this.textPaint.setStyle(Paint.Style.FILL);
            staticLayout.draw(canvas);
            // A zero radius clears the shadow layer so it does not carry over to the next draw.
            this.textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            canvas.restoreToCount(save);
            return;
        }
        // Bitmap mode throws NullPointerException if either field is unset. The null source rect
        // takes the whole bitmap, scaled into bitmapRect with filtering.
        Objects.requireNonNull(this.bitmapRect);
        Objects.requireNonNull(this.bitmap);
        canvas.drawBitmap(this.bitmap, (Rect) null, this.bitmapRect, this.bitmapPaint);
    }
}
