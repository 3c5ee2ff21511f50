/*
 * Non-cancellable consent dialog for the service agreement and privacy policy. onCreate builds the
 * message with SpanUtils from fixed text, two clickable blue titles that open WebViewActivity on
 * the matching page, and closing text, then wires the cancel and agree buttons to their
 * DialogClickListeners. Neither button dismisses the dialog itself; each listener receives the
 * dialog and decides what happens.
 */
package com.yc.chat.dialog;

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

public class RulerDialog extends BaseDialog {

    private View dialogCancel;
    private View dialogEnter;

    /**
     * Either listener may be null; that button then does nothing, and since back and outside
     * touches are disabled, the user stays on the dialog.
     */
    private DialogClickListener cancelClickListener, enterClickListener;

    public RulerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ruler);
        // Both cancel routes are turned off, so only the two buttons can act.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView dialogMessage = findViewById(R.id.dialog_message);
        SpanUtils spanUtils = SpanUtils.with(dialogMessage)
                .append("请你务必审核阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息，并管理你的授权。");
        spanUtils.append("你可阅读");
        // setClickSpan and setForegroundColor apply to the span just appended, so only the title
        // text is clickable and blue.
        spanUtils.append("《服务协议》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        WebViewActivity.launcher(getContext(), "《服务协议》", "http://chat.example/html/protocol.html");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Overrides the link colour and underline that ClickableSpan's default
                        // drawing would apply.
                        ds.setColor(Color.parseColor("#5194EB"));
                        ds.setUnderlineText(false);
                    }
                })
                .setForegroundColor(Color.parseColor("#5194EB"));
        spanUtils.append(",");
        spanUtils.append("《隐私政策》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        WebViewActivity.launcher(getContext(), "《隐私政策》", "http://chat.example/html/privacy_policy_android.html");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#5194EB"));
                        ds.setUnderlineText(false);
                    }
                })
                .setForegroundColor(Color.parseColor("#5194EB"));
        spanUtils.append("了解详细信息。如你同意，请点击“同意”开始接受我们的");
        spanUtils.append("服务");
        // create() applies the accumulated spans to dialogMessage; appends made after it would not
        // appear.
        spanUtils.create();
        // Removes the highlight drawn over a link while it is pressed.
        dialogMessage.setHighlightColor(Color.TRANSPARENT);
        dialogCancel = findViewById(R.id.dialog_cancel);
        dialogEnter = findViewById(R.id.dialog_confirm);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelClickListener != null) {
                    cancelClickListener.click(RulerDialog.this);
                }
            }
        });
        dialogEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enterClickListener != null) {
                    enterClickListener.click(RulerDialog.this);
                }
            }
        });
    }

    /**
     * Must be set before the user taps, because the click handler reads the field at that moment.
     */
    public RulerDialog setCancelClickListener(DialogClickListener listener) {
        this.cancelClickListener = listener;
        return this;
    }

    public RulerDialog setEnterClickListener(DialogClickListener listener) {
        this.enterClickListener = listener;
        return this;
    }

    /**
     * Receives the dialog so the caller can dismiss it or keep it open.
     */
    public interface DialogClickListener {
        void click(BaseDialog dialog);
    }
}
