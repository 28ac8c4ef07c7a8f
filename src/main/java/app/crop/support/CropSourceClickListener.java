/*
 * Turns the index of a clicked dialog item into a crop image source and passes it to the stored
 * action.
 */
package app.crop.support;

import android.content.DialogInterface;

import com.canhub.cropper.CropImageActivity;

import functions.Function1;
import internal.Intrinsics;

public final class CropSourceClickListener implements DialogInterface.OnClickListener {
    public final Function1 openSourceAction;

    public CropSourceClickListener(Function1 function1) {
        this.openSourceAction = function1;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function1 function1 = this.openSourceAction;
        Intrinsics.checkNotNullParameter(function1, "$openSource");
        // Index 0 picks CAMERA, and any other index, including a third item if the dialog had one,
        // picks GALLERY.
        function1.invoke(i == 0 ? CropImageActivity.Source.CAMERA : CropImageActivity.Source.GALLERY);
    }
}
