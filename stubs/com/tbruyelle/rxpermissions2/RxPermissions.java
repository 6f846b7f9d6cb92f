// Stand-in for RxPermissions com.tbruyelle.rxpermissions2.RxPermissions (not served): checks permissions through the
// platform and requests them through a headless fragment of the activity, answering as Rx streams.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {
    private static final String TAG = RxPermissions.class.getName();
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission p : list) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        }).toObservable();
    }

    /**
     * With no permissions, this stub just completes without emitting, so request answers true. The
     * library throws IllegalArgumentException instead, because it needs at least one permission.
     */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.<Permission>create(emitter -> {
            List<String> pending = new ArrayList<>();
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    emitter.onNext(new Permission(permission, true, false));
                } else {
                    pending.add(permission);
                }
            }
            if (pending.isEmpty()) {
                emitter.onComplete();
            } else {
                fragment().request(pending.toArray(new String[0]), emitter);
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    private PermissionsFragment fragment() {
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    public static class PermissionsFragment extends Fragment {
        private final SparseArray<ObservableEmitter<Permission>> waiting = new SparseArray<>();
        private int nextCode = 1;

        void request(String[] permissions, ObservableEmitter<Permission> emitter) {
            // Each request gets its own code, counting up and wrapping from 255 to 0, and results
            // are matched back to their emitter by that code. The library's fragment uses one
            // fixed request code and matches results by permission name.
            int code = nextCode++ & 0xff;
            waiting.put(code, emitter);
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            ObservableEmitter<Permission> emitter = waiting.get(requestCode);
            waiting.remove(requestCode);
            if (emitter == null) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                emitter.onNext(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
            }
            emitter.onComplete();
        }
    }
}
