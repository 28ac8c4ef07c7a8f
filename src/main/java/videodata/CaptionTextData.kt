package videodata

import org.garratra.mvvm.model.data.video.VideoCaptionTextListData

/** A video's caption lines with their words, each learned (saved) or not, over the caption word list. */
class CaptionTextData {
    class Data {
        class Line(val item: VideoCaptionTextListData.Data.Item) {
            val words: List<Word> = item.texts.map { Word(it) }

            class Word(val text: VideoCaptionTextListData.Data.Item.Text) {
                val id: Int get() = text.id
                var learned: Boolean
                    get() = text.saved
                    set(value) { text.saved = value }
            }
        }
    }
}
