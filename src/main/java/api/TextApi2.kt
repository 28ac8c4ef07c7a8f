package api

import com.midalia.core.mvvm.model.data.text.CoreTextListData
import org.garratra.mvvm.model.data.text.ProTextListData
import org.garratra.mvvm.model.data.text.TextSentenceExampleData

interface TextApi2 {

    @Yh.u52c
    fun getTextSentenceExample(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<TextSentenceExampleData>

    @Yh.u52c
    fun getProTextList(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<ProTextListData>

    /**
     * Search sends a body map yet returns the same list type as the text-list reads in VideoApi.
     */
    @Yh.u780
    fun searchTexts(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<CoreTextListData>
}
