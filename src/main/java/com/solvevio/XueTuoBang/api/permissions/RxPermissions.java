/*
 * Wraps runtime permission requests in an RxJava Observable. request builds an Observable whose
 * subscribe step checks each permission. If none is missing, it emits true and completes at once.
 * Otherwise it hands the missing names and the emitter to a RequestFragment added to the activity.
 * The fragment asks the system in onCreate, then in onRequestPermissionsResult emits the combined
 * answer, completes and removes itself. The emitter is the state shared between the subscription
 * and the fragment.
 */
package com.solvevio.XueTuoBang.api.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 运行时权限: request(...) emits one Boolean, true only when every permission is granted.
 * Permissions already granted answer at once; the others are asked for through a headless
 * fragment, and the answer follows the user's choice.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                // Only ungranted names are collected, so the system dialog asks for those alone.
                // An empty permissions array leaves this list empty and emits true.
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                RequestFragment fragment = new RequestFragment();
                fragment.permissions = missing.toArray(new String[0]);
                fragment.emitter = emitter;
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state.
                activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            }
        });
    }

    public static class RequestFragment extends Fragment {
        String[] permissions;
        ObservableEmitter<Boolean> emitter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without a request: nothing to ask.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (savedInstanceState == null) {
                // A null savedInstanceState means a fresh add rather than a restore, so the
                // request is sent once per add. 42 is the request code, which the result handler
                // does not check.
                requestPermissions(permissions, 42);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            // The rationale flag is recorded in each Permission, but only the granted flag feeds
            // the answer.
            List<Permission> results = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                results.add(new Permission(names[i], grantResults[i] == PackageManager.PERMISSION_GRANTED,
                        shouldShowRequestPermissionRationale(names[i])));
            }
            // Starting from names.length > 0 makes an empty result count as refused. For example,
            // two names with one denied give true & true & false = false.
            boolean granted = names.length > 0;
            for (Permission permission : results) {
                granted &= permission.granted;
            }
            emitter.onNext(granted);
            emitter.onComplete();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
