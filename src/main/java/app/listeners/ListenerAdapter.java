/*
 * Routes several unrelated framework callbacks through one class. Each callback casts target to
 * the type it works on, and only onRefresh also reads kind to choose between two fragment types.
 * Whoever builds an instance must pair target with the callback it registers, because a mismatched
 * target throws ClassCastException at the cast. The callbacks share no state beyond the two final
 * fields.
 */
package app.listeners;

import app.crop.support.ImagePicker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import e.u37f;

import fa.u58f;

import io.realm.Realm;

import java.util.List;

import org.garratra.application.MidaLiaApplication;
import org.garratra.mvvm.model.data.database.LanmeVanInfo;
import org.garratra.mvvm.model.data.video.SwitchPlayerData;
import org.garratra.mvvm.model.data.video.LanmeVanInfoData;
import org.garratra.mvvm.view.shorts.ShortsVideoGridListFragment;

import M4.u52a;
import M4.u52f;

import v5.Settings2;
import v5.VideoSheetListener;

import holders.Holder;

import providers.Provider;

import app.deeplink.VideoPlayerConfig;

import app.ui2.ContextUtils;
import app.ui2.DeviceInfo;

import app.settings.UserInfo;

import analytics2.EventLogger;

import tabs.FragmentTabMediator;

/**
 * One listener type serving several callbacks: {@code kind} selects the refresh behaviour
 * and {@code target} is the object the callbacks work on.
 */
public final class ListenerAdapter
		implements
		SwipeRefreshLayout.OnRefreshListener,
		TabLayoutMediator.TabConfigurationStrategy,
		Holder.Listener,
		u37f,
		Realm.Transaction,
		u52a,
		VideoSheetListener {

	public final Object target;
	/**
	 * Read only by onRefresh: 0 picks the saved-text fragment path, and every other value picks
	 * the shorts grid path.
	 */
	public final int kind;

	public ListenerAdapter(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public Object get() {
		return ((Provider) target).provide();
	}

	@Override
	public void ԩ(Object result) {
		// A result code of -1 is Activity.RESULT_OK, and any other code reaches onCancelled. On
		// success the URI falls back to defaultUri when the Intent or its data is null, so a
		// RESULT_OK with no Intent still reports defaultUri.
		ActivityResult value = (ActivityResult) result;
		ImagePicker this_ = (ImagePicker) target;
		u58f.Ԭ(this_, "this$0");
		int resultCode = value.getResultCode();
		ImagePicker.Callback callback = this_.callback;
		if (resultCode == -1) {
			Intent data = value.getData();
			Uri uri;
			if (data != null) {
				uri = data.getData();
				if (uri == null) {
					uri = this_.defaultUri;
				}
			} else {
				uri = this_.defaultUri;
			}
			callback.onUriSelected(uri);
			return;
		}
		callback.onCancelled();
	}

	@Override
	public Object resolve(Settings2 settings2) {
		// Ignores settings2 and returns the stored target unchanged.
		return target;
	}

	@Override
	public void ԫ(u52f task) {
		VideoPlayerConfig this_ = (VideoPlayerConfig) target;
		u58f.Ԭ(this_, "this$0");
		u58f.Ԭ(task, "task");
		if (!task.ؠ()) {
			return;
		}
		try {
			boolean switchToIFramePlayer = false;
			// Debuggable builds read the debug section and other builds read the release section.
			// A missing data object or section leaves the flag false, so false is what gets
			// written.
			if (ContextUtils.isDebuggable(MidaLiaApplication.Companion.getApplication())) {
				SwitchPlayerData switchPlayerData = this_.loadSwitchPlayerData();
				if (switchPlayerData != null) {
					SwitchPlayerData.Debug debug = switchPlayerData.getDebug();
					if (debug != null) {
						switchToIFramePlayer = debug.getSwitchToIFramePlayer();
					}
				}
			} else {
				SwitchPlayerData switchPlayerData = this_.loadSwitchPlayerData();
				if (switchPlayerData != null) {
					SwitchPlayerData.Release release = switchPlayerData.getRelease();
					if (release != null) {
						switchToIFramePlayer = release.getSwitchToIFramePlayer();
					}
				}
			}
			DeviceInfo.getClassName(this_);
			// commit() writes synchronously. Any exception from loading or writing is caught and
			// printed, and the preference is then written only if the failure came after the edit.
			this_.prefsHolder.preferences.edit()
					.putBoolean(UserInfo.SWITCH_TO_IFRAME_PLAYER, switchToIFramePlayer)
					.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onConfigureTab(TabLayout.Tab tab, int position) {
		FragmentTabMediator this_ = (FragmentTabMediator) target;
		u58f.Ԭ(this_, "this$0");
		// position indexes customViews directly, so the list must hold a View for every tab
		// position the mediator configures.
		tab.setCustomView((View) this_.customViews.get(position));
	}

	@Override
	public void onRefresh() {
		switch (kind) {
			case 0: {
				SavedTextListFragment this_ = (SavedTextListFragment) target;
				u58f.Ԭ(this_, "this$0");
				// Logs the swipe, then posts a refresh runnable to the fragment's handler to run
				// 1000 ms later. The shorts branch only posts its stop runnable, with the same
				// delay.
				EventLogger.Defaults.logWithDefaults(
						this_.getAnalyticsCenter(),
						this_.navigationTag,
						"swipe_to_refresh",
						null, null, 124);
				this_.handler.postDelayed(new SavedTextListFragment.RefreshRunnable(this_), 1000);
				break;
			}
			default: {
				ShortsVideoGridListFragment this_ = (ShortsVideoGridListFragment) target;
				u58f.Ԭ(this_, "this$0");
				this_.handler.postDelayed(new ShortsVideoGridListFragment.RefreshStopRunnable(this_), 1000);
				break;
			}
		}
	}

	@Override
	public void execute(Realm realm) {
		// target must be a List of LanmeVanInfoData.Data, and any other item type throws at the
		// cast.
		List infoList = (List) target;
		u58f.Ԭ(infoList, "$infoList");
		for (Object item : infoList) {
			LanmeVanInfoData.Data data = (LanmeVanInfoData.Data) item;
			// Looks up an existing record by id, so each id is updated in place rather than
			// duplicated. A missing record is built with default flags and then gets the same
			// count assignments.
			LanmeVanInfo lanmeVanInfo = realm.where(LanmeVanInfo.class)
					.equalTo("id", data.getId())
					.findFirst();
			if (lanmeVanInfo == null) {
				lanmeVanInfo = new LanmeVanInfo(data.getId(),
						data.getTotalSaved(),
						data.getTotalViewed(),
						false,
						false,
						false,
						false,
						120,
						null);
			}
			lanmeVanInfo.setTotalSaved(data.getTotalSaved());
			lanmeVanInfo.setTotalViewed(data.getTotalViewed());
			// insertOrUpdate writes within the transaction that Realm runs this method in.
			realm.insertOrUpdate(lanmeVanInfo);
		}
	}
}
