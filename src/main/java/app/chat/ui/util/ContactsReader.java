/*
 * Reads every phone row from the device contacts provider and turns each into a name-and-number
 * record, with separators stripped from the number. getInstance hands out one shared instance.
 * Both read methods run the same query and loop: one returns a list of SimplePhoneContactInfoBean,
 * the other a Pair of the bare numbers and matching BaseUserBean objects. Nothing is kept between
 * calls, so each call queries the provider again.
 */
package app.chat.ui.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.util.Pair;

import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.SimplePhoneContactInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 通信录
 */
public class ContactsReader {

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed instance once another thread has published it.
     */
    public volatile static ContactsReader sInstance;

    public static ContactsReader getInstance() {
        // Double-checked locking. The outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (ContactsReader.class) {
                if (sInstance == null) {
                    sInstance = new ContactsReader();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取通信录所有联系人姓名及号码
     */
    public List<SimplePhoneContactInfoBean> getAllContactInfo(Context context) {
        List<SimplePhoneContactInfoBean> list = new ArrayList<>();

        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };

        // No selection or sort order is given, so every phone row comes back in provider order,
        // and a contact with two numbers yields two entries.
        Cursor cursor = context.getContentResolver()
                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        projection, null, null, null);

        // A null cursor leaves the list empty instead of failing.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int phoneNumberFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String contact = cursor.getString(nameFieldColumnIndex);
                // 调用系统方法过滤-
                String phoneNumber = cursor.getString(phoneNumberFieldColumnIndex);
                // stripSeparators drops formatting such as spaces, dashes and parentheses, so
                // "(555) 123-4567" becomes "5551234567".
                phoneNumber = PhoneNumberUtils.stripSeparators(phoneNumber);
                SimplePhoneContactInfoBean simplePhoneContactInfoBean = new SimplePhoneContactInfoBean();
                simplePhoneContactInfoBean.setName(contact);
                simplePhoneContactInfoBean.setPhone(phoneNumber);
                list.add(simplePhoneContactInfoBean);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * The numbers go in the Pair's first list and the BaseUserBean objects in its second. Both are
     * filled in the same loop, so index i of one matches index i of the other, and both are empty
     * when the cursor is null.
     */
    public Pair<List<String>, List<BaseUserBean>> getAllContactPhoneNumber(Context context) {
        List<String> phones = new ArrayList<>();
        List<BaseUserBean> list = new ArrayList<>();

        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };

        Cursor cursor = context.getContentResolver()
                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        projection, null, null, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int phoneNumberFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String contact = cursor.getString(nameFieldColumnIndex);
                // 调用系统方法过滤-
                String phoneNumber = cursor.getString(phoneNumberFieldColumnIndex);
                phoneNumber = PhoneNumberUtils.stripSeparators(phoneNumber);
                phones.add(phoneNumber);
                list.add(new BaseUserBean(phoneNumber, contact, null));
            }
            cursor.close();
        }

        return new Pair<>(phones, list);

    }


}
