/*
 * Adapts two callback interfaces onto one stored environment. onSuccess treats the environment as
 * a Function1 and forwards the value, while handleResult picks a branch by id for an activity
 * result. Id 0 finishes a web flow on one specific result code, and any other id handles a Boolean
 * from the crop screen.
 */
package app.callbacks;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

import org.garratra.mvvm.view.EnglishLevelTestAndPlanSetUpWebActivity;

import app.functions.Function1;
import app.lang.Intrinsics;
import app.results.Callback;
import tasks.SuccessListener;

public final class ResultCallback implements Callback, SuccessListener {
    /**
     * Consulted only by handleResult; onSuccess ignores it whatever its value.
     */
    public final int id;
    public final Object environment;

    public ResultCallback(int id, Object environment) {
        this.id = id;
        this.environment = environment;
    }

    @Override
    public void onSuccess(Object p0) {
        Function1 function = (Function1)this.environment;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    @Override
    public void handleResult(Object activityResult) {
        Object target = this.environment;
        switch (this.id) {
            case 0:
                int i1x = (EnglishLevelTestAndPlanSetUpWebActivity.DEFAULT_STATE);
                EnglishLevelTestAndPlanSetUpWebActivity envx = (EnglishLevelTestAndPlanSetUpWebActivity) target;
                Intrinsics.checkNotNullParameter(envx, "this$0");
                // Only result code 1106 maps to result 915 followed by finishFlow; every other
                // code is ignored.
                if (((ActivityResult)activityResult).getResultCode() == 1106) {
                    envx.setResult(915);
                    envx.finishFlow();
                }

                return;
            default:
                Boolean it = (Boolean)activityResult;
                int i2 = (CropImageActivity.ࢬ);
                CropImageActivity env1 = (CropImageActivity) target;
                Intrinsics.checkNotNullParameter(env1, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // On true with a non-null env1.ࢩ, that URI is copied to env1.ࢥ and loaded into the
                // crop view if one exists, and break then skips finishing.
                if (it) {
                    Uri sourceUri = env1.ࢩ;
                    if (sourceUri != null) {
                        env1.ࢥ = sourceUri;
                        CropImageView cropView = env1.ࢧ;
                        if (cropView != null) {
                            cropView.setImageUriAsync(sourceUri);
                        }
                        break;
                    }
                }

                // Reached on false or a null env1.ࢩ: result 0 is set and the activity finishes.
                env1.setResult(0);
                env1.finish();
        }

    }
}
