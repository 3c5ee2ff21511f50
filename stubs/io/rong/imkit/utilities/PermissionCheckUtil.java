package io.rong.imkit.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Stand-in for the RongCloud IM SDK (not served): runtime permission helpers. */
public final class PermissionCheckUtil {
    private PermissionCheckUtil() {
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        if (context == null || permissions == null) return false;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** True when all are granted already; otherwise asks for them and returns false. */
    public static boolean requestPermissions(Activity activity, String[] permissions) {
        if (checkPermissions(activity, permissions)) return true;
        ActivityCompat.requestPermissions(activity, permissions, 100);
        return false;
    }

    /** A sentence naming the permissions that were refused. */
    public static String getNotGrantedPermissionMsg(Context context, String[] permissions, int[] grantResults) {
        StringBuilder names = new StringBuilder();
        PackageManager pm = context.getPackageManager();
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = grantResults != null && i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (granted) continue;
            String label = permissions[i];
            try {
                PermissionInfo info = pm.getPermissionInfo(permissions[i], 0);
                CharSequence l = info.loadLabel(pm);
                if (l != null) label = l.toString();
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (names.length() > 0) names.append("、");
            names.append(label);
        }
        return "需要以下权限才能使用该功能：" + names + "。请在设置中打开。";
    }
}
