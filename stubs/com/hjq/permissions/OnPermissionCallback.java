// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions). A plain stand-in for this build.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: at least one denied permission can no longer be asked for (no rationale left). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
