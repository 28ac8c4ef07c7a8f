/*
 * Defines a Gson-mapped, Parcelable model of learning notes for one video, plus two conversions
 * from it. `SmartNoteData` holds an optional `Data`, which holds a video id and a list of
 * `LearningPoint`s, each with caption info and `Word` and `Phrase` lists. Each level's
 * `writeToParcel` writes fields in a fixed order, and the matching `Parcel` constructor or
 * `CREATOR` reads them back in that same order, so both sides must change together.
 * `toFlutterSmartNoteData` flattens the model into the `xf` Flutter types, filling defaults for
 * nulls. `toVocabChallengeSource` turns the words into a de-duplicated vocabulary list, keeping
 * shorter words first.
 */
package org.garratra.mvvm.model.data.video

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.garratra.mvvm.model.data.vocab.challenge.VocabChallengeSource
import xf.FlutterLearningPoint
import xf.FlutterPhrase
import xf.FlutterSmartNoteData
import xf.FlutterWord

data class SmartNoteData(
    @SerializedName("data")
    val data: Data? = null
) : Parcelable {

    /**
     * Payload for one video; the learning points keep the order they arrive in, and that order is
     * kept through parcelling.
     */
    data class Data(
        @SerializedName("video_id")
        val videoId: Int,
        @SerializedName("learning_point_list")
        val learningPointList: List<LearningPoint> = emptyList()
    ) : Parcelable {
        /**
         * Reads the video id, then a count, then exactly that many learning points; a count of 0
         * yields an empty list.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            mutableListOf<SmartNoteData.LearningPoint>().apply {
                val count = parcel.readInt()
                for (i in 0 until count) {
                    add(SmartNoteData.LearningPoint.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the list size before the items so the reading constructor knows how many
         * `LearningPoint`s to read; the field order here must match the constructor above.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(this.videoId)
            val learningPointListSize = this.learningPointList.size

            dest.writeInt(learningPointListSize)
            for (i in 0 until learningPointListSize)
                this.learningPointList[i].writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One note tied to a caption line: when it starts, its message and explanation, how the
     * caption text is split and which parts are highlighted, and the words and phrases it teaches.
     */
    data class LearningPoint(
        @SerializedName("start_at")
        val startAt: Float? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("caption_detail_id")
        val captionDetailId: Int? = null,
        @SerializedName("caption_detail_split")
        val captionDetailSplit: List<String> = emptyList(),
        @SerializedName("caption_detail_highlight")
        val captionDetailHighlight: List<Int> = emptyList(),
        @SerializedName("explanation")
        val explanation: String? = null,
        @SerializedName("word_list")
        val wordList: List<Word> = emptyList(),
        @SerializedName("phrase_list")
        val phraseList: List<Phrase> = emptyList()
    ) : Parcelable {
        // Nullable numbers are preceded by a flag: 0 for null, 1 for a present value
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.createStringArrayList()!!,
            mutableListOf<Int>().apply {
                // `captionDetailHighlight` is stored as a count followed by that many ints,
                // matching the loop in `writeToParcel`.
                val count = parcel.readInt()
                for (i in 0 until count) {
                    parcel.readInt().apply { add(this) }
                }
            },
            parcel.readString(),
            mutableListOf<SmartNoteData.LearningPoint.Word>().apply {
                val count = parcel.readInt()
                for (i in 0 until count) {
                    add(SmartNoteData.LearningPoint.Word.CREATOR.createFromParcel(parcel))
                }
            },
            mutableListOf<SmartNoteData.LearningPoint.Phrase>().apply {
                val count = parcel.readInt()
                for (i in 0 until count) {
                    add(SmartNoteData.LearningPoint.Phrase.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Order is: flag plus `startAt`, message, flag plus `captionDetailId`, split strings,
         * highlight count plus ints, explanation, word count plus words, phrase count plus
         * phrases. For example, with `startAt` null and `captionDetailId` 12, this writes 0, then
         * the message, then 1 and 12.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.let { parcel ->
                this.let {
                    val startAt = it.startAt
                    if (startAt == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeFloat(startAt)
                    }
                    parcel.writeString(it.message)
                    val captionDetailId = it.captionDetailId
                    if (captionDetailId == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(captionDetailId)
                    }
                    // Paired with `createStringArrayList` in the constructor, whose `!!` depends
                    // on a non-null list being written here.
                    parcel.writeStringList(it.captionDetailSplit)
                    parcel.writeInt(it.captionDetailHighlight.size)
                    for (value in it.captionDetailHighlight) {
                        parcel.writeInt(value)
                    }
                    parcel.writeString(it.explanation)
                    parcel.writeInt(it.wordList.size)
                    for (word in it.wordList) {
                        word.writeToParcel(parcel, flags)
                    }
                    parcel.writeInt(it.phraseList.size)
                    for (phrase in it.phraseList) {
                        phrase.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<LearningPoint> {
            override fun createFromParcel(parcel: Parcel): LearningPoint {
                return LearningPoint(parcel)
            }

            override fun newArray(size: Int): Array<LearningPoint?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Every field is non-null, and the reading constructor applies `!!` to each string, so
         * each string must be present when written.
         */
        data class Word(
            @SerializedName("text")
            val text: String,
            @SerializedName("word_id")
            val wordId: Int,
            @SerializedName("pos")
            val pos: String,
            @SerializedName("translation")
            val translation: String
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The order (text, id, pos, translation) must match the reading constructor.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.let {
                    dest.writeString(this.text)
                    dest.writeInt(this.wordId)
                    dest.writeString(this.pos)
                    dest.writeString(this.translation)
                }
            }

            companion object CREATOR : Parcelable.Creator<Word> {
                override fun createFromParcel(parcel: Parcel): Word {
                    return Word(parcel)
                }

                override fun newArray(size: Int): Array<Word?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Only `pos` may be null; it is read without `!!`, so a null written by `writeString`
         * comes back as null.
         */
        data class Phrase(
            @SerializedName("text")
            val text: String,
            @SerializedName("pos")
            val pos: String? = "",
            @SerializedName("translation")
            val translation: String
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The order (text, pos, translation) must match the reading constructor.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.let {
                    dest.writeString(this.text)
                    dest.writeString(this.pos)
                    dest.writeString(this.translation)
                }
            }

            companion object CREATOR : Parcelable.Creator<Phrase> {
                override fun createFromParcel(parcel: Parcel): Phrase {
                    return Phrase(parcel)
                }

                override fun newArray(size: Int): Array<Phrase?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A leading 0 means no `Data`; a 1 is followed by the full `Data` record.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SmartNoteData> {
        override fun createFromParcel(parcel: Parcel): SmartNoteData {
            // Mirrors `writeToParcel`: after a 0 flag nothing else is read, and the result has
            // null `data`.
            val data: Data? = if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
            return SmartNoteData(data)
        }

        override fun newArray(size: Int): Array<SmartNoteData?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * When `data` is null, `videoId` becomes null and the learning point list becomes empty. Nested
 * words and phrases are converted one for one, in the same order.
 */
fun SmartNoteData.toFlutterSmartNoteData():FlutterSmartNoteData{
    return FlutterSmartNoteData(
            videoId=this.data?.videoId,
            learningPointList=this.data?.learningPointList?.map {
                FlutterLearningPoint(
                        startAt=(it.startAt?:0f)*1.0,
                        message=it.message?:"",
                        captionDetailId=it.captionDetailId?.toLong()?:0,
                        captionDetailSplit=it.captionDetailSplit,
                        captionDetailHighlight=it.captionDetailHighlight.map { h->h.toLong() },
                        explanation=it.explanation,
                        wordList=it.wordList.map {w->
                            FlutterWord(
                                    text=w.text,
                                    wordId=w.wordId.toLong(),
                                    pos=w.pos,
                                    translation=w.translation
                            )
                        },
                        phraseList=it.phraseList.map {p->
                            FlutterPhrase(
                                    text=p.text,
                                    pos=p.pos?:"",
                                    translation=p.translation
                            )
                        }
                )
            }?: emptyList()
    )
}

/**
 * Vocab Challenge Source
 */

fun SmartNoteData.toVocabChallengeSource():List<VocabChallengeSource>{
    // With no payload there are no words, so the result is empty.
    if (this.data==null) return emptyList()
    val learningPointList=this.data.learningPointList
    val sourceArrayList:ArrayList<VocabChallengeSource.Word> = ArrayList()

    // Flattens every learning point's words into one list. Each word carries its point's
    // `captionDetailId` as `captionLineId`, which can be null.
    learningPointList.forEach { learningPoint->
        sourceArrayList.addAll(learningPoint.wordList.map {
            // The word text is lowercased here, so the containment checks below ignore case.
            VocabChallengeSource.Word(
                wordData=VocabChallengeSource.Word.WordData(id=it.wordId,word=it.text.lowercase(),translation=it.translation,pos=it.pos),
                captionLineId=learningPoint.captionDetailId)
        })
    }
    // Sorts by word length, shortest first. `sortedWith` is stable, so among words of equal length
    // the one that came first in the learning points is checked first and wins.
    val sorted=sourceArrayList.sortedWith { o1, o2 -> Integer.compare(o1.wordData.word.length,o2.wordData.word.length) }

    // Shorter words come first; skip a word that contains a kept word or shares its translation
    val filter = arrayListOf<VocabChallengeSource.Word>()
    for (s in sorted){
        val word=s.wordData.word
        val translation=s.wordData.translation
        var addable=true
        if (filter.isNotEmpty()){
            for (f in filter){
                // For example, with "run" kept, "running" is skipped because it contains "run". A
                // repeat of "run" is also skipped, since a word contains itself. A different word
                // with the same translation as a kept word is skipped too.
                if (word.contains(f.wordData.word) || f.wordData.translation==translation){
                    addable=false
                    break
                }
            }
        }
        if (addable){
            filter.add(s)
        }
    }
    // The result holds at most one word per translation, listed in ascending length order.
    return filter
}
