/*
 * Consent dialog for the service agreement and the privacy policy. Back press and outside touch
 * cannot cancel it. It shows a notice whose two titles are tappable links to web pages, and it
 * leaves agree and decline to two listeners. Neither button dismisses the dialog here; each
 * listener receives it.
 */
package com.yc.chat.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.yc.chat.R;
import com.yc.chat.activity.WebViewActivity;

/**
 * 1. 提示
 */
public class NoticeWebDialog extends BaseDialog {

    private ClickListener cancelClickListener;
    private ClickListener enterClickListener;
    private View dialogCancel;
    private View dialogEnter;

    public NoticeWebDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ruler);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView dialogMessage = findViewById(R.id.dialog_message);
        // SpanUtils attaches each setter to the text appended just before it, so the click span
        // and the color apply only to the linked title. with(dialogMessage) binds the result to
        // that view.
        SpanUtils create = SpanUtils.with(dialogMessage)
                .append("请你务必审核阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息，并管理你的授权。")
                .append("你可阅读")
                .append("《服务协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // Opens the agreement page in WebViewActivity, using the link text as the
                        // page title.
                        WebViewActivity.launcher(getContext(), "《服务协议》", "http://terms.example/html/protocol.html");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // The super call sets the default link color and underline; the next lines
                        // override both, so the link shows blue with no underline.
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#5194EB"));
                        ds.setUnderlineText(false);
                    }
                })
                .setForegroundColor(Color.parseColor("#5194EB"))
                .append(",")
                .append("《隐私政策》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // Same as the agreement link, but for the privacy policy page.
                        WebViewActivity.launcher(getContext(), "《隐私政策》", "http://terms.example/html/privacy_policy.html");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#5194EB"));
                        ds.setUnderlineText(false);
                    }
                })
                .setForegroundColor(Color.parseColor("#5194EB"))
                .append("了解详细信息。如你同意，请点击“同意”开始接受我们的");
        create.append("服务");
        // create() applies the last segment's settings and writes the finished text into
        // dialogMessage.
        create.create();
        // Color 0 is transparent, which hides the highlight drawn behind a link while it is
        // pressed.
        dialogMessage.setHighlightColor(0);
        dialogCancel = findViewById(R.id.dialog_cancel);
        dialogEnter = findViewById(R.id.dialog_confirm);

        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps on either button do nothing.
                if (cancelClickListener != null) {
                    cancelClickListener.click(NoticeWebDialog.this);
                }
            }
        });

        dialogEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enterClickListener != null) {
                    enterClickListener.click(NoticeWebDialog.this);
                }
            }
        });
    }

    public NoticeWebDialog setEnterClickListener(ClickListener enterClickListener) {
        this.enterClickListener = enterClickListener;
        return this;
    }

    public NoticeWebDialog setCancelClickListener(ClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    public interface ClickListener {
        void click(BaseDialog dialog);
    }
}
