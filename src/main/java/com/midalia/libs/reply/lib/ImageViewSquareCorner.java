package com.midalia.libs.reply.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.midalia.libs.reply.util.DensityUtil;

/**
 * ImageView that center-crops its bitmap into an offscreen bitmap and masks it with a rounded
 * rectangle. cornerRadius is in dp.
 */
public class ImageViewSquareCorner extends ImageView {

    private Paint paint;
    private Context context;
    private float cornerRadius = 3;

    public ImageViewSquareCorner(Context context) {
        super(context);
        init(context);
    }

    public ImageViewSquareCorner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageViewSquareCorner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        if (Build.VERSION.SDK_INT >= 11) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // A drawable that is not a BitmapDrawable is drawn by ImageView without the mask. A zero
        // width or height is skipped because createBitmap rejects zero sizes. With no drawable,
        // nothing is drawn at all.
        if (drawable != null && (getWidth() != 0) && (getHeight() != 0)) {
            if (!(drawable instanceof BitmapDrawable)) {
                super.onDraw(canvas);
                return;
            }
            Bitmap bmpOrg = ((BitmapDrawable) drawable).getBitmap();
            // A mutable ARGB_8888 copy, plus two view-sized bitmaps below, are allocated on every
            // draw.
            Bitmap b = bmpOrg.copy(Bitmap.Config.ARGB_8888, true);
            getWidth();
            getHeight();
            final int color = Color.WHITE;
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);

            // Scale the image into an offscreen bitmap
            int viewWidth = canvas.getWidth();
            int viewHeight = canvas.getHeight();
            int imageWidth = b.getWidth();
            int imageHeight = b.getHeight();
            // The scale is taken from view width over image width and view height over image
            // height, and dstBmp below is viewWidth by viewHeight. This is a center-crop.
            // Example: a 100×100 view and a 200×50 image give scale 2, a 400×100
            // result, left -150 and top 0.
            float scale = Math.max((float) viewWidth / (float) imageWidth, (float) viewHeight / (float) imageHeight);
            float scaledWidth = scale * imageWidth;
            float scaledHeight = scale * imageHeight;
            float left = (viewWidth - scaledWidth) / 2;
            float top = (viewHeight - scaledHeight) / 2;
            RectF dstRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
            paint.setDither(true);
            Bitmap dstBmp = Bitmap.createBitmap(viewWidth, viewHeight, b.getConfig());
            Canvas srcCanvas = new Canvas(dstBmp);
            srcCanvas.drawBitmap(b, null, dstRect, null);

            // Mask the scaled image with a rounded rectangle
            final int _cornerRadius = (int) (cornerRadius * DensityUtil.dpToPx(context));
            final int mCornerRadius = _cornerRadius;
            Bitmap output = Bitmap.createBitmap(canvas.getWidth(),
                    canvas.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas dstCanvas = new Canvas(output);
            final Paint xPaint = new Paint();
            final Rect rect = new Rect(0, 0, canvas.getWidth(),
                    canvas.getHeight());
            final RectF rectF = new RectF(rect);
            xPaint.setAntiAlias(true);
            xPaint.setFilterBitmap(true);
            xPaint.setDither(true);
            dstCanvas.drawARGB(0, 0, 0, 0);
            // The rounded rectangle is drawn first as the mask. SRC_IN then keeps image pixels
            // only where the mask is opaque, so these steps must stay in this order.
            dstCanvas.drawRoundRect(rectF, mCornerRadius, mCornerRadius, xPaint);
            xPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            dstCanvas.drawBitmap(dstBmp, rect, rect, xPaint);
            canvas.drawBitmap(output, 0, 0, null);
        }
    }


    /**
     * Value in dp; the view is redrawn with the new radius.
     */
    public void setCorner(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }
}
