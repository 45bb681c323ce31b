/*
 * Draws seven daily durations as a smooth filled curve, with a day label under each point and a
 * formatted time above it. onSizeChanged sets the plot rectangle and leaves room for the labels.
 * onDraw then scales the values to that rectangle, builds Bézier control points around each point,
 * strokes the curve, closes the same path into an area with a vertical gradient, and draws the
 * labels. The points, control points and path are reused fields, cleared and rebuilt on every
 * draw.
 */
package me.soltatia.bunko.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import app.util.Dimens;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import me.soltatia.bunko.R;

/** Seven-day curve chart of durations given in seconds. */
public final class CurveChartView extends View {
    /**
     * onDraw reuses this one paint for both the stroke and the fill.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Rebuilt on every frame; it is stroked first, then extended into the filled area.
     */
    public final Path path = new Path();
    /**
     * Plot area in view pixels, set only in onSizeChanged, so it stays empty until the first
     * layout.
     */
    public final RectF bounds = new RectF();
    public final int padding;
    /**
     * A single blue at falling alpha, used from top to bottom for the area under the curve.
     */
    public final int[] gradientColors = {
            Color.argb(170, 79, 144, 240),
            Color.argb(80, 79, 144, 240),
            Color.argb(8, 79, 144, 240)
    };
    public final TextPaint dayLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint timeLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Seven labels with the oldest day first; the last two are fixed, and the constructor fills
     * the first five with weekday names.
     */
    public final ArrayList<String> dayLabels = CollectionsKt.arrayListOf("", "", "", "", "", "昨", "今");
    public final String[] dayOfWeekNames;
    public final ArrayList<PointF> points;
    public final ArrayList<PointF> controlPoints;
    /**
     * Seconds per day with the oldest first, one entry per label; it defaults to seven zeros, and
     * onDraw reads one entry for each label.
     */
    public List<Integer> durations;

