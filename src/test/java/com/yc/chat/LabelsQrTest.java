/*
 * Covers label and QR-code flows under Robolectric with native graphics, so the generated QR
 * bitmap has real pixels that can be saved and decoded. The label test creates a label with one
 * member, renames it, adds a second member through the chooser and checks the saved result. The QR
 * tests save the user's own card as a picture and feed it to the scanner as an album pick, or hand
 * scan results straight to the add-friend hub. Robolectric only records started activities, so
 * each step takes the recorded intent, starts it, and returnResult gives the finished screen's
 * result back to the screen that asked.
 */
package com.yc.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yc.chat.activity.AddFriendActivity;
import com.yc.chat.activity.CreateLabelActivity;
import com.yc.chat.activity.GroupInviteActivity;
import com.yc.chat.activity.QRCodeCaptureActivity;
import com.yc.chat.activity.QRCodeDisplayActivity;
import com.yc.chat.activity.SetLabelActivity;
import com.yc.chat.activity.SetLabelNameActivity;
import com.yc.chat.activity.UserInfoActivity;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.LabelBean;
import com.yc.chat.bean.LabelUserBean;
import com.yc.chat.circle.ChooseUserActivity;
import com.yc.chat.circle.bean.ChooseType;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.chat.contact.FriendManager;
import app.chat.ui.util.DesCipher;

