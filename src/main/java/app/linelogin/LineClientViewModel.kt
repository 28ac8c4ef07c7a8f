package app.linelogin

import android.content.Context
import androidx.lifecycle.ViewModel
import com.linecorp.linesdk.api.LineApiClientBuilder

// region Base ViewModel providing a LINE API client
abstract class LineClientViewModel(context: Context, channelId: String) : ViewModel() {
    /**
     * Built in the base constructor, so subclass init blocks can already use it.
     */
    val lineApiClient =
        LineApiClientBuilder(context, channelId).build()

}
