/*
 * Shows the words of a vocabulary exercise page, one ExerciseTextViewHolder for each entry of
 * words. Every holder is handed the same AudioTextPlayer and ScoreViewModel, which the adapter
 * creates once. Each holder takes the click callback when it is bound.
 */
package adapters

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.hero.ExerciseTextViewHolder
import app.media.AudioTextPlayer
import hero.viewmodel.ScoreViewModel
import org.garratra.mvvm.model.data.hero.general.ExerciseVocabularyWordData
import java.util.Locale

/** The words of a vocabulary exercise page, each with its save toggle and its pronunciation. */
class VocabularyAdapter(private val host: BaseActivity<*>, private val screenName: String) : RecyclerView.Adapter<ExerciseTextViewHolder>() {

    var words: List<ExerciseVocabularyWordData> = emptyList()
    var onTopicClick: ((ExerciseVocabularyWordData) -> Unit)? = null
    /** The names the my-courses vocabulary tab sets these by. */
    var onItemClick: ((ExerciseVocabularyWordData) -> Unit)?
        get() = onTopicClick
        set(value) { onTopicClick = value }
    /**
     * A null value becomes an empty list, so counting and binding never see null; neither setter
     * notifies the adapter, so the owner must refresh it afterwards.
     */
    var items: List<ExerciseVocabularyWordData>?
        get() = words
        set(value) { words = value ?: emptyList() }

    /**
     * One player, set to Locale.US, is shared by all holders.
     */
    private val textPlayer = AudioTextPlayer(host, Locale.US)
    /**
     * Scoped to host, so the holders share the activity's ScoreViewModel instance.
     */
    private val viewModel = ViewModelProvider(host, host.defaultViewModelProviderFactory)[ScoreViewModel::class.java]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ExerciseTextViewHolder(parent, screenName, viewModel, textPlayer)

    override fun getItemCount(): Int = words.size

    override fun onBindViewHolder(holder: ExerciseTextViewHolder, position: Int) {
        holder.word = words[position]
        holder.viewBinding.wordSearchText.text = words[position].topic
        // The callback is read at bind time, so a later change to onTopicClick reaches a holder
        // only when it is bound again.
        holder.onWordClick = onTopicClick
    }
}
