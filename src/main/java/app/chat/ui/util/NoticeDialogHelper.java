/*
 * Builds and shows a NoticeDialog in one call. Every shorter overload forwards to the
 * seven-argument method, filling unused title, confirm text and listeners with null and
 * cancelability with true unless the caller gives it. showContactCustomerServiceDialog uses this
 * to offer a call to the support number.
 */
package app.chat.ui.util;

import android.content.Context;
import android.text.TextUtils;

import com.yc.chat.R;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.NoticeDialog;

public class NoticeDialogHelper {

    /**
     * Title and confirm text are applied only when non-empty, so null or "" leaves the dialog's
     * own values. The message is always set, both listeners are passed on even when null, and the
     * dialog is shown at once.
     */
    public static void createNoticeDialog(Context context, CharSequence message, String title, String confirm, boolean isCancelable,
                                          NoticeDialog.ClickListener enterClickListener, NoticeDialog.ClickListener cancelClickListener) {
        NoticeDialog dialog = new NoticeDialog(context, isCancelable);
        if (!TextUtils.isEmpty(confirm)) {
            dialog.setConfirm(confirm);
        }
        dialog.setMessage(message);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setCancelClickListener(cancelClickListener);
        dialog.setEnterClickListener(enterClickListener);
        dialog.show();
    }

    public static void createNoticeDialog(Context context, CharSequence message) {
        createNoticeDialog(context, message, null, null, true, null, null);
    }

    public static void createNoticeDialog(Context context, CharSequence message, NoticeDialog.ClickListener enterClickListener) {
        createNoticeDialog(context, message, null, null, true, enterClickListener, null);
    }

    public static void createNoticeDialog(Context context, CharSequence message, String title, NoticeDialog.ClickListener enterClickListener) {
        createNoticeDialog(context, message, title, null, true, enterClickListener, null);
    }

    /**
     * The only short form that lets the caller choose isCancelable.
     */
    public static void createNoticeDialog(Context context, CharSequence message, boolean isCancelable, NoticeDialog.ClickListener enterClickListener, NoticeDialog.ClickListener cancelClickListener) {
        createNoticeDialog(context, message, null, null, isCancelable, enterClickListener, cancelClickListener);
    }

    public static void createNoticeDialog(Context context, CharSequence message, String title, String confirm, NoticeDialog.ClickListener enterClickListener) {
        createNoticeDialog(context, message, title, confirm, true, enterClickListener, null);
    }

    public static void createNoticeDialog(Context context, CharSequence message, String title, NoticeDialog.ClickListener enterClickListener, NoticeDialog.ClickListener cancelClickListener) {
        createNoticeDialog(context, message, title, null, true, enterClickListener, cancelClickListener);
    }


    /**
     * 提示用户联系客服注销账号，确认后拨打客服电话
     */
    public static void showContactCustomerServiceDialog(Context context) {
        // The number comes from a string resource and goes both into the message and into the dial
        // action, so changing the resource updates both.
        String mobile = context.getString(R.string.customer_service_mobile);
        String message = "亲爱的用户，您如需注销账号，请联系客服：" + mobile;
        // Only the confirm click dials, through CommonUtils.gotoCallPhone. No cancel listener is
        // given, and this overload passes true for cancelability.
        NoticeDialogHelper.createNoticeDialog(context, message, "示例应用", "联系客服", new NoticeDialog.ClickListener() {
            @Override
            public void click(BaseDialog dialog) {
                CommonUtils.gotoCallPhone(context, mobile);
            }
        });
    }

}
