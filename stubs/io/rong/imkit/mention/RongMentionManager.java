package io.rong.imkit.mention;

import android.text.Editable;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.RongExtension;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for the RongCloud IM SDK (not served): "@" mentions in the input bar on screen. Typing
 * "@" asks the listener; mentionMember writes "@name " into the field (replacing that "@") and
 * remembers the user, so the text message sent next names who it mentions.
 */
public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private IMentionedInputListener listener;
    private RongExtension extension;
    private final Map<String, String> mentioned = new LinkedHashMap<>();
    private boolean atTyped;

    public static RongMentionManager getInstance() {
        return INSTANCE;
    }

    public void setMentionedInputListener(IMentionedInputListener listener) {
        this.listener = listener;
    }

    /** The input bar now on screen (called by RongExtension). */
    public void attach(RongExtension extension) {
        this.extension = extension;
        mentioned.clear();
        atTyped = false;
    }

    public void detach(RongExtension extension) {
        if (this.extension == extension) this.extension = null;
    }

    /** "@" was typed in a group's input field (called by RongExtension). */
    public void onAtTyped(Conversation.ConversationType type, String targetId) {
        atTyped = true;
        if (listener != null) listener.onMentionedInput(type, targetId);
    }

    public void mentionMember(Conversation.ConversationType type, String targetId, String userId) {
        String name = RongUserInfoManager.getInstance().getDisplayName(targetId, userId);
        mentionMember(new UserInfo(userId, name, null));
    }

    public void mentionMember(UserInfo userInfo) {
        if (userInfo == null || extension == null) return;
        EditText input = extension.getInputEditText();
        Editable text = input.getText();
        int at = Math.max(0, input.getSelectionStart());
        if (atTyped && at > 0 && text.charAt(at - 1) == '@') {
            text.delete(at - 1, at);
            at--;
        }
        atTyped = false;
        String name = userInfo.getName() == null ? userInfo.getUserId() : userInfo.getName();
        String insert = "@" + name + " ";
        text.insert(at, insert);
        input.setSelection(Math.min(text.length(), at + insert.length()));
        mentioned.put(name, userInfo.getUserId());
        input.requestFocus();
    }

    /** Who the text mentions ("@name" still in it), then forgets them; null when no one. */
    public MentionedInfo takeMentions(String text) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, String> e : mentioned.entrySet()) {
            if (text.contains("@" + e.getKey()) && !ids.contains(e.getValue())) ids.add(e.getValue());
        }
        mentioned.clear();
        return ids.isEmpty() ? null : new MentionedInfo(MentionedInfo.MentionedType.PART, ids, null);
    }
}
