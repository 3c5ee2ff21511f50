package io.rong.imkit.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

/** Stand-in for the RongCloud IM SDK (not served): one button of the input bar's "+" board. */
public interface IPluginModule {
    Drawable obtainDrawable(Context context);

    String obtainTitle(Context context);

    void onClick(Fragment currentFragment, RongExtension extension);

    /** requestCode is the 8-bit code the plugin passed to startActivityForPluginResult. */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
