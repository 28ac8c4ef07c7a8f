/*
 * Turns one emission of the store's flowable into a profile update call. apply gets the user API,
 * the home URL and the locale header through ApiRequest and RequestHelper, and builds a body from
 * the non-null constructor fields. It returns the service's flowable for ProfileUpdateAction to
 * merge. The body comes only from the constructor's fields, so every emission sends the same
 * request.
 */
package app.profile

import app.base.ApiRequest
import app.network.module.RequestHelper
import io.reactivex.Flowable
import app.hero3.StringKeyMap as SafeStringKeyMap
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData

internal class ProfileUpdateMapper<T, R>(
    private val store: UserProfileStore,
    private val contactEmail: String?,
    private val courseGradingId: Int?,
    private val targetCourseGradingId: Int?,
    private val characterId: Int?,
    private val monday: Int?,
    private val tuesday: Int?,
    private val wednesday: Int?,
    private val thursday: Int?,
    private val friday: Int?,
    private val saturday: Int?,
    private val sunday: Int?,
    private val name: String?,
    private val birthday: String?,
    private val gender: String?,
    private val phone: String?
) : io.reactivex.functions.Function<String, Flowable<HeroUserProfileData>> {
    override fun apply(value: String): Flowable<HeroUserProfileData> {
        val profileStore = store
        val heroService = ApiRequest.getAppComponent().userApi
        val apiUrl = ApiRequest.getConstant().getHomeUrl()
        // The locale header is built from the store.
        val header = RequestHelper.createLocaleParams(profileStore)
        // Only the fields that were given are sent
        val body = SafeStringKeyMap().apply {
            // Example: if only name and monday are given, the body holds just those two keys. If
            // every field is null, it is an empty map.
            contactEmail?.let { put("contactEmail", it) }
            courseGradingId?.let { put("courseGradingId", it) }
            targetCourseGradingId?.let { put("targetCourseGradingId", it) }
            characterId?.let { put("characterId", it) }
            monday?.let { put("monday", it) }
            tuesday?.let { put("tuesday", it) }
            wednesday?.let { put("wednesday", it) }
            thursday?.let { put("thursday", it) }
            friday?.let { put("friday", it) }
            saturday?.let { put("saturday", it) }
            sunday?.let { put("sunday", it) }
            name?.let { put("name", it) }
            birthday?.let { put("birthday", it) }
            gender?.let { put("gender", it) }
            phone?.let { put("phone", it) }
        }
        // The returned flowable is not yet subscribed; ProfileUpdateAction's flatMap subscribes to
        // it.
        return heroService.updateUserProfile(apiUrl, header, body)
    }
}
