/*
 * Fills its bounds with a trapezoid in the trapezoid_fill color. The left edge runs the full
 * height and the top spans the full width. The bottom stops 20 dp short of the right edge, which
 * slants the right side. The Path and Paint are created once and reset on every draw.
 */
package org.garratra.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import org.garratra.util.DisplayUtil;
import org.garratra.midalia.R;

public class TrapezoidView extends View {

    private Path path;
    private Paint paint;

    private Context context;

    public TrapezoidView(Context context) {
        this(context, null);
    }

    public TrapezoidView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrapezoidView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        path = new Path();
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(0, height);
        // 20 dp becomes pixels through the screen density: at density 2, a 300 px wide view ends
        // its bottom edge at 260.
        path.lineTo(width - 20 * DisplayUtil.getDensity(context), height);
        path.lineTo(width, 0);
        path.lineTo(0, 0);
        path.close();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.trapezoid_fill));
        canvas.drawPath(path, paint);
    }
}
