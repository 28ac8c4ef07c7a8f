/*
 * Receives the Google Mobile Ads SDK's initialization-complete callback, reads the application
 * instance and passes the status, labelled "it", to a helper.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import fa.u58f;

import org.garratra.application.MidaLiaApplication;

public final class AdsInitializationListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        MidaLiaApplication application = MidaLiaApplication.instance;
        u58f.Ԭ(status, "it");
    }
}
