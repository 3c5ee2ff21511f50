/*
 * Supplies the delete button for the conversation's multi-select mode. A click collects the ids of
 * the checked messages, asks the RongIM client to delete them in one call, and then resets the
 * fragment's selection state.
 */
package app.chat.extension;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Message;
import com.yc.chat.R;

import java.util.List;

public class DeleteMessageAction implements IClickActions {
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_select_multi_delete);
    }

    @Override
    public void onClick(Fragment currentFragment) {
        // The cast requires that this action is only attached to a ConversationFragment.
        ConversationFragment fragment = (ConversationFragment) currentFragment;
        List<Message> messages = fragment.getCheckedMessages();
        // A null or empty selection does nothing, so the selection mode stays open.
        if (messages != null && messages.size() > 0) {
            int[] messageIds = new int[messages.size()];
            for (int i = 0; i < messages.size(); i++) {
                messageIds[i] = messages.get(i).getMessageId();
            }

            // A null callback means the result of the deletion is not reported back here.
            RongIM.getInstance().deleteMessages(messageIds, null);
            fragment.resetMoreActionState();
        }
    }
}
