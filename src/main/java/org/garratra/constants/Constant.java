/*
 * Builds server paths and request URLs by joining strings from native methods in the VT library
 * with caller values, the locale code from LocaleUtil and the h13 result, which getApiKey also
 * returns. Each getter asks VT.getContext() for a Context on every call and hands it to one or
 * more native methods. Most URL builders put h2's result in front of a second native template and
 * run String.format over the whole string, while a few use h1 as the prefix or return a native
 * result alone. The only value kept between calls is the screen-size template, and the measured
 * size behind it is also stored in DisplayUtil.screenInches.
 */
package org.garratra.constants;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import org.garratra.util.DisplayUtil;
import org.garratra.util.LocaleUtil;
import org.garratra.midalia.VT;

public class Constant {
    static {
        // Runs when the class is first initialised, so the library is loaded before any native
        // method below is called. If it cannot be loaded, initialisation fails with an
        // UnsatisfiedLinkError and every getter in the class becomes unusable.
        System.loadLibrary("VT");
    }
    /**
     * Each native declaration takes a Context and returns a String that the getters only
     * concatenate or format. When a result is used as a template, it must have no more
     * placeholders than its getter passes, or String.format throws MissingFormatArgumentException;
     * surplus arguments are silently ignored.
     */
    private static native String h19(Context context);
    private static native String h20(Context context);
    private static native String h4(Context context);
    private static native String h2(Context context);
    private static native String h119(Context context);
    private static native String h1(Context context);
    /**
     * The simple path getters return one native result unchanged, with no formatting, so any
     * placeholder in it reaches the caller as it is.
     */
    public static String getAuthPath(){
        return h3(VT.getContext());
    }

    public static String getLoginPath(){
        return h4(VT.getContext());
    }

    public static String getSignupPath(){
        return h5(VT.getContext());
    }

    public static String getLogoutPath(){
        return h6(VT.getContext());
    }

    public static String getProfilePath(){
        return h9(VT.getContext());
    }

    public static String getSettingsPath(){
        return h10(VT.getContext());
    }

    public static String getFeedPath(){
        return h11(VT.getContext());
    }

    public static String getSearchPath(){
        return h12(VT.getContext());
    }

    public static String getFacebookAppId(){
        return "YOUR_FACEBOOK_APP_ID";
    }

    public static String getApiKey(){
        return h13(VT.getContext());
    }

    /**
     * Picks the terms path by substring tests on LocaleUtil.getLocale(), in the order zh, ja, vi,
     * and falls back to h15. The locale is fetched again for each test. Because contains matches
     * anywhere in the string, a locale such as zh_TW takes the first branch.
     */
    public static String getLocalizedTermsPath(){
        String path;
        if(LocaleUtil.getLocale().contains("zh")){
            path = h115(VT.getContext());
        }else if(LocaleUtil.getLocale().contains("ja")){
            path = h116(VT.getContext());
        }else if(LocaleUtil.getLocale().contains("vi")){
            path = h117(VT.getContext());
        }else{
            path = h15(VT.getContext());
        }
        return path;
    }

    /**
     * Only a locale containing ja gets h113; every other locale, zh and vi included, gets h112.
     */
    public static String getLocalizedHelpPath(){
        if(LocaleUtil.getLocale().contains("ja")){
            return h113(VT.getContext());
        }else{
            return h112(VT.getContext());
        }
    }

    public static String getVersionPath(){
        return h16(VT.getContext());
    }

    /**
     * Uses the same ja-or-else split as the help path, choosing h18 for ja and h17 otherwise.
     */
    public static String getLocalizedAboutPath(){
        if(LocaleUtil.getLocale().contains("ja")){
            return h18(VT.getContext());
        }else{
            return h17(VT.getContext());
        }
    }

    /**
     * Joins h1 and h19 into a single template and fills its first placeholder with the locale.
     * getUserPath does the same with h20 and a username.
     */
    public static String getTopicPath(String locale){
        return String.format(
                h1(VT.getContext()) + h19(VT.getContext()) ,locale);
    }

