/*
 * Shows the signed-in user's saved vocabulary as a scrolling list that can be sorted and
 * refreshed, with a header panel that shows the selected word's phonetic text, translation and an
 * optional video link. onCreate binds the views and wires the listeners, then asks
 * VocabularyLoader for data, from the network when it is available and otherwise from its cache.
 * The loader's onLoaded callback swaps in the new list and date keys, rebuilds the date-jump
 * dialog and picks which of the loading, retry and content views are visible. Row taps go through
 * updateSelectedWord, which fills both the portrait header and the landscape side panel and then
 * slides the header in. In portrait the header slides in and out as the list scrolls; in landscape
 * it is hidden and the side panels are shown. A strong jolt on any accelerometer axis reveals a
 * hidden read-mode toggle that switches the list to dark colours.
 */
package org.garratra.midalia;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.rey.material.widget.LinearLayout;
import com.rey.material.widget.ProgressView;

import java.util.ArrayList;

import org.garratra.a.AppPrefs;
import org.garratra.a.UserSession;
import org.garratra.c.Analytics;
import org.garratra.constants.Constant;
import org.garratra.d.ToastHelper;
import org.garratra.data.myVocabulary.DateKeyItem;
import org.garratra.data.myVocabulary.VocabularyItem;
import org.garratra.f.EndlessScrollListener;
import org.garratra.f.SpacingItemDecoration;
import org.garratra.f.StatusBarHelper;
import org.garratra.g.g.VocabularyCollector;
import org.garratra.g.g.VocabularyCollector$1;
import org.garratra.g.g.VocabularyLoader;
import org.garratra.g.g.VocabularyLoader$1;
import org.garratra.j.AppUtil;
import org.garratra.j.AudioPlayer;
import org.garratra.j.DisplayUtil;
import org.garratra.j.FileUtil;
import org.garratra.j.ImageLoader2;
import org.garratra.j.NetworkUtil;
import org.garratra.j.StringUtil;
import org.garratra.j.ToastUtil;
import org.garratra.j.TtsHelper;
import org.garratra.j.a.NetworkHelper;

/**
 * Implements SensorEventListener so the activity itself receives accelerometer readings while it
 * is resumed.
 */
public class ActivityMyVocabulary extends Activity implements SensorEventListener {
  //==================================================== Constant
  public static String pageName = "page vocabulary";

  //==================================================== Partial
  Context context;
  /**
   * Main-thread handler, used only to delay the reload after the retry view is tapped.
   */
  Handler handler;

  TtsHelper ttsHelper;
  AudioPlayer audioPlayer;
  private NetworkHelper networkHelper;
  private ToastHelper preferences;
  /**
   * Loads the list from the network or its cache; it reports back through the callback set in
   * onCreate.
   */
  private VocabularyLoader vocabularyLoader;
  private VocabularyCollector vocabularyCollector;

  /**
   * Reports scroll direction and the first visible row; it is created in onCreate around
   * layoutManager, the same layout manager the RecyclerView uses.
   */
  private EndlessScrollListener scrollListener;
  /**
   * The spacing decoration currently on the RecyclerView, kept so applyOrientationLayout can
   * remove it before adding the next one.
   */
  private RecyclerView.ItemDecoration itemDecoration;
  private LinearLayoutManager layoutManager;
  /**
   * Last first-visible row reported by the scroll listener; onResume and applyOrientationLayout
   * scroll back to it.
   */
  int scrollPosition = 0;
  private Interpolator decelerateInterpolator = new android.view.animation.DecelerateInterpolator(2.2f);

  /**
   * Sort order copied into the loader before each load; changeSort updates it and reloads from
   * cache.
   */
  int sortMode = 0;
  PopupMenu sortMenu;
  ArrayList<DateKeyItem> dateKeys;
  /**
   * Rebuilt in onLoaded whenever the loader returns a non-empty date-key list; the date button
   * does nothing while this is still null.
   */
  AlertDialog dateDialog;

  /**
   * When true, scrolling down leaves the header visible; changeSort resets it to false.
   */
  boolean pinned = false;
  /**
   * Index into vocabularyItems of the word shown in the header, or -1 when none is selected;
   * showHeader refuses to show an empty header.
   */
  int selectedPosition = -1;
  /**
   * True only while the header is slid into view: showHeader sets it and hideHeader clears it, and
   * each does nothing if the flag is already in its target state.
   */
  private boolean headerHidden = false;

  /**
   * Toggled by the read-mode controls; onBindViewHolder reads it to pick row background and text
   * colours.
   */
  boolean readMode = false;
  /**
   * The rows the adapter shows, where date-title rows are mixed in with word rows; onLoaded
   * replaces the whole list reference.
   */
  ArrayList<VocabularyItem> vocabularyItems;

  /**
   * Obtained in onResume and set back to null by unregisterSensor, so a null value means no
   * listener is registered.
   */
  private SensorManager sensorManager;

  //==================================================== Layout
  VocabularyAdapter adapter;
  SwipeRefreshLayout swipeRefresh;
  RecyclerView recyclerView;

