/*
 * Renders one in-app message as an overlay view: a badge that is always added for any message type
 * except 0, plus an expandable panel that is either a native card (hero, body and action sections)
 * or an HTML creative in a WebView. bind() must run after construction; it copies the message
 * settings into fields that every inner class reads when it is built. The panel toggles between
 * collapsed (badge shown) and expanded (panel shown) with horizontal slide animations, sending
 * toggle, click and close events through the Coordinator. Deep links open as VIEW intents, and
 * dismiss() hides the view and hands removal to the InAppManager.
 */
package com.minevel.aiqua.sdk;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.util.DisplayMetrics;
import android.util.StateSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.minevel.aiqua.sdk.inapp.InAppCallback;
import com.minevel.aiqua.sdk.inapp.InAppException;
import com.minevel.aiqua.sdk.inapp.model.FBCreative;
import com.minevel.aiqua.sdk.inapp.model.FbPushCard;
import com.minevel.aiqua.sdk.inapp.model.InAppContent;
import com.minevel.aiqua.sdk.inapp.ui.BadgeContainer;
import com.minevel.aiqua.sdk.inapp.ui.CloseButton;
import com.minevel.aiqua.sdk.inapp.ui.Dimensions;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Non-static inner classes read and write this outer instance's fields. ContentLayout sets
 * fbCreative, fbPushCard and size before it builds the section layouts, and those layouts read
 * these fields in their constructors.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
@SuppressLint("ViewConstructor")
public class InAppContainer extends FrameLayout implements InAppCallback {

    private static final String TAG = "InAppContainer";

    private final Context context;
    /**
     * Singleton from Coordinator.getInstance; it receives every tracked event and stores the id of
     * the last clicked notification.
     */
    private final Coordinator tracker;
    /**
     * Assigned in bind; dismiss() calls its removeCurrentView and a permanent close calls its
     * saveCampaigns, so both need bind to have run first.
     */
    private InAppManager listener;
    private final DisplayMetrics displayMetrics;
    /**
     * Shadow elevation in pixels, read from a dimension resource; each card section gets it when
     * no overlay is shown.
     */
    private final float elevation;
    /**
     * Fixed 5 px, not scaled by density; HeroLayout adds it twice to the hero text height as the
     * minimum content height.
     */
    private final int contentPadding;
    /**
     * Collapsed form of the message. The toggle methods show it whenever the panel is hidden. It
     * stays null if BadgeContainer throws InAppException.
     */
    BadgeContainer badge;

    /**
     * bind creates at most one of these two containers: the slide for type 3, the web container
     * for type 5.
     */
    private SlideContainer slideContainer;
    private WebContainer webContainer;
    /**
     * Shared with WebContainer, which creates it only while it is still null and shows it only
     * after the slide-in ends.
     */
    private CloseButton closeButton;

    /**
     * Copied from the content in bind and put into every event payload as "notificationId".
     */
    private long notificationId;
    InAppContent content;
    /**
     * Message kind from content: 0 renders nothing, 1 is badge only, 3 is a card slide, 5 is an
     * HTML creative; any other value makes bind throw.
     */
    private int type;
    /**
     * Together with killOnCollapse this decides between collapsing and dismissing: a deep-link
     * click dismisses only when this is true and killOnCollapse is false, and a collapse dismisses
     * only when both are true.
     */
    private boolean killOnDeepLinkClick;
    private boolean killOnCollapse;
    /**
     * When true, slide and web containers get a half-transparent black backdrop, and ContentLayout
     * skips the per-section elevation outlines.
     */
    private boolean showOverlay;
    private FBCreative fbCreative;
    private FbPushCard fbPushCard;
    /**
     * Card size string copied by ContentLayout; applyBackground reads it to pick the id of a hero
     * or body image view.
     */
    String size;

    /**
     * Top section of the card: a background layer that fills the section, a text view aligned
     * inside it, and an optional close button. It clips its own corners to a rounded path.
     */
    public class HeroLayout extends RelativeLayout {
        final FrameLayout backgroundLayer;
        final TextView textView;
        /**
         * Four-bit corner mask read by buildRoundedPath and clipCanvas: 1 top-left, 2 top-right, 4
         * bottom-right, 8 bottom-left.
         */
        int flags;
        final RectF clipRect;
        final Path clipPath;
        float cornerRadius;

