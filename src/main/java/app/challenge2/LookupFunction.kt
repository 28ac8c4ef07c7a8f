/*
 * Maps a comments url to the paged list built by the view model's CommentPager; a null url throws.
 */
package app.challenge2

import kotlin.jvm.internal.Lambda

class LookupFunction(@JvmField val viewModel: ChallengeCommentViewModel) : Lambda<Any?>(1), (String?) -> Any? {
    constructor(viewModel: ChallengeCommentViewModel, case: Int) : this(viewModel)

    override fun invoke(url: String?): Any? {
        val commentPager = viewModel.commentPager
        return commentPager.createPagedList(url!!)
    }
}