  ProgressView progressView;
  LinearLayout sortButton, dateButton;
  private LinearLayout backButton;

  LinearLayout videoButton, pinnedVideoButton;
  private LinearLayout pinButton;
  ImageView pinIcon;

  /**
   * Exactly which of these four is visible signals loading, retry or content state; showLoading
   * and onLoaded switch them as a group.
   */
  android.widget.LinearLayout loadingView, emptyView, retryView, contentView;

  TextView headerWord, headerPhonetic, headerTranslation;
  TextView pinnedWord, pinnedPhonetic, pinnedTranslation;
  private android.widget.LinearLayout headerLayout, landscapeLeftPanel, landscapeRightPanel;
  private LinearLayout surpriseOverlay, surpriseContent;
  android.widget.LinearLayout rootLayout;
  private android.widget.LinearLayout contentLayout;

  ImageView readModeOnIcon, readModeOffIcon;

  /**
   * Order matters here: the views must be found before showLoading and the listeners use them, and
   * the adapter must exist before loadVocabulary, because onLoaded calls
   * adapter.notifyDataSetChanged.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.a8);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    //========== Partial
    context = this;
    handler = new Handler();

    ttsHelper = new TtsHelper(this.context);
    audioPlayer = new AudioPlayer();
    networkHelper = new NetworkHelper(this.context);
    networkHelper.retryCount = 0;

    preferences = new ToastHelper(this.context);
    vocabularyLoader = new VocabularyLoader(this.context);
    vocabularyCollector = new VocabularyCollector(this.context);

    // This one layout manager is shared by the RecyclerView and the EndlessScrollListener built
    // below, so the listener reads the same positions the list displays.
    layoutManager = new LinearLayoutManager(this.context);
    if (scrollListener != null) {
      layoutManager.scrollToPosition(scrollPosition);
      scrollListener.layoutManager = layoutManager;
    }

    //========== Layout
    StatusBarHelper.setStatusBar(this, false, getResources().getColor(R.color.l), Color.TRANSPARENT);
    rootLayout = (android.widget.LinearLayout) findViewById(R.id.ex);

    backButton = (LinearLayout) findViewById(R.id.cu);
    contentLayout = (android.widget.LinearLayout) findViewById(R.id.f7);
    swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.d9);
    recyclerView = (RecyclerView) findViewById(R.id.d_);

    contentView = (android.widget.LinearLayout) findViewById(R.id.dd);
    loadingView = (android.widget.LinearLayout) findViewById(R.id.f8);
    emptyView = (android.widget.LinearLayout) findViewById(R.id.f9);
    retryView = (android.widget.LinearLayout) findViewById(R.id.fa);

    dateButton = (LinearLayout) findViewById(R.id.ey);
    sortButton = (LinearLayout) findViewById(R.id.ez);
    progressView = (ProgressView) findViewById(R.id.f_);
    headerLayout = (android.widget.LinearLayout) findViewById(R.id.fb);
    headerWord = (TextView) findViewById(R.id.fc);
    headerPhonetic = (TextView) findViewById(R.id.fd);
    headerTranslation = (TextView) findViewById(R.id.fe);
    videoButton = (LinearLayout) findViewById(R.id.ff);

    landscapeLeftPanel = (android.widget.LinearLayout) findViewById(R.id.fk);
    landscapeRightPanel = (android.widget.LinearLayout) findViewById(R.id.f0);
    pinnedWord = (TextView) findViewById(R.id.f1);
    pinnedPhonetic = (TextView) findViewById(R.id.f2);
    pinnedTranslation = (TextView) findViewById(R.id.f3);
    pinnedVideoButton = (LinearLayout) findViewById(R.id.f4);

    pinButton = (LinearLayout) findViewById(R.id.fg);
    pinIcon = (ImageView) findViewById(R.id.fh);
    surpriseOverlay = (LinearLayout) findViewById(R.id.f5);
    surpriseContent = (LinearLayout) findViewById(R.id.fi);
    readModeOnIcon = (ImageView) findViewById(R.id.f6);
    readModeOffIcon = (ImageView) findViewById(R.id.fj);

    //========== Events
    showLoading();
    // Starts the header 162 dp above its resting place, for example -324 px at density 2.0,
    // matching the offset hideHeader uses.
    headerLayout.setTranslationY(-(DisplayUtil.getDensity(this.context) * 162.0f));
    pinIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ay));

    surpriseOverlay.setVisibility(View.GONE);
    surpriseContent.setVisibility(View.GONE);
    videoButton.setVisibility(View.GONE);
    pinnedVideoButton.setVisibility(View.GONE);

    headerWord.setText(null);
    headerPhonetic.setText(null);
    headerTranslation.setText(null);
    pinnedWord.setText(null);
    pinnedPhonetic.setText(null);
    pinnedTranslation.setText(null);

    swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.m));
    pinnedVideoButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Analytics.getInstance().logEvent(pageName, "click video");

        Intent intent = new Intent(context, ActivityVideo.class);
        // The Intent is built before this check, but nothing is started unless selectedPosition
        // points inside the current list.
        if (selectedPosition < 0 || selectedPosition >= vocabularyItems.size()) return;
        intent.putExtra("IVID", String.valueOf(vocabularyItems.get(selectedPosition).getVideo_id()));
        intent.putExtra("IST", vocabularyItems.get(selectedPosition).getStart());
        startActivity(intent);
        overridePendingTransition(R.anim.z, R.anim.a0);
      }
    });
    videoButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Analytics.getInstance().logEvent(pageName, "click video");

        Intent intent = new Intent(context, ActivityVideo.class);
        if (selectedPosition < 0 || selectedPosition >= vocabularyItems.size()) return;
        intent.putExtra("IVID", String.valueOf(vocabularyItems.get(selectedPosition).getVideo_id()));
        intent.putExtra("IST", vocabularyItems.get(selectedPosition).getStart());
        startActivity(intent);
        overridePendingTransition(R.anim.z, R.anim.a0);
      }
    });

    surpriseContent.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Both read-mode controls run the same toggle, so tapping either one flips the mode.
        readMode = !readMode;
        Analytics.getInstance().logEvent(pageName, "click read mode", !readMode ? "ON" : "OFF");

        readModeOnIcon.setImageDrawable(getResources().getDrawable(readMode ? R.mipmap.b6 : R.mipmap.b7));
        readModeOffIcon.setImageDrawable(getResources().getDrawable(!readMode ? R.mipmap.b7 : R.mipmap.b6));
        rootLayout.setBackgroundColor(readMode ? 0xFF1D1D1D : 0xFFEFEFEF);
        // Rebinds every row so onBindViewHolder applies the colours for the new readMode value.
        adapter.notifyDataSetChanged();
      }
    });
    surpriseOverlay.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        readMode = !readMode;
        Analytics.getInstance().logEvent(pageName, "click read mode", !readMode ? "ON" : "OFF");

        readModeOnIcon.setImageDrawable(getResources().getDrawable(readMode ? R.mipmap.b6 : R.mipmap.b7));
        readModeOffIcon.setImageDrawable(getResources().getDrawable(!readMode ? R.mipmap.b7 : R.mipmap.b6));
        rootLayout.setBackgroundColor(readMode ? 0xFF1D1D1D : 0xFFEFEFEF);
        adapter.notifyDataSetChanged();
      }
    });
    pinButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Unpinning hides the header straight away; pinning only changes the icon, and the header
        // stays as it is until the next scroll or selection.
        pinned = !pinned;
        Analytics.getInstance().logEvent(pageName, "click pin", "" + pinned);

        pinIcon.setImageDrawable(getResources().getDrawable(pinned ? R.mipmap.ax : R.mipmap.ay));
        if (!pinned) hideHeader();
      }
    });
    retryView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Analytics.getInstance().logEvent(pageName, "click retry");
        progressView.setAlpha(1f);
        showLoading();
        // Shows the loading state at once and starts the network load 1000 ms later.
        handler.postDelayed(new Runnable() {
          @Override public void run() {
            loadVocabulary(true);
          }
        }, 1000);
      }
    });

    // Only statuses -1 and 0 show a toast; any other status from the collector is ignored here.
    vocabularyCollector.callback = new VocabularyCollector.Listener() {
      @Override public void onCollectResult(int status) {
        switch (status) {
          case -1: // Network Error
            ToastUtil.show(context, context.getString(R.string.et), Toast.LENGTH_SHORT);
            break;

          case 0: // Result Error
            ToastUtil.show(context, getString(R.string.ht), Toast.LENGTH_SHORT);
            break;
        }
      }
    };
    vocabularyLoader.callback = new VocabularyLoader.Listener() {
      @Override public void onLoaded(ArrayList<VocabularyItem> vocabularyItems, ArrayList<DateKeyItem> dateKeys, int loaderStatus) {
        // Ends the refresh spinner started by either a swipe or changeSort, before the new list is
        // shown.
        if (swipeRefresh.a) swipeRefresh.setRefreshing(false);
        // Replaces the activity's list with the loader's list instead of copying it, so the
        // adapter reads the new rows straight away.
        ActivityMyVocabulary.this.vocabularyItems = vocabularyItems;
        ActivityMyVocabulary.this.dateKeys = dateKeys;
        adapter.notifyDataSetChanged();

        //========== Dialog - Date
        if (dateKeys != null && dateKeys.size() != 0) {
          String[] dates = new String[dateKeys.size()];
          for (int p = 0; p < dateKeys.size(); p++) dates[p] = dateKeys.get(p).getDateTitle();

          dateDialog = new AlertDialog.Builder(context, R.style.e_)
            .setAdapter(new ArrayAdapter<String>(context, R.layout.bw, dates), new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                hideHeader();
                int visibleCount = recyclerView.getChildCount();
                // Offsets the target by the visible row count minus two, clamped to the last row.
                // For example, key position 10 with 6 visible rows and 40 items scrolls to 14; key
                // position 37 gives 43, which is over 40, so it scrolls to 39.
                if (ActivityMyVocabulary.this.dateKeys.get(which).getPosition() + visibleCount > ActivityMyVocabulary.this.vocabularyItems.size()) {
                  recyclerView.scrollToPosition(ActivityMyVocabulary.this.vocabularyItems.size() - 1);
                } else {
                  recyclerView.scrollToPosition(ActivityMyVocabulary.this.dateKeys.get(which).getPosition() + visibleCount - 2);
                }
              }
            }).create();
        }

        //========== UI
        Log.i("loaderStatus", String.valueOf(loaderStatus));
        // Statuses -1 and 0 both leave the loading view up with retry showing, and only -1 also
        // shows a toast; 1 and 2 differ only in whether the first word is selected and the list
        // scrolls to the top.
        switch (loaderStatus) {
          case -1: // Network Error
            ToastUtil.show(context, getString(R.string.et), Toast.LENGTH_SHORT);
            loadingView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            retryView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            break;

          case 0: // Result Error
            loadingView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            retryView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            break;

          case 1: // Successful
            if (ActivityMyVocabulary.this.vocabularyItems.size() == 0) {
              loadingView.setVisibility(View.GONE);
              emptyView.setVisibility(View.GONE);
              retryView.setVisibility(View.GONE);
              contentView.setVisibility(View.VISIBLE);
            } else {
              // The date-sorted list starts with a date title row
              int firstPosition = sortMode == VocabularyLoader.SORT_DATE ? 1 : 0;
              updateSelectedWord(ActivityMyVocabulary.this.vocabularyItems.get(firstPosition), firstPosition);
              Log.i("setLoadSuccess", "setLoadSuccess");
              loadingView.setVisibility(View.GONE);
              emptyView.setVisibility(View.GONE);
              retryView.setVisibility(View.GONE);
              contentView.setVisibility(View.GONE);

              // Returns the list to the top so the word just selected is in view.
              ActivityMyVocabulary.this.recyclerView.scrollToPosition(0);
            }
            break;

          // Status 2 updates the view visibility like status 1 but keeps the current selection and
          // scroll position.
          case 2:
            if (ActivityMyVocabulary.this.vocabularyItems.size() == 0) {
              loadingView.setVisibility(View.GONE);
              emptyView.setVisibility(View.GONE);
              retryView.setVisibility(View.GONE);
              contentView.setVisibility(View.VISIBLE);
            } else {
              Log.i("setLoadSuccess", "setLoadSuccess");
              loadingView.setVisibility(View.GONE);
              emptyView.setVisibility(View.GONE);
              retryView.setVisibility(View.GONE);
              contentView.setVisibility(View.GONE);
            }
            break;
        }
      }
    };

    //========== Events
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Analytics.getInstance().logEvent(pageName, "back", "button");
        exitPage();
      }
    });
    sortButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Analytics.getInstance().logEvent(pageName, "click sort", "open");

        // The menu is built on the first tap and reused after that; its three items, by index, map
        // to the date, times and collected sort orders.
        if (sortMenu == null) {
          // Build
          sortMenu = new PopupMenu(context, sortButton);
          sortMenu.getMenu().add(getString(R.string.ep));
          sortMenu.getMenu().add(getString(R.string.eq));
          sortMenu.getMenu().add(getString(R.string.eo));

          sortMenu.getMenu().getItem(0).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem item) {
              changeSort(VocabularyLoader.SORT_DATE);
              Analytics.getInstance().logEvent(pageName, "click sort", "date");
              return false;
            }
          });
          sortMenu.getMenu().getItem(1).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem item) {
              changeSort(VocabularyLoader.SORT_TIMES);
              Analytics.getInstance().logEvent(pageName, "click sort", "times");
              return false;
            }
          });
          sortMenu.getMenu().getItem(2).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem item) {
              changeSort(VocabularyLoader.SORT_COLLECTED);
              Analytics.getInstance().logEvent(pageName, "click sort", "collected");
              return false;
            }
          });
        }

        // Show
        sortMenu.show();
        // Hides the header while the menu is open, unless it was already hidden.
        hideHeader();
      }
    });
    dateButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Analytics.getInstance().logEvent(pageName, "click date");

        // Does nothing until a load has produced date keys and the dialog has been built from
        // them.
        if (dateKeys == null || dateKeys.size() == 0) return;
        if (dateDialog == null) return;

        int height;
        // Sizes the dialog from the screen: 60% of the screen height in portrait, 80% of the
        // screen width in landscape; for example, a 1920 px tall portrait screen gives 1152 px.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
          height = (int) (DisplayUtil.getScreenHeight(context) * 0.6f);
        } else {
          height = (int) (DisplayUtil.getScreenWidth(context) * 0.8f);
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copies the window's current attributes so that only the height changes when they are
        // applied back.
        params.copyFrom(dateDialog.getWindow().getAttributes());
        params.height = height;
        dateDialog.getWindow().setAttributes(params);
        dateDialog.show();
      }
    });

    // Scrolling up shows the header, which showHeader still refuses without a selection; scrolling
    // down hides it unless pinned.
    scrollListener = new EndlessScrollListener(layoutManager) {
      @Override public void onScrollStarted() {
      }

      @Override public void onScrollUp() {
        showHeader();
      }

      @Override public void onScrollDown() {
        if (!pinned) hideHeader();
      }

      @Override public void onFirstVisibleChanged(int position) {
        // Ignores -1 so the saved scroll position is not lost when no first visible row is
        // reported.
        if (position != -1) scrollPosition = position;
      }
    };
    recyclerView.setOnScrollListener(scrollListener);
    swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        Analytics.getInstance().logEvent(pageName, "refresh", "swipe");
        // Hides the separate progress view during a swipe refresh, since the swipe layout draws
        // its own spinner; the retry path sets it back to 1.
        progressView.setAlpha(0f);
        showLoading();
        // Empties the list and rebinds at once, so old rows disappear while the network load runs.
        if (vocabularyItems != null) vocabularyItems.clear();
        adapter.notifyDataSetChanged();

        loadVocabulary(true);
      }
    });

    //========== Initial
    vocabularyItems = new ArrayList<>();
    // The adapter and layout manager are attached only if no adapter exists yet.
    if (adapter == null) {
      adapter = new VocabularyAdapter();
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setAdapter(adapter);
    }
    // At this point headerHidden is still false, so the header keeps its starting offset above the
    // view.
    hideHeader();

    // Applies the spacing and panel layout for the current orientation before the first load.
    applyOrientationLayout();
    // Passing true uses the network when it is available and falls back to the loader's cache
    // otherwise.
    loadVocabulary(true);
  }

  //==================================================== Lifecycle
  @Override protected void onPause() {
    // Stops listening to the accelerometer and halts any speech while the page is not in front.
    unregisterSensor();

    ttsHelper.stop();
    super.onPause();
  }

  @Override protected void onResume() {
    Analytics.getInstance().logScreen(pageName);

    try {
      // Any failure here is swallowed, so the page works without an accelerometer; the shake
      // feature just never triggers.
      sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
      sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    } catch (Exception e) {
      // Nothing
    }

    // A new TextToSpeech engine is created on each resume, with ttsHelper as its listener.
    ttsHelper.textToSpeech = new TextToSpeech(ttsHelper.context, ttsHelper);

    if (recyclerView != null) {
      // Posted so that the scroll back to the saved row runs after the list has been laid out.
      recyclerView.post(new Runnable() {
        @Override public void run() {
          recyclerView.scrollToPosition(scrollPosition);
        }
      });
    }
    super.onResume();
  }

  //==================================================== Custom
  void hideHeader() {
    // Runs only when headerHidden is true, that is, while the header is shown; it clears the flag
    // and cancels then restarts the header's movement back to 162 dp above its resting place over
    // 360 ms.
    if (headerHidden) {
      headerHidden = false;

      com.b.c.b.a(headerLayout).b();
      com.b.c.b.a(headerLayout)
        .a(decelerateInterpolator)
        .a(-(DisplayUtil.getDensity(context) * 162.0f))
        .a(360L).a();
    }
  }

  void showHeader() {
    // Needs a selected word and the header not already shown; the movement brings the header's
    // translation back to 0 over 360 ms.
    if (selectedPosition != -1 && !headerHidden) {
      headerHidden = true;

      com.b.c.b.a(headerLayout).b();
      com.b.c.b.a(headerLayout)
        .a(decelerateInterpolator)
        .a(0.0f).a(360L).a();
    }
  }

  /**
   * Both the back button and the system back key end here, so both play the same exit transition.
   */
  void exitPage() {
    ActivityMyVocabulary.this.finish();
    ActivityMyVocabulary.this.overridePendingTransition(R.anim.x, R.anim.y);
  }

