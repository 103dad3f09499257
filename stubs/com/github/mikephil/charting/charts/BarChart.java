// Stand-in for MPAndroidChart's BarChart (library not served by any registry): a view that holds
// its BarData and draws plain grouped bars, value texts, x labels, grid lines, a legend and the
// description on its Canvas. When more x values exist than the visible range allows, a
// horizontal drag scrolls through them; animateY grows the bars from zero.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Draws grouped bars from zero up to a tenth above the largest value, with five equal value steps
 * on each enabled axis; MPAndroidChart's BarChart instead works out rounded label steps from the
 * data.
 */
public class BarChart extends View {

    private BarData data;
    private String description = "Description";
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private float visibleXMax = Float.MAX_VALUE;
    private float visibleXMin = 0f;
    private float phaseY = 1f;
    private int firstVisibleX = 0;
    private float dragStartX;
    private int dragStartIndex;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final DecimalFormat defaultFormat = new DecimalFormat("###,###,##0.0");

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(dp(10));
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(1f);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setData(BarData data) {
        this.data = data;
        firstVisibleX = 0;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public void setDescription(String desc) {
        this.description = desc;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXMax = maxXRange;
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        this.visibleXMin = minXRange;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private int xCount() {
        return data == null ? 0 : data.getXValCount();
    }

    /** Number of x values shown at once: all of them, limited by the visible range. */
    private int visibleCount() {
        int count = xCount();
        int shown = (int) Math.min(count, visibleXMax);
        if (shown < visibleXMin) {
            shown = (int) visibleXMin;
        }
        return Math.max(1, shown);
    }

    /**
     * Only a one-finger horizontal drag is handled, and only while some x values are hidden. The
     * library chart also zooms by pinch and double tap by default, which this stub never does.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int hidden = xCount() - visibleCount();
        if (hidden <= 0) {
            return super.onTouchEvent(event);
        }
        float groupWidth = viewPortHandler.getContentRect().width() / visibleCount();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragStartX = event.getX();
                dragStartIndex = firstVisibleX;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The window moves in whole groups: the finger travel is rounded to the nearest
                // group width, so 90 px at 40 px a group shifts by round(2.25) = 2. The library
                // chart pans smoothly by pixels instead.
                int shift = groupWidth > 0 ? Math.round((dragStartX - event.getX()) / groupWidth) : 0;
                int index = Math.max(0, Math.min(hidden, dragStartIndex + shift));
                if (index != firstVisibleX) {
                    firstVisibleX = index;
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = textPaint.getTextSize();
        if (data == null || data.getDataSets().isEmpty()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        List<BarDataSet> sets = data.getDataSets();
        List<String> xVals = data.getXVals();

        float max = 0f;
        for (BarDataSet set : sets) {
            for (BarEntry e : set.getYVals()) {
                max = Math.max(max, e.getVal());
            }
        }
        if (max <= 0f) {
            max = 1f;
        }
        max *= 1.1f;

        float left = getPaddingLeft() + (axisLeft.isEnabled() ? textPaint.measureText(format(max)) + dp(4) : dp(4));
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? textPaint.measureText(format(max)) + dp(4) : dp(4));
        float top = getPaddingTop() + textSize * 1.5f;
        float bottom = getHeight() - getPaddingBottom() - textSize * 4f;
        RectF content = viewPortHandler.getContentRect();
        content.set(left, top, right, bottom);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        // Value axes with grid lines at five steps.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= 5; i++) {
            float value = max * i / 5f;
            float y = bottom - content.height() * i / 5f;
            if (axisLeft.isDrawGridLinesEnabled() && axisLeft.isEnabled()) {
                canvas.drawLine(left, y, right, y, gridPaint);
            }
            if (axisLeft.isEnabled()) {
                canvas.drawText(format(value), left - dp(2), y + textSize / 3f, textPaint);
            }
            if (axisRight.isEnabled()) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(format(value), right + dp(2), y + textSize / 3f, textPaint);
                textPaint.setTextAlign(Paint.Align.RIGHT);
            }
        }
        canvas.drawLine(left, bottom, right, bottom, gridPaint);

        int visible = visibleCount();
        float groupWidth = content.width() / visible;
        float barWidth = groupWidth * 0.8f / sets.size();
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int g = 0; g < visible; g++) {
            int xIndex = firstVisibleX + g;
            float groupLeft = left + g * groupWidth;
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(groupLeft, top, groupLeft, bottom, gridPaint);
            }
            if (xAxis.isEnabled() && xIndex < xVals.size()) {
                canvas.drawText(String.valueOf(xVals.get(xIndex)), groupLeft + groupWidth / 2f, bottom + textSize * 1.2f, textPaint);
            }
            for (int s = 0; s < sets.size(); s++) {
                BarDataSet set = sets.get(s);
                for (BarEntry e : set.getYVals()) {
                    if (e.getXIndex() != xIndex) {
                        continue;
                    }
                    float barLeft = groupLeft + groupWidth * 0.1f + s * barWidth;
                    float barTop = bottom - content.height() * (e.getVal() / max) * phaseY;
                    barPaint.setColor(set.getColor());
                    canvas.drawRect(barLeft, barTop, barLeft + barWidth, bottom, barPaint);
                    String text = set.getValueFormatter() != null
                            ? set.getValueFormatter().getFormattedValue(e.getVal(), e, s, viewPortHandler)
                            : format(e.getVal());
                    canvas.drawText(text, barLeft + barWidth / 2f, barTop - dp(2), textPaint);
                }
            }
        }

        // Legend: a colour square and the label of each data set, under the x labels.
        float legendX = left;
        float legendY = bottom + textSize * 3f;
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (BarDataSet set : sets) {
            barPaint.setColor(set.getColor());
            canvas.drawRect(legendX, legendY - textSize * 0.8f, legendX + textSize * 0.8f, legendY, barPaint);
            legendX += textSize * 1.2f;
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, legendX, legendY, textPaint);
            legendX += textPaint.measureText(label) + textSize;
        }

        if (description != null && description.length() > 0) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, right, legendY, textPaint);
        }
    }

    private String format(float value) {
        return defaultFormat.format(value);
    }
}
