package org.garratra.midalia;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.codehaus.jackson.JsonParseException;
import org.garratra.cpl.CostPerLeadFragment;
import org.garratra.cpl.QuestionFragment;
import org.garratra.cpl.SubscribeFragment;
import org.garratra.individualLearning.LearningProgressFragment;
import org.garratra.jsonclass.JSONParser;
import org.garratra.jsonclass.LoginRegisterResult;
import org.garratra.login.LoginFragment;

/**
 * The first version's navigation screen: it shows one fragment at a time, pushed on its back stack,
 * and loads what its fragments ask of it (the channels to subscribe to).
 */
public class MidaLiaNavigationActivity extends FragmentActivity implements LoginFragment.OnArticleSelectedListener,
		CostPerLeadFragment.OnArticleSelectedListener, QuestionFragment.OnArticleSelectedListener,
		SubscribeFragment.OnArticleSelectedListener, LearningProgressFragment.OnArticleSelectedListener {

	private static final String TAG = "MidaLiaNavigationActivity";

	/** The screen the shown fragment last set: each fragment writes its own number. */
	public static int refreshType = 0;
	/** The movie list kind last shown. */
	public static int movieType = 0;
	/** The watched-movies kind last chosen. */
	public static int movieswatchedType = 0;

	private Network_access NWA = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseFragment.mActivity = this;
		if (savedInstanceState == null) {
			// The learning progress is the page the fragments' flows end back on (they pop their
			// back stack); nobody signed in gets the sign-in on top of it.
			pushFragment(new LearningProgressFragment(this, null, null), "LearningProgress", false, null);
			if (!"true".equalsIgnoreCase(LoginFragment.getUser().getResult())) {
				forceLogin();
			}
		}
	}

	/**
	 * Shows the fragment in place of the current one, under the given title; with addToBackStack the
	 * back key returns to the one before.
	 */
	public void pushFragment(Fragment fragment, String tag, boolean addToBackStack, String title) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(android.R.id.content, fragment, tag);
		if (addToBackStack) {
			transaction.addToBackStack(tag);
		}
		transaction.commit();
		if (title != null) {
			setTitle(title);
		}
	}

	/** Opens the sign-in screen. */
	public void forceLogin() {
		pushFragment(new LoginFragment(), "Login", true, getResources().getString(R.string.login_first));
	}

	/**
	 * Loads the channels the signed-in user can subscribe to and hands them to the subscribe screen.
	 */
	public void getSubscibeChannel() {
		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
		String url = getResources().getString(R.string.vt_subscribe_channel) + getResources().getString(R.string.vt_subscribe_key)
				+ "email=" + Uri.encode(mLoginRegisterResult.getEmail()) + "&code=" + mLoginRegisterResult.getCode();
		try {
			NWA = new Network_access(this, url, new Network_access.OnPostExecuteListener() {
				@Override
				public ArrayList onParserProcessing(InputStream stream) {
					try {
						return JSONParser.getParseSubscribe(stream);
					} catch (JsonParseException e) {
						Log.v(TAG, e.toString());
					} catch (IOException e) {
						Log.v(TAG, e.toString());
					}
					return null;
				}

				@Override
				public void onPostExecute(ArrayList result) {
					SubscribeFragment.refreshChannel(result);
				}

				@Override
				public void onPostExecuteError() {
				}
			});
		} catch (Exception e) {
			Log.v(TAG, e.toString());
			return;
		}
		NWA.exe_download();
	}

	/** A fragment's flow (sign-in, sign-up, questions, subscriptions) ended: back to where it began. */
	@Override
	public void onRegisterResult(boolean result) {
		if (result) {
			getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}

	/** No fragment in the build selects an item through this. */
	@Override
	public void onArticleSelected(String article, int type, int level) {
	}
}
