/*
 * Shows a static layout with the screen kept on; onCreate only inflates the layout and stores the
 * activity as its context.
 */
package org.garratra.midalia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

public class ActivityParseInfo extends Activity {

    private static String pageName = "page parsr info";
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.y);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;
    }
}
