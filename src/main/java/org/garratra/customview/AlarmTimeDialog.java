/*
 * Builds a dialog with no title bar and a transparent window background from the clock time
 * layout. It keeps the close button in a field and ignores touches outside the dialog.
 */
package org.garratra.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;

import org.garratra.midalia.R;

public class AlarmTimeDialog extends Dialog{
	Button closeButton;
public AlarmTimeDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_clock_chage_time);
		closeButton=(Button)findViewById(R.id.close_button);
		setCanceledOnTouchOutside(false);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

}