        public HeroLayout(Context context) {
            super(context);
            // Converts the card's content inset from dp to px, for example 8 dp at density 2.0
            // gives 16 px of margin around the text.
            final int padding = Math.round(fbPushCard.getContentInset() * displayMetrics.density);
            final FbPushCard.Hero hero = fbPushCard.getHero();
            final String align = hero.getContentAlign();
            backgroundLayer = new FrameLayout(context);
            backgroundLayer.setId(R.id.aiqHeroAsset);
            applyBackground(context, backgroundLayer, hero.getBackground());
            textView = new TextView(context);
            textView.setId(R.id.aiqText2);
            applyTextStyle(textView, hero.getContent());
            // When the hero is the only section (no body and no actions), all four corners are
            // rounded (0b1111); otherwise only the two top corners are (0b0011), so it joins flush
            // with the section below.
            flags = (fbPushCard.getBody() == null) && (fbPushCard.getActions() == null) ? 0b1111 : 0b0011;
            clipRect = new RectF();
            clipPath = new Path();
            // Corner radius in px, because buildRoundedPath expects pixels.
            cornerRadius = fbPushCard.getCornerRadius() * context.getResources().getDisplayMetrics().density;
            RelativeLayout.LayoutParams params;
            // Added before the text so that it draws underneath it.
            addView(backgroundLayer, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(padding, padding, padding, padding);
            // Top and bottom alignment are relative to the background layer. "center", a null
            // value or any other string centres the text vertically, because equalsIgnoreCase on
            // the literal returns false for null.
            if ("top".equalsIgnoreCase(align)) {
                params.addRule(RelativeLayout.ALIGN_TOP, backgroundLayer.getId());
            } else if ("center".equalsIgnoreCase(align)) {
                params.addRule(RelativeLayout.CENTER_VERTICAL);
            } else if ("bottom".equalsIgnoreCase(align)) {
                params.addRule(RelativeLayout.ALIGN_BOTTOM, backgroundLayer.getId());
            } else {
                params.addRule(RelativeLayout.CENTER_VERTICAL);
            }
            addView(textView, params);
            // A ViewGroup marked will-not-draw can skip draw(); clearing the flag keeps the draw()
            // override, and so the corner clipping, running.
            setWillNotDraw(false);
            // Being clickable, the hero consumes taps itself, so tapping it does not reach
            // ContentLayout's listener and does not collapse the card.
            setClickable(true);
            //adding close button to the creative
            if(content.getCreativeCloseButton()){
                CloseButton closeButtonCreative = new CloseButton(context);
                closeButtonCreative.setDrawable(false);
                closeButtonCreative.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleContainer();
                    }
                });
                RelativeLayout.LayoutParams rp;
                final int dimension = (int) new Dimensions(context).getBorderWidth();
                rp = new RelativeLayout.LayoutParams(dimension, dimension);
                rp.addRule(ALIGN_PARENT_TOP);
                rp.addRule(ALIGN_PARENT_END);
                final int margin = (int) context.getResources().getDimension(R.dimen.aiq_in_app_margin);
                rp.setMargins(0, margin, margin, 0);
                addView(closeButtonCreative, rp);
            }

        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            // Rebuilds the clip path after the children are laid out, using the new bounds.
            super.onLayout(changed, l, t, r, b);
            buildRoundedPath(changed, l, t, r, b, clipRect, clipPath, flags, cornerRadius);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // If either child is missing, it falls back to plain RelativeLayout measuring.
            if ((backgroundLayer == null) || (textView == null)) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backgroundLayer.getLayoutParams();
            if(params == null) {
              super.onMeasure(widthMeasureSpec, heightMeasureSpec);
              return;
            }
            // Two-pass measure. The first pass lets the background fill the parent spec; its
            // height is then set to the larger of that height and text height plus
            // 2×contentPadding, and the second pass applies it. Example: background 300 px, text
            // 120 px gives 130, so 300 is kept.
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            final int imageHeight = backgroundLayer.getMeasuredHeight();
            final int contentHeight = textView.getMeasuredHeight() + (contentPadding * 2);
            SdkUtils.logMessage(LogLevel.DEBUG, TAG, "assetHeight : " + imageHeight);
            SdkUtils.logMessage(LogLevel.DEBUG, TAG, "contentHeight : " + contentHeight);
            params.height = Math.max(imageHeight, contentHeight);
            SdkUtils.logMessage(LogLevel.DEBUG, TAG, "params height : " + params.height);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        public void draw(Canvas canvas) {
            // Clips before super.draw so the background, text and close button are all cut to the
            // rounded corners.
            clipCanvas(canvas, flags, clipPath);
            super.draw(canvas);
        }
    }

    /**
     * Middle text section of the card. Its background container is stretched to the padded text's
     * exact bounds, and it rounds whichever outer corners have no neighbour section.
     */
    public class BodyLayout extends RelativeLayout {
        final FbPushCard.Background background;
        final FbPushCard.Content content;
        int flags;
        final RectF clipRect;
        final Path clipPath;
        float cornerRadius;

        public BodyLayout(Context context) {
            super(context);
            final int padding = Math.round(fbPushCard.getContentInset() * displayMetrics.density);
            fbPushCard.getBody();
            background = fbPushCard.getBody().getBackground();
            content = fbPushCard.getBody().getContent();
            // Top corners are rounded (0b0011) only when there is no hero above, bottom corners
            // (0b1100) only when there are no actions below. With neither neighbour the mask is
            // 0b1111; with both it stays 0 and the body is not clipped.
            flags = 0;
            if (fbPushCard.getHero() == null) {
                flags |= 0b0011;
            }
            if (fbPushCard.getActions() == null) {
                flags |= 0b1100;
            }
            clipRect = new RectF();
            clipPath = new Path();
            float density = context.getResources().getDisplayMetrics().density;
            // Card radius converted from dp to px for buildRoundedPath.
            cornerRadius = fbPushCard.getCornerRadius() * density;
            FrameLayout backgroundContainer = new FrameLayout(context);
            applyBackground(context, backgroundContainer, background);// applying the background
            TextView textView = new TextView(context);
            textView.setId(R.id.aiqText3);
            applyTextStyle(textView, content);
            textView.setPadding(padding, padding, padding, padding);
            RelativeLayout.LayoutParams params;
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Aligning the background's top and bottom to the text view makes it cover exactly the
            // padded text area; it is added first so it draws beneath the text.
            params.addRule(ALIGN_TOP, textView.getId());
            params.addRule(ALIGN_BOTTOM, textView.getId());
            addView(backgroundContainer, params);
            addView(textView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setWillNotDraw(false);
            // Consumes taps so that tapping body text does not collapse the card through
            // ContentLayout's listener.
            setClickable(true);
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            buildRoundedPath(changed, l, t, r, b, clipRect, clipPath, flags, cornerRadius);
        }

        @Override
        public void draw(Canvas canvas) {
            clipCanvas(canvas, flags, clipPath);
            super.draw(canvas);
        }
    }

    /**
     * Bottom section holding the action buttons in a row or a column over a background. It also
     * handles the button clicks: tracking them, opening deep links, then collapsing or dismissing.
     */
    public class ActionsLayout extends RelativeLayout implements View.OnClickListener {

        final List<FbPushCard.Action> actionList;
        final FbPushCard.Actions actions;
        final Map<String, Object> payload;

        ActionButton[] buttons;
        final LinearLayout buttonRow;
        int flags = 0;
        final RectF clipRect;
        final Path clipPath;
        float cornerRadius;

        public ActionsLayout(Context context) {
            super(context);
            // All four corners are rounded when actions are the only section; otherwise only the
            // bottom two (0b1100).
            flags |= ((fbPushCard.getHero() == null) && (fbPushCard.getBody() == null)) ? 0b1111 : 0b1100;
            clipRect = new RectF();
            clipPath = new Path();
            cornerRadius = fbPushCard.getCornerRadius();
            cornerRadius *= context.getResources().getDisplayMetrics().density;
            actions = fbPushCard.getActions();
            // The action block's inset, top inset, button height and button radius are all
            // converted from dp to px here.
            int paddingScaled = Math.round(actions.getContentInset() * displayMetrics.density);
            int paddingTopScaled = Math.round(actions.getTopInset() * displayMetrics.density);
            int buttonHeightScaled = Math.round(actions.getHeight() * displayMetrics.density);
            int buttonRadiusScaled = Math.round(actions.getCornerRadius() * displayMetrics.density);
            int childWidth, childMarginHorizontal, childMarginVertical;
            buttonRow = new LinearLayout(context);
            final String layoutStyle = actions.getLayoutStyle();
            // "vertical" stacks full-width buttons separated by a vertical gap. "horizontal", any
            // other value or null gives a horizontal row of zero-width, weight-1 buttons that
            // share the width equally, separated by a horizontal gap.
            if ("vertical".equalsIgnoreCase(layoutStyle)) {
                buttonRow.setOrientation(LinearLayout.VERTICAL);
                childWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                childMarginHorizontal = 0;
                childMarginVertical = paddingScaled;
            } else if ("horizontal".equalsIgnoreCase(layoutStyle)) {
                buttonRow.setOrientation(LinearLayout.HORIZONTAL);
                childWidth = 0;
                childMarginHorizontal = paddingScaled;
                childMarginVertical = 0;
            } else {
                buttonRow.setOrientation(LinearLayout.HORIZONTAL);
                childWidth = 0;
                childMarginHorizontal = paddingScaled;
                childMarginVertical = 0;
            }
            actionList = actions.getActions();
            // Push payload that is converted to Bundle extras on the deep-link intent.
            payload = fbCreative.getFbPushPayload();
            // Buttons are created only for a non-empty action list. Only the first two get fixed
            // ids, matching onClick, which reads only actions 0 and 1.
            if (!actionList.isEmpty()) {
                buttons = new ActionButton[actionList.size()];
                for (int i = 0; i < actionList.size(); ++i) {
                    buttons[i] = new ActionButton(context, actionList.get(i), buttonRadiusScaled, paddingScaled);
                    buttons[i].setOnClickListener(this);
                    //ids for the first two buttons
                    if (i == 0) {
                        buttons[i].setId(R.id.button1);
                    } else if (i == 1) {
                        buttons[i].setId(R.id.button2);
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(childWidth, buttonHeightScaled);
                    params.weight = 1;
                    // The gap margin goes only before the second and later buttons, so the first
                    // button sits flush with the row padding.
                    if (i > 0) params.setMargins(
                        childMarginHorizontal, childMarginVertical, 0, 0);
                    buttonRow.addView(buttons[i], params);
                }
            }
            FrameLayout backgroundContainer = new FrameLayout(context);
            applyBackground(context, backgroundContainer, actions.getBackground());// applying the background
            buttonRow.setId(R.id.aiqButtonRow);
            RelativeLayout.LayoutParams params;
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The background spans the button row's own bounds, including the row padding set
            // below.
            params.addRule(ALIGN_TOP, buttonRow.getId());
            params.addRule(ALIGN_BOTTOM, buttonRow.getId());
            addView(backgroundContainer, params);
            buttonRow.setPadding(paddingScaled, paddingTopScaled, paddingScaled, paddingScaled);
            addView(buttonRow, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setWillNotDraw(false);
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            buildRoundedPath(changed, l, t, r, b, clipRect, clipPath, flags, cornerRadius);
        }

        @Override
        public void draw(Canvas canvas) {
            clipCanvas(canvas, flags, clipPath);
            super.draw(canvas);
        }

        /**
         * Records this notification as last clicked, then picks the action. With a single button
         * it uses action 0. Otherwise it uses action 0 for the first button and action 1 for any
         * other button. A click event with the 1-based actionId is sent only when that action's
         * URL is non-empty.
         */
        @Override
        public void onClick(View v) {
            String deepLink = "";
            Bundle bundle;
            String qgTag = "";
            tracker.storeNotification("lastClickNotification", notificationId);
            // clicking when there is only one button
            if (buttons.length == 1) {
                deepLink = actionList.get(0).getUrl();
                qgTag = actionList.get(0).getQgTag();
                if (!deepLink.isEmpty()) {
                    sendActionEvent("qg_inapp_clicked", 1, qgTag);
                }
            } else { //when there are more buttons
                if (v == buttons[0]) {
                    deepLink = actionList.get(0).getUrl();
                    qgTag = actionList.get(0).getQgTag();
                    if (!deepLink.isEmpty()) {
                        sendActionEvent("qg_inapp_clicked", 1, qgTag);
                    }
                } else {
                    deepLink = actionList.get(1).getUrl();
                    qgTag = actionList.get(1).getQgTag();
                    if (!deepLink.isEmpty()) {
                        sendActionEvent("qg_inapp_clicked", 2, qgTag);
                    }
                }
            }
            SdkUtils.logFormatted(LogLevel.DEBUG, TAG, "deepLink: `%s`", deepLink);
            // For a non-empty link, the payload becomes intent extras; a JSONException drops the
            // extras instead of stopping the click. If killOnDeepLinkClick is set and
            // killOnCollapse is not, the whole message is dismissed and the method returns without
            // collapsing.
            if (!deepLink.equals("")) {
                if (payload != null) {
                    try {
                        bundle = SdkUtils.toBundle(payload);
                    } catch (JSONException e) {
                        SdkUtils.logFormatted(LogLevel.DEBUG, TAG, "JSONException - %s", e);
                        bundle = null;
                    }
                } else {
                    bundle = null;
                }
                openDeepLink(deepLink, bundle);
                if (killOnDeepLinkClick && !killOnCollapse) {
                    dismiss();
                    return;
                }
            }
            // Reached for links with no URL and when the kill rule does not apply, so the card
            // collapses back to the badge.
            toggleContainer();
        }
    }

    //region state

    @Override
    public void onShow() {
        // This InAppCallback hook dismisses the whole container, which logs qg_inapp_closed and
        // asks the manager to remove the view.
        dismiss();
    }

    /**
     * This InAppCallback hook flips the panel open or closed with events; for type 1 it does
     * nothing, because toggleContainer only handles types 3 and 5.
     */
    @Override
    public void onDismiss() {
        toggleContainer();
    }

    /**
     * Type 1 reports the badge's own expanded flag, and types 3 and 5 report whether their panel
     * is VISIBLE. Type 0 and any other type return false.
     */
    public boolean getExpandStatus(){
        if(type == 1){
            return badge.getExpanded();
        } else if(type == 3){
            return slideContainer.getVisibility() == View.VISIBLE;
        } else if(type == 5){
            return webContainer.getVisibility() == View.VISIBLE;
        }
        return false;
    }
    //endregion

    //region render slide

    public class ContentLayout extends LinearLayout {
        /**
         * Each section stays null when the card has no such section; onMeasure and drawChild check
         * for that.
         */
        HeroLayout hero;
        BodyLayout body;
        ActionsLayout actions;

        /**
         * Builds the card column: it publishes the creative and card to the outer fields, then
         * adds hero, body and actions top to bottom. It returns early with no children when the
         * creative or card is missing. The outer fields must be set before the sections are
         * constructed, because their constructors read them.
         */
        public ContentLayout(Context context) {
            super(context);
            fbCreative = content.getFbCreative();
            if(fbCreative == null) return;
            fbPushCard = fbCreative.getFbPushCard();
            if (fbPushCard == null) return;
            // Stored for applyBackground, which the section constructors below call.
            size = fbPushCard.getSize();
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_VERTICAL);
            if (fbPushCard.getHero() != null) addView(hero = new HeroLayout(context), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (fbPushCard.getBody() != null) addView(body = new BodyLayout(context), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (fbPushCard.getActions() != null) addView(actions = new ActionsLayout(context), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setClipToPadding(false);

            //the onclick is here because the complete container is clickable, Now when also the actions would be clicked the actions would override this click and the click action would be triggered in the clicked action
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleContainer();
                }
            });
        }

        /**
         * Fits the card inside the spec. It converts the spec to dp, caps and scales it with
         * fitSize, converts back to px, and centres the card with equal side padding. Example:
         * width 1080 px at density 3 gives 360 dp; "medium" gives 298.8 dp, which is 896.4 px, so
         * each side is padded round(91.8) = 92 px.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            final DisplayMetrics metrics = getResources().getDisplayMetrics();
            final int specWidthPixels = MeasureSpec.getSize(widthMeasureSpec);
            final int specHeightPixels = MeasureSpec.getSize(heightMeasureSpec);
            final float specWidthDp = specWidthPixels / metrics.density;
            final float specHeightDp = specHeightPixels / metrics.density; //converting into the device independent pixels
            float[] fittedSize = fitSize(new float[] { specWidthDp, specHeightDp }, fbPushCard.getSize());
            fittedSize[0] *= metrics.density;
            fittedSize[1] *= metrics.density;
            final int hPadding = Math.round((specWidthPixels - fittedSize[0]) / 2);
            setPadding(hPadding, 0, hPadding, 0);
            if (hero != null) {
                int imageHeight;
                float aspectRatio;
                // A hero height of -1 means its natural height: the hero is measured with wrap
                // content and that height caps the result, with ratio 1. Any other value is used
                // as a multiplier on the space left over, with no cap.
                if (fbPushCard.getHero().getHeight() == -1) {
                    hero.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    imageHeight = hero.getMeasuredHeight();
                    aspectRatio = 1;
                } else {
                    imageHeight = Integer.MAX_VALUE;
                    aspectRatio = fbPushCard.getHero().getHeight();
                }
                // The hero is collapsed to 0 so body and actions measure alone. The hero may then
                // take the fitted height minus their heights, scaled by the ratio. Example: fitted
                // 1890 px, body 300, actions 200, ratio 0.5 gives round(0.5 × 1390) = 695.
                hero.getLayoutParams().height = 0;
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                final int textHeight = body != null ? body.getMeasuredHeight() : 0;
                final int actionsHeight = actions != null ? actions.getMeasuredHeight() : 0;
                final int heroAspectHeight = Math.round(fittedSize[1]) - textHeight - actionsHeight;
                final int heroNewHeight = Math.round(Math.abs(aspectRatio) * heroAspectHeight);
                // A "medium" card (exact, case-sensitive match, unlike fitSize) gets a square
                // hero. An "Image" background takes the smaller of the computed and natural
                // heights. Anything else uses the text height plus 80 px.
                if(fbPushCard.getSize().equals("medium")){
                  hero.getLayoutParams().height = hero.getMeasuredWidth();
                }else if(fbPushCard.getHero()!=null && fbPushCard.getHero().getBackground()!=null && fbPushCard.getHero().getBackground().getType().trim().equals("Image")){
                    hero.getLayoutParams().height = Math.min(heroNewHeight, imageHeight);
                }else {
                    hero.getLayoutParams().height = hero.textView.getMeasuredHeight()+80;
                }
            }
            // Final measure with the chosen hero height, so the children pick it up.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        public boolean drawChild(Canvas canvas, View child, long drawingTime) {
            if(showOverlay){
                final boolean needsInvalidate = super.drawChild(canvas, child, drawingTime);
                return needsInvalidate;
            }
            Path clipPath = null;
            if (child == hero) {
                clipPath = hero.clipPath;
                applyElevationOutline(hero, clipPath);
            } else if (child == body) {
                clipPath = body.clipPath;
                applyElevationOutline(body, clipPath);
            } else if (child == actions) {
                clipPath = actions.clipPath;
                applyElevationOutline(actions, clipPath);
            }
            final boolean needsInvalidate = super.drawChild(canvas, child, drawingTime);
            return needsInvalidate;
        }

        /**
         * The provider reads the path lazily, so it reflects later rebuilds in buildRoundedPath;
         * setConvexPath needs a convex path, which a rounded rectangle is.
         */
        private void applyElevationOutline(final View view, final Path clipPath) {
            view.setElevation(elevation);
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(final View view, final Outline outline) {
                    outline.setConvexPath(clipPath);
                }
            });
        }

        /**
         * Caps the spec at 400×700 dp, then scales it: "small" to 75% width and 70% height,
         * "medium" to 83% and 90%, "large" to 90% of height only, and any other value is left
         * unchanged. Example: 360×640 as "small" gives 270×448.
         */
        private float[] fitSize(float[] spec, String size) {
            float width = spec[0], height = spec[1];
            width = Math.min(400, width);
            height = Math.min(700, height);
            if ("small".equalsIgnoreCase(size)) {
                width *= 0.75;
                height *= 0.70;
            } else if ("medium".equalsIgnoreCase(size)) {
                width *= 0.83;
                height *= 0.90;
            } else if ("large".equalsIgnoreCase(size)) {
                height *= 0.90;
            }
            return new float[]{width, height};
        }
    }

    /**
     * Full-screen holder for the card. It starts GONE, and its toggles swap it with the badge,
     * sliding the card in from the left edge or back out.
     */
    public class SlideContainer extends RelativeLayout {
        private final ContentLayout contentLayout;

        private SlideContainer(Context context) {
            super(context);
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(CENTER_VERTICAL);
            layoutParams.addRule(CENTER_HORIZONTAL);
            setLayoutParams(layoutParams);
            contentLayout = new ContentLayout(context);
            addView(contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setVisibility(GONE);
            if(showOverlay){
                // Alpha 128 out of 255 dims the screen behind the card to roughly half.
                setBackgroundColor(Color.BLACK);
                getBackground().setAlpha(128);
            }else{
                setBackgroundColor(Color.TRANSPARENT);
            }

            // The id follows the trimmed, case-sensitive card size: "large" gets the large id,
            // "medium" or an empty size gets the medium id, and anything else, or a missing
            // creative or card, gets the small id.
            if (content.getFbCreative() != null && content.getFbCreative().getFbPushCard() != null) {
                String size = content.getFbCreative().getFbPushCard().getSize().trim();
                if (size.equals("large")) {
                    setId(R.id.reference_large_slide);
                } else if (size.equals("medium") || size.isEmpty()) {
                    setId(R.id.reference_medium_slide);
                } else {
                    setId(R.id.reference_small_slide);
                }
            } else {
                setId(R.id.reference_small_slide);
            }
        }

        /**
         * true animates and sends a qg_inapp_toggled event; false swaps visibility instantly and
         * silently. bind passes its flag here when the message starts expanded.
         */
        public void toggle(boolean event) {
            if (event) {
                toggleWithEvents();
            } else {
                toggleWithoutAnimation();
            }
        }

        /**
         * Instant swap: whichever of panel and badge is showing is hidden and the other is shown.
         */
        private void toggleWithoutAnimation() {
            if (slideContainer.getVisibility() == View.VISIBLE) {
                slideContainer.setVisibility(GONE);
                badge.setVisibility(VISIBLE);
            } else {
                slideContainer.setVisibility(VISIBLE);
                badge.setVisibility(GONE);
            }
        }

        /**
         * VISIBLE sends "close" and slides out; with both kill flags it also dismisses right away,
         * without waiting for the animation. GONE sends "open", hides the badge and slides in.
         * INVISIBLE does nothing.
         */
        private void toggleWithEvents() {
            final int visibility = slideContainer.getVisibility();
            if (visibility == VISIBLE) {
                sendStateEvent("qg_inapp_toggled", "close");
                slideOut();
                if (killOnDeepLinkClick && killOnCollapse) dismiss();
            } else if (visibility == GONE) {
                sendStateEvent("qg_inapp_toggled", "open");
                badge.setVisibility(GONE);
                slideIn();
            }
        }

        private void slideIn() {
            // Made visible before the animation starts so the slide can be seen; the content moves
            // from one screen width to the left back to 0.
            slideContainer.setVisibility(View.VISIBLE);
            final Animation slideAnimation = createSlideAnimation(-displayMetrics.widthPixels, 0);
            contentLayout.startAnimation(slideAnimation);
        }

        /**
         * The badge comes back only when the slide-out animation ends, so panel and badge are
         * never both shown while it plays.
         */
        private void slideOut() {
            final Animation slideAnimation = createSlideAnimation(0, -displayMetrics.widthPixels);
            slideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    slideContainer.setVisibility(GONE);
                    badge.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            contentLayout.startAnimation(slideAnimation);
        }
    }

    /**
     * Button built from one action. It starts from the borderless style and gets a state-list
     * background: the action's colour and border normally, and a darker fill while pressed.
     */
    public class ActionButton extends AppCompatButton {
        public ActionButton(Context context, FbPushCard.Action action, float radiusY, int padding) {
            super(context, null, android.R.attr.borderlessButtonStyle);
            // Replacing the transformation method also replaces the button's default all-caps
            // transformation, so the action text keeps its case.
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            setPadding(0, 0, 0, 0);
            // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse,
            // which aborts building the card.
            int backgroundColor = Color.parseColor(action.getBackgroundColor());
            int borderWidth = Math.round(action.getBorderWidth() * displayMetrics.density);
            int borderColor = Color.parseColor(action.getBorderColor());
            setPadding(padding, padding, padding, padding);
            applyTextStyle(action.getContent());

            float borderRadiusDp = radiusY;
            float clickedButtonBgHsv[] = new float[3];
            Color.colorToHSV(backgroundColor, clickedButtonBgHsv);
            // Halving HSV value darkens the pressed fill. Example: a colour with V 0.8 becomes V
            // 0.4 with the same hue and saturation; the alpha comes from the top byte of the
            // original colour.
            clickedButtonBgHsv[2] *= 0.5;
            int clickedButtonBg = Color.HSVToColor(backgroundColor >> 24, clickedButtonBgHsv);
            final GradientDrawable pressedState = new GradientDrawable();
            pressedState.setCornerRadius(borderRadiusDp * displayMetrics.density);
            pressedState.setShape(GradientDrawable.RECTANGLE);
            pressedState.setStroke(borderWidth, borderColor);
            pressedState.setColor(clickedButtonBg);
            final GradientDrawable normalState = new GradientDrawable();
            normalState.setCornerRadius(radiusY * displayMetrics.density);
            normalState.setShape(GradientDrawable.RECTANGLE);
            normalState.setStroke(borderWidth, borderColor);
            normalState.setColor(backgroundColor);
            // A state list returns the first matching entry, so the pressed state must come before
            // the wildcard, which matches every state.
            final StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_pressed}, pressedState);
            background.addState(StateSet.WILD_CARD, normalState);
            setBackground(background);
            setWillNotDraw(false);
        }

        /**
         * Null content leaves the button without text. Unknown or null font names fall back to the
         * default typeface, and "left" or "right" also centre vertically; "center", null or
         * anything else centres both ways.
         */
        private void applyTextStyle(FbPushCard.Content content) {
            if (content == null) return;
            setText(content.getText());
            setTextColor(Color.parseColor(content.getColor()));
            setTextSize(content.getSize());
            final String font = content.getFont();
            Typeface typeface;
            if ("system-regular".equalsIgnoreCase(font)) {
                typeface = Typeface.DEFAULT;
            } else if ("system-light".equalsIgnoreCase(font)) {
                typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
            } else if ("system-bold".equalsIgnoreCase(font)) {
                typeface = Typeface.DEFAULT_BOLD;
            } else if ("system-italic".equalsIgnoreCase(font)) {
                typeface = Typeface.defaultFromStyle(Typeface.ITALIC);
            } else if ("system-bolditalic".equalsIgnoreCase(font)) {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC);
            } else {
                typeface = Typeface.DEFAULT;
            }
            setTypeface(typeface);
            final String align = content.getAlign();
            setGravity("left".equalsIgnoreCase(align) ? (Gravity.LEFT | Gravity.CENTER_VERTICAL) :
                    "center".equalsIgnoreCase(align) ? Gravity.CENTER :
                            "right".equalsIgnoreCase(align) ? (Gravity.RIGHT | Gravity.CENTER_VERTICAL) : Gravity.CENTER);
        }
    }
    //endregion

    public class WebContainer extends RelativeLayout {

        /**
         * Renders content.getHtmlCreative(); clicks inside the page reach Java through the
         * "aiqMobileSdk" interface.
         */
        private final WebView webView;
        /**
         * Read once from the content; when false, the shared close button never becomes visible.
         */
        private final boolean hasCloseButton;
        private int closeMargin = (int)context.getResources().getDimension(R.dimen.aiq_in_app_web_padding);

        /**
         * Builds the WebView, the shared close button and the tap-to-collapse backdrop. It starts
         * GONE and is shown through toggle.
         */
        private WebContainer(Context context) {
            super(context);
            hasCloseButton = content.getCreativeCloseButton();
            setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setGravity(Gravity.CENTER);
            webView = new WebView(context);
            webView.setId(R.id.web_view_id);
            webView.setBackgroundColor(Color.TRANSPARENT);
            addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewGroup.MarginLayoutParams p = (LayoutParams) webView.getLayoutParams();
            // Insets the WebView by the web padding on every side; the close button's margin adds
            // the in-app margin on top of that.
            p.setMargins(closeMargin, closeMargin, closeMargin, closeMargin);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            // The Coordinator's bridge and this object, under the name the injected script calls,
            // are both registered before the page is loaded.
            Coordinator.getInstance(context).injectWebBridge(webView);
            webView.addJavascriptInterface(this, "aiqMobileSdk");
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // After each page load, it adds a viewport meta tag with a fixed 0.95 scale
                    // and zoom off. It then installs a click listener that cancels default
                    // navigation and reads attributes of the clicked element itself, not its
                    // ancestors: aiq-deeplink, aiq-close, aiq-close-kill and aiq-event-name. Those
                    // values are passed to sendData.
                    webView.loadUrl("javascript:var meta = document.createElement('meta');" +
                            "meta.setAttribute('name', 'viewport');" +
                            "meta.setAttribute('content', 'width=device-width, initial-scale=0.95, maximum-scale=0.95, user-scalable=no');" +
                            "document.getElementsByTagName('head')[0].appendChild(meta);");
                    webView.loadUrl(
                            "javascript:document.addEventListener(" +
                                    "'click'," +
                                    "function(e) {" +
                                    "e.preventDefault();" +
                                    "var target = e.target || e.srcElement;" +
                                    "var dl = \"\";" +
                                    "if (target.hasAttribute(\"aiq-deeplink\")) {" +
                                    "dl = target.getAttribute('aiq-deeplink');" +
                                    "}" +
                                    "var close = target.hasAttribute(\"aiq-close\");" +
                                    "var closePermanent = target.hasAttribute('aiq-close-kill');" +
                                    "var eventName = \"\";" +
                                    "if (target.hasAttribute(\"aiq-event-name\")) {" +
                                    "eventName = target.getAttribute(\"aiq-event-name\");" +
                                    "}" +
                                    "aiqMobileSdk.sendData(dl, eventName, close, closePermanent);" +
                                    "}," +
                                    "false);"
                    );
                    super.onPageFinished(view, url);
                }
            });
            //this functionality disables the long click on the webView which opens a copy paste screen !
            webView.setLongClickable(true);
            webView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            // Loads the HTML string with an empty base URL; links and actions are expected to go
            // through the injected click handler.
            webView.loadDataWithBaseURL("", content.getHtmlCreative(), "text/html", "UTF-8", "");
            setVisibility(GONE);
            setClipToPadding(false);

            // Created only while the shared field is empty, and pinned to the top-end corner.
            // Tapping it toggles with events, which collapses the panel when it is shown.
            if (closeButton == null) {
                closeButton = new CloseButton(context);
                closeButton.setDrawable(false);
                closeButton.setId(R.id.web_close_button);
                closeButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggle(true);
                    }
                });
                final int dimension = (int) new Dimensions(context).getBorderWidth();
                final RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(dimension, dimension);
                rp.addRule(ALIGN_PARENT_TOP);
                rp.addRule(ALIGN_PARENT_END);
                final int margin = closeMargin + (int) context.getResources().getDimension(R.dimen.aiq_in_app_margin);
                rp.setMargins(0, margin, margin, 0);
                addView(closeButton, rp);
            }
            closeButton.setVisibility(GONE);
            setId(R.id.web_container_id);
            // Taps that reach the container itself, outside the WebView, collapse the panel.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(true);
                }
            });
            if(showOverlay){
                setBackgroundColor(Color.BLACK);
                getBackground().setAlpha(128);
            }else{
                setBackgroundColor(Color.TRANSPARENT);
            }
        }

        /**
         * Same contract as SlideContainer.toggle: true animates and sends events, false swaps
         * instantly.
         */
        public void toggle(boolean event) {
            if (event) {
                toggleWithEvents();
            } else {
                toggleWithoutAnimation();
            }
        }

        /**
         * Instant swap between panel and badge; an INVISIBLE panel is left as it is.
         */
        private void toggleWithoutAnimation() {
            final int visibility = webContainer.getVisibility();
            if (visibility == VISIBLE) {
                webContainer.setVisibility(GONE);
                badge.setVisibility(VISIBLE);
            } else if (visibility == GONE) {
                webContainer.setVisibility(VISIBLE);
                badge.setVisibility(GONE);
            }
        }

        /**
         * Same rules as the slide version: "close" plus slide-out, with an immediate dismiss when
         * both kill flags are set, or "open" plus hiding the badge and sliding in.
         */
        private void toggleWithEvents() {
            final int visibility = webContainer.getVisibility();
            if (visibility == VISIBLE) {
                sendStateEvent("qg_inapp_toggled", "close");
                slideOut();
                if (killOnDeepLinkClick && killOnCollapse) dismiss();
            } else if (visibility == GONE) {
                sendStateEvent("qg_inapp_toggled", "open");
                badge.setVisibility(GONE);
                slideIn();
            }
        }

        /**
         * Only the WebView is animated. The close button appears once it has finished sliding in,
         * and only when the creative asked for one.
         */
        private void slideIn() {
            webContainer.setVisibility(View.VISIBLE);
            final Animation slideAnimation = createSlideAnimation(-displayMetrics.widthPixels, 0);
            slideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (hasCloseButton && closeButton != null) {
                        closeButton.setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            webView.startAnimation(slideAnimation);
        }

        /**
         * The close button is hidden immediately, before the WebView slides out; the badge returns
         * at the end of the animation.
         */
        private void slideOut() {
            final Animation slideAnimation = createSlideAnimation(0, -displayMetrics.widthPixels);
            slideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    webContainer.setVisibility(GONE);
                    badge.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            closeButton.setVisibility(GONE);
            webView.startAnimation(slideAnimation);
        }

        /**
         * JavaScript interface calls arrive off the main thread, so the work is posted to the main
         * looper. The order is: toggle on close or link; send the custom event; dismiss on
         * permanent close or on a link under the kill rule; persist the permanent close; then open
         * the link, or fall back to the creative's default link. Example: aiq-close alone toggles,
         * then runs handleDeepLinkClick.
         */
        @JavascriptInterface
        public void sendData(final String deepLink, final String eventName, final boolean close, final boolean closePermanent) {
            Handler handler = new Handler(context.getMainLooper());
            Runnable r = new Runnable() {
                public void run() {
                    try {
                        if (close || !deepLink.isEmpty()) {
                            toggle(true);
                        }
                        if (!eventName.isEmpty()) {
                            sendEvent(eventName);
                        }
                        if (closePermanent || (
                                !deepLink.isEmpty() && killOnDeepLinkClick && !killOnCollapse)) {
                            dismiss();
                        }
                        if (closePermanent) {
                            content.setClosePermanent(true);
                            listener.saveCampaigns();
                        }
                        if (!deepLink.isEmpty()) {
                            tracker.storeNotification("lastClickNotification", notificationId);
                            // A page link sends the click event with no tag and opens without
                            // extras, unlike handleDeepLinkClick, which adds the content's tag and
                            // payload.
                            sendStateEventWithTag("qg_inapp_clicked",null,"");
                            openDeepLink(deepLink, null);
                        } else {
                            handleDeepLinkClick();
                        }
                    } catch (JSONException e) {
                        SdkUtils.logException(e, TAG, "Send custom inApp data exception");
                    }
                }
            };
            handler.post(r);
        }
    }

    /**
     * Only prepares resources; bind must be called before any toggling, event or layout that reads
     * the content.
     */
    public InAppContainer(@NonNull Context context) {
        super(context);
        this.context = context;
        tracker = Coordinator.getInstance(context);
        contentPadding = 5;
        displayMetrics = context.getResources().getDisplayMetrics();
        // Elevation resource in pixels, shared by all card sections.
        elevation = context.getResources().getDimension(R.dimen.aiq_in_app_shadow_elevation);
        setId(R.id.in_app_container_id);
    }

    /**
     * Copies the message settings, then returns early for type 0 without adding anything. A badge
     * failure is logged and the build goes on without it. The panel is expanded right away only
     * when the content says so, animated with events when the flag is true. An unknown type throws
     * only after the badge has been added.
     */
    public void bind(InAppContent content, @NonNull InAppManager listener, boolean sent) throws Exception {
        this.listener = listener;
        this.content = content;
        notificationId = content.getNotificationId();
        killOnDeepLinkClick = content.getKillOnDeepLinkClick();
        killOnCollapse = content.getKillOnCollapse();
        showOverlay = content.getShowOverlay();
        type = content.getType();
        if (type == 0) return;
        try {
            badge = new BadgeContainer(context, content, this, sent);
            addView(badge);
        } catch (InAppException e) {
            SdkUtils.logException(e, TAG, "Create in-app badge failed.");
        }
        // 1: badge only, 3: card slide, 5: HTML creative
        switch (type) {
            case 1:
                break;
            case 3:
                addSlideContainer(sent);
                break;
            case 5:
                addWebContainer(sent);
                break;
            default:
                throw new Exception("Not a valid message type");
        }
    }

    /**
     * Payload holds notificationId and state; a JSON failure is only logged, so tracking never
     * interrupts the UI.
     */
    private void sendStateEvent(String event, String state) {
        try {
            final JSONObject eventData = new JSONObject();
            eventData.put("notificationId", notificationId);
            eventData.put("state", state);
            tracker.trackEvent(event, eventData);
        } catch (JSONException e) {
            SdkUtils.logFormatted(LogLevel.DEBUG, TAG, "JSONException - %s", e);
        }
    }

    /**
     * qgTag must not be null, because isEmpty is called on it; an empty tag is left out of the
     * payload.
     */
    private void sendStateEventWithTag(String event, String state, String qgTag) {
        try {
            final JSONObject eventData = new JSONObject();
            eventData.put("notificationId", notificationId);
            eventData.put("state", state);
            if(!qgTag.isEmpty()){
                eventData.put("qgTag", qgTag);
            }
            tracker.trackEvent(event, eventData);
        } catch (JSONException e) {
            SdkUtils.logFormatted(LogLevel.DEBUG, TAG, "JSONException - %s", e);
        }
    }

    /**
     * actionId is the 1-based button position; a null or empty tag is left out.
     */
    private void sendActionEvent(String event, int buttonNum, String qgTag) {
        try {
            final JSONObject eventData = new JSONObject();
            eventData.put("notificationId", notificationId);
            eventData.put("actionId", buttonNum);
            if(qgTag!=null && !qgTag.isEmpty()){
                eventData.put("qgTag", qgTag);
            }
            tracker.trackEvent(event, eventData);
        } catch (JSONException e) {
            SdkUtils.logFormatted(LogLevel.DEBUG, TAG, "JSONException - %s", e);
        }
    }

    /**
     * Public so the web bridge can send page-defined event names; the payload carries only
     * notificationId.
     */
    public void sendEvent(String eventName){
        try {
            JSONObject eventData = new JSONObject();
            eventData.put("notificationId", notificationId);
            tracker.trackEvent(eventName, eventData);
        } catch (JSONException e) {
            SdkUtils.logFormatted(LogLevel.DEBUG, TAG, "JSONException - %s", e);
        }
    }

    /**
     * Built after bind has set content, because the WebContainer constructor reads it.
     */
    private void addWebContainer(boolean sent) {
        webContainer = new WebContainer(getContext());
        addView(webContainer);
        if (content.getExpanded()) {
            webContainer.toggle(sent);
        }
    }

    /**
     * Same flow as the web container: build, attach, and expand immediately when the content
     * starts expanded.
     */
    private void addSlideContainer(boolean sent) {
        slideContainer = new SlideContainer(getContext());
        addView(slideContainer);
        if (content.getExpanded()) {
            slideContainer.toggle(sent);
        }
    }


    /**
     * Horizontal-only translation lasting 125 ms; the callers pass 0 and the negative screen width
     * as the two ends.
     */
    private Animation createSlideAnimation(int fromX, int toX) {
        final Animation slideAnimation = new TranslateAnimation(fromX, toX, 0, 0);
        slideAnimation.setDuration(125);
        slideAnimation.setRepeatMode(0);
        return slideAnimation;
    }

    /**
     * The close event is sent first, while this view is still attached; then the view is hidden
     * and the manager removes it.
     */
    private void dismiss() {
        sendCloseEvent();
        setVisibility(GONE);
        listener.removeCurrentView();
    }

    private void sendCloseEvent() {
        try {
            final JSONObject eventData = new JSONObject();
            eventData.put("notificationId", notificationId);
            tracker.trackEvent("qg_inapp_closed", eventData);
        } catch (JSONException e) {
            SdkUtils.logException(e, TAG, "Log qg_inapp_closed failed.");
        }
    }

    /**
     * Only types 3 and 5 have a panel; for every other type this does nothing.
     */
    private void toggleContainer() {
        if (type == 3) {
            slideContainer.toggle(true);
        } else if (type == 5) {
            webContainer.toggle(true);
        }
    }

    /**
     * A trimmed, case-insensitive "Image" type loads the URL through ImageLoader and shows it
     * centre-cropped. Any exception while doing that falls back to a colour fill from the RGBA
     * hex, and any other type is a plain colour fill. Whichever is chosen is added to the
     * container, filling it.
     */
    private void applyBackground(Context context,FrameLayout backgroundContainer,FbPushCard.Background backgroundProperty) {
        if ("Image".equalsIgnoreCase(backgroundProperty.getType().trim())) {
            try {
                Bitmap imageBackground = ImageLoader
                        .loadBitmap(context, backgroundProperty.getUrl(),
                                "qginapp");
                ImageView imageView = new ImageView(context);
                imageView.setImageBitmap(imageBackground);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The image id depends on the card size set by ContentLayout: "large" gets the
                // large asset id, and every other size gets the medium one.
                if("large".equals(size)){
                  imageView.setId(R.id.large_slide_asset);
                }else{
                  imageView.setId(R.id.medium_slide_asset);
                }
                backgroundContainer
                    .addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            } catch (Exception e) {
                //setting the default color
                SdkUtils.logMessage(LogLevel.DEBUG, TAG,
                        "Exception in fetching background image setting the default background color");
                FrameLayout frameLayout = new FrameLayout(context);
                int backgroundColor = Color.parseColor(backgroundProperty.getRgbaHex());
                frameLayout.setBackgroundColor(backgroundColor);
                backgroundContainer.addView(frameLayout,
                    new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
         else {
            //any other background type is a plain color
            FrameLayout frameLayout = new FrameLayout(context);
            int backgroundColor = Color.parseColor(backgroundProperty.getRgbaHex());
            frameLayout.setBackgroundColor(backgroundColor);
            backgroundContainer.addView(frameLayout,
                new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void clipCanvas(Canvas canvas, int flags, Path clipPath) {
        // A zero mask means no rounded corners, so nothing is clipped. On an opaque canvas a
        // full-size offscreen layer at full alpha is opened before the clip is applied.
        if (flags != 0) {
            if (canvas.isOpaque()) canvas.saveLayerAlpha(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), 255, Canvas.ALL_SAVE_FLAG);
            canvas.clipPath(clipPath);
        }
    }

    // use radius in px not dp
    private void buildRoundedPath(boolean changed, int l, int t, int r, int b, RectF clipRect, Path clipPath, int flags, float cornerRadius) {
        // Rebuilds only when some corner is rounded and the bounds changed. The rectangle is in
        // local coordinates, from 0,0 to width,height. Each mask bit fills one x/y radius pair, in
        // Path's order: top-left, top-right, bottom-right, bottom-left. Example: mask 0b0011 with
        // 24 px rounds only the two top corners.
        if (flags != 0 && changed) {
            clipPath.reset();
            clipRect.set(0, 0, r - l, b - t);
            final float radii[] = { 0,0,0,0,0,0,0,0 };
            if ((flags & 0b0001) != 0) {
                radii[0] = cornerRadius;
                radii[1] = cornerRadius;
            }
            if ((flags & 0b0010) != 0) {
                radii[2] = cornerRadius;
                radii[3] = cornerRadius;
            }
            if ((flags & 0b0100) != 0) {
                radii[4] = cornerRadius;
                radii[5] = cornerRadius;
            }
            if ((flags & 0b1000) != 0) {
                radii[6] = cornerRadius;
                radii[7] = cornerRadius;
            }
            clipPath.addRoundRect(clipRect, radii, Path.Direction.CW);
        }
    }

    /**
     * Null content leaves the view unchanged. The size goes through setTextSize(float), so it is
     * read as sp. Font names map to system typefaces, with unknown or null names using the
     * default. Alignment follows the same left, center and right rules as ActionButton.
     */
    private void applyTextStyle(TextView textView, FbPushCard.Content content) {
        if(content==null) return;
        textView.setText(content.getText());
        textView.setTextColor(Color.parseColor(content.getColor()));
        textView.setTextSize(content.getSize());
        final String font = content.getFont();
        Typeface typeface;
        if ("system-regular".equalsIgnoreCase(font)) {
            typeface = Typeface.DEFAULT;
        } else if ("system-light".equalsIgnoreCase(font)) {
            typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
        } else if ("system-bold".equalsIgnoreCase(font)) {
            typeface = Typeface.DEFAULT_BOLD;
        } else if ("system-italic".equalsIgnoreCase(font)) {
            typeface = Typeface.defaultFromStyle(Typeface.ITALIC);
        } else if ("system-bolditalic".equalsIgnoreCase(font)) {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC);
        } else {
            typeface = Typeface.DEFAULT;
        }

        textView.setTypeface((typeface));
        final String align = content.getAlign();
        textView.setGravity("left".equalsIgnoreCase(align) ? (Gravity.LEFT | Gravity.CENTER_VERTICAL) :
                "center".equalsIgnoreCase(align) ? Gravity.CENTER :
                        "right".equalsIgnoreCase(align) ? (Gravity.RIGHT | Gravity.CENTER_VERTICAL) : Gravity.CENTER);

    }

    /**
     * Uses the content's own link, tag and payload. The notification is always stored as last
     * clicked, but the click event is sent only for a non-empty link. A JSONException from
     * converting the payload reaches the caller; openDeepLink then ignores an empty link.
     */
    private void handleDeepLinkClick() throws JSONException {
        String deepLink = content.getDeepLink();
        String qgTag = content.getQgTag();
        SdkUtils.logFormatted(LogLevel.DEBUG, TAG, "deepLink: `%s`", deepLink);
        tracker.storeNotification("lastClickNotification", notificationId);
        if(!deepLink.isEmpty()){
            sendStateEventWithTag("qg_inapp_clicked", null, qgTag);
        }
        final Bundle bundle = content.getQgPayload() != null ? SdkUtils.jsonToBundle(content.getQgPayload()) : null;
        openDeepLink(deepLink, bundle);
    }

    private void openDeepLink(String deepLink, Bundle extras) {
        // Null or empty links do nothing. NEW_TASK is required when starting an activity from a
        // non-activity context; REORDER_TO_FRONT brings an existing instance forward. Failures
        // such as no matching handler are logged and not thrown.
        if ((deepLink != null) && (!deepLink.equals(""))) {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(android.net.Uri.parse(deepLink));
            if (extras != null) intent.putExtras(extras);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                SdkUtils.logFormatted(LogLevel.DEVELOPER_ERRORS, "DEVELOPER_ERROR", "Exception `%s`", e);
            }
        }
    }
}
