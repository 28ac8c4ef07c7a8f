package org.garratra.fragment;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nirhart.parallaxscroll.views.ParallaxScrollView;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.rey.material.widget.Button;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.garratra.a.UserSession;
import org.garratra.c.Analytics;
import org.garratra.constants.Constant;
import org.garratra.data.profile.ProfileItem;
import org.garratra.f.ImageBlur;
import org.garratra.g.h.ProfileLoader;
import org.garratra.j.FileUtil;
import org.garratra.j.ImageLoader2;
import org.garratra.j.LocaleUtil;
import org.garratra.views.CChart;
import org.garratra.views.ImageViewRound;
import org.garratra.midalia.ActivityCollectedVideo;
import org.garratra.midalia.ActivityPostedArticle;
import org.garratra.midalia.ActivityVideo;
import org.garratra.midalia.R;
import org.garratra.midalia.account.ActivityLogin;
import org.garratra.midalia.social.friend.ActivitySocialFriendDetail;
import org.garratra.midalia.social.qanda.ActivitySocialQAndADetail;
import org.garratra.midalia.social.speak.ActivitySocialSpeakDetail;
import org.garratra.midalia.social.videoqa.ActivitySocialVideoQADetail;

import midalia.lib.imageviewcorner.ImageViewCorner;

/**
 * Lint's ValidFragment check is suppressed. The fragment is normally reached through the static
 * getInstance, and its view hierarchy is built once and reused for the life of the instance.
 */
@SuppressLint("ValidFragment")
public class FragmentProfile extends Fragment {
	/**
	 * Shared singleton that getInstance returns until clearInstance sets it back to null. A fresh
	 * instance starts with firstCreate true, so it inflates a new view.
	 */
	public static FragmentProfile instance;
	/**
	 * Serves as the analytics category for every event sent from this page, and as both key and
	 * value of the single argument that getInstance stores.
	 */
	public static String pageName = "page profile";
	/**
	 * Creates the fragment lazily. Arguments are set only on the creation path, so they are
	 * attached before the instance has ever been added to an activity. Later calls return the same
	 * object untouched.
	 */
	public static Fragment getInstance() {
		if (instance == null) {
			instance = new FragmentProfile();
			Bundle args = new Bundle();
			args.putString(pageName, pageName);
			instance.setArguments(args);
		}
		return instance;
	}

	/**
	 * After this, the next getInstance call builds a new fragment, and the old instance's cached
	 * view, listeners and animation flag are no longer reached through this field.
	 */
	public static void clearInstance() {
		instance = null;
	}

	/**
	 * Inflated on the first onCreateView and returned by every later call. Widget state, listeners
	 * and the loader callback therefore survive the fragment's view being torn down and recreated.
	 */
	private View rootView;
	private boolean firstCreate = true;

	/**
	 * The host activity and a main-thread Handler, captured once in onCreateView. The handler
	 * delays the reload that the refresh button starts.
	 */
	Activity activity;
	Handler handler;
	private ProfileLoader profileLoader;
	/**
	 * Latest item handed to onLoaded, whatever its status. It is null until the first callback,
	 * and the click listeners and the counter animator read it at the moment they run rather than
	 * when they were created.
	 */
	ProfileItem profileItem;
	/**
	 * Local file where the downloaded avatar is saved. Its existence decides whether the avatar
	 * loads from disk or from the profile's avatar link.
	 */
	String avatarPath;
	private LinearLayout guestLayout;
	private ParallaxScrollView contentScroll;
	RelativeLayout contentLayout;
	ImageView backgroundImage;
	ImageViewRound avatarImage;
	TextView usernameText;
	TextView signatureText;
	LinearLayout loadingLayout;
	LinearLayout refreshLayout;
	LinearLayout refreshButton;
	LinearLayout errorLayout;
	TextView watchedVideosText;
	TextView learnedDaysText;
	TextView recordedMinutesText;
	TextView learntMinutesText;
	CChart learnChart;
	TextView videoCountText;
	private TextView moreVideosButton;
	LinearLayout noVideosLayout;
	com.rey.material.widget.LinearLayout videoRow1;
	com.rey.material.widget.LinearLayout videoRow2;
	TextView firstVideoTitle;
	TextView secondVideoTitle;
	ImageViewCorner firstVideoThumb;
	ImageViewCorner secondVideoThumb;
	private CardView localeCard;
	TextView postedCount;
	TextView postedMoreText;
	LinearLayout postedEmptyLayout;
	com.rey.material.widget.LinearLayout postedItem1;
	com.rey.material.widget.LinearLayout postedItem2;
	TextView postedTitle1;
	TextView postedTitle2;
	TextView postedText1;
	TextView postedText2;
	private ImageView headerIcon;
	private Button loginButton;

