/*
 * Runs one HTTP GET or form POST on a background thread and hands the response to a
 * caller-supplied listener. An exe_download or exe_postData call sets the URL and optional form
 * pairs, then starts the task. onPreExecute shows a loading dialog or schedules hiding of a
 * progress bar. doInBackground fetches the stream and lets the listener parse it off the UI
 * thread. onPostExecute then calls onPostExecute with the parsed list, or onPostExecuteError, and
 * hides the indicators. The flags needInterrupt and activityDestroied are shared between the
 * caller's thread and the task and change what the task does with its result and the UI.
 */
package org.garratra.midalia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class Network_access {
	private static final String Network_access_flag = "NetworkAccess";
	private OnPostExecuteListener mPostExecuteListener = null;
	/**
	 * Made once in the constructor, and an AsyncTask can run only once, so a second exe_download
	 * or exe_postData call on the same object throws IllegalStateException.
	 */
	private DownloadTask dwtask = null;
	private String url = null;
	private Context mcontext = null;
	List<NameValuePair> nameValuePairs = null;
	private boolean needPlayAnim = false;
	private Activity mActivity = null;

	/**
	 * Milliseconds before the timer in playAnim hides the dialog and progress bar, whether or not
	 * the request has finished.
	 */
	int sDefaultSleep = 20000;
	/**
	 * Set by forceInterrupt; when true, a finished request's result is dropped and onPostExecute
	 * takes the error path without a toast.
	 */
	private boolean needInterrupt = false;
	ProgressBar mProgressBar; 
	/**
	 * Once true, dismiss and hide calls no longer touch the dialog or progress bar.
	 */
	public boolean activityDestroied;

	/**
	 * onParserProcessing runs on the background thread and must read the stream fully, since the
	 * stream is closed right after it returns; the other two callbacks run on the UI thread.
	 */
	public interface OnPostExecuteListener {
		ArrayList onParserProcessing(InputStream stream);
		void onPostExecute(ArrayList result);
		void onPostExecuteError();
	}

	public Network_access(Context context, String html_url, OnPostExecuteListener postExecuteListener) throws Exception {
		dwtask = new DownloadTask();
		url = html_url;
		mcontext = context;
		// The context must be an Activity, or this cast throws ClassCastException.
		mActivity = (Activity)context;

		mPostExecuteListener = postExecuteListener;

		mProgressBar = null;
		activityDestroied = false;

		// The check comes after the fields are assigned, so they are already set when the
		// exception is thrown.
		if (mPostExecuteListener == null) {
			throw new Exception("Param cannot be null.");
		}
	}

	public void enableAnim(boolean tmp) {
		needPlayAnim = tmp;
	}

	public void enableAnim(boolean tmp, ProgressBar tmpProgress) {
		needPlayAnim = tmp;
		mProgressBar = tmpProgress;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setPostExecuteListener(OnPostExecuteListener postExecuteListener) throws Exception {
		mPostExecuteListener = postExecuteListener;
		if (mPostExecuteListener == null) {
			throw new Exception("Param cannot be null.");
		}
	}

	/**
	 * Pairs follow HashMap key order, which is unspecified, so the field order in the body may
	 * differ from the order in which entries were added.
	 */
	public void setPostDataValue(HashMap<String, String> valueWanttoSend) {
		nameValuePairs = new ArrayList<NameValuePair>();
		for(String key : valueWanttoSend.keySet()) {
			nameValuePairs.add(new BasicNameValuePair(key, valueWanttoSend.get(key)));
		}
	} 

	public void setPostDataValue(List<String> keyS, List<String> valueS) {
		nameValuePairs = new ArrayList<NameValuePair>();
		// Lists of unequal length leave an empty pair list, so the POST is sent with an empty form
		// body instead of failing.
		if (keyS.size() == valueS.size()) {
			for (int i=0; i<keyS.size(); i++) {
				nameValuePairs.add(new BasicNameValuePair(keyS.get(i), valueS.get(i)));
			}
		}
	} 

	public void exe_download() {
		dwtask.execute("get", url);
	}

	/**
	 * Replaces the stored url and listener before starting, because the task reads both when it
	 * runs.
	 */
	public void exe_download(String url, OnPostExecuteListener postExecuteListener) {
		this.url = url;
		mPostExecuteListener = postExecuteListener;
		dwtask.execute("get", url);
	}

	public void exe_postData(HashMap<String, String> valueWanttoSend) {
		setPostDataValue(valueWanttoSend);
		dwtask.execute("post", this.url);
	}

	public void exe_postData(String url,
	OnPostExecuteListener postExecuteListener, HashMap<String, String> valueWanttoSend) {
		this.url = url;
		mPostExecuteListener = postExecuteListener;

		setPostDataValue(valueWanttoSend);
		dwtask.execute("post", this.url);
	}

	public void exe_postData(List<String> keyS, List<String> valueS) {
		setPostDataValue(keyS, valueS);
		dwtask.execute("post", this.url);
	}

	public void exe_postData(String url, OnPostExecuteListener postExecuteListener, List<String> keyS, List<String> valueS) {
		this.url = url;
		mPostExecuteListener = postExecuteListener;

		setPostDataValue(keyS, valueS);
		dwtask.execute("post", this.url);
	}

	/**
	 * Only affects a result that has not yet been delivered; the indicators are hidden at once
	 * either way.
	 */
	public void forceInterrupt(boolean tmpB) {
		needInterrupt = tmpB;
		dwtask.disableAnim();
	}

	/**
	 * Hides the indicators only on the first switch to true; after that, activityDestroied stops
	 * later dismiss and hide calls.
	 */
	public void forceStopAnim(boolean tmpB) {
		if (tmpB && !activityDestroied) {
    		dwtask.disableAnim();
		}
		activityDestroied = tmpB;
	}

	private ArrayList HTTPCommandToNetwork(String exeCommand, String url_string) throws IOException {

		InputStream stream = null;
		ArrayList result = null;

		try {
			// Any other command leaves the stream null, so the result is null and onPostExecute
			// takes the error path.
			if (exeCommand.compareTo("get") == 0) {
				stream = downloadUrl(url_string);
			} else if (exeCommand.compareTo("post") == 0) {					
				stream = postDataUrl(url_string);
			}

			if (stream != null && mPostExecuteListener != null) {
				result = mPostExecuteListener.onParserProcessing(stream);
			}

		} finally {
			// Closed here once parsing ends, so the listener must not keep the stream for later
			// use.
			if (stream != null) 
				stream.close();
		}

		return result;
	}

	private InputStream downloadUrl(String url_string) throws IOException {
		HttpClient hc = new DefaultHttpClient();
		HttpUriRequest get = new HttpGet(url_string);
		// There is no status check here: the body of any response goes to the parser, and an
		// IOException from this call reaches doInBackground.
		HttpResponse rp = hc.execute(get);
		if (rp != null && rp.getEntity() != null)
			return rp.getEntity().getContent();
		else 
			return null;
	}

	public InputStream postDataUrl(String urlstring) {
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(urlstring);
		HttpResponse response = null;
		InputStream inputStream = null;
		try {	
			// nameValuePairs must already be set by setPostDataValue before this runs.
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
			response = httpclient.execute(httppost);
			StatusLine statusLine = response.getStatusLine();
			// Only HTTP 200 yields a stream; other statuses and caught exceptions are logged and
			// return null, which ends in onPostExecuteError.
			if(statusLine.getStatusCode() == HttpStatus.SC_OK) {
				inputStream = response.getEntity().getContent();
			}
		} catch (ClientProtocolException e) {
			Log.v(Network_access_flag, e.toString());
		} catch (IOException e) {
			Log.v(Network_access_flag, e.toString());
		}

		return inputStream;
	}

	private class DownloadTask extends AsyncTask<String, Void, ArrayList> {
		ProgressDialog progress = null;

		private void playAnim() {
			// A dialog is shown only when animation is on and no progress bar was given; with a
			// progress bar, only its later hiding is scheduled here.
			if (needPlayAnim && (mProgressBar == null)) {
				Log.v(Network_access_flag, "progressbar is null, show dlg");
				progress = ProgressDialog.show(mcontext, "MidaLia" , "Loading", true);

			} 
			// Hides the loading indicators after sDefaultSleep milliseconds
			new Thread(new Runnable(){
				public void run() {
					try {
						Thread.sleep(sDefaultSleep);
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						mActivity.runOnUiThread(new Runnable() {
							public void run() {
								if (progress != null && !activityDestroied) {
									progress.dismiss();
								}

								if (mProgressBar != null && !activityDestroied) {
									mProgressBar.setVisibility(View.GONE);
								}
							}
						});
					}
				}
			}).start();

		}

		private void disableAnim() {			
			if (needPlayAnim && progress != null && !activityDestroied) {
				progress.dismiss();
			}

			if (mProgressBar != null && !activityDestroied) {
				mProgressBar.setVisibility(View.GONE);
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			playAnim();
		}

		@Override
		protected ArrayList doInBackground(String... urls) {
			ArrayList result = null;
			try {
				// urls[0] is the command and urls[1] the URL, matching every execute call in this
				// class.
				result = HTTPCommandToNetwork(urls[0], urls[1]);
				if (needInterrupt) {
					result = null;
				}
			} catch (IOException e) {
				e.printStackTrace();

				Log.v(Network_access_flag, "null download");

				// Hides the indicators at once instead of waiting; the null result still leads to
				// the error callback in onPostExecute.
				mActivity.runOnUiThread(new Runnable() {
					public void run() {
						disableAnim();
					}
				});
			}
			return result;
		}

		@Override
		protected void onPostExecute(ArrayList result) {
			if (result != null && mPostExecuteListener != null) {
				mPostExecuteListener.onPostExecute(result);
			} else {
				// The toast shows only when animation was requested and the request was not
				// interrupted.
				if (needPlayAnim && !needInterrupt ) {
					Toast.makeText(
							mcontext, mActivity.getResources().getString(R.string.nw_unavailable_refresh),
							Toast.LENGTH_SHORT).show();
				}
				
				
				if (mPostExecuteListener != null) {
					mPostExecuteListener.onPostExecuteError();
				}
			}
			// Runs after both success and failure, so the indicators are hidden as soon as the
			// request ends.
			disableAnim();
		}      
	}
}
