package org.garratra.dialog.loading;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A spinner over the screen while something is sent; the user may dismiss it with back, which the
 * listener hears.
 */
public class LoadingOverlay {
    public Listener listener;
    private final ProgressDialog dialog;

    public LoadingOverlay(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (listener != null) listener.onDone();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void hide() {
        dialog.dismiss();
    }

    public interface Listener {
        void onDone();
    }
}
