/*
 * Bundles several callback interfaces into one class whose behaviour depends on the tag and target
 * given at construction. apply builds network requests: tag 1 joins three user requests with a
 * profile merger, and tag 2 serves referral data from a cache or fetches and stores it. Tags 3 and
 * 5 issue single requests, and any other tag asks for challenge-day data. The remaining methods
 * each expect their own target type: a byte-array pool for the stream-to-file copy, a weak
 * ApiClient reference, a ConnectionGuard, or a String. The two extra constructors fix the tag at 9
 * and at 7.
 */
package app.core.util;

import api.ChallengeApi;
import api.HobbiesApi;
import api.UserApi;
import app.cache.CacheRefreshCallback;
import app.cache.CacheSaver;
import app.cache.CacheStoreCallback;
import app.cache.ContentCacheRepository;
import app.cache.ReferralTypeToken;
import app.cache.db.NetworkCacheEntity;
import app.challenge5.ChallengeDayStore;
import app.common.Repositories;
import app.connect.ApiClient;
import app.di.AppComponent;
import app.hash.KeyHasher;
import app.json.JsonTypeToken;
import app.network.ApiServices;
import app.persistence.CacheStore;
import app.profile.HeroUserProfileObserver;
import app.profile.LevelUpTypeToken;
import app.profile.ReferralDataCallback;
import app.profile.UserProfileMerger;
import app.realm2.TextRepository;
import app.rx.CachedFlowables;
import app.settings.UserInfo;
import app.url.UrlBuilder;
import auth.AuthManager;

import com.google.firebase.perf.session.SessionManager;
import com.google.gson.internal.ObjectConstructor;
import com.midalia.core.module.constants.CoreConstant;
import com.midalia.core.mvvm.model.data.caption.CoreCaptionSaveData;
import com.midalia.core.mvvm.model.data.text.CoreTextSaveData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.garratra.constant.Constant;
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData;
import org.garratra.mvvm.model.data.hero.video.QuestionData;

import android.content.SharedPreferences;
import android.os.DeadObjectException;

/**
 * Multi-purpose callback; {@link #tag} selects what it does with {@link #target}.
 */
