/*
 * Builds LineLoginViewModel instances from a stored context and channel ID for a
 * ViewModelProvider, and throws IllegalArgumentException for any class it cannot supply.
 */
package app.linelogin

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// region Custom ViewModelFactory for LineLoginViewModel
class LineLoginViewModelFactory(
    private val context: Context,
    private val channelId: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check also passes when a supertype of LineLoginViewModel is requested, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(LineLoginViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LineLoginViewModel(context, channelId) as T
        }
        throw IllegalArgumentException("Not supported.")
    }
}
