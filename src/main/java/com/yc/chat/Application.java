/*
 * Application class that keeps a static reference to itself and sets up the app's libraries when
 * the process starts. onCreate initialises the utility and logging libraries in every process.
 * After that, only the main process goes on to set up ads, the VoIP notification channel, the
 * database, analytics, a WeChat refresh receiver, crash reporting, a daemon service, push and
 * finally the IM manager. toLogin logs the user out of both managers and opens KickActivity with a
 * message.
 */
package com.yc.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.yc.chat.activity.KickActivity;
import com.yc.chat.db.AppDatabase;
import com.yc.chat.util.AutoRunServices;

import app.chat.contact.IMManager;
import app.chat.contact.UserManager;
import app.chat.ui.util.AdHelper;
import app.chat.ui.util.VoIPNotificationHelper;
import app.patch.huawei.hook.RongVerifier;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.RomUtils;

import io.rong.imkit.utils.SystemUtils;
import io.rong.push.RongPushClient;
import io.rong.push.common.PushCacheHelper;
import io.rong.push.pushconfig.PushConfig;

import timber.log.Timber;

public class Application extends android.app.Application {
    /**
     * Assigned in onCreate, so getApp returns null before the application has been created.
     */
    private static Application context;
    private final static String TAG = "Application";

    public static Application getApp() {
        return context;
    }

    /**
     * Enables several vendor push channels on a builder, registers the resulting config with
     * RongPushClient, and then turns on showing push content.
     */
    public static void initPush(Context context) {
        PushConfig.Builder builder = new PushConfig.Builder();
        builder.enableOppoPush("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        builder.enableMiPush("YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");

        builder.enableHWPush(true);
        builder.enableVivoPush(true);
        builder.enableMeiZuPush("YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");

        builder.setAppKey("YOUR_RONG_APP_KEY");
        RongPushClient.setPushConfig(builder.build());
        PushCacheHelper.getInstance().setPushContentShowStatus(context, true);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, which comes before onCreate, so classes in the secondary dex
        // files can be loaded before any setup code uses them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "App----create");
        context = this;
        // Utils.init and the Timber tree are set up in every process, because they come before the
        // process check.
        Utils.init(this);

        Timber.plant(new Timber.DebugTree());

        // Only the main process goes on with the SDK setup.
        String packageName = getApplicationInfo().packageName;
        if (!packageName.equals(SystemUtils.getCurProcessName(getApplicationContext())))
            return;


        AdHelper.initAdSdk(getApplicationContext());

        VoIPNotificationHelper.createVoIPNotificationChannel(this);

        RongVerifier.hookHuaWeiVerifier(this);

        AppDatabase.initDB();

        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "official");

        // Each time this broadcast arrives, a new WeChat API instance is created and the app is
        // registered with WeChat again.
        BroadcastReceiver receiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                IWXAPI api2 = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                api2.registerApp("YOUR_WECHAT_APP_ID");
            }
        };
        registerReceiver(receiver2, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        // The daemon must be initialised with the service class and interval before
        // startServiceMayBind starts that same class.
        com.xdandroid.hellodaemon.DaemonEnv.initialize(this, AutoRunServices.class, 360000);
        com.xdandroid.hellodaemon.DaemonEnv.startServiceMayBind(AutoRunServices.class);
        // On vivo ROMs, push is set up only when notifications are enabled. On other ROMs it is
        // always set up.
        if (!RomUtils.isVivo() || NotificationUtils.areNotificationsEnabled()) {
            initPush(this);
        }
        // IM setup runs last, after the push config has been set.
        IMManager.getInstance().init(this);

    }

    public void toLogin(final String content) {
        IMManager.getInstance().logout();
        UserManager.getInstance().logout();
        Intent intent = new Intent(context, KickActivity.class);
        intent.putExtra("message", content);
        // The activity is started from the application context rather than from an activity, so
        // FLAG_ACTIVITY_NEW_TASK is needed. setPackage limits the intent to this app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(context.getPackageName());
        startActivity(intent);
    }
}
