/*
 * Shows a picture fitted and centred in the view, lets two fingers zoom it between minScale and
 * maxScale, and keeps its edges against the view's edges. All placement lives in matrix, the image
 * matrix applied through ScaleType.MATRIX. onMeasure sets the base fit, ScaleListener multiplies
 * it and records the total zoom in saveScale, and fixTranslation pulls the translation back into
 * range after each change. origWidth and origHeight hold the fitted size at zoom 1, so origWidth *
 * saveScale is the picture's current width on screen.
 */
package dealer.anchor.simplelogic.dealerapp.helper;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that fits its picture to the view, zooms it with two fingers between 1x and 3x and
 * pans it with one finger; TouchListener handles the touches.
 */
public class TouchImageView extends ImageView {

    Matrix matrix;
    // 0 = idle, 1 = dragging, 2 = zooming
    int mode = 0;
    PointF last = new PointF();
    PointF start = new PointF();
    float minScale = 1f;
    float maxScale = 3f;
    /**
     * Scratch array for the nine matrix entries, reused by fixTranslation to read the current
     * translation.
     */
    float[] values;
    int viewWidth, viewHeight;
    float saveScale = 1f;
    float origWidth, origHeight;
    int oldMeasuredWidth, oldMeasuredHeight;
    ScaleGestureDetector gestureDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        super.setClickable(true);
        gestureDetector = new ScaleGestureDetector(context, new ScaleListener());
        matrix = new Matrix();
        values = new float[9];
        setImageMatrix(matrix);
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(new TouchListener(this));
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            mode = 2;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float origScale = saveScale;
            // saveScale is clamped and the step is recomputed, so the factor applied lands exactly
            // on the limit. At saveScale 2.5, a factor of 1.5 would give 3.75, so saveScale
            // becomes 3 and the factor becomes 3 / 2.5 = 1.2.
            saveScale *= scaleFactor;
            if (saveScale > maxScale) {
                saveScale = maxScale;
                scaleFactor = maxScale / origScale;
            } else if (saveScale < minScale) {
                saveScale = minScale;
                scaleFactor = minScale / origScale;
            }
            // While the picture is smaller than the view it zooms around the view centre,
            // otherwise around the fingers.
            if (origWidth * saveScale <= viewWidth || origHeight * saveScale <= viewHeight) {
                matrix.postScale(scaleFactor, scaleFactor, viewWidth / 2, viewHeight / 2);
            } else {
                matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            }
            fixTranslation();
            return true;
        }
    }

    /**
     * Moves the picture back so that no gap opens between its edges and the view's edges.
     */
    void fixTranslation() {
        matrix.getValues(values);
        float transX = values[Matrix.MTRANS_X];
        float transY = values[Matrix.MTRANS_Y];
        float fixTransX = getFixTrans(transX, viewWidth, origWidth * saveScale);
        float fixTransY = getFixTrans(transY, viewHeight, origHeight * saveScale);
        if (fixTransX != 0 || fixTransY != 0) {
            matrix.postTranslate(fixTransX, fixTransY);
        }
    }

    /**
     * Returns the shift that brings trans back into the allowed range, or 0. With viewSize 1000
     * and contentSize 1500 the range is -500..0, so trans 100 returns -100. With contentSize 600
     * the range is 0..400, so trans 450 returns -50 and the picture stays fully inside the view.
     */
    float getFixTrans(float trans, float viewSize, float contentSize) {
        float minTrans;
        float maxTrans;
        if (contentSize <= viewSize) {
            minTrans = 0;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }
        if (trans < minTrans) {
            return -trans + minTrans;
        }
        if (trans > maxTrans) {
            return -trans + maxTrans;
        }
        return 0;
    }

    /**
     * A picture that fits inside the view on this axis is not dragged along it.
     */
    float clampDragDelta(float delta, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return 0;
        }
        return delta;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Rescale only when the view size changed.
        if (oldMeasuredWidth == viewWidth && oldMeasuredHeight == viewHeight
                || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        oldMeasuredHeight = viewHeight;
        oldMeasuredWidth = viewWidth;

        // Only an unzoomed picture is refitted; while zoomed, only the translation is corrected
        // for the new size. A missing drawable, or one with no intrinsic size, leaves the matrix
        // as it is.
        if (saveScale == 1) {
            // Fit the picture to the view and centre it.
            Drawable drawable = getDrawable();
            if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
                return;
            }
            int bmWidth = drawable.getIntrinsicWidth();
            int bmHeight = drawable.getIntrinsicHeight();
            float scaleX = (float) viewWidth / (float) bmWidth;
            float scaleY = (float) viewHeight / (float) bmHeight;
            // The smaller ratio fits the whole picture. A 540x540 picture in a 1080x1920 view
            // gives ratios 2 and about 3.56, so scale is 2. That leaves no spare width and (1920 -
            // 1080) / 2 = 420 pixels above and below, and origWidth and origHeight both become
            // 1080.
            float scale = Math.min(scaleX, scaleY);
            matrix.setScale(scale, scale);

            float redundantYSpace = ((float) viewHeight - (scale * (float) bmHeight)) / 2;
            float redundantXSpace = ((float) viewWidth - (scale * (float) bmWidth)) / 2;
            matrix.postTranslate(redundantXSpace, redundantYSpace);

            origWidth = viewWidth - 2 * redundantXSpace;
            origHeight = viewHeight - 2 * redundantYSpace;
            setImageMatrix(matrix);
        }
        fixTranslation();
    }
}
