/*
 * A dialog with no title, built from the recording layout with a transparent window background, so
 * only the layout's own drawing shows. Touching outside it does not dismiss it.
 */
package org.garratra.recording;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import org.garratra.midalia.R;

public class RecordingDialog  extends Dialog {

    public RecordingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_recording_pop);
        setCanceledOnTouchOutside(false);
        
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }
}
