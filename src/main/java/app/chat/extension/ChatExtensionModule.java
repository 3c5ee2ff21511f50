/*
 * Wires the app's chat tools into the Rong IM input bar and sends the media they produce. The kit
 * calls onInit first, then onAttachedToExtension and onDetachedFromExtension as input bars appear
 * and go away. Two parallel stacks track those bars, and the public fields always mirror the
 * topmost one, so every send uses its target and conversation type. The kit reads the plugin list
 * and the emoticon tabs from this class. GIF picks go through GifEmojiClickListener,
 * StoragePermissionCallback and GifDownloadTask, and come back here through the static helpers to
 * send the file or show the permission dialog.
 */
package app.chat.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.widget.EditText;

import com.blankj.utilcode.util.SpanUtils;
import com.yc.chat.bean.EmojiBean;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.NoticeDialog;
import com.yc.chat.fragment.ChatFragment;
import com.yc.chat.im.message.EmojiMessage;
import com.yc.chat.oss.FileType;

import com.blankj.utilcode.util.IntentUtils;
import com.yc.chat.im.PluginAudio;
import com.yc.chat.im.PluginCard;
import com.yc.chat.im.PluginCollect;
import com.yc.chat.im.PluginFile;
import com.yc.chat.im.PluginLocation;
import com.yc.chat.im.PluginImage;
import com.yc.chat.im.PluginPack;
import com.yc.chat.im.PluginSight;
import com.yc.chat.im.PluginVideo;
import com.yc.chat.im.PluginInput;
import app.chat.ui.util.FileTypeUtil;
import app.chat.ui.util.NoticeDialogHelper;
import app.chat.ui.util.MediaFileUtils;

