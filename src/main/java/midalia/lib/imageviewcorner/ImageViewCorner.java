/*
 * Clips every draw to a rounded rectangle covering the whole view before the image is drawn.
 */
package midalia.lib.imageviewcorner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image with rounded corners (8 dp).
 */
public class ImageViewCorner extends ImageView {
    private final Path clip = new Path();

    public ImageViewCorner(Context context) {
        super(context);
    }

    public ImageViewCorner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 8 dp radius in pixels; at density 2.0 it is 16 px.
        float radius = 8 * getResources().getDisplayMetrics().density;
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw stops the image's corners outside the path from being
        // painted.
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
