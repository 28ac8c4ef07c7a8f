/*
 * Button click action that passes the dialog's informationData button to onButtonClicked, and does
 * nothing when either of them is null.
 */
package app.challenge.dialog

import kotlin.jvm.internal.Lambda

class InformationDialogButtonAction(val dialog: InformationDialog) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        dialog.informationData?.let {
            dialog.onButtonClicked?.invoke(it.button)
        }
    }
}