	/**
	 * A Boolean object rather than a boolean, so null can mean "not yet checked". onResume
	 * compares it with UserSession to detect the first resume or a login/logout since the last
	 * one.
	 */
	private Boolean loggedIn;

	/* log screen rotation */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Android calls this only when the hosting activity handles configuration changes itself.
		// The method only reports the new orientation to analytics and touches no views.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			// The orientation is read from the fragment's current resources, not from newConfig.
			// Orientations other than portrait and landscape send no event.
			switch (getResources().getConfiguration().orientation) {
				case Configuration.ORIENTATION_PORTRAIT:
					Analytics.getInstance();
					Analytics.sendEvent(pageName, "screen rotation", "portrait");
					break;
				case Configuration.ORIENTATION_LANDSCAPE:
					Analytics.getInstance();
					Analytics.sendEvent(pageName, "screen rotation", "landscape");
					break;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		args.getString(pageName);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The guard makes all the inflation and wiring below run once per instance, so listeners
		// are never registered twice.
		if (firstCreate) {
			firstCreate = false;
			// attachToRoot is false because the fragment manager adds the returned view to the
			// container itself.
			rootView = inflater.inflate(R.layout.bk, container, false);

			activity = getActivity();
			handler = new Handler();
			// The loader is bound to the host activity. Its results arrive through the listener
			// assigned further down, not as a return value.
			profileLoader = new ProfileLoader((FragmentActivity) activity);
			/* init controls */
			avatarPath = Constant.getNewsPath() + Constant.getSharePath();
			locale = LocaleUtil.getLanguage();
			guestLayout = (LinearLayout) rootView.findViewById(R.id.n6);
			contentScroll = (ParallaxScrollView) rootView.findViewById(R.id.me);
			contentLayout = (RelativeLayout) rootView.findViewById(R.id.mf);
			backgroundImage = (ImageView) rootView.findViewById(R.id.mg);
			avatarImage = (ImageViewRound) rootView.findViewById(R.id.d4);
			usernameText = (TextView) rootView.findViewById(R.id.mb);
			signatureText = (TextView) rootView.findViewById(R.id.mh);
			loadingLayout = (LinearLayout) rootView.findViewById(R.id.d8);
			refreshLayout = (LinearLayout) rootView.findViewById(R.id.f9);
			refreshButton = (LinearLayout) rootView.findViewById(R.id.fa);
			errorLayout = (LinearLayout) rootView.findViewById(R.id.k8);
			watchedVideosText = (TextView) rootView.findViewById(R.id.mi);
			learnedDaysText = (TextView) rootView.findViewById(R.id.mj);
			recordedMinutesText = (TextView) rootView.findViewById(R.id.mk);
			learntMinutesText = (TextView) rootView.findViewById(R.id.ml);
			learnChart = (CChart) rootView.findViewById(R.id.mm);
			moreVideosButton = (TextView) rootView.findViewById(R.id.mo);
			videoCountText = (TextView) rootView.findViewById(R.id.mn);
			noVideosLayout = (LinearLayout) rootView.findViewById(R.id.mp);
			videoRow1 = (com.rey.material.widget.LinearLayout) rootView.findViewById(R.id.mq);
			videoRow2 = (com.rey.material.widget.LinearLayout) rootView.findViewById(R.id.mt);
			firstVideoTitle = (TextView) rootView.findViewById(R.id.ms);
			secondVideoTitle = (TextView) rootView.findViewById(R.id.mv);
			firstVideoThumb = (ImageViewCorner) rootView.findViewById(R.id.mr);
			secondVideoThumb = (ImageViewCorner) rootView.findViewById(R.id.mu);
			localeCard = (CardView) rootView.findViewById(R.id.mw);
			postedEmptyLayout = (LinearLayout) rootView.findViewById(R.id.mz);
			postedCount = (TextView) rootView.findViewById(R.id.mx);
			postedMoreText = (TextView) rootView.findViewById(R.id.my);
			postedItem1 = (com.rey.material.widget.LinearLayout) rootView.findViewById(R.id.n0);
			postedItem2 = (com.rey.material.widget.LinearLayout) rootView.findViewById(R.id.n3);
			postedTitle1 = (TextView) rootView.findViewById(R.id.n1);
			postedTitle2 = (TextView) rootView.findViewById(R.id.n4);
			postedText1 = (TextView) rootView.findViewById(R.id.n2);
			postedText2 = (TextView) rootView.findViewById(R.id.n5);
			// The card is hidden unless the language string contains "zh" or "en". Because this is
			// a substring test, "en_US" or "zh_TW" keep it visible, while "ja" or "fr" hide it.
			if (!locale.contains("zh") && !locale.contains("en"))
				localeCard.setVisibility(View.GONE);
			headerIcon = (ImageView) rootView.findViewById(R.id.dl);
			loginButton = (Button) rootView.findViewById(R.id.md);
			// Removing font padding lets the large counter digits sit flush with their labels.
			// Without it, TextView adds space above and below the glyphs.
			watchedVideosText.setIncludeFontPadding(false);
			learnedDaysText.setIncludeFontPadding(false);
			recordedMinutesText.setIncludeFontPadding(false);
			learntMinutesText.setIncludeFontPadding(false);

			/* open posted article on click */
			postedItem1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (profileItem.getPosted_article_list() != null && profileItem.getPosted_article_list().getHistory() != null &&
							profileItem.getPosted_article_list().getHistory().size() != 0) {
						Analytics.getInstance();
						// The event carries the article's type string as its label and its id
						// boxed as a Long value.
						Analytics.sendEvent(pageName, "click article", profileItem.getPosted_article_list().getHistory().get(0).getTypeString(), Long.valueOf(profileItem.getPosted_article_list().getHistory().get(0).getId()));
						Intent intent = null;
						switch (profileItem.getPosted_article_list().getHistory().get(0).getType()) {
							case 0:
								intent = new Intent(activity, ActivitySocialSpeakDetail.class);
								intent.putExtra("IST", profileItem.getPosted_article_list().getHistory().get(0).getTitle());
								intent.putExtra("ISI", profileItem.getPosted_article_list().getHistory().get(0).getId());
								break;
							case 1:
								intent = new Intent(activity, ActivitySocialFriendDetail.class);
								intent.putExtra("IST", profileItem.getPosted_article_list().getHistory().get(0).getTitle());
								intent.putExtra("ISI", profileItem.getPosted_article_list().getHistory().get(0).getId());
								break;
							case 2:
								intent = new Intent(activity, ActivitySocialVideoQADetail.class);
								intent.putExtra("IVT", profileItem.getPosted_article_list().getHistory().get(0).getTitle());
								intent.putExtra("IVI", profileItem.getPosted_article_list().getHistory().get(0).getId());
								break;
							case 3:
								// The Q&A detail screen receives its item through this static
								// field instead of intent extras, so the field must be set before
								// startActivity.
								FragmentSocial.selectedItem = profileItem.getPosted_article_list().getHistory().get(0);
								intent = new Intent(activity, ActivitySocialQAndADetail.class);
								break;
						}
						if (intent != null) {
							startActivity(intent);
							// Called right after startActivity so the custom enter/exit animations
							// replace the default transition.
							getActivity().overridePendingTransition(R.anim.z, R.anim.a0);
						}
					}
				}
			});
			// Same dispatch as the first article, but for history index 1. onLoaded shows this row
			// only when the history holds at least two entries.
			postedItem2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (profileItem.getPosted_article_list() != null && profileItem.getPosted_article_list().getHistory() != null &&
							profileItem.getPosted_article_list().getHistory().size() != 0) {
						Analytics.getInstance();
						Analytics.sendEvent(pageName, "click article", profileItem.getPosted_article_list().getHistory().get(1).getTypeString(), Long.valueOf(profileItem.getPosted_article_list().getHistory().get(1).getId()));
						Intent intent = null;
						switch (profileItem.getPosted_article_list().getHistory().get(1).getType()) {
							case 0:
								intent = new Intent(activity, ActivitySocialSpeakDetail.class);
								intent.putExtra("IST", profileItem.getPosted_article_list().getHistory().get(1).getTitle());
								intent.putExtra("ISI", profileItem.getPosted_article_list().getHistory().get(1).getId());
								break;
							case 1:
								intent = new Intent(activity, ActivitySocialFriendDetail.class);
								intent.putExtra("IST", profileItem.getPosted_article_list().getHistory().get(1).getTitle());
								intent.putExtra("ISI", profileItem.getPosted_article_list().getHistory().get(1).getId());
								break;
							case 2:
								intent = new Intent(activity, ActivitySocialVideoQADetail.class);
								intent.putExtra("IVT", profileItem.getPosted_article_list().getHistory().get(1).getTitle());
								intent.putExtra("IVI", profileItem.getPosted_article_list().getHistory().get(1).getId());
								break;
							case 3:
								FragmentSocial.selectedItem = profileItem.getPosted_article_list().getHistory().get(1);
								intent = new Intent(activity, ActivitySocialQAndADetail.class);
								break;
						}
						if (intent != null) {
							startActivity(intent);
							getActivity().overridePendingTransition(R.anim.z, R.anim.a0);
						}
					}
				}
			});

			/* open video on click */
			videoRow1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (profileItem != null && profileItem.getCollected_video_list() != null && !profileItem.getCollected_video_list().isEmpty()) {
						Analytics.getInstance();
						Analytics.sendEvent(pageName, "click video", profileItem.getCollected_video_list().get(0).getId());
						Intent intent = new Intent(activity, ActivityVideo.class);
						intent.putExtra("IVID", profileItem.getCollected_video_list().get(0).getId());
						intent.putExtra("IYID", profileItem.getCollected_video_list().get(0).getYoutube());
						intent.putExtra("IT", profileItem.getCollected_video_list().get(0).getTitle());
						intent.putExtra("IST", 0);
						startActivity(intent);
						getActivity().overridePendingTransition(R.anim.z, R.anim.a0);
					}
				}
			});
			// Same as the first row but for list index 1. onLoaded makes this row visible only
			// when more than one video is collected.
			videoRow2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (profileItem != null && profileItem.getCollected_video_list() != null && !profileItem.getCollected_video_list().isEmpty()) {
						Analytics.getInstance();
						Analytics.sendEvent(pageName, "click video", profileItem.getCollected_video_list().get(1).getId());
						Intent intent = new Intent(activity, ActivityVideo.class);
						intent.putExtra("IVID", profileItem.getCollected_video_list().get(1).getId());
						intent.putExtra("IYID", profileItem.getCollected_video_list().get(1).getYoutube());
						intent.putExtra("IT", profileItem.getCollected_video_list().get(1).getTitle());
						intent.putExtra("IST", 0);
						startActivity(intent);
						getActivity().overridePendingTransition(R.anim.z, R.anim.a0);
					}
				}
			});

			/* open login page */
			loginButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Analytics.getInstance();
					Analytics.sendEvent(pageName, "click login");
					Intent intent = new Intent(getActivity(), ActivityLogin.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.a, R.anim.b);
				}
			});

			/* open see more */
			moreVideosButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Analytics.getInstance();
					Analytics.sendEvent(pageName, "click more viedo");
					Intent intent = new Intent(getActivity(), ActivityCollectedVideo.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.z, R.anim.a0);
				}
			});
			/* open see more posted articles */
			postedMoreText.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Analytics.getInstance();
					Analytics.sendEvent(pageName, "click posted article");
					Intent intent = new Intent(getActivity(), ActivityPostedArticle.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.z, R.anim.a0);
				}
			});
			// Switches to the loading layout at once, then reloads 480 ms later through the
			// main-thread handler, so the loading state is visible before the request starts.
			refreshButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Analytics.getInstance();
					Analytics.sendEvent(pageName, "click refresh");
					showLoading();
					handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							loadProfile();
						}
					}, 480L);
				}
			});
			// Status -1 and 0 both keep the loading layout. Status 1 fills the page and shows the
			// content. Status 2 fills the page the same way but also shows the error layout over
			// it. Other values do nothing. profileItem is replaced before the switch, so even
			// loading statuses overwrite it.
			profileLoader.listener = new ProfileLoader.ProfileLoadListener() {

				@Override
				public void onLoaded(ProfileItem item, int status) {
					Log.i("loaderProfile", "loaderStatus:" + status);
					profileItem = item;
					switch (status) {
						case -1:
							setProfileStatus("loading");
							break;
						case 0:
							setProfileStatus("loading");
							break;
						case 1:
							setProfileStatus("loaded");
							// For status 1 the item and its profile are dereferenced directly, so
							// the loader is expected to supply them with that status.
							usernameText.setText(item.getProfile().getUsername());
							signatureText.setText(item.getProfile().getSignature());
							// The avatar comes from the saved file when one exists. Otherwise it
							// is downloaded from the avatar link and saved to avatarPath, so the
							// next load takes this branch.
							if (FileUtil.exists(avatarPath)) {
								Log.i(FragmentProfile.this.getClass().getSimpleName(), "isExist");
								ImageLoader2.getInstance().displayImage("file://" + avatarPath, avatarImage, new ImageLoader2.ImageLoadListener() {
									@Override
									public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
										if (loadedImage != null) {
											ImageView imageView = (ImageView) view;
											// The image fades in only the first time its URI
											// completes. Later loads of the same URI, for example
											// after a resume reload, show it without animating.
											// Each completed avatar is also blurred into the page
											// background.
											boolean firstDisplay = !loadedUrls.contains(imageUri);
											if (firstDisplay) {
												loadedUrls.add(imageUri);
											}
											if (firstDisplay) {
												FadeInBitmapDisplayer.animate(imageView, 500);
											}
											backgroundImage.setImageBitmap(ImageBlur.blur(activity, loadedImage));
										}
									}
								});
							} else {
								Log.i(FragmentProfile.this.getClass().getSimpleName(), "!isExist");
								ImageLoader2.getInstance().displayImage(item.getProfile().getAvatarlink(), avatarImage, new ImageLoader2.ImageLoadListener() {
									@Override
									public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
										if (loadedImage != null) {
											ImageView imageView = (ImageView) view;
											boolean firstDisplay = !loadedUrls.contains(imageUri);
											if (firstDisplay) {
												loadedUrls.add(imageUri);
											}
											if (firstDisplay) {
												FadeInBitmapDisplayer.animate(imageView, 500);
											}
											backgroundImage.setImageBitmap(ImageBlur.blur(activity, loadedImage));
										}
										// Saving runs on a new thread so disk I/O stays off the UI
										// thread. The listener is the one passed to displayImage
										// and is not shared with other requests.
										new Thread(new Runnable() {
											@Override
											public void run() {
												FragmentProfile.this.getActivity();
												FileUtil.saveBitmap(loadedImage, avatarPath, true);
											}
										}).start();
									}
								});
							}
							// The final numbers are written first. If the count-up below has
							// already run, these are the values that stay on screen.
							watchedVideosText.setText(item.getLearnt_info().getWatched_videos_count() + "");
							learnedDaysText.setText(item.getLearnt_info().getContinue_learnt_days() + "");
							learntMinutesText.setText(item.getLearnt_info().getTotal_learnt_time_mins() + "");
							recordedMinutesText.setText(item.getLearnt_info().getTotal_recorded_time_mins() + "");
							// The count-up runs only once per fragment instance. A linear 0-to-1
							// animator over 1600 ms writes (int)(count × value) each frame. For
							// example, 40 watched videos shows 20 at value 0.5 and 40 at the end.
							// Values are read from profileItem, so a newer item loaded
							// mid-animation is used from then on.
							if (!animationStarted) {
								animationStarted = true;
								ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
								animator.setInterpolator(new LinearInterpolator());
								animator.setDuration(1600);
								animator.addUpdateListener(new AnimatorUpdateListener() {

									@Override
									public void onAnimationUpdate(ValueAnimator animation) {
										float value = (Float) animation.getAnimatedValue();
										watchedVideosText.setText((int) (profileItem.getLearnt_info().getWatched_videos_count() * value) + "");
										learnedDaysText.setText((int) (profileItem.getLearnt_info().getContinue_learnt_days() * value) + "");
										learntMinutesText.setText((int) (profileItem.getLearnt_info().getTotal_learnt_time_mins() * value) + "");
										recordedMinutesText.setText((int) (value * profileItem.getLearnt_info().getTotal_recorded_time_mins()) + "");
									}
								});
								animator.start();
							}
							// The chart receives two series (learning and recording) plus the
							// start date that anchors them.
							learnChart.setValues(item.getLearnt_charts().getLearningArray(), item.getLearnt_charts().getRecordingArray());
							learnChart.setDate(item.getLearnt_charts().getStartDate());
							// With no collected videos, the placeholder replaces both rows and the
							// count is blanked. Otherwise the count is capped for display: 42
							// shows "42", 99 shows "99", 150 shows "99+".
							if (item.getCollected_video_list() == null || item.getCollected_video_list().size() == 0) {
								noVideosLayout.setVisibility(View.VISIBLE);
								videoRow1.setVisibility(View.GONE);
								videoRow2.setVisibility(View.GONE);
								videoCountText.setText("");
							} else {
								// enable the first video
								noVideosLayout.setVisibility(View.GONE);
								videoRow1.setVisibility(View.VISIBLE);
								videoRow2.setVisibility(View.GONE);
								int collectedVideoCount = item.getCollected_video_list().size();
								videoCountText.setText(collectedVideoCount < 100 ? collectedVideoCount + "" : "99+");
								// Thumbnails are cached under the banner directory, named by the
								// video's YouTube id plus ".jpg", so a thumbnail is downloaded
								// once per video.
								final String thumbPath = Constant.getBannerPath() + item.getCollected_video_list().get(0).getYoutube() + ".jpg";
								if (FileUtil.exists(thumbPath)) {
									// Cached files go through the shared imageLoadListener (fade
									// on first display only). Downloads use a one-off listener
									// that runs the base behaviour, then saves the bitmap with
									// false as the flag, unlike the avatar, which passes true.
									ImageLoader2.getInstance().displayImage("file://" + thumbPath, firstVideoThumb, imageLoadListener);
								} else {
									ImageLoader2.getInstance().displayImage(Constant.getScreenDependentPath(item.getCollected_video_list().get(0).getYoutube()), firstVideoThumb,
									new ImageLoader2.ImageLoadListener() {
										@Override
										public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
											super.onLoadingComplete(imageUri, view, loadedImage);
											new Thread(new Runnable() {
												@Override
												public void run() {
													FragmentProfile.this.getActivity();
													FileUtil.saveBitmap(loadedImage, thumbPath, false);
												}
											}).start();
										}
									});
								}
								firstVideoTitle.setText(item.getCollected_video_list().get(0).getTitle());
								// The second row is shown only for lists longer than one. Row 2
								// was hidden just above, so a list that shrank to one item does
								// not leave the old second video on screen.
								if (item.getCollected_video_list().size() > 1) {
									// enable the second video
									noVideosLayout.setVisibility(View.GONE);
									videoRow1.setVisibility(View.VISIBLE);
									videoRow2.setVisibility(View.VISIBLE);
									final String thumbPath2 = Constant.getBannerPath() + item.getCollected_video_list().get(1).getYoutube() + ".jpg";
									if (FileUtil.exists(thumbPath2)) {
										ImageLoader2.getInstance().displayImage("file://" + thumbPath2, secondVideoThumb, imageLoadListener);
									} else {
										ImageLoader2.getInstance().displayImage(Constant.getScreenDependentPath(item.getCollected_video_list().get(1).getYoutube()), secondVideoThumb,
										new ImageLoader2.ImageLoadListener() {
											@Override
											public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
												super.onLoadingComplete(imageUri, view, loadedImage);
												new Thread(new Runnable() {
													@Override
													public void run() {
														FragmentProfile.this.getActivity();
														FileUtil.saveBitmap(loadedImage, thumbPath2, false);
													}
												}).start();
											}
										});
									}
									secondVideoTitle.setText(item.getCollected_video_list().get(1).getTitle());
								}
							}
							// A missing or empty history shows the empty layout, a count of "0"
							// and no "more" link. Otherwise the count comes from getTotal, the
							// list's total rather than the two-item history. For example, a total
							// of 100 shows "99+".
							if (item.getPosted_article_list() == null || item.getPosted_article_list().getHistory() == null ||
									item.getPosted_article_list().getHistory().size() == 0) {
								Log.i("Posted", "null");
								postedMoreText.setVisibility(View.GONE);
								postedCount.setText(0 + "");
								postedEmptyLayout.setVisibility(View.VISIBLE);
								postedItem1.setVisibility(View.GONE);
								postedItem2.setVisibility(View.GONE);
							} else {
								// Both article rows are hidden first and then re-shown by history
								// size, so a reload with fewer articles does not leave an old
								// second row visible.
								postedItem1.setVisibility(View.GONE);
								postedItem2.setVisibility(View.GONE);
								Log.i("Posted", "true");
								postedMoreText.setVisibility(View.VISIBLE);
								int articleCount = item.getPosted_article_list().getTotal();
								postedCount.setText(articleCount > 99 ? "99+" : articleCount + "");
								postedEmptyLayout.setVisibility(View.GONE);
								if (item.getPosted_article_list().getHistory().size() > 0) {
									postedItem1.setVisibility(View.VISIBLE);
									postedTitle1.setText(item.getPosted_article_list().getHistory().get(0).getTitle());
									postedText1.setText(item.getPosted_article_list().getHistory().get(0).getText());
								}
								if (item.getPosted_article_list().getHistory().size() >= 2) {
									postedItem2.setVisibility(View.VISIBLE);
									postedTitle2.setText(item.getPosted_article_list().getHistory().get(1).getTitle());
									postedText2.setText(item.getPosted_article_list().getHistory().get(1).getText());
								}
							}
							break;
						// Fills the page exactly as status 1 does. The only difference is the
						// "error" status, which keeps the content visible and adds the error
						// layout on top.
						case 2:
							setProfileStatus("error");
							usernameText.setText(item.getProfile().getUsername());
							signatureText.setText(item.getProfile().getSignature());
							// Same disk-or-network avatar choice as status 1. A downloaded avatar
							// is again saved to avatarPath in the background.
							if (FileUtil.exists(avatarPath)) {
								Log.i(FragmentProfile.this.getClass().getSimpleName(), "isExist");
								ImageLoader2.getInstance().displayImage("file://" + avatarPath, avatarImage, new ImageLoader2.ImageLoadListener() {
									@Override
									public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
										if (loadedImage != null) {
											ImageView imageView = (ImageView) view;
											boolean firstDisplay = !loadedUrls.contains(imageUri);
											if (firstDisplay) {
												loadedUrls.add(imageUri);
											}
											if (firstDisplay) {
												FadeInBitmapDisplayer.animate(imageView, 500);
											}
											backgroundImage.setImageBitmap(ImageBlur.blur(activity, loadedImage));
										}
									}
								});
							} else {
								Log.i(FragmentProfile.this.getClass().getSimpleName(), "!isExist");
								ImageLoader2.getInstance().displayImage(item.getProfile().getAvatarlink(), avatarImage, new ImageLoader2.ImageLoadListener() {
									@Override
									public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
										if (loadedImage != null) {
											ImageView imageView = (ImageView) view;
											boolean firstDisplay = !loadedUrls.contains(imageUri);
											if (firstDisplay) {
												loadedUrls.add(imageUri);
											}
											if (firstDisplay) {
												FadeInBitmapDisplayer.animate(imageView, 500);
											}
											backgroundImage.setImageBitmap(ImageBlur.blur(activity, loadedImage));
										}
										new Thread(new Runnable() {
											@Override
											public void run() {
												FragmentProfile.this.getActivity();
												FileUtil.saveBitmap(loadedImage, avatarPath, true);
											}
										}).start();
									}
								});
							}
							watchedVideosText.setText(item.getLearnt_info().getWatched_videos_count() + "");
							learnedDaysText.setText(item.getLearnt_info().getContinue_learnt_days() + "");
							learntMinutesText.setText(item.getLearnt_info().getTotal_learnt_time_mins() + "");
							recordedMinutesText.setText(item.getLearnt_info().getTotal_recorded_time_mins() + "");
							// The flag is shared with status 1, so whichever of the two statuses
							// arrives first runs the single count-up.
							if (!animationStarted) {
								animationStarted = true;
								ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
								animator.setInterpolator(new LinearInterpolator());
								animator.setDuration(1600);
								animator.addUpdateListener(new AnimatorUpdateListener() {

									@Override
									public void onAnimationUpdate(ValueAnimator animation) {
										float value = (Float) animation.getAnimatedValue();
										watchedVideosText.setText((int) (profileItem.getLearnt_info().getWatched_videos_count() * value) + "");
										learnedDaysText.setText((int) (profileItem.getLearnt_info().getContinue_learnt_days() * value) + "");
										learntMinutesText.setText((int) (profileItem.getLearnt_info().getTotal_learnt_time_mins() * value) + "");
										recordedMinutesText.setText((int) (value * profileItem.getLearnt_info().getTotal_recorded_time_mins()) + "");
									}
								});
								animator.start();
							}
							learnChart.setValues(item.getLearnt_charts().getLearningArray(), item.getLearnt_charts().getRecordingArray());
							learnChart.setDate(item.getLearnt_charts().getStartDate());
							// Same collected-video handling as status 1, including the "99+" cap
							// and the thumbnail cache named by YouTube id.
							if (item.getCollected_video_list() == null || item.getCollected_video_list().size() == 0) {
								noVideosLayout.setVisibility(View.VISIBLE);
								videoRow1.setVisibility(View.GONE);
								videoRow2.setVisibility(View.GONE);
								videoCountText.setText("");
							} else {
								// enable the first video
								noVideosLayout.setVisibility(View.GONE);
								videoRow1.setVisibility(View.VISIBLE);
								videoRow2.setVisibility(View.GONE);
								int collectedVideoCount = item.getCollected_video_list().size();
								videoCountText.setText(collectedVideoCount < 100 ? collectedVideoCount + "" : "99+");
								final String thumbPath = Constant.getBannerPath() + item.getCollected_video_list().get(0).getYoutube() + ".jpg";
								if (FileUtil.exists(thumbPath)) {
									ImageLoader2.getInstance().displayImage("file://" + thumbPath, firstVideoThumb, imageLoadListener);
								} else {
									ImageLoader2.getInstance().displayImage(Constant.getScreenDependentPath(item.getCollected_video_list().get(0).getYoutube()), firstVideoThumb,
									new ImageLoader2.ImageLoadListener() {
										@Override
										public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
											super.onLoadingComplete(imageUri, view, loadedImage);
											new Thread(new Runnable() {
												@Override
												public void run() {
													FragmentProfile.this.getActivity();
													FileUtil.saveBitmap(loadedImage, thumbPath, false);
												}
											}).start();
										}
									});
								}
								firstVideoTitle.setText(item.getCollected_video_list().get(0).getTitle());
								if (item.getCollected_video_list().size() > 1) {
									// enable the second video
									noVideosLayout.setVisibility(View.GONE);
									videoRow1.setVisibility(View.VISIBLE);
									videoRow2.setVisibility(View.VISIBLE);
									final String thumbPath2 = Constant.getBannerPath() + item.getCollected_video_list().get(1).getYoutube() + ".jpg";
									if (FileUtil.exists(thumbPath2)) {
										ImageLoader2.getInstance().displayImage("file://" + thumbPath2, secondVideoThumb, imageLoadListener);
									} else {
										ImageLoader2.getInstance().displayImage(Constant.getScreenDependentPath(item.getCollected_video_list().get(1).getYoutube()), secondVideoThumb,
										new ImageLoader2.ImageLoadListener() {
											@Override
											public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
												super.onLoadingComplete(imageUri, view, loadedImage);
												new Thread(new Runnable() {
													@Override
													public void run() {
														FragmentProfile.this.getActivity();
														FileUtil.saveBitmap(loadedImage, thumbPath2, false);
													}
												}).start();
											}
										});
									}
									secondVideoTitle.setText(item.getCollected_video_list().get(1).getTitle());
								}
							}
							// Same posted-article handling as status 1: count from getTotal capped
							// at "99+", rows hidden first, then shown per history size.
							if (item.getPosted_article_list() == null || item.getPosted_article_list().getHistory() == null ||
									item.getPosted_article_list().getHistory().size() == 0) {
								Log.i("Posted", "null");
								postedMoreText.setVisibility(View.GONE);
								postedCount.setText(0 + "");
								postedEmptyLayout.setVisibility(View.VISIBLE);
								postedItem1.setVisibility(View.GONE);
								postedItem2.setVisibility(View.GONE);
							} else {
								postedItem1.setVisibility(View.GONE);
								postedItem2.setVisibility(View.GONE);
								Log.i("Posted", "true");
								postedMoreText.setVisibility(View.VISIBLE);
								int articleCount = item.getPosted_article_list().getTotal();
								postedCount.setText(articleCount > 99 ? "99+" : articleCount + "");
								postedEmptyLayout.setVisibility(View.GONE);
								if (item.getPosted_article_list().getHistory().size() > 0) {
									postedItem1.setVisibility(View.VISIBLE);
									postedTitle1.setText(item.getPosted_article_list().getHistory().get(0).getTitle());
									postedText1.setText(item.getPosted_article_list().getHistory().get(0).getText());
								}
								if (item.getPosted_article_list().getHistory().size() >= 2) {
									postedItem2.setVisibility(View.VISIBLE);
									postedTitle2.setText(item.getPosted_article_list().getHistory().get(1).getTitle());
									postedText2.setText(item.getPosted_article_list().getHistory().get(1).getText());
								}
							}
							break;
						default:
							break;
					}
				}
			};
		}
		// Returns the cached view on every call, not only the first, so the page keeps whatever
		// content the last load put there.
		return rootView;
	}

	/**
	 * Set by the first status 1 or 2 callback and never cleared in this class, which keeps the
	 * counters from replaying on later loads.
	 */
	boolean animationStarted = false;
	/* switch the visible layouts for the given load status */
	protected void setProfileStatus(String status) {
		if (status.equals("loaded")) {
			contentLayout.setVisibility(View.VISIBLE);
			loadingLayout.setVisibility(View.GONE);
			refreshLayout.setVisibility(View.GONE);
			refreshButton.setVisibility(View.GONE);
			errorLayout.setVisibility(View.GONE);
		} else if (status.equals("error")) {
			contentLayout.setVisibility(View.VISIBLE);
			loadingLayout.setVisibility(View.GONE);
			refreshLayout.setVisibility(View.GONE);
			refreshButton.setVisibility(View.GONE);
			errorLayout.setVisibility(View.VISIBLE);
		} else if (status.equals("loading")) {
			contentLayout.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.VISIBLE);
			refreshLayout.setVisibility(View.GONE);
			refreshButton.setVisibility(View.VISIBLE);
			errorLayout.setVisibility(View.GONE);
		}
	}
	/**
	 * Starts a load through the shared ProfileLoader. The result is not returned; it arrives later
	 * through the listener set in onCreateView.
	 */
	final void loadProfile() {
		profileLoader.load(true, null);
	}
	/**
	 * Differs from setProfileStatus("loading") in one respect: refreshLayout is shown and the
	 * refresh button is hidden. This is the state the refresh button and onResume put the page in
	 * while a request is pending.
	 */
	final void showLoading() {
		contentLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		refreshLayout.setVisibility(View.VISIBLE);
		refreshButton.setVisibility(View.GONE);
		errorLayout.setVisibility(View.GONE);
	}
	public static void resetState() {
	}
	@Override
	public void onResume() {
		// Runs on the first resume, or when the login state has changed since the last one.
		// Signing in switches from the guest layout to the scrolling content and starts a load.
		// Signing out shows the guest layout.
		if (loggedIn == null || loggedIn.booleanValue() != UserSession.isLoggedIn()) {
			loggedIn = UserSession.isLoggedIn();
			if (loggedIn) {
				guestLayout.setVisibility(View.GONE);
				contentScroll.setVisibility(View.VISIBLE);
				showLoading();
				loadProfile();
			} else {
				guestLayout.setVisibility(View.VISIBLE);
				contentScroll.setVisibility(View.GONE);
			}
		}
		// Reloads on every resume while signed in. On the resume that first sees a signed-in
		// state, this runs in addition to the load in the block above.
		if (UserSession.isLoggedIn())
			loadProfile();
		super.onResume();
	}
	/**
	 * Language string read once at first view creation. Only the locale card's visibility depends
	 * on it.
	 */
	private String locale;
	/**
	 * Shared completion listener for thumbnails loaded from disk. It fades a thumbnail in on its
	 * first display, and unlike the avatar listeners it never touches the background image.
	 */
	ImageLoader2.ImageLoadListener imageLoadListener = new ImageLoader2.ImageLoadListener() {
		@Override
		public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !loadedUrls.contains(imageUri);
				if (firstDisplay) {
					loadedUrls.add(imageUri);
				}
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
				}
			}
		}
	};
	/**
	 * URIs that have already faded in, checked with a linear contains. It is wrapped as
	 * synchronized because image callbacks add to it. Nothing in this class removes entries, so it
	 * grows by one per distinct URI.
	 */
	List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());
}
