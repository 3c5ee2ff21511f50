/*
 * Small helpers for the chat UI. They check for blank input and show a toast, format prices and
 * decimals, pick the index letter used to sort names, open the dialler and check whether location
 * is on. The methods are static and independent of each other. The one-argument formatPrice passes
 * a default of two decimals to the two-argument version.
 */
package app.chat.ui.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;

import app.chat.contact.ToastUtils2;
import io.rong.imkit.tools.CharacterParser;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class CommonUtils {
    /**
     * Returns true and shows a toast when the text is empty, with a different message when it is
     * only whitespace. False means there is real content. s must not be null.
     */
    public static boolean checkEmpty(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            ToastUtils2.getInstance().show("内容不能为空");
            return true;
        }
        if (TextUtils.isEmpty(s.toString().trim())) {
            ToastUtils2.getInstance().show("内容不能为空格");
            return true;
        }
        return false;
    }

    public static String formatPrice(double sell_price) {
        return formatPrice(sell_price, 2);
    }

    /**
     * 获取首字母,存储大写
     */
    public static String getSortLetter(String name) {
        // Takes the first character of the converted string, upper-cases it, and keeps it only if
        // it is A to Z. Anything else gives "#", including a null or empty conversion. For
        // example, a first character of 7 gives "#".
        String sortString = CharacterParser.getInstance().getSelling(name);
        String sortLetters = "#";
        if (sortString != null && sortString.length() > 0) {
            sortLetters = sortString.substring(0, 1);
            sortLetters = sortLetters.toUpperCase();
        }
        if (sortLetters.matches("[A-Z]")) {
            sortLetters = sortLetters.toUpperCase();
        } else {
            sortLetters = "#";
        }
        return sortLetters;
    }

    /**
     * 打开拨号界面，失败时复制号码
     *
     * @param phone 电话号码
     */
    public static void gotoCallPhone(Context activity, final String phone) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start the dialler. If
            // starting it fails in any way, the number is copied to the clipboard instead and a
            // toast is shown.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            if (activity != null) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, phone);
                clipboard.setPrimaryClip(clip);
                ToastUtils.showShort("复制成功");
            }
        }
    }

    public static boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString());
    }

    /**
     * 判断定位是否开启
     */
    public static boolean isOpenGps(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True when either GPS or network location is enabled.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);//gps
        boolean wifi = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);//网络
        return gps || wifi;
    }

    /**
     * double 转字符串
     *
     * @param scale 小数位数
     * @return String
     */
    public static String formatPrice(double d, int scale) {
        // NaN and both infinities give an empty string.
        if (Double.isNaN(d) || d == Double.NEGATIVE_INFINITY || d == Double.POSITIVE_INFINITY) {
            return "";
        }
        // valueOf goes through the double's shortest decimal form, so HALF_UP rounds the digits
        // that would be printed. For example, 2.675 with scale 2 gives 2.68, printed as "2.68".
        BigDecimal decimal = BigDecimal.valueOf(d);
        double rounded = decimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        if (scale == 2) {
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(rounded);
        } else if (scale == 0) {
            // Scale 0 drops the fraction after rounding, so 2.5 rounds to 3 and gives "3".
            return String.valueOf((int) rounded);
        } else {
            // Any other scale builds a pattern of "0." followed by scale zeros. Scale 3 gives
            // "0.000", so 1.2 prints as "1.200".
            StringBuilder sb = new StringBuilder();
            sb.append("0.");
            for (int i = 0; i < scale; i++) {
                sb.append("0");
            }
            DecimalFormat df = new DecimalFormat(sb.toString());
            return df.format(rounded);
        }
    }

    public static boolean isEmpty(Editable s) {
        return TextUtils.isEmpty(s.toString());
    }
}
