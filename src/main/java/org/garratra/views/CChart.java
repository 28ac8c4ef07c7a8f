/*
 * Shows a seven-day line chart of two value series, with a row of day buttons beneath it and a
 * floating card plus a vertical marker bar that slide to the chosen day and show that day's two
 * values. Callers pass seven-entry arrays to setValues, which hands them to the inner ChartView;
 * ChartView animates a progress factor and redraws. On each draw ChartView recomputes columnWidth
 * and originX, and the touch listener and day-button clicks read those to work out barTargetX and
 * cardTargetX. showDialog fades in and slides the card and bar toward those targets, then starts a
 * one-second Timer that, after autoHideDelay ticks, posts a fade-out back through the Handler.
 */
package org.garratra.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rey.material.drawable.RippleDrawable;
import com.rey.material.drawable.ToolbarRippleDrawable;
import com.rey.material.widget.Button;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.garratra.util.DisplayUtil;
import org.garratra.midalia.R;

public class CChart extends FrameLayout {
	
	/**
	 * Used for density lookups and string resources; it stays null when init returns early in edit
	 * mode.
	 */
	Context context;
	
	/**
	 * Positioned only through translationX/Y, so it can move freely over the chart; its alpha is
	 * faded together with barLayout.
	 */
	CCardView dialogCard;			// 浮動面板
	
	/**
	 * Created with zero height; ChartView.onSizeChanged gives it the chart's height so the bar
	 * spans the chart but not the week row.
	 */
	LinearLayout barLayout;			// 長直線
	
	private LinearLayout chartBody;	// 折線圖、時間面板
	
	/**
	 * Package-visible so the listeners can read columnWidth, originX and the value arrays that
	 * ChartView fills.
	 */
	ChartView chartView;			// 折線圖
	
	private LinearLayout weekRow;
	
	private TextView topLabel;		// 第一組數值的文字
	
	private TextView bottomLabel;	// 第二組數值的文字
	
	/**
	 * Holds the seven wrapper layouts in day order; setDate reaches each Button as child 0 of its
	 * wrapper.
	 */
	private ArrayList<View> dayViews;
	
	private ValueAnimator barSlideAnimator;
	
	/**
	 * Replaced on every showDialog call; stopTimer cancels it and sets it to null.
	 */
	private Timer autoHideTimer;
	
	/**
	 * Bound to the thread that builds the view, so the auto-hide posted from the Timer's
	 * background thread runs there and can touch views.
	 */
	private Handler handler = new Handler();
	
	/**
	 * Incremented on the Timer thread once per tick and reset to 0 by stopTimer.
	 */
	private int elapsedSeconds;		// 經過多久秒數
	
	/**
	 * Counted in one-second ticks whose first tick comes after 1000 ms, so with 5 the card starts
	 * hiding five seconds after the last showDialog.
	 */
	private int autoHideDelay = 5;	// 預設5秒後隱藏面板
	
	/**
	 * Read by showDialog and ChartView; when false, fades, slides and value growth jump straight
	 * to their end state.
	 */
	private boolean animate = true;
	
	/**
	 * Fade animators for the card and bar alpha; cancelAnimations stops both so a fade-in and
	 * fade-out never run at once.
	 */
	private ValueAnimator showAnimator, hideAnimator;
	
	private ValueAnimator cardSlideAnimator;
	
	/**
	 * Gap in dp kept between the day's point and the near edge of the card.
	 */
	int offsetDp = 12;
	
	/**
	 * TranslationX in pixels for the bar: the day's column centre minus half the bar width, so the
	 * bar is centred on the point.
	 */
	float barTargetX = 0;
	
	/**
	 * Bar width in dp; at density 2 the bar is 4 px wide and its target shifts 2 px left.
	 */
	int barWidth = 2;
	
	/**
	 * Compared in setDialogPosition to skip repeat work; the auto-hide sets it to NaN, which never
	 * equals a number, so the next touch shows the card again.
	 */
	float cardTargetX = 0;				// 浮動面板要移動到的X座標
	
	/**
	 * Two-line text: weekday name over month/day, formatted with the default locale.
	 */
	private SimpleDateFormat monthDayFormat = new SimpleDateFormat("EEE\nMM/dd");		// 第一天的日期顯示格式，包含月份
	
	private SimpleDateFormat dayFormat = new SimpleDateFormat("EEE\ndd");				// 其餘日期的顯示格式
	
	/**
	 * All three constructors funnel into init so the same children are built whichever one the
	 * inflater uses.
	 */
	public CChart(Context context) { super(context); init(context); }
	
	public CChart(Context context, AttributeSet attr) { super(context, attr); init(context); }
	
	public CChart(Context context, AttributeSet attr, int defStyle) { super(context, attr, defStyle); init(context); }
	
