/*
 * Serves two roles from one object through four untyped fields. getInstance builds one
 * process-wide instance whose fields hold four objects made from the application context and a
 * task executor. Otherwise the fields hold a module and three value suppliers for get, or a
 * feedback request and three strings for apply. get builds an AnalyticsUploader from the three
 * supplied values. apply sends a user update whose body combines the stored strings, app version,
 * user id and locale.
 */
package tracking;

import api.UserApi2;

import app.base.ApiRequest;
import app.base.CoreApplication;
import app.analytics3.AnalyticsUploader;
import app.di.AppComponent;
import app.membership.FeedbackRequest;
import app.membership.NullSafeStringMap;
import app.settings.UserInfo;
import app.supplier.ValueSupplier;
import app.ui2.ContextUtils;
import app.ui2.DeviceInfo;

import auth.AuthManager;

import executor.TaskExecutor;

import module.AnalyticsUploaderModule;

import observer.Observer;

import action.Action;

import android.content.Context;

import fa.u58f;

import java.util.AbstractMap;
import java.util.HashMap;

import org.garratra.constant.Constant;

/**
 * Holds four shared values: the trackers when built by {@link #getInstance}, or the
 * arguments of a feedback request or of an uploader factory.
 */
public final class FeedbackFactory implements Observer, Action {
   
   /**
    * Set only by getInstance and never cleared.
    */
   public static FeedbackFactory instance;
   
   public Object apiServiceProvider;
   public Object coreApplicationProvider;
   public Object constantProvider;
   public Object apiManagerProvider;

   /**
    * Stores the four values as given; which casts they must satisfy depends on whether get or
    * apply is called later.
    */
   public FeedbackFactory(Object apiServiceProvider, Object coreApplicationProvider, Object constantProvider, Object apiManagerProvider) {
      this.apiServiceProvider = apiServiceProvider;
      this.coreApplicationProvider = coreApplicationProvider;
      this.constantProvider = constantProvider;
      this.apiManagerProvider = apiManagerProvider;
   }

   /**
    * Only the first call builds the instance, and the method is synchronized; later calls return
    * that instance whatever context and executor they pass.
    */
   public static synchronized FeedbackFactory getInstance(Context context, TaskExecutor taskExecutor) {
      if (instance == null) {
         FeedbackFactory feedbackFactory = new FeedbackFactory();
         Context context2 = context.getApplicationContext();
         feedbackFactory.apiServiceProvider = new ApiServiceProvider(context2, taskExecutor);
         feedbackFactory.coreApplicationProvider = new CoreApplicationProvider(context2, taskExecutor);
         feedbackFactory.constantProvider = new ConstantProvider(context2, taskExecutor);
         feedbackFactory.apiManagerProvider = new ApiManagerProvider(context2, taskExecutor);
         instance = feedbackFactory;
      }
      return instance;
   }

   @Override
   public Object get() {
      // Each of the three providers must be a ValueSupplier, or the cast throws
      // ClassCastException.
      CoreApplication coreApplication = (CoreApplication) ((ValueSupplier) coreApplicationProvider).get();
      Constant constant = (Constant) ((ValueSupplier) constantProvider).get();
      AppComponent appComponent = (AppComponent) ((ValueSupplier) apiManagerProvider).get();
      AnalyticsUploaderModule apiServiceProvider2 = (AnalyticsUploaderModule) apiServiceProvider;
      apiServiceProvider2.getClass();
      // Each supplied value is passed with its name to u58f.Ԭ before the uploader is built from
      // them.
      u58f.Ԭ(coreApplication, "coreApplication");
      u58f.Ԭ(constant, "constant");
      u58f.Ԭ(appComponent, "apiInterfaceManager");
      return new AnalyticsUploader(coreApplication, constant, appComponent);
   }

   @Override
   public Object apply(Object obj) {
      u58f.Ԭ((String) obj, "it");
      // In this role the first field must be a FeedbackRequest and the other three must hold
      // Strings, or the casts throw.
      FeedbackRequest feedbackRequest = (FeedbackRequest) apiServiceProvider;
      feedbackRequest.getClass();
      UserApi2 userApi = ((AppComponent) ApiRequest.getInstance()).getLayoutEngine();
      String rankingUrl = ((Constant) ApiRequest.getConstants()).getRankingUrl();
      AuthManager requestExecutor = ApiRequest.getRequestExecutor();
      String authTag = AuthManager.TAG;
      HashMap buildHeaders = requestExecutor.buildHeaders(null);
      // Body keys in order: platform, version, type, email, userId, content, tags; type comes from
      // apiManagerProvider, email from coreApplicationProvider, content from constantProvider.
      AbstractMap abstractMap = new NullSafeStringMap();
      abstractMap.put("platform", "android");
      String appVersionName = ContextUtils.getAppVersionName(ApiRequest.getAppContext());
      u58f.ԩ(appVersionName);
      abstractMap.put("version", appVersionName);
      abstractMap.put("type", (String) apiManagerProvider);
      abstractMap.put("email", (String) coreApplicationProvider);
      UserInfo userInfo = (UserInfo) ApiRequest.getCacheStore();
      abstractMap.put("userId", userInfo.getUserId());
      abstractMap.put("content", (String) constantProvider);
      UserInfo userInfo2 = (UserInfo) ApiRequest.getCacheStore();
      // String.toLowerCase with no argument uses the default locale.
      String lowerCase = userInfo2.getLocale().toLowerCase();
      u58f.ԫ(lowerCase, "toLowerCase(...)");
      String appVersionName2 = ContextUtils.getAppVersionName(ApiRequest.getAppContext());
      // Only for the tags array, a null version name becomes an empty string. The tags then end
      // with the lower-cased locale, "", and the OS version.
      if (appVersionName2 == null) {
         appVersionName2 = "";
      }
      abstractMap.put("tags", new String[]{"vt", "android", "shorts", lowerCase, appVersionName2, DeviceInfo.osVersion});
      // Returns whatever updateUser gives for the ranking URL, the built headers and this body.
      return userApi.updateUser(rankingUrl, buildHeaders, abstractMap);
   }

   /**
    * Leaves all four fields null; getInstance fills them straight after.
    */
   public FeedbackFactory() {}
}