    public static String getUserPath(String username){
        return String.format(h1(VT.getContext()) + h20(VT.getContext()),username);
    }

    public static String getNewsPath(){
        return h21(VT.getContext());
    }

    public static String getBannerPath(){
        return h22(VT.getContext());
    }

    public static String getCoursePath(){
        return h23(VT.getContext());
    }

    public static String getLessonPath(){
        return h24(VT.getContext());
    }

    public static String getJsonDirPath(){
        return h25(VT.getContext());
    }

    public static String getMediaPath(){
        return h26(VT.getContext());
    }

    public static String getDownloadPath(){
        return h27(VT.getContext());
    }

    /**
     * The native result is itself the template here, with no h1 or h2 prefix, and the argument
     * fills its first placeholder. getCategoryPath works the same way with h30.
     */
    public static String getSearchResultPath(String searchResultJson){
        return String.format(h28(VT.getContext()), searchResultJson);
    }

    public static String getRankingPath(){
        return h29(VT.getContext());
    }

    public static String getCategoryPath(String categoryJson){
        return String.format(h30(VT.getContext()), categoryJson);
    }

    public static String getTagPath(){
        return h31(VT.getContext());
    }

    public static String getPlaylistPath(){
        return h32(VT.getContext());
    }

    public static String getChannelPath(){
        return h33(VT.getContext());
    }

    public static String getVideoPath(){
        return h34(VT.getContext());
    }

    public static String getSubtitlePath(){
        return h35(VT.getContext());
    }

    public static String getReviewPath(){
        return h36(VT.getContext());
    }

    public static String getCommentPath(){
        return h37(VT.getContext());
    }

    public static String getNotificationPath(){
        return h38(VT.getContext());
    }

    public static String getFollowPath(){
        return h39(VT.getContext());
    }

    public static String getProgressPath(){
        return h40(VT.getContext());
    }

    public static String getBookmarkPath(){
        return h41(VT.getContext());
    }

    private static native String h118(Context context);
    private static native String h113(Context context);
    /**
     * Concatenates h2 and h118 without String.format, so a percent sign in either result comes
     * back literally instead of being read as a placeholder.
     */
    public static String getHelpUrl() {
        return h2(VT.getContext()) + h118(VT.getContext());
    }

    private static native String h117(Context context);
    private static native String h116(Context context);
    private static native String h115(Context context);
    private static native String h17(Context context);
    private static native String h18(Context context);
    /**
     * Returns a fixed literal without any native call, and the same holds for the app-info name
     * below.
     */
    public static String getSpecialEventFileName(){
        return "specialEvent.json";
    }
    public static String getAppInfoFileName(){
        return "appInfo.json";
    }
    /**
     * Appends the caller's name and a .json extension to the special-events directory, so a name
     * of spring gives that directory followed by spring.json. No separator is inserted, so the
     * directory string has to end with one or the name has to start with one.
     */
    public static String getSpecialEventFilePath(String path){
        return getSpecialEventsDirPath() + path + ".json";
    }

    /**
     * Reuses h21, the value getNewsPath returns, and appends h114, which places the special-events
     * directory directly after that path.
     */
    public static String getSpecialEventsDirPath(){
        return h21(VT.getContext())+h114(VT.getContext());
    }
    /**
     * Uses h25, the value getJsonDirPath returns, as the directory and appends the lesson name
     * plus .json, again with no separator added.
     */
    public static String getMediaFilePath(String lessonName){
        return h25(VT.getContext())+ lessonName + ".json";
    }

