/*
 * Draws a colored shape behind the children of a LinearLayout, in one of four styles chosen by the
 * style field. init converts the dp settings to pixels and builds the Paint through setupPaint.
 * The two public setters change style and color, rebuild the Paint and invalidate so that onDraw
 * repaints. Style 0, the default, is a card with a drop shadow. Styles 1 and 3 draw a pill whose
 * corner radius is half the shorter side, filled or outlined.
 */
package org.garratra.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.garratra.util.DisplayUtil;

public class CCardView extends LinearLayout {

    Context context;
    private Paint paint;

    // config
    int color = 0xffff5722;
    int shadowRadius;
    int shadowColor = 0x77000000;
    int shadowDp = 2;
    int cornerRadius;
    int cornerDp = 2;
    int style = 0;

    public CCardView(Context context) {
        super(context);
        init(context);
    }

    public CCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setWillNotDraw(false);// a ViewGroup skips onDraw otherwise
        // The cast truncates: at density 2.75, 2 dp gives 5 px, not 5.5.
        shadowRadius = (int) (shadowDp * DisplayUtil.getDensity(context));//dp to px
        cornerRadius = (int) (cornerDp * DisplayUtil.getDensity(context));
        setupPaint();
    }

    /**
     * Builds a fresh Paint from color and style on every call, so color and style must be set
     * before calling it. Style 0 adds a shadow pushed down by half its radius, using integer
     * division, so a 5 px radius drops 2 px. Style 3 switches to a 1 dp outline, and styles 1 and
     * 2 keep a plain fill.
     */
    final void setupPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        if (style == 0) {
            paint.setShadowLayer(shadowRadius, 0, shadowRadius / 2, shadowColor);
        }
        if (style == 3) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1 * DisplayUtil.getDensity(context));
        }
    }

    /**
     * Switches to the filled pill shape in the given color; rebuilding the Paint drops the shadow
     * that style 0 had.
     */
    public void setCircleCorner(int color) {
        this.style = 1;
        this.color = color;
        setupPaint();
        this.invalidate();
    }

    /**
     * Like setCircleCorner, but draws only an outline.
     */
    public void setCircleCornerStroke(int color) {
        this.style = 3;
        this.color = color;
        setupPaint();
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rectF;
        switch (style) {
            case 0://	ShadowCorner
                // The rect is inset by the shadow radius on the sides, half of it at the top and
                // one and a half times it at the bottom, to leave room for the downward shadow: a
                // 6 px radius on a 200x100 canvas gives 6,3 to 194,91.
                rectF = new RectF(shadowRadius, shadowRadius / 2, canvas.getWidth() - shadowRadius, canvas.getHeight() - shadowRadius * 1.5f);
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
                break;
            case 1:// CircleCorner
                rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
                // Half the shorter side as the corner radius makes the short ends fully round: a
                // 300x80 view uses 40.
                int min = 0;
                if (canvas.getWidth() > canvas.getHeight()) {
                    min = canvas.getHeight() / 2;
                } else {
                    min = canvas.getWidth() / 2;
                }
                // Below Ice Cream Sandwich a plain rectangle is drawn in place of the rounded one.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
                } else {
                    canvas.drawRoundRect(rectF, min, min, paint);
                }
                break;
            case 2://		RoundCorner
                rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
                break;
            case 3:// CircleCorner Stroke
                // The stroke is centred on the path, so insetting by half its width keeps the
                // outline inside the canvas; at density 2 the stroke is 2 px and the inset 1 px.
                float halfStroke = paint.getStrokeWidth() / 2;
                rectF = new RectF(0 + halfStroke, 0 + halfStroke, canvas.getWidth() - halfStroke, canvas.getHeight() - halfStroke);
                int minn = 0;
                if (canvas.getWidth() > canvas.getHeight()) {
                    minn = canvas.getHeight() / 2;
                } else {
                    minn = canvas.getWidth() / 2;
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    canvas.drawRect(0 + halfStroke, 0 + halfStroke, canvas.getWidth() - halfStroke, canvas.getHeight() - halfStroke, paint);
                } else {
                    canvas.drawRoundRect(rectF, minn, minn, paint);
                }

                break;
        }
    }
}
