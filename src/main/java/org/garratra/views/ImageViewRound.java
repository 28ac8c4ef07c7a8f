/*
 * Draws its drawable cropped to a circle, with an optional drop shadow behind it and an optional
 * border ring. onDraw turns the drawable into a bitmap and scales it to a square. The side is the
 * view width minus the border and shadow allowances. It masks the bitmap through a circle with
 * SRC_IN on an offscreen bitmap, then draws the result offset by the same allowances. With the
 * default flags, shadow and border are off, and the image fills the view width.
 */
package org.garratra.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 圓型圖像
 */
public class ImageViewRound extends ImageView {

	// 顏色
	private int colorBorder = Color.WHITE;
	private int colorShadow = Color.BLACK;

	// 陰影參數
	private float shadowSize = 10;
	private float borderSize = 10;

	// 基本參數
	private boolean shadowEnabled = false;
	private boolean borderEnabled = false;
	private boolean paddingEnabled = true;

	private Paint paint;

	/**
	 * ImageView之常用的建構式
	 */
	public ImageViewRound(Context context) {
		super(context);
		init();
	}

	public ImageViewRound(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ImageViewRound(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * 初始化 <br>
	 */
	private void init() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// CENTER_CROP affects only the non-bitmap path, where super.onDraw paints into the
		// offscreen bitmap; a BitmapDrawable's bitmap bypasses it and is later stretched to a
		// square.
		setScaleType(ImageView.ScaleType.CENTER_CROP);

		paint = new Paint();
	}

	@Override
	protected void onDraw(Canvas canvas) {

		final Drawable drawable;
		Bitmap bitmap = null;

		// 我們需要一個bitmap，才能裁剪出一個圓形
		// 由於 BitmapDrawable 有提供 getBitmap()，所以我們直接轉
		if ((drawable = getDrawable()) == null)
			return;
		
		// A zero size is skipped because the side of the scaled bitmap is derived from the width.
		if (getWidth() == 0 || getHeight() == 0)
			return;

		// A BitmapDrawable is copied; any other drawable is drawn by ImageView into a view-sized
		// bitmap, leaving its bounds alone. A mutable ARGB_8888 bitmap is made on every draw.
		if (drawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable) drawable).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
		} else {
			bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			super.onDraw(new Canvas(bitmap));
		}

		final int GO = 0;
		int distanceTotal = 0;
		final int width = getWidth();
		final int height = getHeight();

		// 初始化畫筆
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);

		// distanceTotal is the offset at which the masked image is drawn. It gets borderSize when
		// the border is on with padding, plus shadowSize when the shadow is on, so both at 10 give
		// 20.
		if (borderEnabled && paddingEnabled)
			distanceTotal += (borderSize + GO);

		// 在要繪製的圖像後方加入陰影
		if (shadowEnabled) {
			distanceTotal += shadowSize;
			paint.setShadowLayer(shadowSize, 0, 0, colorShadow);
			// The shadow comes from a white circle of radius half the width less shadowSize, which
			// the image later covers.
			canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2, (canvas.getWidth() / 2) - shadowSize, paint);
		}

		float borderFloatWidth = borderSize;
		float shadowFloatWidth = shadowSize;
		boolean enabledBoxout = borderEnabled;
		boolean enabledFill = shadowEnabled;
		boolean circleShrink = paddingEnabled;

		// The side shrinks by twice each enabled allowance: a 200 px view with border (with
		// padding) and shadow at 10 gives 200 - 20 - 20 = 160, drawn at 20,20 so it sits centred
		// horizontally.
		int widthToShrink = enabledBoxout && circleShrink ? (int) ((borderFloatWidth * 2) + GO) : 0;
		widthToShrink = enabledFill ? (int) (widthToShrink + (shadowFloatWidth * 2)) : widthToShrink;

		// The side comes from the width alone; the height does not enter it.
		int size = width - widthToShrink;

		if (bitmap.getWidth() != size || bitmap.getHeight() != size)
			bitmap = Bitmap.createScaledBitmap(bitmap, size, size, false);

		// The offscreen bitmap is twice the side in each direction; only its top-left size-by-size
		// area receives drawing.
		Bitmap bitmapOut = Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.ARGB_8888);
		Canvas c2 = new Canvas(bitmapOut);
		c2.drawColor(0x00FF0000);

		Paint paint2 = new Paint();
		paint2.setAntiAlias(true);
		paint2.setFilterBitmap(true);
		paint2.setDither(true);

		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

		c2.drawARGB(0, 0, 0, 0);
		paint2.setColor(Color.parseColor("#F3F3F3"));
		// circle w:h
		c2.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, bitmap.getWidth() / 2, paint2);

		paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		c2.drawBitmap(bitmap, rect, rect, paint2);
		canvas.drawBitmap(bitmapOut, GO + distanceTotal + 0f, GO + distanceTotal + 0f, null);
		// The shadow is cleared so that the border ring drawn next has none.
		paint.clearShadowLayer();

		if (borderEnabled) {
			paint.setColor(colorBorder);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(borderSize);

			// The stroke is centred on its radius, so subtracting half of borderSize keeps the
			// ring inside the view edge, or inside the shadow margin. This radius uses the height,
			// while the image side used the width.
			if (shadowEnabled)
				canvas.drawCircle(getWidth() / 2, getHeight() / 2, (getHeight() / 2) - shadowSize - (borderSize / 2), paint);
			else
				canvas.drawCircle(getWidth() / 2, getHeight() / 2, (getHeight() / 2) - (borderSize / 2), paint);
		}
	}

	public int getColorBorder() {
		return colorBorder;
	}

	public int getColorShadow() {
		return colorShadow;
	}

	public float getShadowSize() {
		return shadowSize;
	}

	public float getBorderSize() {
		return borderSize;
	}

}
