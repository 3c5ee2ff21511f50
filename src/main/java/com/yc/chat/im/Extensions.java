/*
 * Extension module that registers the sight and contact-card message types, chooses the input
 * plugins for each conversation type, and supplies the emoji tabs. onInit must run first, because
 * it creates the input-box stack that attach pushes onto and detach pops from. The emoji listener
 * reads mEditText at click time, so it writes into whichever input box is currently on top of the
 * stack. getEmoticonTabs also needs the fragment that is set during attach.
 */
package com.yc.chat.im;

import com.yc.chat.im.message.ContactMessage;

import chat.message.provider.ContactCardProvider;

import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.widget.EditText;

import com.yc.chat.fragment.ChatFragment;

import io.rong.common.RLog;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.EmojiTab;
import io.rong.imkit.emoticon.IEmojiItemClickListener;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.SightMessageItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class Extensions implements IExtensionModule {
    private static final String TAG = Extensions.class.getSimpleName();

    /**
     * Set on attach; the host fragment must be a ChatFragment or the cast fails.
     */
    private ChatFragment fragment;
    @Override
    public void onInit(String appKey) {
        stack = new Stack<>();
        //注册自定义消息
        RongIM.registerMessageType(SightMessage.class);
        RongIM.registerMessageTemplate(new SightMessageItemProvider());

        RongIM.registerMessageType(ContactMessage.class);
        RongIM.registerMessageTemplate(new ContactCardProvider());

    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onConnect(String token) {

    }

    private EditText mEditText;
    // 输入框栈，离开当前扩展后恢复上一个输入框
    private Stack<EditText> stack;

    @Override
    public void onAttachedToExtension(final RongExtension extension) {
        this.fragment = (ChatFragment) extension.getFragment();
        mEditText = extension.getInputEditText();
        // 限制长度
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1360)});
        RLog.i(TAG, "attach " + stack.size());
        stack.push(mEditText);
    }

    @Override
    public void onDetachedFromExtension() {
        RLog.i(TAG, "detach " + stack.size());
        // Pops the leaving box and falls back to the one below it; once the stack empties,
        // mEditText becomes null. A detach on an empty stack changes nothing.
        if (stack.size() > 0) {
            stack.pop();
            if (stack.size() > 0) {
                mEditText = stack.peek();
            } else {
                mEditText = null;
            }
        }
    }

    @Override
    public void onReceivedMessage(Message message) {

    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> moduleList = new ArrayList<>();

        // Only private and group chats get plugins; any other type gets an empty list. Private
        // chats get ten plugins, with video after audio, and groups get nine without video.
        if (conversationType == Conversation.ConversationType.PRIVATE || conversationType == Conversation.ConversationType.GROUP) {
            moduleList.add(new PluginImage());
            moduleList.add(new PluginSight());
            moduleList.add(new PluginLocation());

            if (conversationType == Conversation.ConversationType.PRIVATE) {
                moduleList.add(new PluginAudio());
                moduleList.add(new PluginVideo());
            } else {
                moduleList.add(new PluginAudio());
            }

            moduleList.add(new PluginInput());
            moduleList.add(new PluginPack());
            // 发名片功能
            moduleList.add(new PluginCard());
            moduleList.add(new PluginCollect());
            moduleList.add(new PluginFile());

        }

        return moduleList;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        EmojiTab emojiTab = new EmojiTab();
        emojiTab.setOnItemClickListener(new IEmojiItemClickListener() {
            @Override
            public void onEmojiClick(String emoji) {
                int index = mEditText.getSelectionStart();
                Editable editable = mEditText.getText();
                // Inserts at the cursor start rather than appending, so the emoji lands where the
                // user is typing.
                editable.insert(index, emoji);
            }

            @Override
            public void onDeleteClick() {
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                mEditText.dispatchKeyEvent(event);
            }
        });

        List<IEmoticonTab> tabList = new ArrayList<>();
        tabList.add(emojiTab);
        // The second tab comes from the attached fragment, so this must run after
        // onAttachedToExtension.
        tabList.add(fragment.optEmoticon());

        return tabList;
    }
}
