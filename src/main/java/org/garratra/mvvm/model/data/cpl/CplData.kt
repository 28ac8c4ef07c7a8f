package org.garratra.mvvm.model.data.cpl

import com.google.gson.annotations.SerializedName as u528

/**
 * data is nullable, so callers must handle a null list as well as an empty one.
 */
class CplData(@u528("data") var data: List<CPL>?) {
    /**
     * attributes is the only non-null object and, like hitutorCourseData, has no default, so every
     * CPL must be built with both given; hitutorCourseData may still be null.
     */
    data class CPL(
            @u528("id") var id: Int = 0,
            @u528("type") var type: String? = null,
            @u528("attributes") var attributes: Attributes,
            @u528("hitutorCourses") var hitutorCourseData: ArrayList<HiTutorCourse>?
    ) {
        data class Attributes(
                @u528("imageUrl") var imageUrl: String? = null,
                @u528("title") var title: String? = null,
                @u528("description") var description: String? = null,
                @u528("nameLabel") var nameLabel: String? = null,
                @u528("namePlaceholder") var namePlaceholder: String? = null,
                @u528("phoneLabel") var phoneLabel: String? = null,
                @u528("phonePlaceholder") var phonePlaceholder: String? = null,
                @u528("privacy") var privacy: Privacy? = null
        ) {
            data class Privacy(
                    @u528("text") var text: String? = null,
                    @u528("link") var link: String? = null,
                    @u528("linkText") var linkText: String? = null
            )
        }

        data class HiTutorCourse (
            @u528("courseId") var courseId: Int? = null,
            @u528("courseName") var courseName: String? = null
        )
    }
}
