/*
 * Routes a dialog dismissal to one of two targets chosen by the type code. Type 0 runs a
 * BaseBottomSheetDialog's own onDismiss and then its optional onDismissCallback. Any other type
 * finishes a CreateOpenChatActivity. The target must be of the class its type expects, or the cast
 * in onDismiss throws ClassCastException.
 */
package app.base;

import android.content.DialogInterface;

import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity;

import fa.u58f;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DialogDismissListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                BaseBottomSheetDialog baseBottomSheetDialog = (BaseBottomSheetDialog) obj;
                u58f.Ԭ(baseBottomSheetDialog, "this$0");
                baseBottomSheetDialog.onDismiss();
                ea.u37f function0 = baseBottomSheetDialog.onDismissCallback;
                // The callback is optional; when it is null, only the dialog's onDismiss runs.
                if (function0 != null) {
                    function0.ކ();
                    return;
                }
                return;
            default:
                int i = CreateOpenChatActivity.ࢩ;
                CreateOpenChatActivity createOpenChatActivity = (CreateOpenChatActivity) obj;
                u58f.Ԭ(createOpenChatActivity, "this$0");
                createOpenChatActivity.finish();
                return;
        }
    }
}