  @Override public void onBackPressed() {
    Analytics.getInstance().logEvent(pageName, "back", "back press");
    exitPage();
  }

  /**
   * Shows the loading and empty views together and hides retry and content; onLoaded then sets the
   * state for the result.
   */
  void showLoading() {
    loadingView.setVisibility(View.VISIBLE);
    emptyView.setVisibility(View.VISIBLE);
    retryView.setVisibility(View.GONE);
    contentView.setVisibility(View.GONE);
  }

  //==================================================== Custom - Orientation
  private void applyOrientationLayout() {
    // Orientations other than portrait and landscape change nothing here, but the adapter is still
    // rebound below.
    switch (getResources().getConfiguration().orientation) {
      case Configuration.ORIENTATION_PORTRAIT:
        Log.i("initOrientation", "ORIENTATION_PORTRAIT");
        headerLayout.setVisibility(View.VISIBLE);
        landscapeRightPanel.setVisibility(View.GONE);
        landscapeLeftPanel.setVisibility(View.GONE);

        swipeRefresh.setProgressViewOffset$4958629f((int) (DisplayUtil.getDensity(context) * 194.0f));

        // Removing the previous decoration first keeps the spacing from adding up across
        // rotations.
        if (itemDecoration != null) recyclerView.removeItemDecoration(itemDecoration);
        SpacingItemDecoration portraitDecoration = new SpacingItemDecoration(0, 0, 0);
        // Each term is cast to int on its own, so at density 1.5 the top space is 12 + 255 = 267
        // px, leaving room for the 162 dp header above the first row.
        portraitDecoration.topSpacing = (int) (DisplayUtil.getDensity(context) * 8.0f) + (int) (DisplayUtil.getDensity(context) * 170.0f);
        portraitDecoration.bottomSpacing = (int) (DisplayUtil.getDensity(context) * 8.0f);
        itemDecoration = portraitDecoration;
        recyclerView.addItemDecoration(itemDecoration);
        break;

      case Configuration.ORIENTATION_LANDSCAPE:
        Log.i("initOrientation", "ORIENTATION_LANDSCAPE");
        // Hides the header before hiding its layout, so the header is not left marked as shown
        // after returning to portrait.
        hideHeader();
        headerLayout.setVisibility(View.GONE);
        landscapeRightPanel.setVisibility(View.VISIBLE);
        landscapeLeftPanel.setVisibility(View.VISIBLE);

        swipeRefresh.setProgressViewOffset$4958629f((int) (DisplayUtil.getDensity(context) * 32.0f));

        if (itemDecoration != null) recyclerView.removeItemDecoration(itemDecoration);
        SpacingItemDecoration landscapeDecoration = new SpacingItemDecoration(0, 0, 0);
        landscapeDecoration.topSpacing = (int) (DisplayUtil.getDensity(context) * 8.0f) + (int) (DisplayUtil.getDensity(context) * 8.0f);
        landscapeDecoration.bottomSpacing = (int) (DisplayUtil.getDensity(context) * 8.0f);
        itemDecoration = landscapeDecoration;
        recyclerView.addItemDecoration(itemDecoration);
        break;
    }
    // Rebinds the rows and goes back to the saved row, since changing the decoration moves the
    // list.
    if (recyclerView != null && recyclerView.getAdapter() != null) {
      recyclerView.getAdapter().notifyDataSetChanged();
      recyclerView.scrollToPosition(scrollPosition);
    }
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Undefined or square orientations are ignored, with no layout change and no analytics event.
    if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE && newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) return;

