/*
 * Turns plain text into a SpannableStringBuilder whose web addresses and mobile-style phone
 * numbers carry clickable spans. A web match opens a view intent for its URL, and a phone match
 * opens the dialer. Null or empty input yields an empty builder. An exception while matching is
 * printed, and the spans added so far stay in place.
 */
package app.circle.text;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkFormatter {


    public static SpannableStringBuilder formatUrlString(final Context context, final String string) {
        final SpannableStringBuilder spannableStringBuilder;
        if (!TextUtils.isEmpty(string)) {
            spannableStringBuilder = new SpannableStringBuilder(string);
            try {
                Pattern pattern = Pattern.compile("(http|https|ftp|svn)://([a-zA-Z0-9]+[/?.?])+[a-zA-Z0-9]*\\??([a-zA-Z0-9]*=[a-zA-Z0-9]*&?)*");
                Matcher matcher = pattern.matcher(string);

                // Each match gets its own span over exactly its characters. The url captured by
                // the anonymous span is a fresh local each iteration, so each span opens its own
                // address.
                while (matcher.find()) {
                    String url = matcher.group();
                    if (!TextUtils.isEmpty(url)) {
                        spannableStringBuilder.setSpan(new ContextClickableSpan(context) {
                            @Override
                            public void onClick(View view) {
                                Uri uri = Uri.parse(url);
                                Context context = view.getContext();
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                intent.putExtra("com.android.browser.application_id", context.getPackageName());
                                try {
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, matcher.start(), matcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }


                // The pattern is a 1, then a digit from 3 to 9, then nine more digits, eleven in
                // all, for example 13812345678. Digits inside a URL can match too, giving that
                // range both a web span and a phone span.
                Pattern phonePattern = Pattern.compile("[1][3456789][0-9]{9}");
                Matcher phoneMatcher = phonePattern.matcher(string);

                while (phoneMatcher.find()) {
                    String phone = phoneMatcher.group();
                    if (!TextUtils.isEmpty(phone)) {
                        spannableStringBuilder.setSpan(new ContextClickableSpan(context) {
                            @Override
                            public void onClick(View view) {
                                Context context = view.getContext();
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                // This flag lets the dialer start even when the view's context is
                                // not an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        }, phoneMatcher.start(), phoneMatcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            spannableStringBuilder = new SpannableStringBuilder();
        }
        return spannableStringBuilder;
    }
}
