/*
 * Defines the Gson mapping for a JSON response whose "data" list holds CPL entries, each with
 * labels and placeholders for a name and phone form, optional privacy text with a link, and
 * optional course id and name pairs.
 */
package org.garratra.mvvm.model.data.cpl

import com.google.gson.annotations.SerializedName

class CplData(@SerializedName("data") var data: List<CPL>?) {
    /**
     * The JSON key "hitutorCourses" maps to the property hitutorCourseData, so the annotation must
     * stay if either name changes.
     */
    data class CPL(
            @SerializedName("id") var id: Int = 0,
            @SerializedName("type") var type: String? = null,
            @SerializedName("attributes") var attributes: Attributes,
            @SerializedName("hitutorCourses") var hitutorCourseData: ArrayList<HiTutorCourse>?
    ) {
        /**
         * Every parameter has a default, so Kotlin also emits a no-argument constructor and absent
         * keys stay null.
         */
        data class Attributes(
                @SerializedName("imageUrl") var imageUrl: String? = null,
                @SerializedName("title") var title: String? = null,
                @SerializedName("description") var description: String? = null,
                @SerializedName("nameLabel") var nameLabel: String? = null,
                @SerializedName("namePlaceholder") var namePlaceholder: String? = null,
                @SerializedName("phoneLabel") var phoneLabel: String? = null,
                @SerializedName("phonePlaceholder") var phonePlaceholder: String? = null,
                @SerializedName("privacy") var privacy: Privacy? = null
        ) {
            data class Privacy(
                    @SerializedName("text") var text: String? = null,
                    @SerializedName("link") var link: String? = null,
                    @SerializedName("linkText") var linkText: String? = null
            )
        }

        data class HiTutorCourse (
            @SerializedName("courseId") var courseId: Int? = null,
            @SerializedName("courseName") var courseName: String? = null
        )
    }
}
