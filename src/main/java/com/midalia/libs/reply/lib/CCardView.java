/*
 * A LinearLayout that draws a colored background shape in onDraw, behind its children. The shape
 * starts as a rectangle with a drop shadow. setCircleCorner switches to a filled pill and
 * setCircleCornerStroke to a 1 dp outlined pill, each rebuilding the Paint through updatePaint and
 * then invalidating. Shadow and corner radii are converted from dp once, in init.
 */
package com.midalia.libs.reply.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.midalia.libs.reply.util.DensityUtil;

public class CCardView extends LinearLayout {

    private Paint paint;
    private Context context;
    private int shadowColor = 0x77000000;
    private int shadowRadiusDp = 2, shadowRadius;
    private int cornerRadiusDp = 2, cornerRadius;
    private int color = 0xFFFF5722;

    public CCardView(Context context) {
        super(context);
        init(context);
    }

    public CCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setWillNotDraw(false);
        // shadowRadius drives both the blur radius and the inset of the shadowed rectangle in
        // onDraw.
        shadowRadius = (int) (shadowRadiusDp * DensityUtil.dpToPx(context));
        cornerRadius = (int) (cornerRadiusDp * DensityUtil.dpToPx(context));
        updatePaint();
    }

    private void updatePaint() {
        // A fresh Paint each time, so a shadow layer or stroke style set for an earlier shape does
        // not carry over to the new one.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        if (shape == SHAPE_RECTANGLE) {
            // Blur radius shadowRadius, shifted down by half of it using integer division, so 5 px
            // gives an offset of 2.
            paint.setShadowLayer(shadowRadius, 0f, shadowRadius / 2, shadowColor);
        }
        if (shape == SHAPE_CIRCLE_STROKE) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1.0f * DensityUtil.dpToPx(context));
        }
    }

    /**
     * Starts at SHAPE_RECTANGLE; only the two setters below change it.
     */
    private int shape = 0;
    private static final int SHAPE_RECTANGLE = 0;
    private static final int SHAPE_CIRCLE_CORNER = 1;
    private static final int SHAPE_RECTANGLE_CORNER = 2;
    private static final int SHAPE_CIRCLE_STROKE = 3;

    public void setCircleCorner(int color) {
        shape = SHAPE_CIRCLE_CORNER;
        this.color = color;
        updatePaint();
        invalidate();
    }

    public void setCircleCornerStroke(int color) {
        shape = SHAPE_CIRCLE_STROKE;
        this.color = color;
        updatePaint();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        switch (shape) {
            case SHAPE_RECTANGLE:
                // The insets leave room for the blur and the downward offset. With shadowRadius 4
                // the rect runs from (4, 2) to (w−4, h−6); the shadow spreads 4 px and moves down
                // 2, so it reaches 0 at the left and top and exactly h at the bottom.
                canvas.drawRoundRect(new RectF(shadowRadius, shadowRadius / 2,
                                canvas.getWidth() - shadowRadius, canvas.getHeight() - 1.5f * shadowRadius),
                        cornerRadius, cornerRadius, paint);
                break;
            case SHAPE_RECTANGLE_CORNER:
                canvas.drawRoundRect(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), cornerRadius, cornerRadius, paint);
                break;
            case SHAPE_CIRCLE_CORNER:
                RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
                // Half the shorter side, so the short ends become full semicircles: a 200×60 view
                // gets radius 30.
                final int rr = canvas.getWidth() > canvas.getHeight() ? canvas.getHeight() / 2 : canvas.getWidth() / 2;
                // Below API 14 a plain rectangle is drawn instead of the rounded one.
                if (Build.VERSION.SDK_INT < 14) {
                    canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
                } else {
                    canvas.drawRoundRect(rectF, rr, rr, paint);
                }
                break;
            case SHAPE_CIRCLE_STROKE:
                // The stroke is centered on the path, so insetting by half its width keeps the
                // whole line inside the view.
                float strokeWidth = paint.getStrokeWidth() / 2;
                rectF = new RectF(0 + strokeWidth, 0 + strokeWidth,
                        canvas.getWidth() - strokeWidth, canvas.getHeight() - strokeWidth);
                // The radius is taken from the full view size, not from the inset rectangle.
                final int r = canvas.getWidth() > canvas.getHeight() ? canvas.getHeight() / 2 : canvas.getWidth() / 2;
                if (Build.VERSION.SDK_INT < 14) {
                    canvas.drawRect(0 + strokeWidth, 0 + strokeWidth,
                            canvas.getWidth() - strokeWidth,
                            canvas.getHeight() - strokeWidth, paint);
                } else {
                    canvas.drawRoundRect(rectF, r, r, paint);
                }
                break;
        }
    }
}
