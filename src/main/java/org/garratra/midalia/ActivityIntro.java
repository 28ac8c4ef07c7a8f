/*
 * Shows a swipeable introduction of three or four pages, with a row of dot indicators and buttons
 * that close it or go to login. onCreate picks a language and fills the pages map with localized
 * text and image resources. It builds one view per page into a PageAdapter and then creates one
 * dot per page. A page-change listener animates the current dot to full size and opacity and
 * shrinks the others. Images load through ImageLoader2 and fade in only the first time each one is
 * displayed.
 */
package org.garratra.midalia;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.rey.material.widget.Button;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.garratra.a.AppPrefs;
import org.garratra.a.UserSession;
import org.garratra.c.Analytics;
import org.garratra.data.ContentLanguageData;
import org.garratra.f.PageAdapter;
import org.garratra.f.StatusBarHelper;
import org.garratra.j.DisplayUtil;
import org.garratra.j.ImageLoader2;
import org.garratra.j.LocaleUtil;
import org.garratra.j.ViewUtil;
import org.garratra.midalia.account.ActivityLogin;

public class ActivityIntro extends Activity {
    static String pageName = "page guide";
    ViewPager pager;
    PageAdapter pagerAdapter;

    /**
     * Which buttons show depends on login: logged-in users see only gotItButton, and everyone else
     * sees the other two.
     */
    private Button registerButton, browseButton, gotItButton;
    private LinearLayout dotContainer;
    Context context;
    /**
     * One dot view per adapter page, indexed like the pages; filled by createDots.
     */
    LinearLayout dots[];

    /**
     * The active dot uses a decelerating curve and inactive dots an accelerating one, both with
     * factor 2.
     */
    TimeInterpolator activeInterpolator;
    TimeInterpolator inactiveInterpolator;

