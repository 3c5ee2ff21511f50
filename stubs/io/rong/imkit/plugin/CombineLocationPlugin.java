package io.rong.imkit.plugin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.LocationMessage;

/**
 * Stand-in for the RongCloud IM SDK (not served): "place" plugin. The map picker is a device
 * feature; this sends the device's last known location (asking for the permission first), or says
 * that none is known.
 */
public class CombineLocationPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    protected Conversation.ConversationType conversationType;
    protected String targetId;
    protected Context context;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_mylocation);
    }

    @Override
    public String obtainTitle(Context context) {
        return "位置";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        context = extension.getContext();
        if (PermissionCheckUtil.checkPermissions(context, PERMISSIONS)) sendLastLocation();
        else extension.requestPermissionForPluginResult(PERMISSIONS, 1, this);
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        if (PermissionCheckUtil.checkPermissions(context, PERMISSIONS)) sendLastLocation();
        else extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(context, permissions, grantResults));
        return true;
    }

    @SuppressWarnings("MissingPermission")
    private void sendLastLocation() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (lm != null) {
            for (String p : lm.getProviders(true)) {
                Location l;
                try {
                    l = lm.getLastKnownLocation(p);
                } catch (SecurityException e) {
                    l = null;
                }
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        }
        if (best == null) {
            Toast.makeText(context, "无法获取当前位置", Toast.LENGTH_SHORT).show();
            return;
        }
        LocationMessage content = LocationMessage.obtain(best.getLatitude(), best.getLongitude(), "当前位置", null);
        RongIM.getInstance().sendLocationMessage(Message.obtain(targetId, conversationType, content), null, null, null);
    }

    /**
     * The body is empty in this stub, which opens no map screen and so gets no result back, while
     * the SDK's location plugin reads the chosen place from the result of its map picker here and
     * sends it as a location message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
