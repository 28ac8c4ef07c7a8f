/*
 * Requests a set of runtime permissions and reports a map from permission name to granted flag.
 * Before any launch, getSynchronousResult answers directly when every permission is already held.
 * Otherwise it returns null, the request Intent from createIntent carries the names as an extra,
 * and parseResult pairs the returned names with their grant codes.
 */
package contract

import androidx.activity.result.contract.ActivityResultContract
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import java.util.ArrayList

class PermissionsContract : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    override fun createIntent(context: Context, input: Array<String>): Intent =
        Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)

    override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Map<String, Boolean>>? {
        // An empty request yields an empty map at once, so nothing is launched.
        if (input.isEmpty()) return SynchronousResult(mapOf())
        val singlePermissionResults = mutableMapOf<String, Boolean>()
        for (perm in input) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    perm
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                singlePermissionResults[perm] = true
            } else {
                // A single permission that is not held drops the shortcut; null means the request
                // Intent must be launched.
                return null
            }
        }
        return SynchronousResult(singlePermissionResults)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Map<String, Boolean> {
        // A cancelled result, a missing Intent or a missing extra all give an empty map rather
        // than an error.
        if (resultCode != Activity.RESULT_OK) return mapOf()
        if (intent == null) return mapOf()

        val permissions =
            intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults =
            intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")

        if (grantResults == null || permissions == null) return mapOf()

        val resultSize = grantResults.size
        val resultValues = ArrayList<Boolean>(resultSize)
        for (i in 0 until resultSize) {
            // PackageManager.PERMISSION_GRANTED is 0, so only that code maps to true; a denial
            // such as -1 gives false.
            resultValues.add(grantResults[i] == 0)
        }
        // Null names are removed before pairing, and zip stops at the shorter list. For example,
        // names [A, null, B] with codes [0, -1, 0] give A→true and B→false. If a name repeats,
        // toMap keeps its last value.
        return permissions.filterNotNull().zip(resultValues).toMap()
    }
}
