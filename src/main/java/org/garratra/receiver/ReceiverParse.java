/*
 * Handles incoming push broadcasts by reading the JSON payload from the "com.parse.Data" extra and
 * picking a language-specific content block based on the app's content language. A payload with
 * "changeSettingAlert" stores a random "HH:mm" time in preferences under "SNLTE". A payload with
 * "isInfo" posts an info notification, and any other payload posts a video notification.
 * Notifications that carry a picture load it asynchronously through ImageLoaderHelper and are
 * posted from the loader callback, while goAsync holds the broadcast open until then.
 */
package org.garratra.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.parse.ParsePushBroadcastReceiver;

import org.json.JSONException;
import org.json.JSONObject;
import org.garratra.constants.Constant;
import org.garratra.prefs.AppLifecycleHelper;
import org.garratra.util.ImageLoaderHelper;
import org.garratra.util.LocaleSettings;
import org.garratra.util.NotificationBuilder;

public class ReceiverParse extends ParsePushBroadcastReceiver {
	
	/**
	 * Computed once per instance from the runtime class and used as the log tag, including inside
	 * the image-loader callbacks.
	 */
	final String simpleName = getClass().getSimpleName();

	/**
	 * super.onReceive is not called, so the base receiver's own push handling does not run for
	 * these broadcasts; everything shown comes from this method.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i(getClass().getSimpleName(), "Receive 0");
		// The content language decides which content block is read. If it is null, nothing is
		// parsed, stored or shown.
		String lang = LocaleSettings.config.getContentLanguage();
		if (context != null && intent != null && lang != null) {
			Log.i(simpleName, "Receive");
			try {
				// Parsing happens inside the try, so malformed data or a missing required key ends
				// the whole handler at the JSONException catch.
				JSONObject json = new JSONObject(intent.getExtras().getString("com.parse.Data"));
				Log.i(simpleName, json.toString());
				String img = null;
				String title = null;
				String msg = null;
				String link = null;
				String linkText = null;
				if (json.has("changeSettingAlert")) {
					// Proceeds only when "SNLTC" is absent from preferences, or when the payload
					// carries "force": true, which overrides that key's presence.
					if (!AppLifecycleHelper.getPreferences().contains("SNLTC")|| (json.has("force") && json.getBoolean("force"))) {
						// -1 means no usable range; it stays -1 unless the matching content block
						// exists and supplies both hours.
						int hourStart = -1;
						int hourEnd = -1;
						// Chinese tags are split by region: "zh-TW" or "zh-HK" read contentCHT,
						// and any other "zh" tag, such as "zh-CN", reads contentCHS.
						if (lang.contains("zh")) {
							if (lang.contains("TW") || lang.contains("HK")) {
								if (json.has("contentCHT")
										&& json.getJSONObject("contentCHT") != null) {
									hourStart = json
											.getJSONObject("contentCHT")
											.getInt("timeHourStart");
									hourEnd = json.getJSONObject("contentCHT")
											.getInt("timeHourEnd");
								}
							} else {
								if (json.has("contentCHS")
										&& json.getJSONObject("contentCHS") != null) {
									hourStart = json
											.getJSONObject("contentCHS")
											.getInt("timeHourStart");
									hourEnd = json.getJSONObject("contentCHS")
											.getInt("timeHourEnd");
								}
							}
						}
						// These are separate ifs rather than else-ifs, so if a tag matched more
						// than one, the later block would overwrite the hours read earlier.
						if (lang.contains("ja")) {
							if (json.has("contentJP")
									&& json.getJSONObject("contentJP") != null) {
								hourStart = json.getJSONObject("contentJP")
										.getInt("timeHourStart");
								hourEnd = json.getJSONObject("contentJP")
										.getInt("timeHourEnd");
							}
						}
						if (lang.contains("vi")) {
							if (json.has("contentVN")
									&& json.getJSONObject("contentVN") != null) {
								hourStart = json.getJSONObject("contentVN")
										.getInt("timeHourStart");
								hourEnd = json.getJSONObject("contentVN")
										.getInt("timeHourEnd");
							}
						}
						// Any language other than the three above, for example "en-US", falls back
						// to contentDef.
						if (!lang.contains("zh") && !lang.contains("ja")
								&& !lang.contains("vi")) {
							if (json.has("contentDef")
									&& json.getJSONObject("contentDef") != null) {
								hourStart = json.getJSONObject("contentDef")
										.getInt("timeHourStart");
								hourEnd = json.getJSONObject("contentDef")
										.getInt("timeHourEnd");
							}
						}

						// Equal hours, or either one left at -1, skip the write entirely, so the
						// earlier "SNLTE" value is kept.
						if (hourEnd != -1 && hourStart != -1
								&& hourStart != hourEnd) {
							if (hourStart < hourEnd) {
								// Picks an hour inclusive of both ends: with start 9 and end 17,
								// random*9 gives 0..8.99, plus 9 truncates to 9..17.
								int hour = (int) ((Math.random() * ((hourEnd
												- hourStart + 1))) + hourStart);

								// random*12 truncates to 0..11, so the minute is a multiple of 5
								// from 0 to 55.
								int min = ((int) (Math.random() * (12))) * 5;

								// Zero-padded to two digits, e.g. hour 7 and minute 35 give
								// "07:35".
								String hStr = String.format("%02d", hour);
								String mStr = String.format("%02d", min);

								Editor editor = AppLifecycleHelper.preferences.edit();
								// commit writes synchronously, so the value is on disk before
								// onReceive returns.
								editor.putString("SNLTE", hStr + ":" + mStr)
										.commit();
							} else if (hourStart > hourEnd) {
								// the time range wraps past midnight
								int hour = (int) ((Math.random() * ((24 - hourStart
										+ hourEnd + 1))) + hourStart)
										% 24;

								int min = ((int) (Math.random() * (12))) * 5;

								String hStr = String.format("%02d", hour);
								String mStr = String.format("%02d", min);

								Editor editor = AppLifecycleHelper.preferences.edit();
								editor.putString("SNLTE", hStr + ":" + mStr)
										.commit();
							}

						}
					}
				} else if (json.has("isInfo")) {
					// Read before any content, so an info payload without "id" throws and shows
					// nothing.
					final String id = json.getString("id");
					if (lang.contains("zh")) {
						if (lang.contains("TW") || lang.contains("HK")) {
							if (json.has("contentCHT")
									&& json.getJSONObject("contentCHT") != null) {
								// getString throws if any of pic, title, msg, link or linkText is
								// missing, so all five keys must be present in the chosen block.
								img = json.getJSONObject("contentCHT").getString("pic");
								title = json.getJSONObject("contentCHT").getString("title");
								msg = json.getJSONObject("contentCHT").getString("msg");
								link = json.getJSONObject("contentCHT").getString("link");
								linkText = json.getJSONObject("contentCHT").getString("linkText");
							}
						} else {
							if (json.has("contentCHS")
									&& json.getJSONObject("contentCHS") != null) {
								img = json.getJSONObject("contentCHS").getString("pic");
								title = json.getJSONObject("contentCHS").getString("title");
								msg = json.getJSONObject("contentCHS").getString("msg");
								link = json.getJSONObject("contentCHS").getString("link");
								linkText = json.getJSONObject("contentCHS").getString("linkText");
							}
						}
					}
					if (lang.contains("ja")) {
						if (json.has("contentJP")
								&& json.getJSONObject("contentJP") != null) {
							img = json.getJSONObject("contentJP").getString("pic");
							title = json.getJSONObject("contentJP").getString("title");
							msg = json.getJSONObject("contentJP").getString("msg");
							link = json.getJSONObject("contentJP").getString("link");
							linkText = json.getJSONObject("contentJP").getString("linkText");
						}
					}
					if (lang.contains("vi")) {
						if (json.has("contentVN")
								&& json.getJSONObject("contentVN") != null) {
							img = json.getJSONObject("contentVN").getString("pic");
							title = json.getJSONObject("contentVN").getString("title");
							msg = json.getJSONObject("contentVN").getString("msg");
							link = json.getJSONObject("contentVN").getString("link");
							linkText = json.getJSONObject("contentVN").getString("linkText");
						}
					}
					if (!lang.contains("zh") && !lang.contains("ja") && !lang.contains("vi")) {
						if (json.has("contentDef")
								&& json.getJSONObject("contentDef") != null) {
							img = json.getJSONObject("contentDef")
									.getString("pic");
							title = json.getJSONObject("contentDef")
									.getString("title");
							msg = json.getJSONObject("contentDef").getString("msg");
							link = json.getJSONObject("contentDef").getString("link");
							linkText = json.getJSONObject("contentDef").getString("linkText");
						}
					}
					
					// A blank or null title or message matches this empty branch, so no
					// notification is posted.
					if (title == null || title.trim().isEmpty() || msg == null || msg.trim().isEmpty()) {
					} else if (img != null && !img.trim().isEmpty()) {
						// Copied into finals so the anonymous listener can capture them; the
						// non-final locals could not be referenced there.
						final String finalImg = img;
						final String finalTitle = title;
						final String finalMsg = msg;
						final String finalLink = link;
						final String finalLinkText = linkText;
						// The image loads asynchronously, so the notification is posted from a
						// callback after onReceive returns; goAsync keeps the broadcast alive until
						// the load ends. A failed load still posts it, without a bitmap.
						final PendingResult pendingResult = goAsync();
						ImageLoaderHelper.getImageLoader().loadImage(img, new SimpleImageLoadingListener(){
							@Override
							public void onLoadingComplete(String imgUri,
									View view, Bitmap loadedImage) {
								super.onLoadingComplete(imgUri, view, loadedImage);
								Log.i(simpleName, "bitmap onLoadingComplete");
								// The bitmap from the loader is passed along with finalImg, so the
								// notification receives both the picture and its URL.
								NotificationBuilder.showInfoNotification(context, loadedImage, id, finalTitle, finalMsg, finalImg, finalLink, finalLinkText);
								pendingResult.finish();
							}
							@Override
							public void onLoadingFailed(String imgUri, View view,
									FailReason failReason) {
								super.onLoadingFailed(imgUri, view, failReason);
								Log.i(simpleName, "bitmap onLoadingFailed : \n" +  failReason.toString());
								NotificationBuilder.showInfoNotification(context, null, id, finalTitle, finalMsg, finalImg, finalLink, finalLinkText);
								pendingResult.finish();
							}
							@Override
							public void onLoadingCancelled(String imgUri, View view) {
								// A cancelled load finishes the broadcast without posting
								// anything, unlike the failure path.
								pendingResult.finish();
							}
						});
					} else {
						// With no picture URL the notification is posted synchronously, with a
						// null bitmap and no goAsync.
						NotificationBuilder.showInfoNotification(context, null, id, title, msg, img, link, linkText);
					}
				} else {
					// Starts as "" rather than null, so if no content block matches, the title
					// check below sees an empty title and nothing is shown.
					String videoTitle = "";
					String videoMsg = "";
					final String id = json.getString("id");
					// Both "id" and "youtube" are required; a payload without either throws before
					// any content is read.
					final String youtube = json.getString("youtube");
					// Pictures default to on; only an explicit "enablePic": false skips the
					// thumbnail load.
					Boolean isENpic = true;
					if (json.has("enablePic")) {
						isENpic = json.getBoolean("enablePic");
					}
					Log.i("language", lang);
					if (lang.contains("zh")) {
						if (lang.contains("TW") || lang.contains("HK")) {
							if (json.has("contentCHT")
									&& json.getJSONObject("contentCHT") != null) {
								videoTitle = json.getJSONObject("contentCHT")
										.getString("title");
								videoMsg = json.getJSONObject("contentCHT").getString("msg");
							}
						} else {
							if (json.has("contentCHS")
									&& json.getJSONObject("contentCHS") != null) {
								videoTitle = json.getJSONObject("contentCHS")
										.getString("title");
								videoMsg = json.getJSONObject("contentCHS").getString("msg");
							}
						}
					}
					if (lang.contains("ja")) {
						if (json.has("contentJP")
								&& json.getJSONObject("contentJP") != null) {
							videoTitle = json.getJSONObject("contentJP")
									.getString("title");
							videoMsg = json.getJSONObject("contentJP").getString("msg");
						}
					}
					if (lang.contains("vi")) {
						if (json.has("contentVN")
								&& json.getJSONObject("contentVN") != null) {
							videoTitle = json.getJSONObject("contentVN")
									.getString("title");
							videoMsg = json.getJSONObject("contentVN").getString("msg");
						}
					}
					if (!lang.contains("zh") && !lang.contains("ja")
							&& !lang.contains("vi")) {
						if (json.has("contentDef")
								&& json.getJSONObject("contentDef") != null) {
							videoTitle = json.getJSONObject("contentDef")
									.getString("title");
							videoMsg = json.getJSONObject("contentDef").getString("msg");
						}
					}
					// Only the title is checked here; an empty message still produces a
					// notification.
					if (videoTitle == null || videoTitle.trim().isEmpty()) {
					} else if (!isENpic) {
						// No image load is needed in this case, so the notification is posted
						// directly with a null bitmap.
						NotificationBuilder
								.showVideoNotification(context, true, null, videoTitle, videoMsg, id, youtube);
					} else {
						final String finalTitle = videoTitle;
						final String finalMsg = videoMsg;
						// The thumbnail comes from the youtube value. If it fails to load, the
						// notification is shown without a picture. goAsync keeps the broadcast
						// alive until the load ends.
						final PendingResult pendingResult = goAsync();
						ImageLoaderHelper.getImageLoader().loadImage(Constant.getYoutubeImageUrl(youtube), new SimpleImageLoadingListener(){
							@Override
							public void onLoadingComplete(String imgUri,
									View view, Bitmap loadedImage) {
								super.onLoadingComplete(imgUri, view, loadedImage);
								Log.i(simpleName, "bitmap onLoadingComplete");
								NotificationBuilder.showVideoNotification(context, true, loadedImage, finalTitle, finalMsg, id, youtube);
								pendingResult.finish();
							}
							@Override
							public void onLoadingFailed(String imgUri, View view,
									FailReason failReason) {
								super.onLoadingFailed(imgUri, view, failReason);
								Log.i(simpleName, "bitmap onLoadingFailed : \n" +  failReason.toString());
								NotificationBuilder
								.showVideoNotification(context, true, null, finalTitle, finalMsg, id, youtube);
								pendingResult.finish();
							}
							@Override
							public void onLoadingCancelled(String imgUri, View view) {
								// Cancellation only releases the broadcast, so no video
								// notification appears in that case.
								pendingResult.finish();
							}
						});
					
					}
				}
			} catch (JSONException e) {
				// Only JSON errors are caught; the stack trace is printed and neither a
				// notification nor a preference change results, since every write and post comes
				// after the parsing that threw.
				e.printStackTrace();
			}
			
		}
	}
	
}
