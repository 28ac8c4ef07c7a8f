package contract

import android.content.Context
import android.content.Intent

/**
 * An typed contract for Activities that can be used to convert input and output types to an
 * Intent.
 */
public abstract class ActivityResultContract<I, O> {

    public abstract fun createIntent(context: Context, input: I): Intent

    public abstract fun parseResult(intent: Intent?, resultCode: Int): O

    /**
     * A non-null result lets the caller skip launching the intent and use this value.
     */
    public open fun getSynchronousResult(
        context: Context,
        input: I
    ): SynchronousResult<O>? = null

    /**
     * Only this module can construct results.
     */
    public class SynchronousResult<T> internal constructor(public val value: T)
}
