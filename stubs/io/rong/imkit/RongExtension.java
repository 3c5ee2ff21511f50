/*
 * Builds a text bar and a 220 dp panel in code. setConversation collects plugins and emoticon tabs
 * from the registered modules, the emoji and plus buttons switch the panel between those two
 * boards, and send posts the text with any mentions. Plugin activity and permission requests go
 * through the fragment with request codes that carry the plugin's list position, and
 * onActivityPluginResult and onRequestPermissionResult decode that position back.
 */
package io.rong.imkit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MentionedInfo;
import io.rong.message.TextMessage;

/**
 * Stand-in for the RongCloud IM SDK (not served): the input bar of a conversation screen: a text
 * field with a send button, an emoticon board (tabs from the registered modules) and a "+" board
 * (plugins from the registered modules). Built in code. Plugin request codes must fit in 8 bits;
 * they travel through the fragment as ((plugin index + 1) << 8) + code.
 */
public class RongExtension extends LinearLayout {
    private final EditText input;
    private final FrameLayout panel;
    private final List<IExtensionModule> attached = new ArrayList<>();
    private final List<IPluginModule> plugins = new ArrayList<>();
    private final List<IEmoticonTab> tabs = new ArrayList<>();
    private Conversation.ConversationType conversationType;
    private String targetId;
    private Fragment fragment;
    private int panelMode;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(0xF7, 0xF7, 0xF7));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(6);
        bar.setPadding(pad, pad, pad, pad);
        ImageView emoji = new ImageView(context);
        emoji.setImageResource(android.R.drawable.btn_star_big_off);
        emoji.setContentDescription("表情");
        input = new EditText(context);
        input.setMaxLines(4);
        ImageView plus = new ImageView(context);
        plus.setImageResource(android.R.drawable.ic_input_add);
        plus.setContentDescription("更多");
        TextView send = new TextView(context);
        send.setText("发送");
        send.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        send.setTextColor(Color.WHITE);
        send.setBackgroundColor(Color.rgb(0x51, 0x94, 0xEB));
        send.setPadding(dp(12), dp(6), dp(12), dp(6));
        bar.addView(emoji, new LayoutParams(dp(36), dp(36)));
        bar.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(plus, new LayoutParams(dp(36), dp(36)));
        bar.addView(send, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel = new FrameLayout(context);
        panel.setVisibility(GONE);
        addView(panel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));
        emoji.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPanel(panelMode == 2 ? 0 : 2);
            }
        });
        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPanel(panelMode == 1 ? 0 : 1);
            }
        });
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A count of 1 means one character was inserted, so only a freshly typed @ in a
                // group chat reaches the mention manager.
                if (conversationType == Conversation.ConversationType.GROUP && count == 1 && s.charAt(start) == '@') {
                    RongMentionManager.getInstance().onAtTyped(conversationType, targetId);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && conversationType == Conversation.ConversationType.PRIVATE) {
                    RongIMClient.getInstance().sendTypingStatus(conversationType, targetId, "RC:TxtMsg");
                }
            }
        });
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    /** Binds the bar to a conversation and attaches every registered module (called by ConversationFragment). */
    public void setConversation(Conversation.ConversationType type, String targetId, Fragment fragment) {
        // Clearing first keeps a second binding from attaching the modules twice and stacking
        // duplicate plugins and tabs.
        onDestroy();
        this.conversationType = type;
        this.targetId = targetId;
        this.fragment = fragment;
        RongMentionManager.getInstance().attach(this);
        for (IExtensionModule m : RongExtensionManager.getInstance().getExtensionModules()) {
            m.onAttachedToExtension(this);
            attached.add(m);
            List<IPluginModule> p = m.getPluginModules(type);
            if (p != null) plugins.addAll(p);
            List<IEmoticonTab> t = m.getEmoticonTabs();
            if (t != null) tabs.addAll(t);
        }
    }

    /** Detaches the modules (called when the screen goes away). */
    public void onDestroy() {
        for (IExtensionModule m : attached) m.onDetachedFromExtension();
        attached.clear();
        plugins.clear();
        tabs.clear();
        RongMentionManager.getInstance().detach(this);
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public EditText getInputEditText() {
        return input;
    }

    public List<IPluginModule> getPluginModules() {
        return plugins;
    }

    public List<IEmoticonTab> getEmoticonTabs() {
        return tabs;
    }

    public boolean isExtensionExpanded() {
        return panelMode != 0;
    }

    public void collapseExtension() {
        showPanel(0);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    private void sendText() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || conversationType == null) return;
        TextMessage content = TextMessage.obtain(text);
        MentionedInfo mentions = RongMentionManager.getInstance().takeMentions(text);
        if (mentions != null) content.setMentionedInfo(mentions);
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, content), null, null, null);
        input.setText("");
    }

    private void showPanel(int mode) {
        panelMode = mode;
        panel.removeAllViews();
        panel.setVisibility(mode == 0 ? GONE : VISIBLE);
        if (mode == 1) panel.addView(pluginBoard());
        else if (mode == 2) panel.addView(emoticonBoard());
    }

    private View pluginBoard() {
        Context c = getContext();
        LinearLayout board = new LinearLayout(c);
        board.setOrientation(VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < plugins.size(); i++) {
            if (i % 4 == 0) {
                row = new LinearLayout(c);
                board.addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            final IPluginModule plugin = plugins.get(i);
            LinearLayout cell = new LinearLayout(c);
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(0, dp(8), 0, dp(8));
            ImageView icon = new ImageView(c);
            icon.setImageDrawable(plugin.obtainDrawable(c));
            TextView title = new TextView(c);
            title.setText(plugin.obtainTitle(c));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            cell.addView(icon, new LayoutParams(dp(48), dp(48)));
            cell.addView(title);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    plugin.onClick(fragment, RongExtension.this);
                }
            });
            row.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Pads a short last row with empty weighted cells so its cells keep the width of a full
        // row's; with 6 plugins, 6 % 4 = 2 and two fillers are added.
        if (row != null) for (int k = plugins.size() % 4; k > 0 && k < 4; k++) row.addView(new View(c), new LayoutParams(0, 1, 1));
        return board;
    }

    private View emoticonBoard() {
        Context c = getContext();
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(VERTICAL);
        final FrameLayout page = new FrameLayout(c);
        box.addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        HorizontalScrollView scroll = new HorizontalScrollView(c);
        LinearLayout strip = new LinearLayout(c);
        scroll.addView(strip);
        box.addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            ImageView icon = new ImageView(c);
            icon.setImageDrawable(tabs.get(i).obtainTabDrawable(c));
            icon.setPadding(dp(8), dp(6), dp(8), dp(6));
            icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(page, index);
                }
            });
            strip.addView(icon, new LayoutParams(dp(52), ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (!tabs.isEmpty()) selectTab(page, 0);
        return box;
    }

    private void selectTab(FrameLayout page, int index) {
        page.removeAllViews();
        IEmoticonTab tab = tabs.get(index);
        View v = tab.obtainTabPager(getContext());
        if (v != null) {
            // A tab may give back the same pager view each time, and that view must leave its old
            // parent first because addView throws for a child that already has one.
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            page.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        tab.onTableSelected(index);
    }

    // ---------------------------------------------------------------- plugin results and permissions

    private int encode(int requestCode, IPluginModule plugin) {
        if ((requestCode & ~0xff) != 0) throw new IllegalArgumentException("plugin request codes must fit in 8 bits: " + requestCode);
        int index = plugins.indexOf(plugin);
        if (index < 0) throw new IllegalArgumentException("plugin is not on this input bar: " + plugin);
        // Example: code 3 from the second plugin (index 1) becomes (2 << 8) + 3 = 515; decode
        // gives (515 >> 8) - 1 = 1 and the plugin gets 515 & 0xff = 3 back. The + 1 keeps plain
        // codes below 256 from matching any plugin.
        return ((index + 1) << 8) + requestCode;
    }

    private IPluginModule decode(int requestCode) {
        if ((requestCode & ~0xffff) != 0) return null;
        int index = (requestCode >> 8) - 1;
        return index >= 0 && index < plugins.size() ? plugins.get(index) : null;
    }

    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        fragment.startActivityForResult(intent, encode(requestCode, plugin));
    }

    @SuppressWarnings("deprecation")
    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule plugin) {
        fragment.requestPermissions(permissions, encode(requestCode, plugin));
    }

    /** Hands an activity result to the plugin that asked for it; false when it was no plugin's. */
    public boolean onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        IPluginModule p = decode(requestCode);
        if (p == null) return false;
        p.onActivityResult(requestCode & 0xff, resultCode, data);
        return true;
    }

    /** Hands a permission result to the plugin that asked for it; false when it was no plugin's. */
    public boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        IPluginModule p = decode(requestCode);
        if (!(p instanceof IPluginRequestPermissionResultCallback)) return false;
        return ((IPluginRequestPermissionResultCallback) p).onRequestPermissionResult(fragment, this, requestCode & 0xff, permissions, grantResults);
    }

    public void showRequestPermissionFailedAlter(String content) {
        final Context c = getContext();
        new AlertDialog.Builder(c).setMessage(content).setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + c.getPackageName()));
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        c.startActivity(i);
                    }
                }).show();
    }
}
