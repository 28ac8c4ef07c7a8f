/*
 * Holds one shared instance of each validator. baseValidator, plainValidator and linkValidator all
 * run the same check: they throw ValidationException when a non-null content URL fails
 * LinkValidationUtils.isWebUri. A null URL passes.
 */
package app.facebook.share

import app.tasks3.ValidationException
import com.facebook.share.model.ShareLinkContent
import platform.LinkValidationUtils

object ShareValidators {
    /**
     * All four are created once, when ShareValidators is first used. None of them holds state.
     */
    val plainValidator = PlainShareValidator()
    val baseValidator = BaseShareValidator()
    val quoteValidator = QuoteShareValidator()
    val linkValidator = LinkShareValidator()

    open class BaseShareValidator {
        open fun validate(shareLinkContent: ShareLinkContent) {
            val contentUrl = shareLinkContent.contentUrl
            if (contentUrl != null) {
                val uri = contentUrl
                if (!LinkValidationUtils.isWebUri(uri)) {
                    throw ValidationException("Content Url must be an http:// or https:// url")
                }
            }
        }
    }

    class PlainShareValidator : BaseShareValidator()

    // Only rejects quoted content; the url check of the base class is not applied here.
    class QuoteShareValidator : BaseShareValidator() {
        override fun validate(shareLinkContent: ShareLinkContent) {
            if (!LinkValidationUtils.isNullOrEmpty(shareLinkContent.quote)) {
                throw ValidationException("Cannot share link content with quote using the share api")
            }
        }
    }

    class LinkShareValidator : BaseShareValidator()
}
