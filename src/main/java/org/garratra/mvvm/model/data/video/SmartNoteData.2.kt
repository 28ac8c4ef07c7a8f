package org.garratra.mvvm.model.data.video

import org.garratra.mvvm.model.data.vocab.challenge.VocabChallengeSource

import xf.FlutterLearningPoint
import xf.FlutterPhrase
import xf.FlutterSmartNoteData
import xf.FlutterWord

/**
 * A null data yields a null videoId and an empty list; a missing startAt, message or
 * captionDetailId becomes 0 or "".
 */
fun SmartNoteData.toFlutterSmartNoteData():FlutterSmartNoteData{
    return FlutterSmartNoteData(
            videoId=this.data?.videoId,
            learningPointList=this.data?.learningPointList?.map {
                // startAt is widened from Float to Double.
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
    // Without data there is nothing to quiz, so no sources are returned.
    if (this.data==null) return emptyList()
    val learningPointList=this.data.learningPointList
    val sourceArrayList:ArrayList<VocabChallengeSource.Word> = ArrayList()

    learningPointList.forEach { learningPoint->
        sourceArrayList.addAll(learningPoint.wordList.map {
            // Words are lowercased so the substring check below ignores case.
            VocabChallengeSource.Word(
                wordData=VocabChallengeSource.Word.WordData(wordId=it.wordId,word=it.text.lowercase(),translation=it.translation,pos=it.pos),
                captionDetailId=learningPoint.captionDetailId)
        })
    }
    // The sort is stable, so words of equal length keep learning-point order and the earlier one
    // is kept.
    val sorted=sourceArrayList.sortedWith { o1, o2 -> Integer.compare(o1.wordData.word.length,o2.wordData.word.length) }

    // Shorter words come first; skip a word that contains a kept word or shares its translation
    val filter = arrayListOf<VocabChallengeSource.Word>()
    for (s in sorted){
        val word=s.wordData.word
        val translation=s.wordData.translation
        var addable=true
        if (filter.isNotEmpty()){
            for (f in filter){
                // This is a substring test: with "run" kept, "running" is dropped. A repeated word
                // always contains itself, so it is dropped too.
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
    return filter
}