public final class TaggedFunctionAdapter implements V8.u52e, V8.u52b,
		B1.u52a, ObjectConstructor, M8.u528 {

	/**
	 * Only apply reads this value; the other methods cast target directly or do not use it at all.
	 */
	public final int tag;

	/**
	 * Its type depends on the use: the observer, callback or store cast in apply, a byte-array
	 * pool, a WeakReference to an ApiClient, a ConnectionGuard, a String, or SharedPreferences.
	 */
	public final Object target;

	public TaggedFunctionAdapter(int tag, Object target) {

		this.tag = tag;
		this.target = target;
	}

	@Override
	public Object apply(Object t) {

		// Tag 4 and every tag other than 1, 2, 3 and 5 fall into the default branch, which casts
		// target to ChallengeDayStore.
		switch (tag) {
			case 1: {
				HeroUserProfileObserver observer = (HeroUserProfileObserver) target;
				S8.u528<HeroUserProfileData> profile = ((ApiServices) AppComponent.apiServices()).userApi()
						.getTalleDor(((Constant) AppComponent.constant()).heroHost(), Repositories.requestParams(observer));
				UserApi userApi = ((ApiServices) AppComponent.apiServices()).userApi();
				Constant constant = (Constant) AppComponent.constant();
				// The profile, summary and account requests, together with a UserProfileMerger
				// bound to the observer, go into S8.u528.ނ, whose return value is this branch's
				// result.
				return S8.u528.ނ(profile,
						userApi.getProfileSummary(UrlBuilder.join(constant.apiHost(), constant.ve0c0b7e8bd696050(constant.context)), Repositories.requestParams(observer)),
						((ApiServices) AppComponent.apiServices()).accountApi().getAccount(((Constant) AppComponent.constant()).accountHost(), Repositories.requestParams(observer)),
						new UserProfileMerger<>(observer));
			}
			case 2: {
				ReferralDataCallback callback = (ReferralDataCallback) target;
				ContentCacheRepository cacheRepository = Repositories.cacheRepository();
				UserApi userApi = ((ApiServices) AppComponent.apiServices()).userApi();
				Constant constant = (Constant) AppComponent.constant();
				S8.u528 request = userApi.getReferral(UrlBuilder.join(constant.referralHost(), constant.vad8ddabbe83a5c2c(constant.context)),
						Repositories.requestParams(callback));
				String userId = ((UserInfo) AppComponent.userInfo()).getUserId();
				TimeUnit unit = TimeUnit.DAYS;
				// The key hashes a per-user string, so each user id gets its own entry; user id 42
				// hashes "p:referral_dk:42".
				String cacheKey = KeyHasher.hash("p:referral_dk:".concat(userId));
				// The saver carries the key, the user id and a span of 1 in TimeUnit.DAYS, and is
				// shared by the store and refresh callbacks below.
				CacheSaver saver = new CacheSaver(cacheRepository, cacheKey, userId, unit, 1);
				NetworkCacheEntity entry = (NetworkCacheEntity) CacheStore.find(cacheRepository.storage, cacheKey);
				S8.u528 result;
				// No cache: fetch and store; expired cache: refresh; otherwise serve the cached JSON
				if (entry == null) {
					CacheStoreCallback storeCallback = new CacheStoreCallback(saver, 1);
					result = new a9.u620<>(request, storeCallback);
				} else if (entry.expiresAt < System.currentTimeMillis()) {
					CacheRefreshCallback refreshCallback = new CacheRefreshCallback(saver, 2);
					result = new a9.u620<>(request, refreshCallback);
				} else {
					String json = entry.json;
					JsonTypeToken typeToken = new ReferralTypeToken();
					// The cached JSON is parsed with the repository's Gson against the referral
					// type token.
					result = CachedFlowables.fromJson(cacheRepository.gson, json, typeToken.type, "fromJson(...)");
				}
				return result;
			}
			case 3: {
				LevelUpTypeToken levelUp = (LevelUpTypeToken) target;
				UserApi userApi = ((ApiServices) AppComponent.apiServices()).userApi();
				Constant constant = (Constant) AppComponent.constant();
				return userApi.getLevelInfo(UrlBuilder.join(constant.apiHost(), constant.v1dd6952b935b0a52(constant.context)),
						Repositories.requestParams(levelUp));
			}
			case 5: {
				Object value = ((ApiServices) AppComponent.apiServices()).hobbiesApiLazy.getValue();
				HobbiesApi hobbiesApi = (HobbiesApi) value;
				// String.format takes varargs, so the current language code is wrapped in a
				// one-element array as the only argument to the format built from the versioned
				// host and path.
				Object[] formatArgs = new Object[1];
				Constant constant = (Constant) AppComponent.constant();
				String format = UrlBuilder.join(constant.versionedApiHost(CoreConstant.ApiVersion.V_2_2),
						constant.v83494fc2d92855a0(constant.context));
				formatArgs[0] = constant.language.getCode();
				String url = String.format(format, Arrays.copyOf(formatArgs, 1));
				AuthManager authManager = AppComponent.authManager();
				String defaultName = AuthManager.NAME;
				// buildParams receives null here rather than the target.
				return hobbiesApi.getHobbies(url, authManager.buildParams(null));
			}
			default: {
				ChallengeDayStore store = (ChallengeDayStore) target;
				Object value = ((ApiServices) AppComponent.apiServices()).challengeApiLazy.getValue();
				ChallengeApi challengeApi = (ChallengeApi) value;
				Constant constant = (Constant) AppComponent.constant();
				return challengeApi.getChallengeDay(UrlBuilder.join(constant.apiHost(), constant.v4365891af706e5cd(constant.context)),
						Repositories.requestParams(store));
			}
		}
	}

	@Override
	public Object get() {

		// The returned session manager instance does not depend on tag or target; it is passed to
		// Db.u37f.Ԩ before being returned.
		SessionManager instance = SessionManager.getInstance();
		Db.u37f.Ԩ(instance);
		return instance;
	}

	@Override
	public boolean Ϳ(Object data, File file, B1.u52f options) {

		// Copies the stream into the file through a buffer obtained by asking the target pool's Ԫ
		// for 65536 bytes. The method returns true only if every read, every write and the first
		// close finished without an IOException.
		InputStream is = (InputStream) data;
		E1.u528 byteArrayPool = (E1.u528) target;
		byte[] buffer = (byte[]) byteArrayPool.Ԫ(65536, byte[].class);
		boolean encoded = false;
		OutputStream os = null;

		try {
			os = new FileOutputStream(file);
			// The input stream is read to its end but is not closed here.
			for (int len; (len = is.read(buffer)) != -1; ) {
				os.write(buffer, 0, len);
			}
			// Closing inside the try means a failure during this close leaves encoded false.
			os.close();

			encoded = true;
		} catch (IOException ignore) {
			// a failed write is reported through the return value
		} finally {
			try {
				if (os != null) {
					os.close();
				}
			} catch (IOException ignore) {
				// closing twice may fail; nothing left to do
			}

			// Running in finally, this hands the buffer to the pool's ԩ whether the copy succeeded
			// or failed.
			byteArrayPool.ԩ(buffer);
		}
		return encoded;
	}

	@Override
	public Object Ԩ(Object question, Object text, Object caption) {

		QuestionData questionData = (QuestionData) question;
		CoreTextSaveData textSaveData = (CoreTextSaveData) text;
		CoreCaptionSaveData captionSaveData = (CoreCaptionSaveData) caption;

		// Captions are saved before texts, and the question is then returned unchanged, so the
		// result is only the first argument.
		Repositories.saveDataRepository().captionRepository().saveCaptions(captionSaveData.getData());
		((TextRepository) Repositories.saveDataRepository().textRepositoryLazy.getValue()).saveTexts(textSaveData.getData());
		return questionData;
	}

	public void dispose() {
		// Because target holds the client weakly, dispose does nothing once the client has been
		// collected.
		ApiClient apiClient = ((WeakReference<ApiClient>) target).get();
		if (apiClient == null) {
			return;
		}
		ApiClient.disconnect(apiClient);
	}

	public PlayServicesStatus getRemoteService() throws DeadObjectException {

		// A DeadObjectException from the guard propagates to the caller unchanged.
		return ((ConnectionGuard) target).getService();
	}

	@Override
	public Object construct() {

		// Never returns: every call throws com.google.gson.u560 built from the String held in
		// target.
		throw new com.google.gson.u560((String) target);
	}

	/**
	 * Holds the client through a WeakReference, so this adapter does not keep it reachable;
	 * dispose reads the reference back.
	 */
	public TaggedFunctionAdapter(ApiClient apiClient) {

		this.tag = 9;
		this.target = new WeakReference<>(apiClient);
	}

	public TaggedFunctionAdapter() {

		this.tag = 7;
		// Opens a fixed preferences name in mode 0, Context.MODE_PRIVATE, on the object returned
		// by c2.u781.Ϳ().
		SharedPreferences sharedPreferences = c2.u781.Ϳ()
				.getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0);
		this.target = sharedPreferences;
	}
}
