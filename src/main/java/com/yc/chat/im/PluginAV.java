/*
 * Adds an audio and video call entry to the chat input extension. A tap checks friendship in
 * private chats and records the context, conversation type and target id in fields. It then
 * requests call permissions if needed before offering a voice or video choice. Private chats
 * launch the one-to-one call screen directly. Group chats first open a member picker whose result
 * returns through onActivityResult by request code, 110 for audio and 210 for video, and then
 * launch the multi-party call screen; the launchers and result handlers read the fields that
 * onClick sets.
 */
package com.yc.chat.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.yc.chat.R;
import app.chat.contact.FriendManager;

import io.rong.callkit.CallSelectMemberActivity;
import io.rong.callkit.RongCallAction;
import io.rong.callkit.util.CallKitUtils;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Locale;

public class PluginAV implements IPluginModule, IPluginRequestPermissionResultCallback {

    /**
     * Set in onClick and read by the call launchers and result handlers; it holds the application
     * context, not the fragment's Activity.
     */
    private Context context;
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.icon_plugin_av);
    }

    @Override
    public String obtainTitle(Context context) {
        return "音视通话";
    }


    /**
     * In a private chat the tap stops here unless checkMineFriend confirms the target; other
     * conversation types skip that check.
     */
    @Override
    public void onClick(final Fragment currentFragment, RongExtension extension) {
        if (extension.getConversationType() == Conversation.ConversationType.PRIVATE) {
            if (!FriendManager.getInstance().checkMineFriend(extension.getTargetId(), true, false)) {
                return;
            }
        }
        // Stored before the permission step because the permission callback and the call launchers
        // read these fields later.
        this.context = currentFragment.getActivity().getApplicationContext();
        this.conversationType = extension.getConversationType();
        this.targetId = extension.getTargetId();

        // Missing call permissions are requested with request code 255 and this plugin as
        // callback, so the chooser then opens from onRequestPermissionResult instead of here.
        String[] callpermissions = CallKitUtils.getCallpermissions();
        if (!PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), callpermissions)) {
            extension.requestPermissionForPluginResult(callpermissions, 255, this);
        } else {
            audioOrVideo(currentFragment, extension);
        }
    }

    /**
     * Re-checks the requested permissions rather than reading grantResults directly. If they are
     * all held, the chooser opens; otherwise the extension shows a failure alert built from the
     * ungranted ones. Always returns true.
     */
    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            audioOrVideo(fragment, extension);
        } else {
            extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(this.context, permissions, grantResults));
        }

        return true;
    }

    /**
     * Offers two options: index 0 starts a voice call and index 1 a video call; any other index
     * does nothing.
     */
    private void audioOrVideo(Fragment currentFragment, final RongExtension extension) {
        String[] items = new String[]{"语音通话", "视频通话"};
        OptionsPopupDialog.newInstance(currentFragment.getActivity(), items).setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
            @Override
            public void onOptionsItemClicked(int which) {
                if (which == 0) {
                    PluginAV.this.startAudioActivity(extension);
                } else if (which == 1) {
                    PluginAV.this.startVideoActivity(extension);
                }

            }
        }).show();
    }

    /**
     * Refuses to start while a call session with a positive start time exists, and refuses when
     * there is no network. Private chats get an implicit SINGLEVIDEO intent pinned to this
     * package; group chats open the member picker with request code 210. Other conversation types
     * fall through with no effect.
     */
    private void startVideoActivity(RongExtension extension) {
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        if (session != null && session.getStartTime() > 0L) {
            // The toast text follows the media type of the call already in progress, not the call
            // being requested.
            Toast.makeText(this.context, session.getMediaType() == RongCallCommon.CallMediaType.AUDIO ? this.context.getString(R.string.rc_voip_call_audio_start_fail) : this.context.getString(R.string.rc_voip_call_video_start_fail), Toast.LENGTH_SHORT).show();
        } else if (!CallKitUtils.isNetworkAvailable(this.context)) {
            Toast.makeText(this.context, this.context.getString(R.string.rc_voip_call_network_error), Toast.LENGTH_SHORT).show();
        } else if (this.conversationType.equals(Conversation.ConversationType.PRIVATE)) {
            Intent intent = new Intent("io.rong.intent.action.voip.SINGLEVIDEO");
            // The conversation type name is lowercased with Locale.US, so the value does not
            // change with the device language.
            intent.putExtra("conversationType", this.conversationType.getName().toLowerCase(Locale.US));
            intent.putExtra("targetId", this.targetId);
            intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(this.context.getPackageName());
            // FLAG_ACTIVITY_NEW_TASK is needed because the stored context is the application
            // context, not an Activity.
            this.context.getApplicationContext().startActivity(intent);
        } else if (this.conversationType.equals(Conversation.ConversationType.GROUP)) {
            Intent intent = new Intent(this.context, CallSelectMemberActivity.class);
            String userId = RongIMClient.getInstance().getCurrentUserId();
            // The picker is opened with the current user already listed as invited.
            ArrayList<String> defaultInviteId = new ArrayList<>();
            defaultInviteId.add(userId);
            intent.putStringArrayListExtra("invitedMembers", defaultInviteId);
            intent.putExtra("groupId", this.targetId);
            intent.putExtra("conversationType", this.conversationType.getValue());
            intent.putExtra("mediaType", RongCallCommon.CallMediaType.VIDEO.getValue());
            // The picker's answer returns through onActivityResult, which routes code 210 to
            // onVideoActivityResult.
            extension.startActivityForPluginResult(intent, 210, this);

        }

    }

    /**
     * Acts only when the picker returns RESULT_OK (-1); other result codes are ignored. The picked
     * users plus the current user become the invited list of a MULTIVIDEO call in the stored
     * conversation.
     */
    public void onVideoActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == -1) {
            Intent intent = new Intent("io.rong.intent.action.voip.MULTIVIDEO");
            ArrayList<String> invited = data.getStringArrayListExtra("invited");
            ArrayList<String> observers = data.getStringArrayListExtra("observers");
            String userId = RongIMClient.getInstance().getCurrentUserId();
            // Appends the caller to the picked list, so the invited list sent on always includes
            // the current user.
            invited.add(userId);
            intent.putExtra("conversationType", this.conversationType.getName().toLowerCase(Locale.US));
            intent.putExtra("targetId", this.targetId);
            intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
            intent.putStringArrayListExtra("invitedUsers", invited);
            intent.putStringArrayListExtra("observerUsers", observers);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(this.context.getPackageName());
            this.context.getApplicationContext().startActivity(intent);
        }

    }


    private void startAudioActivity(RongExtension extension) {


        // context is still null if onClick never stored it, and the toasts and intents below need
        // it.
        if (this.context == null) {
            return;
        }

        RongCallSession session = RongCallClient.getInstance().getCallSession();
        if (session != null && session.getStartTime() > 0L) {

            Toast.makeText(this.context,
                    session.getMediaType() == RongCallCommon.CallMediaType.AUDIO ?
                            this.context.getString(R.string.rc_voip_call_audio_start_fail) :
                            this.context.getString(R.string.rc_voip_call_video_start_fail),
                    Toast.LENGTH_SHORT).show();
        } else if (!CallKitUtils.isNetworkAvailable(this.context)) {
            Toast.makeText(this.context,
                    this.context.getString(R.string.rc_voip_call_network_error),
                    Toast.LENGTH_SHORT).show();
        } else if (this.conversationType.equals(Conversation.ConversationType.PRIVATE)) {
            // Same checks and routing as startVideoActivity, but for SINGLEAUDIO; here the type
            // name is lowercased with the default locale.
            Intent intent = new Intent("io.rong.intent.action.voip.SINGLEAUDIO");
            intent.putExtra("conversationType", this.conversationType.getName().toLowerCase());
            Log.i("AudioPlugin", "---- conversationType.getName().toLowerCase() =-" + this.conversationType.getName().toLowerCase());
            intent.putExtra("targetId", this.targetId);
            intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
            Log.i("AudioPlugin", "---- callAction=" + RongCallAction.ACTION_OUTGOING_CALL.getName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Log.i("AudioPlugin", "getPackageName===" + this.context.getPackageName());
            intent.setPackage(this.context.getPackageName());
            this.context.startActivity(intent);
        } else if (this.conversationType.equals(Conversation.ConversationType.GROUP)) {
            Intent intent = new Intent(this.context, CallSelectMemberActivity.class);
            String userId = RongIMClient.getInstance().getCurrentUserId();
            ArrayList<String> defaultInviteId = new ArrayList<>();
            defaultInviteId.add(userId);
            intent.putStringArrayListExtra("invitedMembers", defaultInviteId);
            intent.putExtra("conversationType", this.conversationType.getValue());
            intent.putExtra("groupId", this.targetId);
            intent.putExtra("mediaType", RongCallCommon.CallMediaType.AUDIO.getValue());
            // Code 110 routes the picker result to onAudioActivityResult.
            extension.startActivityForPluginResult(intent, 110, this);
        }

    }

    /**
     * Mirrors onVideoActivityResult for a MULTIAUDIO call; here the observers list goes under the
     * "observers" key.
     */
    public void onAudioActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == -1) {
            Intent intent = new Intent("io.rong.intent.action.voip.MULTIAUDIO");
            ArrayList<String> invited = data.getStringArrayListExtra("invited");
            ArrayList<String> observers = data.getStringArrayListExtra("observers");
            String userId = RongIMClient.getInstance().getCurrentUserId();
            invited.add(userId);
            intent.putExtra("conversationType", this.conversationType.getName().toLowerCase());
            intent.putExtra("targetId", this.targetId);
            intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
            intent.putStringArrayListExtra("invitedUsers", invited);
            intent.putStringArrayListExtra("observers", observers);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(this.context.getPackageName());
            this.context.startActivity(intent);
        }

    }

    /**
     * Dispatches picker results by request code: 110 from startAudioActivity and 210 from
     * startVideoActivity; any other code is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 110) {
            this.onAudioActivityResult(requestCode, resultCode, intent);
        } else if (requestCode == 210) {
            this.onVideoActivityResult(requestCode, resultCode, intent);
        }
    }
}
