/*
 * Shows a notification dialog whose title, message, optional picture, optional link and link label
 * all arrive as intent extras. onCreate reads the extras, logs a "show" event, sizes the dialog to
 * the screen, then uses either a bundled SVG icon or a remotely loaded cover image, depending on
 * whether an image URL was given. It then shows either a single dismiss button or a go/cancel
 * pair, depending on whether both a link and its label are present. Each button and the back key
 * log an analytics event keyed by the notification id.
 */
package org.garratra.midalia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rey.material.widget.Button;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import org.garratra.analytics.Analytics;
import org.garratra.ui.StatusBarHelper;
import org.garratra.util.DisplayUtil;
import org.garratra.util.ImageLoader2;
import org.garratra.util.IntentExtras;

import midalia.lib.imageviewcorner.ImageViewCorner;

public class ActivityVTNotification extends Activity {
    /**
     * Used as the event category in every analytics call this screen makes, paired with
     * notificationId as the label.
     */
    public final String pageName = "page vt notification";

    private RelativeLayout videoFrame;
    private LinearLayout contentLayout;
    private ImageViewCorner coverImage;
    private ImageView iconView;
    private TextView titleText, messageText;
    private Button knowButton, goButton, cancelButton;
    private String title, message, imageUrl;
    String link;
    /**
     * Comes from the "II" extra and stays null when that extra is absent.
     */
    String notificationId;
    private String linkText, okText, cancelText;

    private Context context;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ap);

        Intent intent = getIntent();

        // Read before the other extras so the "show" event below can carry it.
        this.notificationId = IntentExtras.getString(intent, "II" , null);

        Analytics.getInstance();
        Analytics.trackEvent(pageName, notificationId, "show");

        this.title = IntentExtras.getString(intent, "IT" , null);
        this.message = IntentExtras.getString(intent, "IM" , null);
        this.imageUrl = IntentExtras.getString(intent, "IP" , null);
        this.link = IntentExtras.getString(intent, "IL" , null);
        this.linkText = IntentExtras.getString(intent, "ILT" , null);
        this.cancelText = IntentExtras.getString(intent, "ITC" , null);
        this.okText = IntentExtras.getString(intent, "ITE" , null);
        this.context = this;

        StatusBarHelper.setStatusBar(this, false , 0, 0);

        contentLayout = (LinearLayout) findViewById(R.id.ex);
        videoFrame = (RelativeLayout) findViewById(R.id.k2);
        coverImage = (ImageViewCorner)findViewById(R.id.k3);
        iconView = (ImageView) findViewById(R.id.dl);
        titleText = (TextView) findViewById(R.id.cv);
        messageText = (TextView) findViewById(R.id.k4);
        cancelButton = (Button) findViewById(R.id.k5);
        goButton = (Button) findViewById(R.id.k6);
        knowButton = (Button) findViewById(R.id.dx);

        // Size the dialog, the 16:9 cover frame and the icon relative to the screen
        float w = DisplayUtil.getScreenWidth(context) - 89f* DisplayUtil.getDensity(context);
        // Dialog width is the screen width less 89dp and its height is 66% of the screen height.
        // For example, a 1080px-wide, 1920px-tall screen at density 3 gives w = 1080 - 267 = 813
        // and h = 1267. The cover frame is then 813/16*9 = 457px tall and the icon is 271px
        // square.
        float h = DisplayUtil.getScreenHeight(context) * 0.66f;

        contentLayout.getLayoutParams().width = (int) w;
        contentLayout.getLayoutParams().height = (int) h;
        videoFrame.getLayoutParams().height = (int) (w/16f*9f);
        iconView.getLayoutParams().width = (int) (w/3f);
        iconView.getLayoutParams().height = (int) (w/3f);

        // The layout params were changed in place, so these calls are needed to make the new sizes
        // apply on the next layout pass.
        contentLayout.requestLayout();
        videoFrame.requestLayout();
        iconView.requestLayout();

        // A URL holding only whitespace counts as missing and falls back to the bundled icon.
        if(imageUrl == null||imageUrl.trim().isEmpty()){
            // Drawing a Picture is not supported on hardware-accelerated canvases on older Android
            // versions, so the icon is drawn in software.
            this.iconView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            SVG v;
            try {
                v = SVG.getFromInputStream(getResources().openRawResource(R.raw.b));
            } catch (SVGParseException e) {
                // A parse failure of the bundled resource becomes an unchecked exception, which
                // aborts onCreate rather than leaving the icon blank.
                throw new IllegalStateException(e);
            }
            // The recorded picture is wrapped directly.
            iconView.setImageDrawable(new PictureDrawable(v.renderToPicture()));
        }
        else{
            // With a URL present, the icon is hidden and the image is loaded into coverImage
            // instead.
            this.iconView.setVisibility(View.GONE);
            ImageLoader2.getInstance().displayImage(imageUrl, coverImage, ImageLoader2.getDisplayOptions());
        }

        titleText.setText(title);
        messageText.setText(message);

        // The go/cancel pair needs both a non-blank link and a non-blank label. For example, a
        // link with a null linkText still gets the single dismiss button.
        if((link == null || link.trim().isEmpty()) || (linkText==null || linkText.trim().isEmpty())){
            cancelButton.setVisibility(View.GONE);
            goButton.setVisibility(View.GONE);
            knowButton.setVisibility(View.VISIBLE);

            knowButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Analytics.getInstance();
                    Analytics.trackEvent(pageName, notificationId, "click I know");
                    finish();
                    overridePendingTransition(R.anim.a, R.anim.b);
                }
            });
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            goButton.setVisibility(View.VISIBLE);
            knowButton.setVisibility(View.GONE);

            goButton.setText(linkText);
            goButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Analytics.getInstance();
                    Analytics.trackEvent(pageName, notificationId, "click Go");
                    Intent intentWebView = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    startActivity(intentWebView);
                    // The same animation pair is applied after starting the link's activity and
                    // again after finishing, so both transitions use it.
                    overridePendingTransition(R.anim.a, R.anim.b);
                    finish();
                    overridePendingTransition(R.anim.a, R.anim.b);
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Analytics.getInstance();
                    Analytics.trackEvent(pageName, notificationId, "click cancel");
                    finish();
                    overridePendingTransition(R.anim.a, R.anim.b);
                }
            });
        }

    }

    /**
     * Logs the back press, then leaves closing to the default behaviour; unlike the buttons, no
     * custom transition is set here.
     */
    @Override public void onBackPressed() {
        Analytics.getInstance();
        Analytics.trackEvent(pageName, notificationId, "click back");
        super.onBackPressed();
    }
}