    private int dotSize;
    private String language;
    /**
     * Holds the image URIs already shown so each fade runs once per URI; kept as a synchronized
     * list.
     */
    private List<String> shownImageUrls = Collections.synchronizedList(new LinkedList<String>());
    /**
     * Fades each loaded image in over 500 ms, only on its first display; a null bitmap is ignored.
     */
    private SimpleImageLoadingListener imageFadeListener = new ImageLoader2.ImageLoadListener() {
        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !shownImageUrls.contains(imageUri);
                if (firstDisplay) {
                    shownImageUrls.add(imageUri);
                    FadeInBitmapDisplayer.animate(imageView, 500);
                }
            }
        }
    };

    /**
     * Text and two drawable resource ids for one intro page; the title is empty for every language
     * except Chinese.
     */
    static class PageItem {
        String title;
        String subtitle;
        int imageResId;
        int altImageResId;

        PageItem(String title, String subtitle, int imageResId, int altImageResId) {
            this.title = title;
            this.subtitle = subtitle;
            this.imageResId = imageResId;
            this.altImageResId = altImageResId;
        }
    }

    /**
     * Maps page index to content; keys run from 0 to 3, and key 3 is absent for Japanese.
     */
    private HashMap<Integer, PageItem> pages = new HashMap<>();

    /**
     * Launches only when the IW preference is missing and no user is logged in. The context must
     * be an Activity, because it is cast to start the intro and set its transition; any other
     * Context throws ClassCastException.
     */
    public static void startIfFirstRun(Context context) {
        if (!AppPrefs.getPrefs().contains("IW") && !UserSession.isLoggedIn()) {
            Intent i = new Intent(context, ActivityIntro.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((Activity) context).startActivity(i);
            ((Activity) context).overridePendingTransition(R.anim.a, R.anim.b);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a4);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;
        StatusBarHelper.apply(this, false, 0, 0xFF00ABC1);
        // The dot size is 10 density-independent pixels converted to pixels; for example, density
        // 2 gives 20 px dots and 10 px margins in createDots.
        dotSize = (int) (10 * DisplayUtil.getDensity(context));

        activeInterpolator = new DecelerateInterpolator(2f);
        inactiveInterpolator = new AccelerateInterpolator(2f);

        /* 判斷所在環境定義preference資訊 */
        language = ContentLanguageData.getInstance().getLanguageType() != 0 ?
                ContentLanguageData.getInstance().getContentLanguage() : LocaleUtil.getDefaultLanguage();

        pager = (ViewPager) findViewById(R.id.dt);
        dotContainer = (LinearLayout) findViewById(R.id.du);
        registerButton = (Button) findViewById(R.id.dw);
        browseButton = (Button) findViewById(R.id.dv);
        gotItButton = (Button) findViewById(R.id.dx);

        browseButton.setVisibility(UserSession.isLoggedIn() ? View.GONE : View.VISIBLE);
        registerButton.setVisibility(UserSession.isLoggedIn() ? View.GONE : View.VISIBLE);
        gotItButton.setVisibility(UserSession.isLoggedIn() ? View.VISIBLE : View.GONE);

        // Closes the intro without opening another screen, logging the event named click browse.
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPrefs.markIntroShown();
                Analytics.init();
                Analytics.trackEvent(pageName, "click browse");
                closeIntro();
            }
        });

        // Logs click register, opens ActivityLogin and closes the intro; SINGLE_TOP reuses a login
        // screen already on top instead of stacking another.
        browseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPrefs.markIntroShown();
                Analytics.init();
                Analytics.trackEvent(pageName, "click register");
                Intent intent = new Intent(context, ActivityLogin.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                closeIntro();
            }
        });

        // Shown only to logged-in users; it closes without calling markIntroShown, which onCreate
        // has already done.
        gotItButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.init();
                Analytics.trackEvent(pageName, "click i know");
                closeIntro();
            }
        });

        /*加入各country預備顯示text與 image*/
        pages.clear();
        // language is the chosen content language when its type is nonzero, otherwise the device
        // default. Matching uses contains, so a code such as zh-TW selects the Chinese pages, and
        // anything without zh or ja gets the English ones.
        if (language.contains("zh")) {
            pages.put(0, new PageItem("成為會員，盡情觀看30,000部字幕影片", "TED、CNN、最新MV、電影預告等熱門影片每日更新", R.mipmap.c7, R.mipmap.c_));
            pages.put(1, new PageItem("簡單註冊，即可查詢並儲存影片中不會的單字", "隨時複習讓你單字量與日俱增", R.mipmap.ce, R.mipmap.ch));
            pages.put(2, new PageItem("登入後，所有影片都可切換成口說模式片", "隨時隨地開口練發音，再也不受環境與裝置限制", R.mipmap.ca, R.mipmap.cd));
            pages.put(3, new PageItem("超過2,000篇部落格文章每日更新", "最實用、最道地的生活化英文學習內容一手掌握", R.mipmap.c4, R.mipmap.c6));
        } else if (language.contains("ja")) {
            pages.put(0, new PageItem("", "簡単登録で、知らない単語はビデオを見ながらいつでも検索、保存可能に！", R.mipmap.c7, R.mipmap.c9));
            pages.put(1, new PageItem("", "登録後、いつでもどこでもスピーキングの練習が可能！", R.mipmap.ce, R.mipmap.cg));
            pages.put(2, new PageItem("", "登録後、いつでもどこでもスピーキングの練習が可能！", R.mipmap.ca, R.mipmap.cc));
        } else {
            pages.put(0, new PageItem("", "Become a member and get access to over 30,000 captioned videos.", R.mipmap.c7, R.mipmap.c8));
            pages.put(1, new PageItem("", "Quick and easy registration. Look up any word with just one click.", R.mipmap.ce, R.mipmap.cf));
            pages.put(2, new PageItem("", "Log in and practice speaking English anytime, anywhere!", R.mipmap.ca, R.mipmap.cb));
            pages.put(3, new PageItem("", "Over 2,000 English learning related articles, updated weekly.", R.mipmap.c4, R.mipmap.c5));
        }

        ViewUtil.constrainWidth(pager, 720);
        pagerAdapter = new PageAdapter(pager);

        /*設定page與內容*/
        pagerAdapter.addPage(createPageView(0));
        pagerAdapter.addPage(createPageView(1));
        pagerAdapter.addPage(createPageView(2));

        // Page 3 is added only when its map entry exists; for Japanese, pages.get(3) is null and
        // createPageView would fail on item.title.
        if (!language.contains("ja")) {
            pagerAdapter.addPage(createPageView(3));
        }

        pager.addOnPageChangeListener(new ViewPager.e() {
            @Override
            public void a(int i, float v, int i1) {
            }

            @Override
            public void a(int i) {
            }

            @Override
            public void b(int i) {
                // Uses pager.getCurrentItem() to find the active dot, then restyles every dot over
                // 360 ms: the active one to scale and alpha 1, the rest to 0.3.
                int page = pager.getCurrentItem();
                for (int n = 0; n < pagerAdapter.getCount(); n++) {
                    float scale = n == page ? 1f : 0.3f;
                    float alpha = n == page ? 1f : 0.3f;
                    TimeInterpolator interpolator = n == page ? activeInterpolator : inactiveInterpolator;
                    dots[n]
                            .animate()
                            .setDuration(360)
                            .alpha(alpha)
                            .scaleX(scale)
                            .scaleY(scale)
                            .setInterpolator(interpolator)
                            .start();
                }
            }
        });
        // Must come after the pages are added, because the dot count comes from
        // pagerAdapter.getCount(), and the listener above indexes dots up to that same count.
        createDots();
        // The intro is recorded as shown as soon as it is built, not only when a button is
        // pressed.
        AppPrefs.markIntroShown();
    }

    private void createDots() {
        int spacing = dotSize / 2;
        dots = new LinearLayout[pagerAdapter.getCount()];
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSize, dotSize);
            lp.setMargins(spacing, spacing, spacing, spacing);
            // The first page starts active, so dot 0 is at full size and the others at 0.3,
            // applied at once with a zero duration.
            float scale = i == 0 ? 1f : 0.3f;
            float alpha = i == 0 ? 1f : 0.3f;
            dots[i] = new LinearLayout(context);
            dots[i].setBackgroundResource(R.drawable.ax);
            dotContainer.addView(dots[i], lp);
            dots[i].animate().alpha(alpha).scaleX(scale).scaleY(scale).setDuration(0).start();
        }
    }

    private View createPageView(int position) {
        PageItem item = pages.get(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent view; the four child views are then filled from the page's
        // PageItem.
        View pageView = inflater.inflate(R.layout.bm, null);
        TextView titleTextView = (TextView) pageView.findViewById(R.id.cv);
        TextView subtitleTextView = (TextView) pageView.findViewById(R.id.nb);
        ImageView imageView = (ImageView) pageView.findViewById(R.id.nc);
        ImageView altImageView = (ImageView) pageView.findViewById(R.id.nd);
        titleTextView.setText(item.title);
        subtitleTextView.setText(item.subtitle);
        ImageLoader2.getInstance().displayImage("drawable://" + item.imageResId, imageView, imageFadeListener);
        ImageLoader2.getInstance().displayImage("drawable://" + item.altImageResId, altImageView, imageFadeListener);
        return pageView;
    }

    final void closeIntro() {
        overridePendingTransition(R.anim.a, R.anim.b);
        finish();
    }

    @Override
    public void onBackPressed() {
        Analytics.init();
        // Back closes the intro without calling markIntroShown again, since onCreate already
        // recorded it.
        Analytics.trackEvent(pageName, "back", "back press");
        closeIntro();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen view on every resume, separate from the click events.
        Analytics.init();
        Analytics.trackScreen(pageName);
    }
}