    public static String getSharePath(){
        return h42(VT.getContext());
    }
    private static native String h44(Context context);
    private static native String h43(Context context);
    /**
     * Holds the template chosen by screen size. It is null until the first call to
     * getScreenDependentPath and then stays fixed for the life of the process, so a later change
     * to DisplayUtil.screenInches does not alter it.
     */
    private static String cachedScreenFormat;
    public static String getScreenDependentPath(String category){
        if (cachedScreenFormat == null) {
            Context context = VT.getContext();
            double screenInches;
            // A size already stored in DisplayUtil.screenInches is used as it is, which skips the
            // window-manager measurement.
            if (DisplayUtil.screenInches != null){
                screenInches = DisplayUtil.screenInches;
            } else {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                // Fills the metrics object from the default display, so xdpi and ydpi give
                // physical pixels per inch on each axis.
                wm.getDefaultDisplay().getMetrics(metrics);

                Display display=wm.getDefaultDisplay();
                // Pixel counts divided by pixels per inch give inches per side; an int divided by
                // a float is float division, so nothing is truncated. For example, 1080 by 1920
                // pixels at 440 dpi gives about 2.45 and 4.36 inches, whose squares are 6.02 and
                // 19.04.
                double x = Math.pow(display.getWidth()/metrics.xdpi,2);
                double y = Math.pow(display.getHeight()/metrics.ydpi,2);
                // The diagonal is found by Pythagoras; in the example the square root of 25.07 is
                // about 5.007.
                double screenInch=Math.sqrt(x+y);// 屏幕尺寸

                Log.d("debug", "Screen inches : " + screenInch);
                // Rounds to one decimal place, so 5.007 becomes 5.0. The result is stored in
                // DisplayUtil so later reads skip the measurement.
                screenInches =  Math.round(screenInch * 10.0) / 10.0;
                Log.d("debug", "Screen inches : " + screenInches);
                DisplayUtil.screenInches = screenInches;
            }
            // Screens over 4.8 inches get the h44 template and all others get h43, so the 5.0
            // example takes h44. As a float, 4.8f is slightly above the double 4.8, so a screen
            // rounded to exactly 4.8 falls to h43.
            if (screenInches > 4.8f){
                cachedScreenFormat = h44(VT.getContext());
            } else {
                cachedScreenFormat = h43(VT.getContext());
            }
        }
        // The category fills the first placeholder of the cached template on every call.
        return String.format(cachedScreenFormat, category);
    }
    private static native String h42(Context context);
    private static native String h41(Context context);
    private static native String h40(Context context);
    private static native String h39(Context context);
    private static native String h37(Context context);
    private static native String h36(Context context);
    private static native String h35(Context context);
    private static native String h34(Context context);
    private static native String h33(Context context);
    private static native String h32(Context context);
    private static native String h31(Context context);
    private static native String h30(Context context);
    private static native String h29(Context context);
    private static native String h28(Context context);
    private static native String h27(Context context);
    private static native String h26(Context context);
    private static native String h21(Context context);
    private static native String h25(Context context);
    private static native String h24(Context context);
    private static native String h23(Context context);
    private static native String h22(Context context);
    private static native String h16(Context context);
    private static native String h15(Context context);
    private static native String h10(Context context);
    private static native String h9(Context context);
    private static native String h12(Context context);
    private static native String h11(Context context);
    private static native String h13(Context context);
    private static native String h38(Context context);
    private static native String h6(Context context);
    private static native String h5(Context context);
    private static native String h3(Context context);

    /**
     * h2 is concatenated before the second template and becomes part of the format string, so a
     * percent sign in it would be read as a placeholder. The arguments run user id, token, h13 and
     * then the locale code, while most later builders put h13 last; each order must match its own
     * template.
     */
    public static String getAuthUrl(String fbUserId, String fbToken){
        return String.format(
                h2(VT.getContext()) + h45(VT.getContext()), fbUserId, fbToken, h13(VT.getContext()), LocaleUtil.getLocaleCode());
    }
    private static native String h110(Context context);
    public static String getReportUrl(String documentId) {
        return String.format(
                h2(VT.getContext()) + h110(VT.getContext()), documentId, h13(VT.getContext()), LocaleUtil.getLocaleCode());
    }
    private static native String h111(Context context);
    /**
     * Formats with no arguments, so the template must contain no placeholders, and a percent sign
     * must appear as %% to print one.
     */
    public static String getFeedbackUrl() {
        return String.format(
                h2(VT.getContext()) + h111(VT.getContext()));
    }
    /**
     * The query is appended in Java with three placeholders, filled in turn by email, the password
     * parameter and h13. No locale code is sent.
     */
    public static String getVerifyUrl(String email, String password){
        return String.format(h2(VT.getContext()) + h46(VT.getContext()) + "?email=%s&code=%s&apikey=%s", email, password, h13(VT.getContext()));
    }

