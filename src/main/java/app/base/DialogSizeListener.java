/*
 * Sizes an app-compat dialog's window once it is shown, using the settings held in a DialogSize.
 * It then lets the DialogSize apply its own sizing and fire its show callback. Window sizing is
 * skipped when the dialog has no window. The callback steps run only while the DialogSize's
 * activity exists and is not finishing.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import fa.u58f;

public final class DialogSizeListener implements DialogInterface.OnShowListener {
    public final androidx.appcompat.app.u529 dialog;
    public final DialogSize dialogSize;

    public DialogSizeListener(DialogSize dialogSize, androidx.appcompat.app.u529 appCompatDialog) {
        this.dialogSize = dialogSize;
        this.dialog = appCompatDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        DialogSize dialogSize = this.dialogSize;
        u58f.Ԭ(dialogSize, "this$0");
        Dialog dialog = this.dialog;
        u58f.Ԭ(dialog, "$this_apply");
        if (dialog.getWindow() != null) {
            if (dialogSize.isFullscreen()) {
                // Starts from a copy of the current window attributes, so only width and height
                // change. Both are set to -1, which is MATCH_PARENT, so the window fills the
                // screen.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                u58f.ԩ(window);
                layoutParams.copyFrom(window.getAttributes());
                layoutParams.width = -1;
                layoutParams.height = -1;
                Window window2 = dialog.getWindow();
                u58f.ԩ(window2);
                window2.setAttributes(layoutParams);
                Window window3 = dialog.getWindow();
                u58f.ԩ(window3);
                // A ColorDrawable of 0 is fully transparent, so no window background shows around
                // the content.
                window3.setBackgroundDrawable(new ColorDrawable(0));
            } else {
                Window window4 = dialog.getWindow();
                u58f.ԩ(window4);
                // Height is always WRAP_CONTENT (-2). Width is -2 in WrapContent mode and
                // otherwise the stored width, so a width of 600 gives setLayout(600, -2).
                window4.setLayout(dialogSize.getSizeMode() == DialogSize.SizeMode.WrapContent ? -2 : dialogSize.getWidth(), -2);
            }
        }
        if (dialogSize.getActivity() != null) {
            Activity activity = dialogSize.getActivity();
            u58f.ԩ(activity);
            if (!activity.isFinishing()) {
                dialogSize.applySize();
                ea.u37f function0 = dialogSize.onShowCallback;
                if (function0 != null) {
                    function0.ކ();
                }
            }
        }
    }
}