import io.rong.common.RLog;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.EmojiTab;
import io.rong.imkit.emoticon.IEmojiItemClickListener;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.ImageMessage;
import com.yc.chat.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ChatExtensionModule implements IExtensionModule {
    public static final String TAG = "c";
    /**
     * Holds one input box per attached extension, with the newest on top; it is created in onInit,
     * so onInit must run before any attach.
     */
    public Stack<EditText> editTextStack;
    /**
     * Runs in step with editTextStack: each attach pushes onto both stacks and each detach pops
     * both, so the two tops always belong to the same extension.
     */
    private final Stack<RongExtension> extensionStack = new Stack<>();
    /**
     * Holds the input box that emoji clicks edit; it becomes null once every extension has
     * detached.
     */
    public EditText inputEditText;
    public String targetId;
    public Conversation.ConversationType conversationType;
    public Context context;
    public ChatFragment chatFragment;

    /**
     * Lets helper classes in this package reach the current context, which they use for resources,
     * Glide and file paths.
     */
    public static Context getContext(ChatExtensionModule module) {
        return module.context;
    }

    /**
     * Gives GifDownloadTask a way to call the private sendMessage once the GIF file is ready.
     */
    public static void sendFileMessage(ChatExtensionModule module, Context context, FileType fileType, File file) {
        module.sendMessage(context, fileType, file);
    }

    /**
     * Lets StoragePermissionCallback show the private settings dialog when storage access is
     * refused.
     */
    public static void triggerPermissionDialog(ChatExtensionModule module) {
        module.showPermissionDialog();
    }

    @Override
    public void onInit(String appKey) {
        editTextStack = new Stack<>();
    }

    @Override
    public void onConnect(String token) {

    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onReceivedMessage(Message message) {

    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // Any conversation type other than private or group gets an empty list, so its input bar
        // shows no plugins.
        List<IPluginModule> pluginModules = new ArrayList<>();
        if (conversationType == Conversation.ConversationType.PRIVATE || conversationType == Conversation.ConversationType.GROUP) {
            PluginImage photoPlugin = new PluginImage();
            pluginModules.add(photoPlugin);
            PluginSight sightCapturePlugin = new PluginSight();
            pluginModules.add(sightCapturePlugin);
            PluginLocation locationPlugin = new PluginLocation();
            pluginModules.add(locationPlugin);
            PluginFile filePlugin =  new PluginFile();
            pluginModules.add(filePlugin);
            // Private chats get both audio and video, for 10 plugins in all; group chats get audio
            // only, for 9, in the same order.
            if (conversationType == Conversation.ConversationType.PRIVATE) {
                pluginModules.add(new PluginAudio());
                pluginModules.add(new PluginVideo());
            }else pluginModules.add(new PluginAudio());
            pluginModules.add(new PluginPack());
            pluginModules.add(new PluginInput());
            pluginModules.add(new PluginCard());
            pluginModules.add(new PluginCollect());

        }
        return pluginModules;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // The first tab is the standard emoji grid, and it edits the text box instead of sending
        // anything.
        EmojiTab emojiTab = new EmojiTab();
        emojiTab.setOnItemClickListener(new IEmojiItemClickListener() {
            @Override
            public void onEmojiClick(String emoji) {
                // The emoji goes in at the cursor, so typing "ab", moving the cursor to 1 and
                // picking an emoji gives "a", emoji, "b".
                int index = inputEditText.getSelectionStart();
                Editable editable = inputEditText.getText();
                editable.insert(index, emoji);
            }

            @Override
            public void onDeleteClick() {
                // A down event for the delete key makes the box erase the character before the
                // cursor, the same as the keyboard's backspace.
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                inputEditText.dispatchKeyEvent(event);
            }
        });
        // Both tabs come from the factory methods of EmojiTab2, one holding still image emoji and
        // one holding GIFs.
        EmojiTab2 emojiTab2 = EmojiTab2.getImageEmoji();
        EmojiTab2 emojiTab3 = EmojiTab2.getGifEmoji();
        emojiTab2.setOnItemClickListener(new EmojiTab2.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(EmojiBean emojiBean) {
                String name = emojiBean.name;
                // An image emoji is sent right away as a custom message that carries only the
                // emoji's name, so the receiver must look it up by that name.
                Message emojiMessage = EmojiMessage.obtain(targetId, conversationType, name);
                // All callbacks are empty, so the result of the send is not reported anywhere.
                RongIM.getInstance().sendMessage(emojiMessage, "如意表情", null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {

                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
        });
        // A GIF pick first needs storage permission; the listener starts the permission request
        // chain that ends in sendFileMessage.
        emojiTab3.setOnItemClickListener(new GifEmojiClickListener(this));
        List<IEmoticonTab> emoticonTabs = new ArrayList<>();
        emoticonTabs.add(emojiTab);
        emoticonTabs.add(emojiTab2);
        emoticonTabs.add(emojiTab3);
        // The fourth tab comes from the attached chat fragment, so chatFragment must be set by an
        // attach before the kit asks for tabs.
        emoticonTabs.add(chatFragment.optEmoticon());
        return emoticonTabs;
    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {
        // These fields are overwritten on every attach and restored from the extension beneath on
        // detach, so sends go to the target and type of the topmost attached extension.
        context = extension.getContext();
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        chatFragment = (ChatFragment) extension.getFragment();
        inputEditText = extension.getInputEditText();
        // setFilters replaces every earlier filter on the box and caps input at 1360 characters,
        // so any filter set elsewhere is dropped.
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1360)});
        RLog.i(TAG, "attach " + editTextStack.size());
        // The box is pushed only after the fields are set, so the top of the stack and the fields
        // always point to the same extension.
        editTextStack.push(inputEditText);
        extensionStack.push(extension);
    }

    @Override
    public void onDetachedFromExtension() {
        RLog.i(TAG, "detach " + editTextStack.size());
        // The size check stops an extra detach from throwing on an empty stack.
        if (editTextStack.size() > 0) {
            editTextStack.pop();
            // If extension B was attached over A, detaching B makes A's box current again;
            // detaching A as well leaves the field null.
            inputEditText = editTextStack.size() > 0 ? editTextStack.peek() : null;
        }
        if (extensionStack.size() > 0) {
            extensionStack.pop();
            // The fields are restored only when an extension is still attached; after the last
            // detach, context, target and fragment keep the values of the one just removed.
            if (extensionStack.size() > 0) {
                RongExtension extension = extensionStack.peek();
                context = extension.getContext();
                conversationType = extension.getConversationType();
                targetId = extension.getTargetId();
                chatFragment = (ChatFragment) extension.getFragment();
            }
        }
    }

    /**
     * Builds the message from the file type and sends it to the current targetId and
     * conversationType.
     */
    private void sendMessage(Context context, FileType fileType, File file) {
        Uri imageUri = Uri.fromFile(file);
        Message myMessage;
        // A GIF file becomes a GIF message and an image file becomes an image message; every other
        // type is sent as a generic file.
        if (fileType == FileType.Gif) {
            GIFMessage gifMessage = GIFMessage.obtain(imageUri);
            myMessage = Message.obtain(targetId, conversationType, gifMessage);
        } else if (fileType == FileType.Image) {
            // The same local file serves as both the thumbnail source and the local image, and
            // true asks the kit to send the full-size original.
            ImageMessage imageMessage = ImageMessage.obtain(imageUri, imageUri, true);
            myMessage = Message.obtain(targetId, conversationType, imageMessage);
        } else {
            // The real path is resolved first, so the file type is read from a filesystem path
            // rather than from the Uri form.
            String realPath = MediaFileUtils.getRealFilePath(context, imageUri);
            String fileImageType = FileTypeUtil.getFileTypeByPath(realPath);
            FileMessage fileMessage = FileMessage.obtain(Uri.parse("file://"+realPath));
            // The shown name comes from the File object, while the content Uri is built from the
            // resolved path.
            fileMessage.setName(file.getName());
            fileMessage.setType(fileImageType);
            myMessage = Message.obtain(targetId, conversationType, fileMessage);
        }
        // The push content and push data are empty, and all callbacks do nothing, so a failed
        // upload stays silent here.
        RongIM.getInstance().sendMediaMessage(myMessage, "", "", new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int i) {

            }

            @Override
            public void onCanceled(Message message) {

            }

            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode e) {

            }

            @Override
            public void onSuccess(Message message) {

            }


        });
    }

    private  void showPermissionDialog() {
        // The prompt is made of three coloured parts: grey text, the app name in blue, and a grey
        // request to open storage permission in settings.
        SpanUtils spanUtils = SpanUtils.with(null)
                .append("使用")
                .setForegroundColor(Color.parseColor("#333333"))
                .append(context.getString(R.string.app_name))
                .setForegroundColor(Color.parseColor("#5194EB"))
                .append("需要打开存储权限\r\n" + "是否前往设置打开?")
                .setForegroundColor(Color.parseColor("#333333"));
        NoticeDialogHelper.createNoticeDialog(context, spanUtils.create(), "权限申请", new NoticeDialog.ClickListener() {
            @Override
            public void click(BaseDialog baseDialog) {
                // The settings page opens for a fixed package name, not for the package returned
                // by the context.
                Intent appDetailsSettingsIntent = IntentUtils.getLaunchAppDetailsSettingsIntent("com.yc.chat");
                context.startActivity(appDetailsSettingsIntent);
            }
        });
    }

}
