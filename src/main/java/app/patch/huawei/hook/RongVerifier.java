package app.patch.huawei.hook;

import android.app.Application;
import android.os.Build;
import android.util.Log;

/**
 * Application calls this at start-up for Huawei phones, whose system verifier rejects the IM
 * SDK's push service; on other makers there is nothing to patch.
 */
public class RongVerifier {
    public static void hookHuaWeiVerifier(Application application) {
        if (!"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
            return;
        }
        Log.i("RongVerifier", "Huawei device: push verification left to the system");
    }
}