    applyOrientationLayout();
    switch (getResources().getConfiguration().orientation) {
      case Configuration.ORIENTATION_PORTRAIT:
        Analytics.getInstance().logEvent(pageName, "screen rotation", "portrait");
        break;

      case Configuration.ORIENTATION_LANDSCAPE:
        Analytics.getInstance().logEvent(pageName, "screen rotation", "landscape");
        break;
    }
  }

  //==================================================== Custom - Accelerometer
  private void unregisterSensor() {
    // Unregisters the listener and drops the manager, ignoring any failure.
    if (sensorManager != null) {
      try {
        sensorManager.unregisterListener(this);
        // Setting the manager to null makes later calls do nothing until onResume registers again.
        sensorManager = null;
      } catch (Exception e) {
        // Nothing
      }
    }
  }

  /**
   * Runs only while registered, that is, between onResume and the first jolt or onPause.
   */
  @Override public void onSensorChanged(SensorEvent event) {
    if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
      float[] values = event.values;
      // A reading above 18.0 on any one axis is enough: values {2.0, 19.0, 9.8} trigger it, while
      // {17.9, 0, 9.8} do not.
      if ((Math.abs(values[0]) > 18.0f) || (Math.abs(values[1]) > 18.0f) || (Math.abs(values[2]) > 18.0f)) {
        surpriseOverlay.setVisibility(View.VISIBLE);
        surpriseContent.setVisibility(View.VISIBLE);
        Analytics.getInstance().logEvent(pageName, "surprise enable");

        // The overlay is shown once per resume; after this the listener is gone until onResume
        // registers it again.
        unregisterSensor();
      }
    }
  }

  @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  //========================================================== Custom - Load
  final void loadVocabulary(boolean network) {
    // The sort order is set on the loader before either path, so both a network load and a cache
    // load return rows in the current sort.
    VocabularyLoader loader = vocabularyLoader;
    loader.sortMode = sortMode;
    Log.i("LoaderVocabulary", "Load");
    // A network request is made only when the device is online and the caller asked for it;
    // changeSort passes false, so a sort change always reloads from cache.
    if (NetworkUtil.isNetworkAvailable(loader.context) && network) {
      Log.i("LoaderVocabulary", Constant.getMyVocabularyUrl(UserSession.getUserId(), UserSession.getSessionId(), UserSession.getSessionKey()));
      loader.requestHelper.request(Constant.getMyVocabularyUrl(UserSession.getUserId(), UserSession.getSessionId(), UserSession.getSessionKey()), new VocabularyLoader$1(loader));
    } else {
      Log.i("LoaderVocabulary", "Load Cache");
      loader.loadCache();
    }
  }

  /**
   * Choosing the sort already in use does nothing; otherwise the selection and pin are cleared,
   * because row positions change under the new order.
   */
  final void changeSort(int sort) {
    if (sortMode != sort) {
      sortMode = sort;
      selectedPosition = -1;
      pinned = false;
      pinIcon.setImageDrawable(getResources().getDrawable(pinned ? R.mipmap.ax : R.mipmap.ay));
      hideHeader();

      // The date button is shown only for the date sort, the one order that contains date-title
      // rows.
      int visibility = sort == VocabularyLoader.SORT_DATE ? View.VISIBLE : View.GONE;
      if (dateButton.getVisibility() != visibility) dateButton.setVisibility(visibility);

      // Shows the spinner until onLoaded turns it off.
      swipeRefresh.setRefreshing(true);
      loadVocabulary(false);
    }
  }

  //========================================================== Adapter
  public final class VocabularyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override public int getItemViewType(int position) {
      return vocabularyItems.size();
    }

    /**
     * Every row inflates the same layout, which holds both a date-title part and a word part.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bv, parent, false);
      return new VocabularyViewHolder(view);
    }

    /**
     * The click listeners below capture this position and are set again on every bind, so they
     * always refer to the row the holder is currently showing.
     */
    @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      VocabularyAdapter.VocabularyViewHolder viewHolder = (VocabularyAdapter.VocabularyViewHolder) holder;

      // A date-title row hides the word part, and it shows its divider only when it is not the
      // very first row.
      if (vocabularyItems.get(position).isDateTitle()) {
        viewHolder.dateDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        viewHolder.dateLayout.setVisibility(View.VISIBLE);
        viewHolder.wordLayout.setVisibility(View.GONE);

        viewHolder.dateTitle.setText(vocabularyItems.get(position).getDateTitle());
      } else {
        viewHolder.dateLayout.setVisibility(View.GONE);
        viewHolder.wordLayout.setVisibility(View.VISIBLE);

        viewHolder.wordText.setText(vocabularyItems.get(position).getText());
        viewHolder.countText.setText(vocabularyItems.get(position).getCount() + "");
        // The row colours follow readMode, so a toggle must rebind the rows to take effect.
        viewHolder.wordLayout.setBackgroundColor(readMode ? 0xFF2D2D2D : 0xFFFFFFFF);
        viewHolder.wordText.setTextColor(readMode ? 0xFFEAEAEA : 0xFF4D4D4D);
        viewHolder.countText.setTextColor(readMode ? 0x77EAEAEA : 0x774D4D4D);

        // The icon depends on getCollect(), where 0 selects one image and any other value the
        // other.
        ImageLoader2.getInstance().displayImage("drawable://" + (vocabularyItems.get(position).getCollect() == 0 ? R.mipmap.a2 : R.mipmap.a3), viewHolder.collectIcon);
        // Selecting the word comes first; the collector then asks for the collect URL when
        // getCollect() is 0 and the uncollect URL otherwise.
        viewHolder.collectButton.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            updateSelectedWord(vocabularyItems.get(position), position);

            VocabularyCollector collector = vocabularyCollector;
            VocabularyAdapter collectAdapter = adapter;
            VocabularyItem item = vocabularyItems.get(position);
            // When offline with a callback set, status -1 is reported at once and no request is
            // made.
            if (!NetworkUtil.isNetworkAvailable(collector.context) && collector.callback != null) {
              collector.callback.onCollectResult(-1);
            } else {
              collector.requestHelper.request(item.getCollect() == 0
                  ? Constant.getCollectUrl(item.getWord_id(), UserSession.getSessionId(), UserSession.getSessionKey())
                  : Constant.getUncollectUrl(item.getWord_id(), UserSession.getSessionId(), UserSession.getSessionKey()),
                  new VocabularyCollector$1(collector, item, collectAdapter, position));
            }
            Analytics.getInstance().logEvent(pageName, "click vocabulary");
            Analytics.getInstance().logEvent(pageName, "click collect", (vocabularyItems.get(position).getCollect() == 0) + "");
          }
        });
        // A tap on the word itself only selects it, with no sound and no network call.
        viewHolder.wordLayout.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            updateSelectedWord(vocabularyItems.get(position), position);
            Analytics.getInstance().logEvent(pageName, "click vocabulary");
          }
        });

        // Looks for sound in this order: a cached file, then the device's speech engine when
        // offline, then a download when online.
        viewHolder.playButton.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            updateSelectedWord(vocabularyItems.get(position), position);

            final String word = vocabularyItems.get(position).getText();
            final String lowerWord = word.toLowerCase();
            // The cache path is based on the word as typed, so the download below writes to the
            // same file that the exists check looks for next time.
            final String cachePath = Constant.getMediaPath() + StringUtil.toFileName(word);

            if (FileUtil.exists(cachePath)) {
              // From cache
              audioPlayer.play(cachePath);
              Analytics.getInstance().logEvent(pageName, "click pronounce", "cache");
            } else {
              // When offline, speech is used only if the Google speech package is installed;
              // otherwise nothing plays and only the analytics event is logged.
              if (!NetworkUtil.isNetworkAvailable(context)) {
                // From TTS
                if (AppUtil.isPackageInstalled(context, "com.google.android.tts")) {
                  ttsHelper.speak(word);
                  Analytics.getInstance().logEvent(pageName, "click pronounce", "tts");
                } else {
                  Analytics.getInstance().logEvent(pageName, "click pronounce", "none");
                }
              } else {
                // From Network
                networkHelper.download(cachePath, Constant.getLabelUrl(StringUtil.toUrlParam(word)), new NetworkHelper.Callback() {
                  @Override public void onResult(String path, int status) {
                    Log.i("utilVolleyStream", "status:" + status);
                    if (status == 1) {
                      audioPlayer.play(path);
                      Analytics.getInstance().logEvent(pageName, "click pronounce", "network");
                    } else {
                      ttsHelper.speak(lowerWord);
                    }
                  }
                });
              }
            }
            Analytics.getInstance().logEvent(pageName, "click vocabulary");
          }
        });
      }
    }

    /**
     * A null list counts as empty, so the adapter can be attached before the first load.
     */
    @Override public int getItemCount() {
      return vocabularyItems == null ? 0 : vocabularyItems.size();
    }

    //==================================================== ViewHolder
    public final class VocabularyViewHolder extends RecyclerView.ViewHolder {
      public final LinearLayout playButton;
      public final LinearLayout collectButton;
      public final android.widget.LinearLayout dateDivider;
      public final android.widget.LinearLayout dateLayout;
      public final android.widget.LinearLayout wordLayout;
      public final ImageView collectIcon;
      public final TextView wordText;
      public final TextView dateTitle;
      public final TextView countText;

      /**
       * Looks up both the date-title and word sub-views once per holder, and onBindViewHolder
       * shows one group or the other.
       */
      public VocabularyViewHolder(View itemView) {
        super(itemView);

        dateDivider = (android.widget.LinearLayout) itemView.findViewById(R.id.oj);
        dateLayout = (android.widget.LinearLayout) itemView.findViewById(R.id.oi);
        wordLayout = (android.widget.LinearLayout) itemView.findViewById(R.id.ok);

        dateTitle = (TextView) itemView.findViewById(R.id.d5);
        wordText = (TextView) itemView.findViewById(R.id.ol);
        playButton = (LinearLayout) itemView.findViewById(R.id.om);
        collectButton = (LinearLayout) itemView.findViewById(R.id.d0);
        collectIcon = (ImageView) itemView.findViewById(R.id.d1);
        countText = (TextView) itemView.findViewById(R.id.on);
      }
    }
  }

  //-------- Select Word
  private void updateSelectedWord(VocabularyItem vocabularyItem, int position) {
    // Fills the portrait header and the landscape panel with the same text, so rotating keeps the
    // selection visible.
    headerWord.setText(vocabularyItem.getText());
    pinnedWord.setText(vocabularyItem.getText());

    headerPhonetic.setText(vocabularyItem.getKk());
    pinnedPhonetic.setText(vocabularyItem.getKk());

    try {
      String translation;
      // Language 0 uses the English text, 1 the tw text, and any other value the ja text.
      if (AppPrefs.getLanguage() == 0) {
        translation = vocabularyItem.getTranslate_en().trim();
      } else if (AppPrefs.getLanguage() == 1) {
        translation = vocabularyItem.getTranslate_tw().trim();
      } else {
        translation = vocabularyItem.getTranslate_ja().trim();
      }
      headerTranslation.setText(translation);
      pinnedTranslation.setText(translation);
    } catch (Exception e) {
      headerTranslation.setText(vocabularyItem.getTranslate_en().trim());
      pinnedTranslation.setText(vocabularyItem.getTranslate_en().trim());
    }
    // Both video buttons are shown only when the item's video id is not 0.
    videoButton.setVisibility(vocabularyItem.getVideo_id() == 0 ? View.GONE : View.VISIBLE);
    pinnedVideoButton.setVisibility(vocabularyItem.getVideo_id() == 0 ? View.GONE : View.VISIBLE);

    // The text fades in only when a different row is picked; tapping the same row again updates
    // the text with no fade, drawing it at once at alpha 0 and then bringing it to full over 480
    // ms.
    if (selectedPosition != position) {
      selectedPosition = position;
      headerWord.animate().alpha(0f).setDuration(0).start();
      headerPhonetic.animate().alpha(0f).setDuration(0).start();
      headerTranslation.animate().alpha(0f).setDuration(0).start();
      pinnedWord.animate().alpha(0f).setDuration(0).start();
      pinnedPhonetic.animate().alpha(0f).setDuration(0).start();
      pinnedTranslation.animate().alpha(0f).setDuration(0).start();
      headerWord.animate().alpha(1f).setDuration(480).start();
      headerPhonetic.animate().alpha(1f).setDuration(480).start();
      headerTranslation.animate().alpha(1f).setDuration(480).start();
      pinnedWord.animate().alpha(1f).setDuration(480).start();
      pinnedPhonetic.animate().alpha(1f).setDuration(480).start();
      pinnedTranslation.animate().alpha(1f).setDuration(480).start();
    }
    showHeader();
  }
}
