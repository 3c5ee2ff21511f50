/*
 * Turns a GIF emoji pick into a storage permission request and hands the picked emoji on to the
 * result callback.
 */
package app.chat.extension;

import com.blankj.utilcode.util.PermissionUtils;
import com.yc.chat.bean.EmojiBean;

public class GifEmojiClickListener implements EmojiTab2.OnEmojiClickListener {
    public final ChatExtensionModule extensionModule;

    public GifEmojiClickListener(ChatExtensionModule extensionModule) {
        this.extensionModule = extensionModule;
    }

    @Override
    public void onEmojiClick(EmojiBean emojiBean) {

        // A new request is made on each click, so each pick gets its own callback that carries
        // that pick's emoji.
        PermissionUtils.permission("STORAGE")
                .callback(new StoragePermissionCallback(this, emojiBean))
                .request();

    }
}
