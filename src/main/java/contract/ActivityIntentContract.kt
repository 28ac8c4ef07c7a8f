/*
 * Passes a caller-built Intent straight through for launching, then wraps the returned result code
 * and Intent into an ActivityResult without changing them.
 */
package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.ActivityResult

class ActivityIntentContract : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(
        context: Context,
        input: Intent
    ): Intent = input

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ) = ActivityResult(resultCode, intent)
}
