/*
 * Runs one of seven unrelated actions, chosen by caseIndex, on a target cast to the type that
 * branch needs, and returns Unit or the branch's value; a target of the wrong type throws
 * ClassCastException. Index 0 reports a comment, 4 builds built-in settings once and 5 assembles a
 * module's composite provider; the other branches reset a dialog, retry, build a message or cancel
 * a retry.
 */
package app.challenge

import app.analysis.SearchEventHandler
import app.captionlist.ProTextSimpleAdapter
import app.shorts.ChannelListDataSourceFactory
import app.snackbar.SnackbarHelper
import app.ui.dialog.SimpleStyleDialog
import app.ui2.ContextUtils
import builtins.BuiltInsHolder
import modules.CompositeProvider
import modules.ModuleNode
import org.garratra.adapter.CaptionRecordingAdapter
import org.garratra.mvvm.view.challenge.PronunciationChallengeCommentActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityPronunciationChallengeCommentBinding

class CommentLambda(
    private val caseIndex: Int,
    private val target: Any
) : Function0<Any> {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val activity = target as PronunciationChallengeCommentActivity
                // The selected position is added to the favorite set first, so the reloaded set
                // passed to hideComments already includes it.
                val viewModel = activity.viewModel.apply {
                    addFavoriteId(activity.selectedCommentPosition)
                }
                activity.pronunciationChallengeCommentAdapter
                    .hideComments(viewModel.loadFavoriteIds())
                (activity.snackbarHelper as SnackbarHelper).showWithAction(
                    activity,
                    (activity.viewBinding as ActivityPronunciationChallengeCommentBinding)
                        .llContent,
                    ContextUtils.getLocalizedResources()
                        .getString(R.string.sentences_reported_msg),
                    SearchEventHandler(2, activity)
                )
                return Unit
            }
            1 -> {
                val adapter = target as CaptionRecordingAdapter
                (adapter.recorderDialog.value as SimpleStyleDialog)
                    .reset()
                return Unit
            }
            2 -> {
                val adapter = target as ProTextSimpleAdapter
                // With no retry listener set, this branch does nothing and still returns Unit.
                adapter.onRetryListener
                    ?.invoke()
                return Unit
            }
            3 -> {
                val collection = target as Set<*>
                // The message is returned, not thrown; a set holding a and b gives "This
                // collections cannot be empty! input types: a, b".
                return "This collections cannot be empty! " +
                    "input types: ${collection.joinToString()}"
            }
            4 -> {
                val holder = target as BuiltInsHolder
                // The initializer runs at most once: it is cleared right after use, so a second
                // call finds null and throws.
                val initializer = holder.initializer
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = initializer.invoke()
                holder.initializer = null
                return settings
            }
            5 -> {
                val module = target as ModuleNode
                val dependencies = module.dependencies
                // Querying content before dependencies are set is an error that names the module.
                if (dependencies == null) {
                    val moduleName = module.name.toString()
                    throw AssertionError(
                        "Dependencies of module $moduleName were not set before querying module content"
                    )
                }
                val dependencyModules = dependencies.allModules()
                module.ensureValid()
                // the result is not used
                dependencyModules.contains(module)
                // only null-checks every dependency
                for (dependency in dependencyModules) {
                    dependency.javaClass
                }
                // Every dependency must already have a content provider, or the !! throws.
                return CompositeProvider(
                    dependencyModules.map { it.contentProvider!! },
                    "CompositeProvider@ModuleDescriptor for ${module.name}"
                )
            }
            else -> {
                val source = target as ChannelListDataSourceFactory
                // Cancels only when the live data holds a value; otherwise nothing happens.
                source.liveData
                    .value
                    ?.cancelRetry()
                return Unit
            }
        }
    }
}