	// ===========================================================
	// Init the control
	// ===========================================================
	private void init(Context context) {
		// In the layout editor nothing is built, so every child field stays null there.
		if(isInEditMode()) return;
		this.context = context;
		autoHideTimer = new Timer();

		// Runs before the card is created so chartView exists for the listeners below, and the bar
		// and chart body are added before the card so the card is drawn above them.
		buildLayout();		// 首次载入建立layout
		
		// 8 dp converted to pixels, e.g. 24 px at density 3; used as the card's padding and the
		// gap between its two labels.
		int p = (int) (8 * DisplayUtil.getDensity(this.context));
		
		// 創建浮動面板
		this.dialogCard = new CCardView(this.context) ;
		LayoutParams cardParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		this.dialogCard.setLayoutParams(cardParams);
		this.dialogCard.setPadding(p, p, p, p);
		this.dialogCard.setOrientation(LinearLayout.VERTICAL);
		CCardView card = this.dialogCard;
		// These fields must be set before setupPaint, which reads them; shadowRadius is shadowDp
		// in pixels, e.g. 2 dp becomes 6 px at density 3.
		card.style = 2;
		card.shadowColor = 0x88000000;
		card.shadowDp = 2;
		card.shadowRadius = (int) (card.shadowDp * DisplayUtil.getDensity(card.context));
		card.setupPaint();
		card.invalidate();
		
		// 第一行文字
		topLabel = new TextView(this.context);
		topLabel.setTextColor(0xFFFFFFFF);
		topLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		LinearLayout.LayoutParams topLabelLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		topLabel.setLayoutParams(topLabelLp);
		this.dialogCard.addView(topLabel);
		
		// 第二行文字
		bottomLabel = new TextView(this.context);
		bottomLabel.setTextColor(0xFFFFFFFF);
		bottomLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		LinearLayout.LayoutParams bottomLabelLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		bottomLabelLp.setMargins(0, p, 0, 0);
		bottomLabel.setLayoutParams(bottomLabelLp);
		this.dialogCard.addView(bottomLabel);

		// 初始值都為0
		setLabels(0f, 0f);
		topLabel.setText(String.format(context.getString(R.string.ew), 0));
		bottomLabel.setText(String.format(context.getString(R.string.ex), 0));

		this.dialogCard.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public final void onGlobalLayout() {
				// calculate initial position of dialog
				int p = (int) (8 * DisplayUtil.getDensity(CChart.this.context));
				
				// Parks the card at the chart's right edge, vertically centred; e.g. chart
				// 700x300, card 200x100 and p 24 give translation (476, 100).
				dialogCard.setTranslationX(chartView.getWidth() - dialogCard.getWidth() - p);
				dialogCard.setTranslationY((chartView.getHeight()/2) - (dialogCard.getHeight()/2));
				// Make sure the layout listener does not get invoked again
				if (Build.VERSION.SDK_INT >= 16)
					chartView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
		addView(this.dialogCard);
		// Starts with card and bar fully transparent; they keep their place in the layout and only
		// become visible through showDialog.
		hideDialog(false);
		
		// Down and move both turn the x position into a day index, so dragging walks the card
		// across days; returning true on down keeps move events coming, and other actions are
		// reported unhandled.
		chartView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean handle = true;
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Truncating division by the column width from the last draw, e.g. x 250 with
					// columnWidth 100 gives day 2.
					int dayIdx = (int) (event.getX() / chartView.columnWidth);
					setDialogPosition(dayIdx);
					break;
				case MotionEvent.ACTION_MOVE:
					int idx = (int) (event.getX() / chartView.columnWidth);
					setDialogPosition(idx);
					break;
				default:
					handle = false;
					break;
				}
				return handle;
			}
		});
	}
	
	/** 使用者觸碰哪一天則執行setDialogPosition讓浮動面板移到該位置 */
	final void setDialogPosition(int dayIdx) {
		// Only days 0 to 6 exist; a touch past the last column, e.g. index 7, is ignored.
		if(dayIdx > 6 || dayIdx < 0) return;
		float targetCardX;
		// Days 0 to 3 put the card to the right of the point and days 4 to 6 to its left, keeping
		// it on screen; with originX 50, columnWidth 100 and density 2, day 2 gives 274 and day 5
		// with a 200 px card gives 326.
		if(dayIdx <= 3) targetCardX = chartView.originX + dayIdx * chartView.columnWidth + DisplayUtil.getDensity(context) * offsetDp;
		else targetCardX = chartView.originX + dayIdx * chartView.columnWidth - dialogCard.getWidth() - DisplayUtil.getDensity(context) * offsetDp;
		// Move events inside the same column produce the same target, so this check keeps them
		// from restarting the animations and the hide countdown.
		if(targetCardX != cardTargetX) {
			// While the spinner shows, the arrays may not hold real data, so zeros are displayed
			// instead.
			if (chartView.isLoading()) {
				setLabels(0f, 0f);
			} else {
				setLabels(chartView.primaryValues[dayIdx], chartView.secondaryValues[dayIdx]);
			}
			// E.g. day 2 with originX 50, columnWidth 100 and density 2: 50 + 200 − 2 = 248.
			barTargetX = chartView.originX + dayIdx * chartView.columnWidth - DisplayUtil.getDensity(context) * barWidth / 2;
			cardTargetX = targetCardX;
			showDialog();
		}
	}
	
	private void buildLayout() {
		// Makes the method idempotent: once the chart or body exists, calling it again adds no
		// second set of children.
		if (chartView != null || chartBody != null) return;

		barLayout = new LinearLayout(context);
		float density = DisplayUtil.getDensity(context);
		int barWidthPx = (int) (barWidth * density);
		LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(barWidthPx, 0);
		barLayout.setBackgroundColor(0xFFFE511A);
		barLayout.setLayoutParams(barParams);

		// Added as the first child, so the chart body added next draws over it and the bar shows
		// behind the transparent chart.
		this.addView(barLayout);
		
		// create the main layout body
		chartBody = new LinearLayout(context);
		chartBody.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		chartBody.setLayoutParams(bodyParams);
		this.addView(chartBody);
		
		// create the chart view
		chartView = new ChartView(context);
		chartView.setWillNotDraw(false);
		LinearLayout.LayoutParams chartParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Weight 1 makes the chart take whatever height the week row leaves.
		chartParams.weight = 1f;
		chartView.setLayoutParams(chartParams);
		chartBody.addView(chartView);
		
		// create the week row
		weekRow = new LinearLayout(context);
		weekRow.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams weekParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// These margins and the button padding below are raw pixels, not dp.
		weekParams.setMargins(4, 4, 4, 4);
		weekRow.setLayoutParams(weekParams);
		chartBody.addView(weekRow);
		
		// set day of week buttons
		dayViews = new ArrayList<View>();
		// Index i is copied into a final local so each click listener keeps its own day; the text
		// set here is overwritten by the setDate call at the end of this method.
		for (int i=0; i<7; i++) {
			final int dayIdx = i;
			String day = String.valueOf(i);
			LinearLayout rtn = new LinearLayout(context);
			LinearLayout.LayoutParams rtnPara = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			rtnPara.weight = 1f;
			rtnPara.gravity = Gravity.CENTER;
			rtn.setLayoutParams(rtnPara);
			
			final Button dayOfWeek = new Button(context);
			dayOfWeek.setBackgroundColor(0x00000000);
			dayOfWeek.applyStyle(R.style.hk);
			LinearLayout.LayoutParams dayParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			dayParams.gravity = Gravity.CENTER;
			dayOfWeek.setLayoutParams(dayParams);
			dayOfWeek.setPadding(4, 4, 4, 4);
			
			Drawable background = dayOfWeek.getBackground();
			// Both ripple types take the same DELAY_CLICK_NONE constant from RippleDrawable; other
			// backgrounds are left as they are.
			if (background instanceof RippleDrawable)        ((RippleDrawable)background).setDelayClickType(RippleDrawable.DELAY_CLICK_NONE);
			else if (background instanceof ToolbarRippleDrawable)   ((ToolbarRippleDrawable)background).setDelayClickType(RippleDrawable.DELAY_CLICK_NONE);

			dayOfWeek.setTextColor(0xFF777777);
			dayOfWeek.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			dayOfWeek.setText("SUN\n" + day);
			dayOfWeek.setGravity(Gravity.CENTER);
			// Repeats setDialogPosition's math but without its same-target check, so tapping the
			// day already shown restarts the slide, fade and countdown.
			dayOfWeek.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// 更新文字
					if (chartView.isLoading()) {
						setLabels(0f, 0f);
					} else {
						setLabels(chartView.primaryValues[dayIdx], chartView.secondaryValues[dayIdx]);
					}
					
					// 先設定直線目的地(當前欄位的X軸 - 半個線寬)
					barTargetX = chartView.originX+dayIdx*chartView.columnWidth-DisplayUtil.getDensity(context)*barWidth/2;
					
					// 卡片在左邊就在右邊，在右邊就在左邊
					if(dayIdx <= 3) {
						cardTargetX = chartView.originX+dayIdx*chartView.columnWidth+DisplayUtil.getDensity(context)*offsetDp;
					} else {
						cardTargetX = chartView.originX+dayIdx*chartView.columnWidth-dialogCard.getWidth()-DisplayUtil.getDensity(context)*offsetDp;
					}
					showDialog();	// 顯示浮動面板
				}
			});
			rtn.addView(dayOfWeek);
			dayViews.add(rtn);
			weekRow.addView(rtn);
		}
		// Labels the buttons with the week ending today.
		long nowTime = new Date().getTime();
		setDate(new Date(nowTime));
	}
	
	/** 手動設定折線圖 資料進來 */
	public final void setValues(float[] primaryValues, float[] secondaryValues) {
		if(chartView!=null) {
			chartView.setValues(primaryValues, secondaryValues);
		}
	}
	
	/** 設定最後一天的日期，顯示該日起往前共七天 */
	public void setDate(Date date) {
		// The first button gets the date six days back and the last gets the date itself, stepping
		// in fixed 24-hour amounts; 6×86,400,000 ms still fits in an int.
		int count = 6;
		Date thisDate;
		for (int i=0; i<7; i++) {
			thisDate = new Date(date.getTime() - count*24*60*60*1000);
			// Only the first day also shows the month, so the week's month is readable once.
			if (i == 0) {
				((Button) ((ViewGroup) dayViews.get(i)).getChildAt(0)).setText(monthDayFormat.format(thisDate).toString());
			} else {
				((Button) ((ViewGroup) dayViews.get(i)).getChildAt(0)).setText(dayFormat.format(thisDate).toString());
			}
			count --;
		}
		invalidate();
	}
	
	// ===========================================================
	// 顯示浮動面板
	// ===========================================================
	final void showDialog() {
		// Cancels any running fade first, then fades from the current alpha, so a half-hidden card
		// brightens from where it is instead of jumping.
		final boolean animation = animate;
		cancelAnimations();
		if(animation) {
			showAnimator = ValueAnimator.ofFloat(dialogCard.getAlpha(), 1);
			showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public final void onAnimationUpdate(ValueAnimator valueAnimator) {
					float v = (Float) valueAnimator.getAnimatedValue();
					dialogCard.setAlpha(v);
					barLayout.setAlpha(v);
				}
			});
			showAnimator.start();
		} else {
			dialogCard.setAlpha(1);
			barLayout.setAlpha(1);
		}

		final boolean animateBar = animate;
		// A new slide replaces any running one; the start position is taken from where the bar is
		// now, so a slide interrupted halfway continues smoothly.
		if (barSlideAnimator != null && barSlideAnimator.isRunning()) barSlideAnimator.cancel();
		barSlideAnimator = null;
		final Float startPos = (Float) barLayout.getTranslationX();
		if (animateBar) {
			barSlideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
			barSlideAnimator.setInterpolator(new DecelerateInterpolator());
			barSlideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public final void onAnimationUpdate(ValueAnimator valueAnimator) {
					float v = (Float) valueAnimator.getAnimatedValue();
					// Interpolates from the captured start to barTargetX using a 0 to 1 fraction,
					// with the decelerate curve easing it into place.
					barLayout.setTranslationX(startPos + v * (barTargetX - startPos));
				}
			});
			barSlideAnimator.start();
		} else {
			barLayout.setTranslationX(barTargetX);
		}
		
		final boolean animateDialog = animate;
		if (cardSlideAnimator != null && cardSlideAnimator.isRunning()) cardSlideAnimator.cancel();
		cardSlideAnimator = null;
		final Float cardStartPos = (Float) dialogCard.getTranslationX();
		// The card slide also needs SDK 14 or later; otherwise the card jumps to its target.
		if (animateDialog && Build.VERSION.SDK_INT >= 14) {
			cardSlideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
			cardSlideAnimator.setInterpolator(new DecelerateInterpolator());
			cardSlideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public final void onAnimationUpdate(ValueAnimator valueAnimator) {
					float v = (Float) valueAnimator.getAnimatedValue();
					dialogCard.setTranslationX(cardStartPos + v * (cardTargetX - cardStartPos));
				}
			});
			cardSlideAnimator.start();
		} else {
			dialogCard.setTranslationX(cardTargetX);
		}

		// 每秒計數一次，達到設定秒數後隱藏面板
		stopTimer();
		autoHideTimer = new Timer();
		autoHideTimer.schedule(new TimerTask() {
			@Override
			public final void run() {
				elapsedSeconds++;
				if (elapsedSeconds >= autoHideDelay) {
					// The Timer runs on its own thread, so the hide is posted through the handler
					// instead of touching views here.
					handler.post(new Runnable() {
						@Override
						public final void run() {
							// Clear the target so touching the same column shows the card again.
							cardTargetX = Float.NaN;
							hideDialog(true);
						}
					});
					// Stops the ticking once the hide is posted; the current run finishes and no
					// further ticks follow.
					stopTimer();
				}
			}
		}, 1000, 1000);
	}
	
	/**
	 * Sets the count to zero and does nothing more when no timer exists.
	 */
	private void stopTimer() {
		elapsedSeconds = 0;
		if (autoHideTimer != null) {
			autoHideTimer.cancel();
			autoHideTimer = null;
		}
	}
	
	/**
	 * Only alpha changes; the card and bar keep their translation, so the next show slides from
	 * where they were left.
	 */
	private void hideDialog(boolean animation) {
		cancelAnimations();
		if (animation) {
			hideAnimator = ValueAnimator.ofFloat(dialogCard.getAlpha(), 0);
			hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public final void onAnimationUpdate(ValueAnimator valueAnimator) {
					float v = (Float) valueAnimator.getAnimatedValue();
					dialogCard.setAlpha(v);
					barLayout.setAlpha(v);
				}
			});
			hideAnimator.start();
		} else {
			dialogCard.setAlpha(0);
			barLayout.setAlpha(0);
		}
	}
	
	/**
	 * Only the fade animators are handled here; showDialog cancels the slide animators itself.
	 */
	private void cancelAnimations() {
		if (showAnimator  != null && showAnimator.isRunning())  showAnimator.cancel();
		if (hideAnimator  != null && hideAnimator.isRunning())  hideAnimator.cancel();
		showAnimator = hideAnimator = null;
	}
	
	/**
	 * Values are truncated to whole numbers before formatting, e.g. 12.9 is shown as 12.
	 */
	private void setLabels(float topLabelText, float bottomLabelText) {
		topLabel.setText(String.format(context.getString(R.string.ew), (int)topLabelText));
		bottomLabel.setText(String.format(context.getString(R.string.ex), (int)bottomLabelText));
	}
	
	/**
	 * Forwards to ChartView; does nothing if the chart was never built, as in edit mode.
	 */
	public void setLoading(boolean loading) {
		if(chartView!=null) {
			chartView.setLoading2(loading);
		}
	}
	
	// 繪製畫線
	final class ChartView extends RelativeLayout {
		
		/**
		 * These drive primaryProgress and secondaryProgress, which scale every point's height: at
		 * 0 the series lies on the bottom edge, at 1 it is at full height, and the overshoot curve
		 * briefly passes 1.
		 */
		private ValueAnimator primaryAnimator,secondaryAnimator;
		private int dotRadius = 3;
		private int lineWidthDp = 2;
		
		/**
		 * Its visibility is the loading state that isLoading reports; a new ProgressBar is visible
		 * by default, so the chart starts out loading until setValues hides it.
		 */
		private ProgressBar loadingBar;
		/**
		 * Both arrays are read at indexes 0 to 6 while drawing.
		 */
		float[] secondaryValues;      								// 第二組數值
		float[] primaryValues;   									// 第一組數值
		private Paint dotPaint
					, fillPaint
					, gridPaint
					, primaryPaint
					, secondaryPaint
					, primaryLinePaint
					, secondaryLinePaint;   						// 繪圖用的畫筆
		private Context context;
		
		/**
		 * Recomputed on every draw as width / 7; it stays 0 until the first draw.
		 */
		float columnWidth;
		
		private float gridSpacing;
		
		/**
		 * Half a column, so each day's point sits in the middle of its column; e.g. width 700
		 * gives columnWidth 100, gridSpacing 25 and originX 50.
		 */
		float originX;
		
		/**
		 * The largest value of either series reaches two thirds of the chart height, leaving room
		 * above the peak.
		 */
		private float heightRatio = 2f/3f;							// 圖表的高度，佔整個背景的比例
		
		private int primaryColor = 0xFF58C1D1;
		private int accentColor = 0xFFF5C431;
		private int fillColor = 0x4458C1D1;
		private int gridColor = 0xFFCDDFE2;
		
		private float secondaryProgress = 0f;
		
		private float primaryProgress = 0f;
		
		public ChartView(Context context) {
			super(context);
			this.context = context;
			// A ViewGroup skips onDraw by default; this turns drawing back on so the chart
			// renders.
			setWillNotDraw(false);
			primaryPaint = new Paint();
			secondaryPaint = new Paint();
			primaryLinePaint = new Paint();
			secondaryLinePaint = new Paint();
			dotPaint = new Paint();
			fillPaint = new Paint();
			gridPaint = new Paint();
			
			// Initialize paints
			primaryPaint.setAntiAlias(true);
			secondaryPaint.setAntiAlias(true);
			primaryLinePaint.setAntiAlias(true);
			secondaryLinePaint.setAntiAlias(true);
			dotPaint.setAntiAlias(true);
			fillPaint.setAntiAlias(true);
			gridPaint.setAntiAlias(true);
			primaryPaint.setColor(primaryColor);
			secondaryPaint.setColor(accentColor);
			primaryLinePaint.setColor(primaryColor);
			secondaryLinePaint.setColor(accentColor);
			dotPaint.setColor(0xFFFFFFFF);
			fillPaint.setColor(fillColor);
			gridPaint.setColor(gridColor);
			primaryLinePaint.setStrokeWidth(DisplayUtil.getDensity(this.context)*lineWidthDp);
			secondaryLinePaint.setStrokeWidth(DisplayUtil.getDensity(this.context)*lineWidthDp);
			// A 1 px line, so the grid looks the same at any density.
			gridPaint.setStrokeWidth(1f);
			
			// Stroke style turns these two paints into rings drawn over the white dots, while the
			// dot and fill paints keep the default fill style.
			primaryPaint.setStyle(Paint.Style.STROKE);
			secondaryPaint.setStyle(Paint.Style.STROKE);
			primaryPaint.setStrokeWidth(DisplayUtil.getDensity(this.context)*lineWidthDp);
			secondaryPaint.setStrokeWidth(DisplayUtil.getDensity(this.context)*lineWidthDp);
			
			// Default values
			secondaryValues = new float[] {0f, 0f, 0f, 0f,
					0f, 0f, 0f};
			primaryValues = new float[] {0f, 0f, 0f, 0f,
					0f, 0f, 0f};
			
			// Loading bar
			loadingBar = new ProgressBar(this.context);
			// 32 dp square, centred over the chart.
			LayoutParams loadingParams = new LayoutParams((int) (32 * DisplayUtil.getDensity(this.context)), (int) (32 * DisplayUtil.getDensity(this.context)));
			loadingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			loadingBar.setLayoutParams(loadingParams);
			addView(loadingBar, loadingParams);
		}
		
		/**
		 * With animation, both series shrink to the bottom: the secondary series first and the
		 * primary one 360 ms later, each over 760 ms; turning loading off only hides the spinner.
		 */
		public final void setLoading2(boolean loading) {
			if (loading) {
				loadingBar.setVisibility(View.VISIBLE);
				if (animate) {
					if (secondaryAnimator != null && secondaryAnimator.isRunning())
						secondaryAnimator.cancel();
					if (this.primaryAnimator != null && this.primaryAnimator.isRunning())
						this.primaryAnimator.cancel();

					// Always starts from full height, even if the series was already partly
					// lowered.
					secondaryAnimator = ValueAnimator.ofFloat(1.0f, 0f);
					secondaryAnimator.setDuration(760);
					secondaryAnimator.setInterpolator(new OvershootInterpolator());
					secondaryAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
						@Override
						public final void onAnimationUpdate(ValueAnimator valueAnimator) {
							secondaryProgress = (Float) valueAnimator.getAnimatedValue();
							invalidate();
						}
					});
					secondaryAnimator.start();

					this.primaryAnimator = ValueAnimator.ofFloat(1.0f, 0f);
					this.primaryAnimator.setDuration(760);
					this.primaryAnimator.setStartDelay(360);
					this.primaryAnimator.setInterpolator(new OvershootInterpolator());
					this.primaryAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
						@Override
						public final void onAnimationUpdate(ValueAnimator valueAnimator) {
							primaryProgress = (Float) valueAnimator.getAnimatedValue();
							invalidate();
						}
					});
					this.primaryAnimator.start();
				} else {
					primaryProgress = 1f;
					secondaryProgress = 1f;
					setValues(new float[] {0f, 0f, 0f, 0f,
							0f, 0f, 0f},
							new float[] {0f, 0f, 0f, 0f,
							0f, 0f, 0f});
					this.invalidate();
				}
			} else {
				loadingBar.setVisibility(View.GONE);
			}
		}
		
		public final boolean isLoading() {
			return loadingBar.getVisibility() == View.VISIBLE;
		}
		
		// 設定兩組數值並播放動畫
		public final void setValues(float[] primaryValues, float[] secondaryValues) {
			setLoading2(false);
			this.primaryValues = primaryValues;
			this.secondaryValues = secondaryValues;
			if (animate) {
				if (secondaryAnimator != null && secondaryAnimator.isRunning())
					secondaryAnimator.cancel();
				if (primaryAnimator != null && primaryAnimator.isRunning())
					primaryAnimator.cancel();

				secondaryAnimator = ValueAnimator.ofFloat(0f, 1.0f);
				secondaryAnimator.setDuration(760);
				secondaryAnimator.setStartDelay(360);
				secondaryAnimator.setInterpolator(new OvershootInterpolator());
				secondaryAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public final void onAnimationUpdate(ValueAnimator valueAnimator) {
						secondaryProgress = (Float) valueAnimator.getAnimatedValue();
						invalidate();
					}
				});
				secondaryAnimator.start();

				primaryAnimator = ValueAnimator.ofFloat(0f, 1.0f);
				primaryAnimator.setDuration(760);
				primaryAnimator.setInterpolator(new OvershootInterpolator());
				primaryAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public final void onAnimationUpdate(ValueAnimator valueAnimator) {
						primaryProgress = (Float) valueAnimator.getAnimatedValue();
						invalidate();
					}
				});
				primaryAnimator.start();
			} else {
				primaryProgress = 1f;
				secondaryProgress = 1f;
				invalidate();
			}
		}
		
		// 繪圖
		@Override
		protected final void onDraw(Canvas canvas) {
			// Without both arrays nothing of the chart is drawn, only what the base layout draws.
			if (primaryValues != null && secondaryValues != null) {
				// HTC Flyer 上使用 View 本身的尺寸，其餘裝置使用 Canvas 的尺寸
				if (Build.MODEL.indexOf("HTC Flyer") != -1) {
					columnWidth = (float) getWidth() / 7;    // 面板中一段區域的寬度
					gridSpacing = columnWidth / 4;            // 子網格的寬度
					originX = columnWidth / 2;                // 畫面左方到第一條直線的距離

					// One maximum for both series puts them on a shared scale.
					float maxValue = maxValue(primaryValues, secondaryValues);    // 找出最大值

					// === following draw a grid on the background

					// vertical lines
					for (int i=0; i<32; ++i) {
						canvas.drawLine(originX-columnWidth+i*gridSpacing,
								0,
								originX-columnWidth+i*gridSpacing,
								getHeight(),
								gridPaint);
					}

					// horizontal lines
					for (int i=0; i<getHeight()/gridSpacing; ++i) {
						canvas.drawLine(0,
								getHeight()-gridSpacing*i,
								getWidth(),
								getHeight()-gridSpacing*i,
								gridPaint);
					}
					// === draw the chart
					canvas.drawLine(originX - columnWidth,
							getHeight() - scaleValue(canvas, maxValue, primaryValues[0])*primaryProgress,
							originX,
							getHeight() - scaleValue(canvas, maxValue, primaryValues[0])*primaryProgress,
							primaryLinePaint);
					// 繪製主要的線
					for (int i=0; i<6; ++i) {
						canvas.drawLine(originX + i*columnWidth,
								getHeight() - scaleValue(canvas, maxValue, primaryValues[i])*primaryProgress,
								originX + (i+1)*columnWidth,
								getHeight() - scaleValue(canvas, maxValue, primaryValues[i+1])*primaryProgress,
								primaryLinePaint);
					}
					// A matching flat tail from the last point to half a column past the right
					// edge.
					canvas.drawLine(originX + 6*columnWidth,
							getHeight() - scaleValue(canvas, maxValue, primaryValues[6])*primaryProgress,
							originX + 7*columnWidth,
							getHeight() - scaleValue(canvas, maxValue, primaryValues[6])*primaryProgress,
							primaryLinePaint);

					// 繪製曲線填滿的效果
					Path path = new Path();
					path.moveTo(originX-columnWidth, getHeight());
					path.lineTo(originX-columnWidth, getHeight()-scaleValue(canvas, maxValue, primaryValues[0])*primaryProgress);
					for (int i=0; i<7; ++i) {
						path.lineTo(originX+i*columnWidth,
								getHeight()-scaleValue(canvas, maxValue, primaryValues[i])*primaryProgress);
					}
					path.lineTo(originX+7*columnWidth,
							getHeight()-scaleValue(canvas, maxValue, primaryValues[6])*primaryProgress);
					path.lineTo(originX+7*columnWidth, getHeight());
					path.close();
					canvas.drawPath(path, fillPaint);

					// 繪製點
					for(int i=0; i<7; ++i) {
						// inner circle
						canvas.drawCircle(originX+i*columnWidth,
								getHeight() - scaleValue(canvas, maxValue, primaryValues[i])*primaryProgress,
								DisplayUtil.getDensity(context)*dotRadius, dotPaint);
						// outer circle
						canvas.drawCircle(originX+i*columnWidth,
								getHeight() - scaleValue(canvas, maxValue, primaryValues[i])*primaryProgress,
								DisplayUtil.getDensity(context)*dotRadius, primaryPaint);
					}

					// 繪製輔助的線
					canvas.drawLine(originX - columnWidth,
							getHeight() - scaleValue(canvas, maxValue, secondaryValues[0])*secondaryProgress,
							originX,
							getHeight() - scaleValue(canvas, maxValue, secondaryValues[0])*secondaryProgress,
							secondaryLinePaint);
					// main lines
					for(int i=0; i<6; ++i) {
						canvas.drawLine(originX + i*columnWidth,
								getHeight() - scaleValue(canvas, maxValue, secondaryValues[i])*secondaryProgress,
								originX + (i+1)*columnWidth,
								getHeight() - scaleValue(canvas, maxValue, secondaryValues[i+1])*secondaryProgress,
								secondaryLinePaint);
					}
					canvas.drawLine(originX + 6*columnWidth,
							getHeight() - scaleValue(canvas, maxValue, secondaryValues[6])*secondaryProgress,
							originX + 7*columnWidth,
							getHeight() - scaleValue(canvas, maxValue, secondaryValues[6])*secondaryProgress,
							secondaryLinePaint);
					// circles
					for(int i=0; i<7; ++i) {
						// inner circle
						canvas.drawCircle(originX+i*columnWidth,
								getHeight() - scaleValue(canvas, maxValue, secondaryValues[i])*secondaryProgress,
								DisplayUtil.getDensity(context)*dotRadius, dotPaint);
						// outer circle
						canvas.drawCircle(originX+i*columnWidth,
								getHeight() - scaleValue(canvas, maxValue, secondaryValues[i])*secondaryProgress,
								DisplayUtil.getDensity(context)*dotRadius, secondaryPaint);
					}
				} else {
					columnWidth = (float) canvas.getWidth() / 7;    // 面板中一段區域的寬度
					gridSpacing = columnWidth / 4;            // 子網格的寬度
					originX = columnWidth / 2;                // 畫面左方到第一條直線的距離

					float maxValue = maxValue(primaryValues, secondaryValues);    // 找出最大值

					// === following draw a grid on the background

					// vertical lines
					for (int i=0; i<32; ++i) {
						canvas.drawLine(originX-columnWidth+i*gridSpacing,
								0,
								originX-columnWidth+i*gridSpacing,
								canvas.getHeight(),
								gridPaint);
					}

					// horizontal lines
					for (int i=0; i<canvas.getHeight()/gridSpacing; ++i) {
						canvas.drawLine(0,
								canvas.getHeight()-gridSpacing*i,
								canvas.getWidth(),
								canvas.getHeight()-gridSpacing*i,
								gridPaint);
					}
					// === draw the chart
					canvas.drawLine(originX - columnWidth,
							canvas.getHeight() - scaleValue(canvas, maxValue, primaryValues[0])*primaryProgress,
							originX,
							canvas.getHeight() - scaleValue(canvas, maxValue, primaryValues[0])*primaryProgress,
							primaryLinePaint);
					// 繪製主要的線
					for (int i=0; i<6; ++i) {
						canvas.drawLine(originX + i*columnWidth,
								canvas.getHeight() - scaleValue(canvas, maxValue, primaryValues[i])*primaryProgress,
								originX + (i+1)*columnWidth,
								canvas.getHeight() - scaleValue(canvas, maxValue, primaryValues[i+1])*primaryProgress,
								primaryLinePaint);
					}
					canvas.drawLine(originX + 6*columnWidth,
							canvas.getHeight() - scaleValue(canvas, maxValue, primaryValues[6])*primaryProgress,
							originX + 7*columnWidth,
							canvas.getHeight() - scaleValue(canvas, maxValue, primaryValues[6])*primaryProgress,
							primaryLinePaint);

					// 繪製曲線填滿的效果
					Path path = new Path();
					path.moveTo(originX-columnWidth, canvas.getHeight());
					path.lineTo(originX-columnWidth, canvas.getHeight()-scaleValue(canvas, maxValue, primaryValues[0])*primaryProgress);
					for (int i=0; i<7; ++i) {
						path.lineTo(originX+i*columnWidth,
								canvas.getHeight()-scaleValue(canvas, maxValue, primaryValues[i])*primaryProgress);
					}
					path.lineTo(originX+7*columnWidth,
							canvas.getHeight()-scaleValue(canvas, maxValue, primaryValues[6])*primaryProgress);
					path.lineTo(originX+7*columnWidth, canvas.getHeight());
					path.close();
					canvas.drawPath(path, fillPaint);

					// 繪製點
					for(int i=0; i<7; ++i) {
						// inner circle
						canvas.drawCircle(originX+i*columnWidth,
								canvas.getHeight() - scaleValue(canvas, maxValue, primaryValues[i])*primaryProgress,
								DisplayUtil.getDensity(context)*dotRadius, dotPaint);
						// outer circle
						canvas.drawCircle(originX+i*columnWidth,
								canvas.getHeight() - scaleValue(canvas, maxValue, primaryValues[i])*primaryProgress,
								DisplayUtil.getDensity(context)*dotRadius, primaryPaint);
					}

					// 繪製輔助的線
					canvas.drawLine(originX - columnWidth,
							canvas.getHeight() - scaleValue(canvas, maxValue, secondaryValues[0])*secondaryProgress,
							originX,
							canvas.getHeight() - scaleValue(canvas, maxValue, secondaryValues[0])*secondaryProgress,
							secondaryLinePaint);
					// main lines
					for(int i=0; i<6; ++i) {
						canvas.drawLine(originX + i*columnWidth,
								canvas.getHeight() - scaleValue(canvas, maxValue, secondaryValues[i])*secondaryProgress,
								originX + (i+1)*columnWidth,
								canvas.getHeight() - scaleValue(canvas, maxValue, secondaryValues[i+1])*secondaryProgress,
								secondaryLinePaint);
					}
					canvas.drawLine(originX + 6*columnWidth,
							canvas.getHeight() - scaleValue(canvas, maxValue, secondaryValues[6])*secondaryProgress,
							originX + 7*columnWidth,
							canvas.getHeight() - scaleValue(canvas, maxValue, secondaryValues[6])*secondaryProgress,
							secondaryLinePaint);
					// circles
					for(int i=0; i<7; ++i) {
						// inner circle
						canvas.drawCircle(originX+i*columnWidth,
								canvas.getHeight() - scaleValue(canvas, maxValue, secondaryValues[i])*secondaryProgress,
								DisplayUtil.getDensity(context)*dotRadius, dotPaint);
						// outer circle
						canvas.drawCircle(originX+i*columnWidth,
								canvas.getHeight() - scaleValue(canvas, maxValue, secondaryValues[i])*secondaryProgress,
								DisplayUtil.getDensity(context)*dotRadius, secondaryPaint);
					}
				}
			} else {
				super.onDraw(canvas);
			}
		}
		
		// 找出兩組數值中的最大值
		private static float maxValue(float[] first, float[] second) {
			// Joins both arrays and sorts them, so the last element is the largest; with both
			// arrays empty the index −1 throws ArrayIndexOutOfBoundsException, and a NaN sorts
			// last and becomes the maximum.
			float[] value = new float[first.length+second.length];
			System.arraycopy(first, 0, value, 0, first.length);
			System.arraycopy(second, 0, value, first.length, second.length);
			Arrays.sort(value);
			return value[value.length-1];
		}
		
		// 取得比率 ( 2/3 * height * (value/maxValue) )
		private float scaleValue(Canvas canvas, float maxValue, float value) {
			// A zero maximum, e.g. all values zero, puts every point on the bottom edge instead of
			// dividing by zero.
			if (maxValue == 0) return 0;
			if(Build.MODEL.indexOf("HTC Flyer") != -1){
				// E.g. value 30, maximum 60 and height 300 give 0.5 × 300 × 2/3 = 100 px above the
				// bottom before progress scaling.
				return (value/maxValue)*(getHeight())*heightRatio;
			}else{
				return (value/maxValue)*(canvas.getHeight())*heightRatio;
			}
		}
		
		@Override
		protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
			// Keeps the marker bar exactly as tall as the chart whenever its size changes.
			barLayout.getLayoutParams().height = height;
			barLayout.requestLayout();
			super.onSizeChanged(width, height, oldWidth, oldHeight);
		}
	}
}