/** Labels (create, members, rename) and QR codes (my card, scanning it, what a scan opens). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LabelsQrTest extends AppTestBase {

    /** Waits for the started screen to finish, then hands its result back to the one that asked. */
    private void returnResult(Activity caller, Intent request, Activity done) {
        // The result is read only once the screen is finishing; passing the original request
        // intent lets the caller match it to its pending request.
        waitFor("result", done::isFinishing);
        shadowOf(caller).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        idle();
    }

    private void grantScanPermissions() {
        // Granting camera and storage up front keeps the scan screens from stopping at a
        // permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void createALabelThenRenameItAndAddMembers() {
        String a = newUser("ka");
        String b = newUser("kb");
        String c = newUser("kc");
        server.makeFriends(a, b);
        server.makeFriends(a, c);
        login(a);
        ArrayList<BaseUserBean> members = new ArrayList<>();
        members.add(new BaseUserBean(b, FriendsTest.nick(b), ""));
        // The label starts with one member, b, passed in the userList extra.
        CreateLabelActivity create = start(new Intent(app(), CreateLabelActivity.class).putExtra("userList", members));
        type(create.binding.etContent, "家人");
        // The header's menu text confirms creation; the screen then finishes with the created
        // label in its result.
        click(create.getHeader().getTextView(R.id.titleTVMenu));
        waitFor("created", create::isFinishing);
        assertEquals("标签设置成功", toast());
        ArrayList<LabelBean> labels = shadowOf(create).getResultIntent().getParcelableArrayListExtra("labels");
        LabelBean label = labels.get(0);
        assertEquals("家人", label.labelName);
        assertEquals(b, label.accountList.get(0).account);

        SetLabelActivity set = start(new Intent(app(), SetLabelActivity.class).putExtra("label", label));
        // The count line shows one member, matching the single account passed at creation.
        assertEquals("标签成员（1）", set.binding.tvCount.getText().toString());
        click(set.binding.tvContent);
        Intent rename = nextStarted();
        SetLabelNameActivity name = start(rename);
        // The rename screen opens pre-filled with the current name.
        assertEquals("家人", name.binding.etContent.getText().toString());
        type(name.binding.etContent, "亲人");
        click(name.getHeader().getTextView(R.id.titleTVMenu));
        // Returning the rename result must update the displayed name to 亲人.
        returnResult(set, rename, name);
        assertEquals("亲人", set.binding.tvContent.getText().toString());

        // Friends are reloaded so the chooser can list c.
        FriendManager.getInstance().loadFriend();
        click(set.binding.vAdd);
        Intent choose = nextStarted();
        // The chooser is opened in Label mode.
        assertEquals(ChooseType.Label, choose.getSerializableExtra("chooseType"));
        ChooseUserActivity chooser = start(choose);
        // Rows appear asynchronously, so this waits for c's nickname before tapping it.
        waitFor("friends to choose", () -> find(chooser.getWindow().getDecorView(), FriendsTest.nick(c)) != null);
        FriendsTest.clickRow(this, find(chooser.getWindow().getDecorView(), FriendsTest.nick(c)));
        click(chooser.getHeader().getTextView(R.id.titleTVMenu));
        returnResult(set, choose, chooser);
        // After choosing c the count is 2: b from creation plus c.
        assertEquals("标签成员（2）", set.binding.tvCount.getText().toString());

        click(set.getHeader().getTextView(R.id.titleTVMenu));
        waitFor("saved", set::isFinishing);
        LabelBean saved = shadowOf(set).getResultIntent().<LabelBean>getParcelableArrayListExtra("labels").get(0);
        assertEquals("亲人", saved.labelName);
        // Saving keeps the label's id while carrying the new name.
        assertEquals(label.id, saved.id);
        Set<String> accounts = new HashSet<>();
        for (LabelUserBean user : saved.accountList) {
            accounts.add(user.account);
        }
        // Members are compared as a set, so their order in the saved list does not matter.
        assertEquals(new HashSet<>(java.util.Arrays.asList(b, c)), accounts);
    }

    @Test
    public void myQrCardScannedFromTheAlbumOpensMyProfile() throws Exception {
        String me = newUser("qr");
        login(me);
        QRCodeDisplayActivity card = start(QRCodeDisplayActivity.class);
        // Waits until the card shows the user's nickname and the QR image is a bitmap that can be
        // saved.
        waitFor("my card", () -> FriendsTest.nick(me).contentEquals(card.binding.tvName.getText())
                && card.binding.ivCode.getDrawable() instanceof BitmapDrawable);
        // the picture of the card in the album (saving goes through the media store, which Robolectric lacks)
        File picture = new File(app().getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            ((BitmapDrawable) card.binding.ivCode.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        grantScanPermissions();
        AddFriendActivity hub = start(AddFriendActivity.class);
        click(hub.binding.vScan);
        Intent scan = nextStarted();
        QRCodeCaptureActivity capture = start(scan);
        // The header menu opens the album picker; the test then calls the picker's result listener
        // directly as if the saved file had been chosen.
        click(capture.getHeader().getTextView(R.id.titleTVMenu));
        LocalMedia picked = new LocalMedia();
        picked.setPath(picture.getPath());
        picked.setRealPath(picked.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        returnResult(hub, scan, capture);
        Intent open = nextStarted();
        assertEquals(UserInfoActivity.class.getName(), open.getComponent().getClassName());
        // Decoding the user's own card must open their profile, keyed by the gdAccount extra.
        assertEquals(me, open.getStringExtra("gdAccount"));
    }

    @Test
    public void scannedCodesOpenAGroupInviteOrShowTheirText() {
        login(newUser("sc"));
        grantScanPermissions();
        AddFriendActivity hub = start(AddFriendActivity.class);
        click(hub.binding.vScan);
        Intent scan = nextStarted();
        shadowOf(hub).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(QRCodeCaptureActivity.EXTRA_KEY_QRCODE, DesCipher.encrypt("yc://user/info?g=G7&u=U7")));
        Intent invite = nextStarted();
        assertEquals(GroupInviteActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("G7", invite.getStringExtra("groupId"));
        assertEquals("U7", invite.getStringExtra("userId"));

        click(hub.binding.vScan);
        // Plain unencrypted text opens no screen; the hub shows it in a dialog instead.
        shadowOf(hub).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra(QRCodeCaptureActivity.EXTRA_KEY_QRCODE, "plain words"));
        assertTrue(dialogText(), dialogText().contains("plain words"));
    }
}
