package io.rong.callkit;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Stand-in for the RongCloud IM SDK's call screens (not served). Audio/video calls are a device
 * feature: this screen names who is called, rings without being answered, and can be hung up;
 * hanging up leaves a "cancelled" call row in the conversation. Handles the actions
 * io.rong.intent.action.voip.SINGLEAUDIO / SINGLEVIDEO / MULTIAUDIO / MULTIVIDEO (extras
 * "targetId", "conversationType" lower-case, "callAction", "invitedUsers").
 */
public class CallActivity extends FragmentActivity {
    public static final String SINGLE_AUDIO = "io.rong.intent.action.voip.SINGLEAUDIO";
    public static final String SINGLE_VIDEO = "io.rong.intent.action.voip.SINGLEVIDEO";
    public static final String MULTI_AUDIO = "io.rong.intent.action.voip.MULTIAUDIO";
    public static final String MULTI_VIDEO = "io.rong.intent.action.voip.MULTIVIDEO";

    private RongCallSession session;
    private Conversation.ConversationType type;
    private String targetId;
    private RongCallCommon.CallMediaType mediaType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getAction() == null ? SINGLE_AUDIO : getIntent().getAction();
        mediaType = action.endsWith("VIDEO") ? RongCallCommon.CallMediaType.VIDEO : RongCallCommon.CallMediaType.AUDIO;
        String typeName = getIntent().getStringExtra("conversationType");
        type = Conversation.ConversationType.PRIVATE;
        if (typeName != null) {
            try {
                type = Conversation.ConversationType.valueOf(typeName.toUpperCase(Locale.US));
            } catch (IllegalArgumentException ignored) {
            }
        }
        targetId = getIntent().getStringExtra("targetId");
        List<String> users = getIntent().getStringArrayListExtra("invitedUsers");
        if (users == null) {
            users = new ArrayList<>();
            if (targetId != null) users.add(targetId);
        }
        session = RongCallClient.getInstance().getCallSession();
        if (session == null) session = RongCallClient.getInstance().startCall(type, targetId, users, mediaType);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.rgb(0x26, 0x2B, 0x33));
        TextView title = text(mediaType == RongCallCommon.CallMediaType.VIDEO ? "视频通话" : "语音通话", 16);
        StringBuilder names = new StringBuilder();
        String group = type == Conversation.ConversationType.GROUP ? targetId : null;
        for (String u : users) {
            if (names.length() > 0) names.append("、");
            names.append(RongUserInfoManager.getInstance().getDisplayName(group, u));
        }
        TextView who = text(names.toString(), 22);
        TextView state = text("正在呼叫…", 14);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setTextColor(Color.WHITE);
        hangUp.setBackgroundColor(Color.rgb(0xE5, 0x4B, 0x4B));
        hangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hangUp();
            }
        });
        root.addView(title);
        root.addView(who);
        root.addView(state);
        root.addView(hangUp);
        setContentView(root);
    }

    private TextView text(String s, int sp) {
        TextView t = new TextView(this);
        t.setText(s);
        t.setTextColor(Color.WHITE);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, 16, 0, 16);
        return t;
    }

    /** Ends the call: the conversation gets a "cancelled" call row, the screen closes. */
    public void hangUp() {
        if (session != null) {
            // Only the session kept in this process is dropped, so nothing reaches the called
            // users. The SDK's hang-up signals the other side of the call.
            RongCallClient.getInstance().hangUpCall(session.getCallId());
            if (targetId != null) {
                CallSTerminateMessage row = CallSTerminateMessage.obtain("已取消", mediaType == RongCallCommon.CallMediaType.VIDEO ? 2 : 1, 0);
                RongIM.getInstance().insertOutgoingMessage(type, targetId, Message.SentStatus.SENT, row, null);
            }
            session = null;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        hangUp();
    }
}