    /**
     * The register and reset-password builders pass the same four values in the same order: email,
     * password, locale code, then h13.
     */
    public static String getRegisterUrl(String email, String password){
        return String.format(h2(VT.getContext()) + h47(VT.getContext()), email, password, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }

    public static String getResetPasswordUrl(String email, String password){
        return String.format(h2(VT.getContext()) + h48(VT.getContext()), email, password, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }

    /**
     * The recommended, popular and latest builders differ only in their template (h49, h50, h51).
     * Each takes h13 first and the locale code second.
     */
    public static String getRecommendedUrl(){
        return String.format(h2(VT.getContext()) + h49(VT.getContext()), h13(VT.getContext()), LocaleUtil.getLocaleCode());
    }


    public static String getPopularUrl(){
        return String.format(h2(VT.getContext()) + h50(VT.getContext()), h13(VT.getContext()), LocaleUtil.getLocaleCode());
    }

    public static String getLatestUrl(){
        return String.format(h2(VT.getContext()) + h51(VT.getContext()), h13(VT.getContext()), LocaleUtil.getLocaleCode());
    }

    /**
     * Returns h52 alone, without the h2 prefix the neighbouring builders use.
     */
    public static String getEventUrl(){
        return h52(VT.getContext());
    }

    /**
     * Nine arguments fill one template: score and videoId, then category, permission, title, h13,
     * email, code and finally the locale code. The ints score and videoId need integer-compatible
     * placeholders such as %d or %s, or String.format throws.
     */
    public static String getRatingUrl(int score, int videoId, String category, String permission, String title, String email, String code){
        return String.format(h2(VT.getContext()) + h54(VT.getContext()), score, videoId , category , permission , title , h13(VT.getContext()), email , code , LocaleUtil.getLocaleCode());
    }

    /**
     * The update, delete, create and edit builders share one argument order: email, code, an item
     * value, locale code, then h13. They differ only in template.
     */
    public static String getUpdateUrl(String email, String code, String pid){
        return String.format(h2(VT.getContext()) + h55(VT.getContext()), email, code, pid, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }

    public static String getDeleteUrl(String email, String code, String id){
        return String.format(h2(VT.getContext()) + h56(VT.getContext()), email, code, id, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }

    public static String getCreateUrl(String email, String code, String didLearn){
        return String.format(h2(VT.getContext()) + h57(VT.getContext()), email, code, didLearn, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }


    public static String getEditUrl(String email, String code, String didLearn){
        return String.format(h2(VT.getContext()) + h59(VT.getContext()), email, code, didLearn, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }

    /**
     * The invite and share builders format only the video id, with no locale code or h13.
     */
    public static String getInviteUrl(String videoId){
        return String.format(h2(VT.getContext()) + h60(VT.getContext()), videoId);
    }

    public static String getShareUrl(String videoId){
        return String.format(h2(VT.getContext()) + h63(VT.getContext()), videoId);
    }

    /**
     * The int page is the first argument of each paged builder, so its placeholder must take an
     * integer. Page values are not checked, so zero or a negative number appears in the URL as
     * given.
     */
    public static String getPageUrl(int page){
        return String.format(h2(VT.getContext()) + h64(VT.getContext()), page, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }

    /**
     * String.format does no URL encoding, so characters such as spaces or & in keyword or type
     * stay raw in the result.
     */
    public static String getPagedSearchUrl(int page, String keyword, String type){
        return String.format(h2(VT.getContext()) + h65(VT.getContext()), page, keyword, type , h13(VT.getContext()) , LocaleUtil.getLocaleCode());
    }

    /**
     * The keyword, like the sentence in getRedirectUrl, is inserted raw as the only argument.
     */
    public static String getTranslationUrl(String keyword){
        return String.format(h2(VT.getContext()) + h66(VT.getContext()), keyword);
    }

    public static String getRedirectUrl(String sentence){
        return  String.format(h2(VT.getContext()) + h67(VT.getContext()), sentence);
    }

    public static String getSubmitUrl(String email, String code, String t){
        return String.format(h2(VT.getContext()) + h68(VT.getContext()), email, code, t, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }

    public static String getPagedCommentUrl(int page, String code, String vidoId){
        return String.format(h2(VT.getContext()) + h69(VT.getContext()), page, code, vidoId, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    /**
     * A template kept in Java with four placeholders, filled by page, email, code and h13, and no
     * locale code.
     */
    private static String commentsHistoryFormat = "/mg/comments_history?page=%d&email=%s&code=%s&apikey=%s";
    public static String getCommentListUrl(int page, String email, String code) {
        return String.format(h2(VT.getContext()) + commentsHistoryFormat, page, email, code, h13(VT.getContext()));
    }
    public static String getPageOnlyUrl(int page){
        return String.format(h2(VT.getContext()) + h70(VT.getContext()), page, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    public static String getPageCountUrl(int pageCount){
        return String.format(h2(VT.getContext()) + h71(VT.getContext()), pageCount, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    public static String getItemPageUrl(int page, String id){
        return String.format(h2(VT.getContext()) + h72(VT.getContext()), page, id, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    public static String getItemUrl(int page, String id, String email, String code){
        return String.format(h2(VT.getContext()) + h73(VT.getContext()), page, id, email, code, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    /**
     * Returned without formatting, so any placeholders in the h74 part stay untouched.
     */
    public static String getBaseAuthUrl(){
        return h2(VT.getContext()) + h74(VT.getContext());
    }
    /**
     * playId is an int placed second, between email and hint.
     */
    public static String getSessionUrl(String email, int playId, String hint, String code){
        return String.format(h2(VT.getContext()) + h75(VT.getContext()), email, playId, hint, code, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    public static String getFollowUrl(String userId, String email, String code){
        return String.format(h2(VT.getContext()) + h76(VT.getContext()), userId, email, code, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    /**
     * The flag picks between two templates, h78 when true and h77 when false, and both are
     * formatted with only the email. getToggleUrl, getFlagUrl, getStatusUrl and getOptionUrl
     * follow the same pattern with their own pairs.
     */
    public static String getSwitchUrl(String email, boolean isChecked){
        if (isChecked) {
            return String.format(h2(VT.getContext()) + h78(VT.getContext()), email);
        } else {
            return String.format(h2(VT.getContext()) + h77(VT.getContext()), email);
        }
    }
    public static String getTimedUrl(String email, int memberId, String type, String titleTime){
        return String.format(h2(VT.getContext()) + h79(VT.getContext()), email, memberId, type, titleTime, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    /**
     * The language comes from the lang parameter instead of LocaleUtil, and h119 supplies the
     * template.
     */
    public static String getReplyListUrl(String commentId, int page, String userId, String lang){
        return String.format(h2(VT.getContext()) + h119(VT.getContext()), commentId, page, userId, lang, h13(VT.getContext()));
    }
    public static String getLikeUrl(String memberId, String email, String code){
        return String.format(h2(VT.getContext()) + h80(VT.getContext()), memberId, email, code, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    public static String getToggleUrl(String email, boolean isChecked){
        if (isChecked) {
            return String.format(h2(VT.getContext()) + h82(VT.getContext()), email);
        } else {
            return String.format(h2(VT.getContext()) + h81(VT.getContext()), email);
        }
    }
    public static String getSortedUrl(String email, int page, String type, String order){
        return String.format(h2(VT.getContext()) + h83(VT.getContext()), email, page, type, order, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    public static String getFilterUrl(String email, String specialEventId, String type){
        return String.format(h2(VT.getContext()) + h84(VT.getContext()), email, specialEventId, type, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    public static String getFlagUrl(String email, boolean isChecked){
        if (isChecked) {
            return String.format(h2(VT.getContext()) + h85(VT.getContext()), email);
        } else {
            return String.format(h2(VT.getContext()) + h86(VT.getContext()), email);
        }
    }
    /**
     * email fills the first slot and email1 the third, with the int comment_id between them.
     */
    public static String getVoteUrl(String email, int comment_id, String email1, String code){
        return String.format(h2(VT.getContext()) + h87(VT.getContext()), email, comment_id, email1, code, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    public static String getStatusUrl(String email, boolean isChecked){
        if (isChecked) {
            return String.format(h2(VT.getContext()) + h88(VT.getContext()), email);
        } else {
            return String.format(h2(VT.getContext()) + h89(VT.getContext()), email);
        }
    }
    public static String getRelativeUrl(){
        return h2(VT.getContext()) + h90(VT.getContext());
    }
    public static String getSubscribeUrl(String email, int channelId, String email1, String code){
        return String.format(h2(VT.getContext()) + h91(VT.getContext()), email, channelId, email1, code, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    /**
     * Chooses the template first and formats it once: h92 when selected and h93 otherwise.
     */
    public static final String getOptionUrl(final String email, boolean isSelected) {
        String str;
        if (isSelected) {
            str = h2(VT.getContext()) + h92(VT.getContext());
        } else {
            str = h2(VT.getContext()) + h93(VT.getContext());
        }
        return String.format(str, email);
    }
    public static String getAccountUrl(String account, String name, String mail, String username){
        return String.format(h2(VT.getContext()) + h94(VT.getContext()), account, name, mail, username, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    public static String getNoticeUrl(String email, String code){
        return String.format(h2(VT.getContext()) + h95(VT.getContext()), email, code, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    public static String getRankUrl(int ranking, String email, String password){
        return String.format(h2(VT.getContext()) + h96(VT.getContext()), ranking, email, password, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    /**
     * h13 comes before the locale code here, the reverse of most neighbours.
     */
    public static String getTagUrl(String tag, String email, String code){
        return String.format(h2(VT.getContext()) + h97(VT.getContext()), tag, email, code, h13(VT.getContext()), LocaleUtil.getLocaleCode());
    }
    public static String getMessageUrl(String threadId, String content, String language){
        return String.format(h2(VT.getContext()) + h98(VT.getContext()), threadId, content, language, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    public static String getProfileUrl(String email, String code, String userId){
        return String.format(h2(VT.getContext()) + h99(VT.getContext()), email, code, userId, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    /**
     * Uses h1 rather than h2 as the prefix, as do the topic, user, playlist and category builders.
     */
    public static String getLabelUrl(String labelId){
        return String.format(h1(VT.getContext()) + h100(VT.getContext()), labelId);
    }
    public static String getThreadUrl(String userId, String email, String code){
        return String.format(h2(VT.getContext()) + h101(VT.getContext()), userId, email, code, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    public static String getGroupUrl(String email, String code, String thread, String msg, String history){
        return String.format(h2(VT.getContext()) + h102(VT.getContext()), email, code, thread, msg, history, LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    public static String getChatUrl(String threadId, String email, String code){
        return String.format(h2(VT.getContext()) + h103(VT.getContext()), threadId, LocaleUtil.getLocaleCode(), email, code, h13(VT.getContext()));
    }
    /**
     * The template receives playlistId first and channelId second, the reverse of the parameter
     * order.
     */
    public static String getPlaylistUrl(String channelId, String playlistId){
        return String.format(h1(VT.getContext()) + h104(VT.getContext()), playlistId, channelId);
    }
    public static String getMediaUrl(String youtubeVideoId, String id, String email, String code){
        return String.format(h2(VT.getContext()) + h105(VT.getContext()), youtubeVideoId, id , email , code , LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    /**
     * The locale code comes first, followed by category, n and h13, over the h1 prefix.
     */
    public static String getCategoryUrl(String category, String n){
        return String.format(h1(VT.getContext()) + h106(VT.getContext()) , LocaleUtil.getLocaleCode(), category, n, h13(VT.getContext()));
    }
    /**
     * The locale code is second, after email, and url is inserted without encoding.
     */
    public static String getUploadUrl(String email, String n, String url){
        return String.format(h2(VT.getContext()) + h107(VT.getContext()), email, LocaleUtil.getLocaleCode(), n, url, h13(VT.getContext()));
    }
    public static String getLanguageUrl(){
        return String.format(h2(VT.getContext()) + h108(VT.getContext()), LocaleUtil.getLocaleCode(), h13(VT.getContext()));
    }
    /**
     * A template literal kept in Java, with a single placeholder for h13.
     */
    public static String getAppInfoUrl(){
        return String.format(h2(VT.getContext()) + "/mg/get_app_info?apikey=%s", h13(VT.getContext()));
    }
    /**
     * json and sqlString are inserted unchanged between the locale code and h13.
     */
    public static String getSearchUrl(String json, String sqlString){
        return String.format(h2(VT.getContext())+ h109(VT.getContext()), LocaleUtil.getLocaleCode(), json, sqlString, h13(VT.getContext()));
    }

    /**
     * Template sources for the URL builders above. Nothing in the class keeps these results; only
     * the screen-size template is stored.
     */
    private static native String h45(Context context);
    private static native String h46(Context context);
    private static native String h47(Context context);
    private static native String h48(Context context);
    private static native String h49(Context context);
    private static native String h50(Context context);
    private static native String h51(Context context);
    private static native String h52(Context context);
    private static native String h54(Context context);
    private static native String h55(Context context);
    private static native String h56(Context context);
    private static native String h57(Context context);
    private static native String h59(Context context);
    private static native String h60(Context context);
    private static native String h63(Context context);
    private static native String h64(Context context);
    private static native String h65(Context context);
    private static native String h66(Context context);
    private static native String h67(Context context);
    private static native String h68(Context context);
    private static native String h69(Context context);
    private static native String h70(Context context);
    private static native String h71(Context context);
    private static native String h72(Context context);
    private static native String h73(Context context);
    private static native String h74(Context context);
    private static native String h75(Context context);
    private static native String h76(Context context);
    private static native String h77(Context context);
    private static native String h78(Context context);
    private static native String h79(Context context);
    private static native String h80(Context context);
    private static native String h81(Context context);
    private static native String h82(Context context);
    private static native String h83(Context context);
    private static native String h84(Context context);
    private static native String h85(Context context);
    private static native String h86(Context context);
    private static native String h87(Context context);
    private static native String h88(Context context);
    private static native String h89(Context context);
    private static native String h90(Context context);
    private static native String h91(Context context);
    private static native String h92(Context context);
    private static native String h93(Context context);
    private static native String h94(Context context);
    private static native String h95(Context context);
    private static native String h96(Context context);
    private static native String h97(Context context);
    private static native String h98(Context context);
    private static native String h99(Context context);
    private static native String h100(Context context);
    private static native String h101(Context context);
    private static native String h102(Context context);
    private static native String h103(Context context);
    private static native String h104(Context context);
    private static native String h105(Context context);
    private static native String h106(Context context);
    private static native String h107(Context context);
    private static native String h108(Context context);
    private static native String h109(Context context);
    private static native String h112(Context context);
    private static native String h114(Context context);
}
