/*
 * Dialog key listener that forwards a released back key to the crop activity's back handling.
 */
package app.crop.support;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.canhub.cropper.CropImageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CropKeyListener implements DialogInterface.OnKeyListener {
    public final CropImageActivity activity;

    public CropKeyListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        CropImageActivity cropImageActivity = this.activity;
        Intrinsics.checkNotNullParameter(cropImageActivity, "this$0");
        // Back key released
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            cropImageActivity.onBackPressed();
            return true;
        }
        // The back key press-down and every other key also return true, so every key event is
        // reported as handled here.
        return true;
    }
}
