/*
 * Input filter that caps how many digits may follow the decimal point and turns a point typed into
 * an empty field into "0.".
 */
package app.chat.ui.util;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {

    public final int maxDecimalPlaces;

    public DecimalInputFilter(int maxDecimalPlaces) {
        this.maxDecimalPlaces = maxDecimalPlaces;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (".".contentEquals(source) && dest.toString().length() == 0) {
            return "0.";
        }

        // Blocks a zero only when the whole field is already "0", so "00" cannot form.
        if ("0".contentEquals(source) && dest.toString().equals("0")) {
            return "";
        }

        // 已输入内容中含有小数点
        if (dest.toString().contains(".")) {
            // 获取小数点后最大位数限制
            int maxDecimalPos = maxDecimalPlaces;
            // Example with a limit of 2 and the field "3.14": typing "5" at the end gives 3 - 1 -
            // 0 + 1 = 3 digits after the point, which is over the limit, so "" drops it. Inserts
            // at or before the point are not counted.
            int decimalPos = dest.toString().indexOf(".");
            String decimalPart = dest.toString().substring(decimalPos);
            // 小数位数已达到 maxDecimalPos 时，不允许继续输入
            if (end > start && dstart > decimalPos
                    && decimalPart.length() - 1 - (dend - dstart) + (end - start) > maxDecimalPos) {
                return "";
            }
        }

        return null;
    }


}
