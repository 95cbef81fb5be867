/*
 * Special-cases ACCEPT_HANDOVER in permission checks and passes every other permission to the
 * parent delegate. Where AndroidVersion.isAndroid9 is false, that permission counts as granted and
 * never as permanently denied, so callers never request it there.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 对 ACCEPT_HANDOVER 权限单独处理的权限检查，其余权限交给父类。
 */

public class HandoverPermissionChecker extends PermissionDelegate {

    /**
     * ACCEPT_HANDOVER：未授予且不需要展示说明时视为被永久拒绝。
     */

    @Override

    public boolean isPermissionPermanentDenied(@NonNull Activity source, @NonNull String permission) {

        if (PermissionUtils.equalsPermission(permission, "android.permission.ACCEPT_HANDOVER")) {

            if (!AndroidVersion.isAndroid9()) {

                return false;

            }

            // Both conditions must hold: the permission is not granted and no rationale should be
            // shown.
            return !PermissionUtils.checkSelfPermission(source, permission)

                    && !PermissionUtils.shouldShowRationale(source, permission);

        }

        return super.isPermissionPermanentDenied(source, permission);

    }

    @Override

    public boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {

        if (PermissionUtils.equalsPermission(permission, "android.permission.ACCEPT_HANDOVER")) {

            // Reports granted without checking, which agrees with the false answer from the
            // permanent-denial check.
            if (!AndroidVersion.isAndroid9()) {

                return true;

            }

            return PermissionUtils.checkSelfPermission(context, permission);

        }

        return super.isPermissionGranted(context, permission);

    }

}
