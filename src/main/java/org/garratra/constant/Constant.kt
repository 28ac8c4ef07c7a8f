/*
 * Builds the app's request and page URLs. Most getters join a base URL with a path template and
 * then fill the template's format slots with String.format. The base is either a versioned API
 * root from apiUrl or a page, list, language or web base. The template comes from one of the
 * external getters, and the slots take the signed-in user's ids and the caller's arguments. Some
 * results are then passed through appendLanguage, appendPlatformParams or buildUrlWithUserId. The
 * external getters resolve against the native library that setUp loads, and several getters return
 * fixed keys instead of templates.
 */
package org.garratra.constant

import android.content.Context
import app.settings.UserInfo
import com.midalia.core.module.constants.CoreConstant
import com.midalia.core.module.constants.CoreConstant.ApiVersion as Version
import sort.SortDirection
import sort.SortKey
import url.UrlBuilder
import app.ui2.ContextUtils
import app.ui2.appendLanguage
import app.ui2.appendPlatformParams
import app.ui2.buildPath
import app.ui2.buildUrlWithUserId

/**
 * Wraps one UserInfo fixed at construction. The constructor's context is not a property, so every
 * `context` inside the members below is the property inherited from CoreConstant, and every
 * template getter is called with that inherited value.
 */
@Suppress("ALL")
class Constant(
    context: Context,
    val user: UserInfo,
) : CoreConstant(context, user) {

    /**
     * Each external getter below is implemented in native code from the library loaded in setUp.
     * Each takes a Context and returns a String. The getters called further down supply the path
     * templates that String.format fills, so a getter and its format arguments must agree on the
     * number and order of slots.
     */
    external fun v0761fc6c7c827e02(context: Context): String

    external fun v0ccd0a7bd6d8ab64(context: Context): String

    external fun v0f84b1a495aede07(context: Context): String

    external fun v10f631c6b58699b0(context: Context): String

    external fun v1136556f81613aef(context: Context): String

    external fun v1270242192614dea(context: Context): String

    external fun v127d5ef17248a6af(context: Context): String

    external fun v12d9da903602d6fc(context: Context): String

    external fun v17795a886a9ecaba(context: Context): String

    external fun v1d3cfd110667e7cc(context: Context): String

    external fun v1d42e77c04b9060c(context: Context): String

    external fun v1dd6952b935b0a52(context: Context): String

    external fun v1f603af407b81bd1(context: Context): String

    external fun v226e063114adf583(context: Context): String

    external fun v24ac7b1ef0bb94b6(context: Context): String

    external fun v24adf17ed22140c4(context: Context): String

    external fun v26d442c51f205b27(context: Context): String

    external fun v27bd3a1f01315026(context: Context): String

    external fun v280fa254e45fd3f4(context: Context): String

    external fun v295a6b1966d3d909(context: Context): String

    external fun v2ad9f476e37eeaec(context: Context): String

    external fun v2b3a3f7a09730af5(context: Context): String

    external fun v302102dfe86fcdcf(context: Context): String

    external fun v30feb155fa153de2(context: Context): String

    external fun v31f758cf2b71fe64(context: Context): String

    external fun v32400788443bf22c(context: Context): String

    external fun v32781a1e5c7580ac(context: Context): String

    external fun v3294c87afee0645f(context: Context): String

    external fun v33422ac50fcc6845(context: Context): String

    external fun v33674d2d437d4cb6(context: Context): String

    external fun v34e45594dd29054a(context: Context): String

    external fun v35080b677396de65(context: Context): String

    external fun v3613c033fff694c0(context: Context): String

    external fun v37c3baca324ddc92(context: Context): String

    external fun v38954c88c109b6de(context: Context): String

    external fun v3981e5daac833f44(context: Context): String

    external fun v3d4ebd8572fee4f2(context: Context): String

    external fun v3ee8aa1ab0f2632d(context: Context): String

    external fun v415f056f21b6857d(context: Context): String

    external fun v4244e1ec757f8e41(context: Context): String

    external fun v429b6040fc6f179d(context: Context): String

    external fun v4365891af706e5cd(context: Context): String

    external fun v436fd1d68065d4dc(context: Context): String

    external fun v45e83f2f4b68bdc5(context: Context): String

    external fun v45ff18e5232532fa(context: Context): String

    external fun v46a0bc3b323f0326(context: Context): String

    external fun v4781c94b90f4a7b5(context: Context): String

    external fun v483c1d935b6f04b5(context: Context): String

    external fun v48c12a16a9e831fb(context: Context): String

    external fun v4a1fe621538e0eea(context: Context): String

    external fun v4ba34cc698bf3d8e(context: Context): String

    external fun v4bb732e989f869ee(context: Context): String

    external fun v4d0d0f0506a8fb78(context: Context): String

    external fun v4e882aca506d197a(context: Context): String

    external fun v505724fb1c2b28e4(context: Context): String

    external fun v50e716e4b62546fb(context: Context): String

    external fun v520fe227b43c15fb(context: Context): String

    external fun v531d932eb5f30553(context: Context): String

    external fun v539aea6d3b3b5aa8(context: Context): String

    external fun v554d9f839978b87f(context: Context): String

    external fun v581b6c305cb0d530(context: Context): String

    external fun v59a54dfc514813e4(context: Context): String

    external fun v5c9832e3b45243ac(context: Context): String

    external fun v5c990fedd7f82b6e(context: Context): String

    external fun v5cb29d274333e411(context: Context): String

    external fun v5da82ca2903bf37c(context: Context): String

    external fun v5e093c8167a38418(context: Context): String

    external fun v5f9f495b5aef543d(context: Context): String

    external fun v5fd47ccb30c2f1ec(context: Context): String

    external fun v6129e8576983f377(context: Context): String

    external fun v62aab465258c4fec(context: Context): String

    external fun v663864e4e429c629(context: Context): String

    external fun v663d233efbf4ada1(context: Context): String

    external fun v674f2061ede5a377(context: Context): String

    external fun v67eb36fb121139f0(context: Context): String

    external fun v6b36ce26a261bb84(context: Context): String

    external fun v6b47eda80383f672(context: Context): String

    external fun v6bf08bbc9a96a263(context: Context): String

    external fun v6c37523688d9467e(context: Context): String

    external fun v6c7ea2e5e0cc2be7(context: Context): String

    external fun v6d25d2cdfc594497(context: Context): String

    external fun v6d7165867597ab9c(context: Context): String

    external fun v6d8e1be854a475a2(context: Context): String

    external fun v6dafb2a1d26d6fa7(context: Context): String

    external fun v6f1c475e2c73f238(context: Context): String

    external fun v70149c009ee6c7d1(context: Context): String

    external fun v7020bee5609e3780(context: Context): String

    external fun v7178e881af9a396a(context: Context): String

    external fun v71a4e3fe7c3603f9(context: Context): String

    external fun v71bc46fe6cab4c31(context: Context): String

    external fun v73bdeb38e41aebd6(context: Context): String

    external fun v7434f0f2fbfdcad5(context: Context): String

    external fun v74daa4ad7630c398(context: Context): String

    external fun v791c7c447b33dbab(context: Context): String

    external fun v79e44280c195ff97(context: Context): String

    external fun v7acc5cff2fe0a70e(context: Context): String

    external fun v7b03ce20059ce55c(context: Context): String

    external fun v7f93809ec5bce88f(context: Context): String

    external fun v81c07108a6aa3d18(context: Context): String

    external fun v8343afada9fbeb08(context: Context): String

    external fun v83494fc2d92855a0(context: Context): String

    external fun v84308215c3a2a527(context: Context): String

    external fun v84543f59abfc4b6c(context: Context): String

    external fun v84f7e7694d2e47da(context: Context): String

    external fun v859c7542d355d635(context: Context): String

    external fun v85f3ec2e84ecb99f(context: Context): String

    external fun v86ff3885b8517456(context: Context): String

    external fun v879db7f7ba937aeb(context: Context): String

    external fun v87d3b577f6ebfa64(context: Context): String

    external fun v881217a3d75fb376(context: Context): String

    external fun v8846957fc236d425(context: Context): String

    external fun v88b918de06344655(context: Context): String

    external fun v8916af590ab5d2e1(context: Context): String

    external fun v89b07ff5e0565bf0(context: Context): String

    external fun v8b5465e866854655(context: Context): String

    external fun v8d451c75fe90f89a(context: Context): String

    external fun v8d51b28a8d2e08b9(context: Context): String

    external fun v90a6769ee0958c7a(context: Context): String

    external fun v915404598a7c9479(context: Context): String

    external fun v918e47bcf338d2bc(context: Context): String

    external fun v91c52c89999f0902(context: Context): String

    external fun v924194654b72ef75(context: Context): String

    external fun v946e6d56f1e70101(context: Context): String

    external fun v97255c241e6ca1b6(context: Context): String

    external fun v991046f893695586(context: Context): String

    external fun v9a722ae82e3b3d56(context: Context): String

    external fun v9a7a4e8c2b2050d0(context: Context): String

    external fun v9afddb443d797d34(context: Context): String

    external fun v9b189c5901953a18(context: Context): String

    external fun v9b994229e91fd17a(context: Context): String

    external fun v9c8f1294052e6adf(context: Context): String

    external fun v9dfc33dd718da31d(context: Context): String

    external fun v9e071d7cc9354879(context: Context): String

    external fun va2fdf235fb5c977a(context: Context): String

    external fun va49e921b04ab0463(context: Context): String

    external fun va4b15b814751cb17(context: Context): String

    external fun va5019693f381fd3e(context: Context): String

    external fun va569f7ce23e5c2ee(context: Context): String

    external fun va638695b2a3bc319(context: Context): String

    external fun va63d27231e74fb3c(context: Context): String

    external fun va743ac6b3b893695(context: Context): String

    external fun va7cbb48914c5003d(context: Context): String

    external fun va86d2d0dc345ebea(context: Context): String

    external fun vab7650f46e39165a(context: Context): String

    external fun vac8475d430b91189(context: Context): String

    external fun vacd1b996dd3bd93e(context: Context): String

    external fun vad8ddabbe83a5c2c(context: Context): String

    external fun vae85c4bea0f21fd2(context: Context): String

    external fun vaf98d3d8080e584e(context: Context): String

    external fun vb02a0cb3b297850b(context: Context): String

    external fun vb261f15234ae1d90(context: Context): String

    external fun vb28198192ff2b222(context: Context): String

    external fun vb346f5abf70817a1(context: Context): String

    external fun vb46b1d42ba63a3fe(context: Context): String

    external fun vb5625f7d923d101a(context: Context): String

    external fun vb9944c6b8c62851e(context: Context): String

    external fun vbae0826f38f7f506(context: Context): String

    external fun vbef97ee711774a59(context: Context): String

    external fun vbfc234ec6ab92db3(context: Context): String

    external fun vbfda71d14d26504c(context: Context): String

    external fun vc336100953415414(context: Context): String

    external fun vc78595e280521b88(context: Context): String

    external fun vcbb927bca7d1ea89(context: Context): String

    external fun vcc47a8143b198bd6(context: Context): String

    external fun vcd5ac6f403d60dad(context: Context): String

    external fun vce77a74d8e1080d0(context: Context): String

    external fun vd2f5c3aa0833fdf0(context: Context): String

    external fun vd548493a992b5584(context: Context): String

    external fun vd577f904830126e0(context: Context): String

    external fun vd5c39949b7e94f16(context: Context): String

    external fun vd60cb9b2dca881be(context: Context): String

    external fun vd7cf7304d72345ca(context: Context): String

    external fun vd7d0e2bdb2d2a0b5(context: Context): String

    external fun vd87a5b75bca19131(context: Context): String

    external fun vd89180ec5a8a432e(context: Context): String

    external fun vd931d2dae97dca9a(context: Context): String

    external fun vdf70d71585723788(context: Context): String

    external fun ve0c0b7e8bd696050(context: Context): String

    external fun ve10d4a75febfad6b(context: Context): String

    external fun ve13aec79e001176d(context: Context): String

    external fun ve38eca61b212d6cf(context: Context): String

    external fun ve3de7ccd74a521e4(context: Context): String

    external fun ve814cb5aaccab78e(context: Context): String

    external fun ve9013cc3c6d48197(context: Context): String

    external fun ve919f2b594b52281(context: Context): String

    external fun ve9acf5b54cf33c2f(context: Context): String

    external fun ve9cdae48346bf623(context: Context): String

    external fun veb7806f209da7737(context: Context): String

    external fun vebf397ab600bf195(context: Context): String

    external fun vf09a5852a9456bb1(context: Context): String

    external fun vf1b2fba40311f861(context: Context): String

    external fun vf2763493f661fded(context: Context): String

    external fun vf77a01326693b725(context: Context): String

    external fun vf8436ca69a205476(context: Context): String

    external fun vf8e6dfbbf83e7818(context: Context): String

    external fun vf9beb9b7479f74ab(context: Context): String

    external fun vfc553ca4ceabf9b0(context: Context): String

    external fun vfde0ac709fd44119(context: Context): String

    /**
     * No format step: the template from v85f3ec2e84ecb99f is joined as it is onto the V_2_2 API
     * root.
     */
    fun getBannerUrl(): String = UrlBuilder.join(apiUrl(Version.V_2_2), v85f3ec2e84ecb99f(context))

    fun getCaptionFormat(caption: String, speed: Float): String {
        // Arguments are positional, so speed fills the template's first slot and the buildPath
        // form of caption fills the second. If the speed slot uses a float conversion, the default
        // locale decides its decimal separator.
        return String.format(v84308215c3a2a527(context), speed, caption.buildPath())
    }

    /** The saved state of caption lines (their ids are added as ids[]): a neutral key, like the hidden getters'. */
    val captionSavesUrl: String get() = UrlBuilder.join(apiUrl(Version.V_2_1), "savedCaptions")

    fun getEncodedTextUrl(text: String): String {
        // The text goes through buildPath before formatting. The result is not joined to any base,
        // so it is only the formatted template.
        return String.format(v70149c009ee6c7d1(context), text.buildPath())
    }

    fun getExamResultUrl(reviewBookId: String, examId: String): String {
        // The join happens before the format, so the placeholders may sit in either part.
        // reviewBookId fills the first slot and examId the second. appendLanguage then runs on the
        // finished URL, after every slot is filled.
        val url = String.format(UrlBuilder.join(apiUrl(Version.V_2_2), v0f84b1a495aede07(context)), reviewBookId, examId)
        return url.appendLanguage()
    }

    /** The invitation page of a campaign (the older version's invite URL). */
    fun getInviteUrl(campaign: String): String = org.garratra.constants.Constant.getInviteUrl(campaign)

    /** Where feedback is sent (the older version's feedback URL); account deletion goes there too. */
    fun getFeedbackUrl(): String = org.garratra.constants.Constant.getFeedbackUrl()

    /**
     * Built on pageBaseUrl rather than an API root, with no slots filled.
     */
    fun getHomeUrl(): String = UrlBuilder.join(pageBaseUrl(), vebf397ab600bf195(context))

    /** The signed-in user's daily picks (the user's id is formatted in): a neutral key, like the hidden getters'. */
    fun getEvraNorUrl(context: Context): String = "getEvraNorUrl/%s"

    /** A grammar point (its id is formatted in): a neutral key, like the hidden getters'. */
    fun getGrammarUrl(): String = "getGrammarUrl/%d"

    /** An inquiry thread's messages (its id is formatted in): a neutral key, like the hidden getters'. */
    fun getInquiryDialogueUrl(): String = "getInquiryDialogueUrl/%d"

    /** The rewards of each level: a neutral key, like the hidden getters'. */
    fun getLevelRewardUrl(): String = "getLevelRewardUrl"

    /** Every course card (the tester's course search): a neutral key, like the hidden getters'. */
    fun getCourseCardsUrl(): String = "getCourseCardsUrl"

    /** The user's finished courses (offset and limit are added): a neutral key, like the hidden getters'. */
    fun getMyCoursesUrl(): String = UrlBuilder.join(apiUrl(Version.V_2_1), "getMyCoursesUrl")

    /** A finished course's words (its id is formatted in): a neutral key, like the hidden getters'. */
    fun getExerciseVocabularyUrl(): String = UrlBuilder.join(apiUrl(Version.V_2_1), "getExerciseVocabularyUrl/%d")

    /** A finished course's AI tutor chats (its id is formatted in): a neutral key, like the hidden getters'. */
    fun getAiSummaryUrl(): String = UrlBuilder.join(apiUrl(Version.V_2_1), "getAiSummaryUrl/%d")

    /** The saved states of words, by the ids[] appended to it. */
    val vocabularyUrl: String get() = authToken

    /** The question waiting after the watched videos: a neutral key, like the hidden getters'. */
    fun getExtendQuestionUrl(): String = "getExtendQuestionUrl"

    /** A caption line the user studies (its id is formatted in): a neutral key, like the hidden getters'. */
    fun getCaptionUrl(): String = "getCaptionUrl/%d"

    /** The video screen's modes (the code gives no path for them): a video's featured words, its dictation challenge (levels,
     *  a level's questions by video, level and times, the answers sent), its recording lines and a line's recording sent; neutral keys, like the hidden getters'. */
    fun getVideoFeaturedInfoUrl(): String = UrlBuilder.join(apiUrl(Version.V_2_1), "getVideoFeaturedInfoUrl/%d")
    fun getVideoChallengeListUrl(): String = UrlBuilder.join(apiUrl(Version.V_2_1), "getVideoChallengeListUrl/%d")
    /**
     * This is the only template here with three %d slots, so the caller must pass three integers
     * in order. Fewer arguments make String.format throw MissingFormatArgumentException.
     */
    fun getVideoChallengeQuestionsUrl(): String = UrlBuilder.join(apiUrl(Version.V_2_1), "getVideoChallengeQuestionsUrl/%d/%d/%d")
    fun getVideoChallengeAnswerUrl(): String = UrlBuilder.join(apiUrl(Version.V_2_1), "getVideoChallengeAnswerUrl/%d")
    fun getVideoRecordingUrl(): String = UrlBuilder.join(apiUrl(Version.V_2_1), "getVideoRecordingUrl/%d")
    fun getVideoRecordingUploadUrl(): String = UrlBuilder.join(apiUrl(Version.V_2_1), "getVideoRecordingUploadUrl/%d")

    /**
     * user.userId is read on every call, so the URL follows whatever id the shared UserInfo holds
     * at that moment.
     */
    fun getHistoryUrl(): String = String.format(UrlBuilder.join(apiUrl(Version.V_2_1), v81c07108a6aa3d18(context)), user.userId)

    /**
     * Both languages are nullable. Under a %s slot a null is written as the text "null", not left
     * out. appendPlatformParams receives the user and runs after formatting.
     */
    fun getLanguagePairUrl(
        targetLanguage: String?,
        uiLanguage: String?,
    ): String = String.format(UrlBuilder.join(languageBaseUrl(), v9a7a4e8c2b2050d0(context)), targetLanguage, uiLanguage).appendPlatformParams(user)

    fun getLimitedListUrl(): String {
        // The literal 5 fills the template's first slot and 0 the second, in that order, on the
        // list base.
        return String.format(UrlBuilder.join(listBaseUrl(), v436fd1d68065d4dc(context)), 5, 0)
    }

    fun getNotificationUrl(): String {
        return String.format(UrlBuilder.join(apiUrl(Version.V_2_1), v5c990fedd7f82b6e(context)), user.userId)
    }

    /**
     * The page number fills the template's only slot on the page base.
     */
    fun getPageUrl(page: Int): String = String.format(UrlBuilder.join(pageBaseUrl(), v7acc5cff2fe0a70e(context)), page)

    /**
     * code fills the first slot and pageSize the second. Swapping the arguments swaps their places
     * in the URL, because String.format matches them by position.
     */
    fun getPagedUrl(
        code: Int,
        pageSize: Int,
    ): String = String.format(UrlBuilder.join(listBaseUrl(), v34e45594dd29054a(context)), code, pageSize)

    /**
     * The branches are tested top to bottom, so a user whose isPrimaryVariant and
     * isSecondaryVariant are both true gets the first template. A user with neither flag gets
     * v8b5465e866854655. All three templates join onto webBaseUrl.
     */
    fun getPrivacyUrl(): String = run {
        when {
            user.isPrimaryVariant -> UrlBuilder.join(webBaseUrl(), v859c7542d355d635(context))
            user.isSecondaryVariant -> UrlBuilder.join(webBaseUrl(), v33674d2d437d4cb6(context))
            else -> UrlBuilder.join(webBaseUrl(), v8b5465e866854655(context))
        }
    }

    /**
     * Uses the same order of checks as getPrivacyUrl with a different template set. A user with
     * neither flag gets v90a6769ee0958c7a.
     */
    fun getPolicyUrl(): String = run {
        when {
            user.isPrimaryVariant -> UrlBuilder.join(webBaseUrl(), v50e716e4b62546fb(context))
            user.isSecondaryVariant -> UrlBuilder.join(webBaseUrl(), vfde0ac709fd44119(context))
            else -> UrlBuilder.join(webBaseUrl(), v90a6769ee0958c7a(context))
        }
    }

    /**
     * A null query becomes the text "null" under a %s slot. Platform parameters are appended after
     * formatting.
     */
    fun getQueryUrl(query: String?): String = String.format(UrlBuilder.join(languageBaseUrl(), v45ff18e5232532fa(context)), query).appendPlatformParams(user)

    /**
     * Formats only the user's id into the template, on the V_2_1 root.
     */
    fun getRankingUrl(): String = String.format(UrlBuilder.join(apiUrl(Version.V_2_1), ve9cdae48346bf623(context)), user.userId)

    fun getReviewBookDetailUrl(reviewBookId: String): String {
        // reviewBookId fills the only slot, and the language is appended to the formatted path.
        val path = String.format(UrlBuilder.join(apiUrl(Version.V_2_2), v6b36ce26a261bb84(context)), reviewBookId)
        return path.appendLanguage()
    }

    fun getReviewBookExamUrl(
        reviewBookId: String,
        examId: String?,
    ): String {
        // examId is nullable. If its slot is %s, a null examId turns into the literal text "null"
        // in the path, right after the reviewBookId slot.
        val path = String.format(UrlBuilder.join(apiUrl(Version.V_2_2), vb46b1d42ba63a3fe(context)), reviewBookId, examId)
        return path.appendLanguage()
    }

    fun getReviewBookUrl(
        reviewBookId: String,
        extra: String?,
    ): String {
        // Works like the exam URL, with extra in the second slot. A null extra is formatted the
        // same way, as "null" under %s.
        val path = String.format(UrlBuilder.join(apiUrl(Version.V_2_2), v8916af590ab5d2e1(context)), reviewBookId, extra)
        return path.appendLanguage()
    }

    /**
     * Only the user's id goes in, on the V_2_1 root.
     */
    fun getSearchUrl(): String = String.format(UrlBuilder.join(apiUrl(Version.V_2_1), v10f631c6b58699b0(context)), user.userId)

    /**
     * Has no slots. Both the function and the property below return this same joined string.
     */
    fun getSettingsUrl(): String = UrlBuilder.join(apiUrl(Version.V_2_2), vbef97ee711774a59(context))
    /**
     * The property's JVM getter would otherwise be named getSettingsUrl and clash with the
     * function above. Renaming it to settingsUrlValue lets both exist.
     */
    @get:JvmName("settingsUrlValue")
    val settingsUrl: String get() = getSettingsUrl()

    fun getSortedByKeyUrl(
        sortKey: SortKey,
        sortDirection: SortDirection,
    ): String {
        // Five arguments go into the template in this order: user id, 50, 0, sortKey.value,
        // sortDirection.value. The base is the V_2_1_1 root.
        return String.format(
            UrlBuilder.join(apiUrl(Version.V_2_1_1), va4b15b814751cb17(context)),
            user.userId,
            50,
            0,
            sortKey.value,
            sortDirection.value,
        )
    }

    fun getSortedListUrl(sortDirection: SortDirection): String {
        // forceProduction is read here. setUp sets it to false, so a debuggable build takes
        // v6224960adca3472a as the base and any other build takes v9abedccdcd327e60. Setting
        // forceProduction to true sends every build to the second base. The base and the
        // debuggable check use appContext, while the template uses context.
        val inner = if (!forceProduction && ContextUtils.isDebuggable(appContext)) {
            v6224960adca3472a(appContext)
        } else {
            v9abedccdcd327e60(appContext)
        }
        // The literals 50 and 0 fill the first two slots and the direction fills the third. No
        // user id is passed here, unlike getSortedByKeyUrl.
        return String.format(
            UrlBuilder.join(inner, v6c7ea2e5e0cc2be7(context)),
            50,
            0,
            sortDirection.value,
        )
    }

    fun getUserAuthUrl(): String {
        // The same user id is passed twice because the template has two slots for it.
        // buildUrlWithUserId then receives the whole user after formatting.
        val path = String.format(UrlBuilder.join(apiUrl(Version.V_2_1), ve9acf5b54cf33c2f(context)), user.userId, user.userId)
        return path.buildUrlWithUserId(user)
    }

    /**
     * The user id fills the first slot and the uuid the second. No helper runs on the result.
     */
    fun getUserDetailUrl(): String = String.format(UrlBuilder.join(apiUrl(Version.V_2_1), v62aab465258c4fec(context)), user.userId, user.uuid)

    fun getUserFilterUrl(): String {
        // The literal "all" sits between the user id and the uuid, so the uuid fills the third
        // slot. The base is the V_2_1_1 root.
        val path = String.format(UrlBuilder.join(apiUrl(Version.V_2_1_1), v71bc46fe6cab4c31(context)), user.userId, "all", user.uuid)
        return path.buildUrlWithUserId(user)
    }

    /**
     * Only the user id is formatted in, on the V_2_1 root.
     */
    fun getUserIdUrl(): String = String.format(UrlBuilder.join(apiUrl(Version.V_2_1), vab7650f46e39165a(context)), user.userId)

    /**
     * Only the user id is formatted in, on the V_2_1 root, with a different template from
     * getUserIdUrl.
     */
    fun getUserStatusUrl(): String = String.format(UrlBuilder.join(apiUrl(Version.V_2_1), v4bb732e989f869ee(context)), user.userId)

    fun getVideoInfoUrl(videoId: String): String {
        // videoId fills the only slot on the V_2_2 root. The language is appended afterwards.
        val path = String.format(UrlBuilder.join(apiUrl(Version.V_2_2), vb28198192ff2b222(context)), videoId)
        return path.appendLanguage()
    }

    /** The site's page of a day's challenge or challenge recording (type), by its publish date (yyyyMMdd). */
    fun shareVideoLink(date: String, type: String): String = UrlBuilder.join(pageBaseUrl(), "$type/$date")

    /**
     * The user id fills the first slot and videoId the second, on the V_2_1_1 root.
     */
    fun getVideoShareUrl(videoId: String): String = String.format(UrlBuilder.join(apiUrl(Version.V_2_1_1), v0761fc6c7c827e02(context)), user.userId, videoId)

    fun getVideoUrl(videoId: String): String {
        // The user id is passed both before and after videoId, filling the first and third slots.
        return String.format(UrlBuilder.join(apiUrl(Version.V_2_1_1), v30feb155fa153de2(context)), user.userId, videoId, user.userId)
    }

    fun getCommentUrl(commentId: String): String {
        // The id and uuid are read once into locals, so both slots take values from the same
        // moment even if the user changes during the call.
        val userId = user.userId
        val uuid = user.uuid
        return String.format(
            UrlBuilder.join(apiUrl(Version.V_2_1), v3d4ebd8572fee4f2(context)),
            userId,
            uuid,
            commentId,
        )
    }

    fun getAccountUrl(): String {
        // Only the user id fills a slot, on the V_2_1_1 root.
        val path = String.format(
            UrlBuilder.join(apiUrl(Version.V_2_1_1), vd7cf7304d72345ca(context)),
            user.userId,
        )
        // buildUrlWithUserId runs on the formatted path, as it does in getUserAuthUrl,
        // getUserFilterUrl and getChallengeUrl.
        return path.buildUrlWithUserId(user)
    }

    /** A comment's replies path (the user, challenge and comment to fill in) and the user, as the replies screen builds its URL. */
    val pathKey: String get() = v554d9f839978b87f(context)
    /**
     * Returns the same UserInfo given to the constructor, under a second name.
     */
    val userManager: UserInfo get() = user

    fun getChallengeUrl(challengeId: String): String {
        // challengeId fills the second slot and the literal "all" the third, after the user id.
        val path = String.format(
            UrlBuilder.join(apiUrl(Version.V_2_1_1), v531d932eb5f30553(context)),
            user.userId,
            challengeId,
            "all",
        )
        return path.buildUrlWithUserId(user)
    }

    /**
     * setUp is where the class readies its template getters: until the library is loaded, calling
     * any external getter throws UnsatisfiedLinkError.
     */
    override fun setUp() {
        // The parent's setup runs first. Because of that order, forceProduction is false after
        // setUp whatever the parent's setup assigned to it.
        super.setUp()
        this.forceProduction = false
        // Native library behind the external template getters above
        try {
            // System.loadLibrary maps the name "vt-lib" to the platform's library file and binds
            // the external getters above to it.
            System.loadLibrary("vt-lib")
        } catch (e: Exception) {
        }
    }
}
