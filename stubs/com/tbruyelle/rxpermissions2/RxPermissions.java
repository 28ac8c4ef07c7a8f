// Stand-in for RxPermissions 0.9.5 (not served): runtime permissions asked through the activity's result API.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Answers at once for permissions already granted; asks for the others in one system request
 * (through a headless fragment) and emits one Permission for each, in the order asked.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks through the fragment's activity, unlike RxPermissions, which asks through the
     * fragment's child fragment manager.
     */
    public RxPermissions(Fragment fragment) {
        this(fragment.requireActivity());
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission p : list) if (!p.granted) return false;
            return true;
        }).toObservable();
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) if (!isGranted(p)) missing.add(p);
        if (missing.isEmpty()) {
            List<Permission> all = new ArrayList<>();
            for (String p : permissions) all.add(new Permission(p, true, false));
            return Observable.fromIterable(all);
        }
        RequestFragment fragment = new RequestFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        return fragment.ask(permissions).flatMap(granted -> {
            List<Permission> all = new ArrayList<>();
            for (String p : permissions) {
                boolean ok = isGranted(p) || Boolean.TRUE.equals(granted.get(p));
                all.add(new Permission(p, ok, !ok && activity.shouldShowRequestPermissionRationale(p)));
            }
            // Removes the fragment after each answer, while RxPermissions keeps one fragment and
            // reuses it for later requests.
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            return Observable.fromIterable(all);
        });
    }

    public static class RequestFragment extends Fragment {
        private final PublishSubject<Map<String, Boolean>> results = PublishSubject.create();
        private final androidx.activity.result.ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), results::onNext);

        Observable<Map<String, Boolean>> ask(String[] permissions) {
            launcher.launch(permissions);
            return results.take(1);
        }
    }
}
