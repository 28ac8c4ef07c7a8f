/*
 * Forwards a show event to the held BaseBottomSheetDialog: its onShown hook runs first, then its
 * onShowCallback if one is set.
 */
package app.base;

import android.content.DialogInterface;

import fa.u58f;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BaseBottomSheetDialog dialog;

    public DialogShowListener(BaseBottomSheetDialog baseBottomSheetDialog) {
        this.dialog = baseBottomSheetDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        BaseBottomSheetDialog baseBottomSheetDialog = this.dialog;
        u58f.Ԭ(baseBottomSheetDialog, "this$0");
        baseBottomSheetDialog.onShown();
        ea.u37f function0 = baseBottomSheetDialog.onShowCallback;
        // A null onShowCallback is skipped, leaving onShown as the only effect.
        if (function0 != null) {
            function0.ކ();
        }
    }
}