    public CurveChartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        padding = Dimens.dpToPxRounded(context, 12.0F);
        String[] stringArray = getResources().getStringArray(R.array.day_of_week);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.day_of_week)");
        dayOfWeekNames = stringArray;
        points = new ArrayList<>();
        controlPoints = new ArrayList<>();
        durations = CollectionsKt.listOf(0, 0, 0, 0, 0, 0, 0);

        dayLabelPaint.setColor(ContextCompat.getColor(context, R.color.textColorSecond));
        dayLabelPaint.setTextSize(Dimens.dpToPxTruncated(context, 14.0F));
        dayLabelPaint.setTextAlign(Paint.Align.CENTER);
        timeLabelPaint.setColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        timeLabelPaint.setTextSize(Dimens.dpToPxTruncated(context, 12.0F));
        timeLabelPaint.setTextAlign(Paint.Align.CENTER);

        Calendar calendar = Calendar.getInstance();
        // Calendar weekday numbers run from 1 to 7, and the five slots read name indexes (today +
        // i) mod 7. For example, today = 4 gives indexes 4, 5, 6, 0 and 1.
        int currentDay = calendar.get(Calendar.DAY_OF_WEEK);
        for (int i = 0; i < 5; i++) {
            String localizedString = this.dayOfWeekNames[(currentDay + i) % 7];
            Intrinsics.checkNotNullExpressionValue(localizedString, "dayOfWeek[(today + i) % 7]");
            dayLabels.set(i, localizedString);
        }
    }

    // Override Methods
    @Override
    public void onDraw(Canvas canvas) {
        float curOffsetY;
        float end;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        if (durations.isEmpty()) {
            return;
        }

        int labelIndex = 0;

        // Compute
        points.clear();
        // Six gaps across the width place seven points, from the left edge to the right edge.
        float intervalWidth = bounds.width() / 6;

        Iterator<Integer> iterator = durations.iterator();
        float maxDuration = 0f;
        while (iterator.hasNext()) {
            float duration = iterator.next().intValue();
            if (duration > maxDuration) {
                maxDuration = duration;
            }
        }
        float currentOffsetX;
        // Pixels per second. With the 8dp lift added later, the largest value lands on bounds.top;
        // when every value is 0 the scale is 1 and all points sit 8dp above the bottom. For
        // example, with height 200 px, 8dp = 16 px and max 3600 s, scale = 184 / 3600 ≈ 0.051 px.
        if (maxDuration == 0) {
            currentOffsetX = 1.0f;
        } else {
            currentOffsetX = (bounds.height() - Dimens.dpToPxRounded(getContext(), 8.0F)) / maxDuration;
        }

        Iterator<Integer> durationIterator = durations.iterator();
        int index = 0;
        while (durationIterator.hasNext()) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            curOffsetY = durationIterator.next().intValue();
            // y = bottom − value × scale − 8dp, so a 3600 s maximum in the example above lands at
            // bottom − 184 − 16, which is the top.
            end = bounds.bottom - curOffsetY * currentOffsetX;
            points.add(new PointF(index * intervalWidth + bounds.left, end - Dimens.dpToPxRounded(getContext(), 8.0F)));
            index = nextIndex;
        }

        controlPoints.clear();
        if (!points.isEmpty()) {
            int pointIndex = 0;
            Iterator<PointF> pointIterator = points.iterator();
            while (pointIterator.hasNext()) {
                PointF point = pointIterator.next();
                int nextIndex = pointIndex + 1;
                if (pointIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // The first point gets one control point on its right, the last point one on its
                // left, and each inner point one on each side, giving 2 × (n − 1) in order;
                // segment k uses entries 2k and 2k + 1. End points keep a flat tangent by reusing
                // their own y.
                if (pointIndex == 0) {
                    PointF next = points.get(nextIndex);
                    float x = point.x;
                    controlPoints.add(new PointF((next.x - x) * 0.3f + x, point.y));
                } else {
                    if (pointIndex == CollectionsKt.getLastIndex(points)) {
                        PointF previous = points.get(pointIndex - 1);
                        float x = point.x;
                        float offset = (x - previous.x) * 0.3f;
                        controlPoints.add(new PointF(x - offset, point.y));
                    } else {
                        PointF previous = points.get(pointIndex - 1);
                        PointF next = points.get(nextIndex);
                        // Both control points lie on the line through this point parallel to previous -> next
                        float slope = (next.y - previous.y) / (next.x - previous.x);
                        float intercept = point.y - slope * point.x;
                        float x = point.x;
                        // Each side's control x lies 30% of the way toward its neighbour, and its
                        // y comes from that parallel line, which keeps the curve smooth as it
                        // passes through the point.
                        float leftX = x - (x - previous.x) * 0.3f;
                        controlPoints.add(new PointF(leftX, slope * leftX + intercept));
                        float rightX = (next.x - point.x) * 0.3f + point.x;
                        controlPoints.add(new PointF(rightX, slope * rightX + intercept));
                    }
                }
                pointIndex = nextIndex;
            }
        }

        // Draw
        path.reset();
        path.moveTo(points.get(0).x, points.get(0).y);
        // The range 0 to controlEnd − 1, stepped by 2, yields 0, 2, …, 2(n − 2). Seven points give
        // indexes 0 to 10, which is six segments, each ending at point controlIndex / 2 + 1.
        int controlEnd = CollectionsKt.getLastIndex(points) * 2;
        IntProgression range;
        if (controlEnd <= Integer.MIN_VALUE) {
            range = IntRange.Companion.getEMPTY();
        } else {
            range = new IntRange(0, controlEnd - 1);
        }
        Intrinsics.checkNotNullParameter(range, "<this>");
        Intrinsics.checkNotNullParameter(2, "step");
        int first = range.getFirst();
        int last = range.getLast();
        int step = range.getStep();
        int stepSize = step > 0 ? 2 : -2;
        if (stepSize == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (stepSize == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        // The loop stops exactly at the progression's last element, so it never reads past the
        // final control pair.
        int lastElement = ProgressionUtilKt.getProgressionLastElement(first, last, stepSize);
        if ((stepSize > 0 && first <= lastElement) || (stepSize < 0 && lastElement <= first)) {
            int controlIndex = first;
            while (true) {
                PointF secondControl = controlPoints.get(controlIndex + 1);
                PointF target = points.get((controlIndex / 2) + 1);
                PointF firstControl = controlPoints.get(controlIndex);
                path.cubicTo(firstControl.x, firstControl.y, secondControl.x, secondControl.y, target.x, target.y);
                if (controlIndex == lastElement) {
                    break;
                } else {
                    controlIndex += stepSize;
                }
            }
        }
        // The stroke is drawn before the path is extended, so the outline is only the curve; the
        // shader is cleared because the fill below leaves one on the shared paint.
        paint.setStrokeWidth(Dimens.dpToPxRounded(getContext(), 1.5F));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setShader(null);
        paint.setColor(Color.rgb(79, 144, 240));
        canvas.drawPath(path, paint);

        // Running along the bottom and back up the left edge turns the stroked curve into the area
        // that gets the gradient.
        path.lineTo(bounds.right, bounds.bottom);
        path.lineTo(bounds.left, bounds.bottom);
        path.lineTo(bounds.left, points.get(0).y);
        paint.setStyle(Paint.Style.FILL);
        // The gradient runs from y = 0 to the plot height in view coordinates and is clamped
        // beyond that range.
        paint.setShader(new LinearGradient(0f, 0f, 0f, bounds.height(), gradientColors, null, Shader.TileMode.CLAMP));
        canvas.drawPath(path, paint);

        currentOffsetX = bounds.bottom;
        Paint.FontMetrics fontMetrics = dayLabelPaint.getFontMetrics();
        // The day-label baseline sits at bottom + 1.2 × (ceil(text height) − 2), the same band
        // that onSizeChanged reserves.
        end = ((float) Math.ceil(fontMetrics.descent - fontMetrics.ascent) - 2) * 1.2f + currentOffsetX;
        curOffsetY = Dimens.dpToPxRounded(getContext(), 3.0F);
        for (Object obj : dayLabels) {
            int nextLabelIndex = labelIndex + 1;
            if (labelIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String label = (String) obj;
            float textWidth = dayLabelPaint.measureText(label);

            float xPosition;
            // The end labels are pulled inside the plot edges by half their width, while the inner
            // labels centre on their point's x.
            if (labelIndex == 0) {
                xPosition = bounds.left + (textWidth / 2);
            } else if (labelIndex == CollectionsKt.getLastIndex(dayLabels)) {
                xPosition = bounds.right - (textWidth / 2);
            } else {
                xPosition = points.get(labelIndex).x;
            }

            canvas.drawText(label, xPosition, end, dayLabelPaint);

            // Time
            String value;
            // Time text: 0 s gives 0m and 1 to 60 s give 1m; anything longer shows whole hours, if
            // any, followed by the remaining whole minutes. For example, 90 → 1m, 3600 → 1h0m,
            // 3725 → 1h2m.
            if (durations.get(labelIndex) == 0) {
                value = "0m";
            } else if (durations.get(labelIndex) <= 60) {
                value = "1m";
            } else {
                StringBuilder builder;
                if (durations.get(labelIndex) < 3600) {
                    value = "";
                } else {
                    builder = new StringBuilder();
                    builder.append(durations.get(labelIndex) / 3600);
                    builder.append('h');
                    value = builder.toString();
                }
                builder = new StringBuilder();
                builder.append(value);
                builder.append((durations.get(labelIndex) / 60) % 60);
                builder.append('m');
                value = builder.toString();
            }
            // Drawn 3dp above its point and centred on the same x as the day label.
            canvas.drawText(value, xPosition, points.get(labelIndex).y - curOffsetY, timeLabelPaint);

            labelIndex = nextLabelIndex;
        }
    }

    // Override Methods
    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        float px = (float) padding;
        RectF rectF = bounds;
        Paint.FontMetrics fontMetrics = dayLabelPaint.getFontMetrics();
        // The plot is inset by padding on the left and right, twice padding on top, and padding
        // plus the label band at the bottom. For example, a 300 × 200 px view with 24 px padding
        // and 30 px text height gives bounds of 24, 48, 276 and 200 − 24 − 33.6 = 142.4.
        rectF.set(px, 2 * px, width - px, (height - px) - (1.2f * ((((float) Math.ceil(fontMetrics.descent - fontMetrics.ascent)) - 2))));
    }
}
