/*
 * Remembers the input bar it is attached to, so its emoji tab can type into that bar's text field,
 * and gives picture, file and place plugins for every conversation type.
 */
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.emoticon.EmojiTab;
import io.rong.imkit.emoticon.IEmojiItemClickListener;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.CombineLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Stand-in for the RongCloud IM SDK (not served): the module registered by default: picture, file
 * and place plugins and an emoji tab that types into the input field.
 */
public class DefaultExtensionModule implements IExtensionModule {
    private RongExtension extension;

    @Override
    public void onInit(String appKey) {
    }

    @Override
    public void onConnect(String token) {
    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {
        this.extension = extension;
    }

    @Override
    public void onDetachedFromExtension() {
        extension = null;
    }

    @Override
    public void onReceivedMessage(Message message) {
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> list = new ArrayList<>();
        list.add(new ImagePlugin());
        list.add(new FilePlugin());
        list.add(new CombineLocationPlugin());
        return list;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        EmojiTab tab = new EmojiTab();
        tab.setOnItemClickListener(new IEmojiItemClickListener() {
            @Override
            public void onEmojiClick(String emoji) {
                if (extension != null) {
                    android.widget.EditText e = extension.getInputEditText();
                    // With no cursor the selection start is -1, so the emoji goes in at position
                    // 0.
                    e.getText().insert(Math.max(0, e.getSelectionStart()), emoji);
                }
            }

            @Override
            public void onDeleteClick() {
                if (extension != null) {
                    extension.getInputEditText().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN,
                            android.view.KeyEvent.KEYCODE_DEL));
                }
            }
        });
        List<IEmoticonTab> tabs = new ArrayList<>();
        tabs.add(tab);
        return tabs;
    }

    @Override
    public void onDisconnect() {
    }
}
