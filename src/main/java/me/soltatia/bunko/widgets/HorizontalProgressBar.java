/*
 * Draws ten dots in a row, filling the first filledCount with the active colour and the rest with
 * the inactive one. onSizeChanged spreads the dots across the view's width, and setProgress sets
 * the count and requests a redraw.
 */
package me.soltatia.bunko.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.util.Dimens;
import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

/** 水平进度条 */
public final class HorizontalProgressBar extends View {
    // Fields
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float dotRadius;
    public final float dotWidth;
    public float dotSpacing;
    public int filledCount;
    public final int activeColor;
    public final int inactiveColor;

    // Constructor
    public HorizontalProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        dotRadius = Dimens.dpToPxTruncated(context, 2.0F);
        dotWidth = Dimens.dpToPxTruncated(context, 2.4F);
        activeColor = -23229;
        inactiveColor = -3815736;
        // drawPoint uses the stroke width as the dot size, so each dot is dotWidth across.
        paint.setStrokeWidth(dotWidth);
        paint.setStyle(Paint.Style.FILL);
    }

    // Override Methods
    /** 绘制 */
    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        paint.setColor(activeColor);
        for (int i = 0; i < 10; i++) {
            paint.setColor(i < filledCount ? activeColor : inactiveColor);
            // The first dot's centre is at dotWidth / 2 + dotRadius, and each following dot sits
            // one dot width plus one gap further right.
            float offsetX = (dotWidth + dotSpacing) * i + (dotWidth / 2 + dotRadius);
            canvas.drawPoint(offsetX, getHeight() / 2.0f, paint);
        }
    }

    /** 宽高变化时再进行样式计算 */
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Ten dot widths and a dotRadius margin on each side are taken from the width, and the
        // rest is split into nine gaps. For example, width 200, dotRadius 4 and dotWidth 5 give
        // (200 − 8 − 50) / 9 ≈ 15.8.
        dotSpacing = (width - (dotRadius * 2) - (dotWidth * 10)) / 9;
    }

    // Public
    public void setProgress(double progress) {
        // Progress counts dots: it is capped at 10 and rounded up, so 3.2 fills four dots.
        // postInvalidate lets callers on other threads request the redraw.
        this.filledCount = (int) Math.ceil(RangesKt.coerceAtMost(progress, 10.0));
        postInvalidate();
    }
}
