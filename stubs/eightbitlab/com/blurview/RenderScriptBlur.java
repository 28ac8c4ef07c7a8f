// Stand-in for BlurView's blur algorithm (not served): carries the context only.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {
    final Context context;

    public RenderScriptBlur(Context context) {
        this.context = context;
    }
}
