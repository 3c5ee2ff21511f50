/*
 * Drives the moments screens end to end under Robolectric. Each test makes users on the test
 * server, logs in and walks from the main screen's discover tab into the feed, then publishes,
 * likes, comments or opens related screens by clicking real views. The step helpers build on each
 * other: openFeed reaches the feed, started takes the matching intent from the queue of started
 * activities, and start builds the activity from it. A child screen's result is handed back to the
 * screen that launched it with receiveResult. switchUser lets one test see the server from several
 * accounts in turn, and the tall-screen qualifier keeps more feed rows laid out for the view
 * searches.
 */
package com.yc.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yc.chat.activity.MainActivity;
import com.yc.chat.activity.UserInfoActivity;
import com.yc.chat.circle.ChooseIMUserActivity;
import com.yc.chat.circle.CircleAuthActivity;
import com.yc.chat.circle.CircleCreateActivity;
import com.yc.chat.circle.CircleDetailActivity;
import com.yc.chat.circle.CircleMainNormalActivity;
import com.yc.chat.circle.CircleMainUserActivity;
import com.yc.chat.circle.CircleTipsActivity;
import com.yc.chat.circle.CircleWhoCanSeeActivity;
import com.yc.chat.circle.ImagePagerViewActivity;
import com.yc.chat.circle.SimplePlayerActivity;
import com.cjt2325.cameralibrary.model.MediaInfo;
import com.yc.chat.circle.bean.CircleComment;
import com.yc.chat.circle.bean.CircleItemBean;
import com.yc.chat.circle.view.NineGridView;
import com.yc.chat.circle.viewmodel.CircleMainViewModel;
import com.yc.chat.fragment.CircleFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.chat.contact.IMManager;
import app.chat.contact.UserManager;
import app.circle.text.CircleTipRepository;
import io.rong.imlib.RongIMClient;

/** The moments feed (feed, publish, detail, album, notices, permissions) and its rules. */
@Config(qualifiers = "w400dp-h4000dp")
public class CircleTest extends AppTestBase {

    /** The notice store keeps its DAO in a static field: give each test the database of its own app. */
    @Before
    public void freshTipStore() {
        // Runs before every test, so a notice store built during an earlier test does not survive
        // into this one.
        CircleTipRepository.instance = null;
    }

    // ---- steps ----

    /** The first visible view under root whose text contains part. */
    static View findPart(View root, String part) {
        // Matches a substring rather than the whole text, and only on a shown view, so a hidden
        // TextView with matching text is passed over and the search moves on to later siblings.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part) && root.isShown()) {
            return root;
        }
        // Depth-first over children in index order, so the first match in layout order wins; a
        // null from one child just moves the loop on to the next.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findPart(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the entry of the latest dialog (XPopup popups are dialogs) that shows text. */
    void clickInDialog(String text) {
        // The condition checks that a dialog exists before reading its decor view, because
        // getLatestDialog returns null until some dialog has been shown.
        waitFor("a dialog showing " + text, () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        // Looks the view up again after the wait, so the click lands in whichever dialog was
        // latest when the wait ended.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** Waits until the app starts an activity of cls (other starts on the way are dropped). */
    Intent started(Class<?> cls) {
        // A one-element array lets the lambda hand the matching intent out, since a captured local
        // must be effectively final.
        Intent[] found = new Intent[1];
        waitFor(cls.getSimpleName() + " started", () -> {
            // Each poll drains the queue of started activities. Intents of other classes are
            // consumed and dropped, so a later started call cannot fetch any of them.
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                // Intents with no component are skipped, which keeps getClassName from being
                // called on null.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Ends both the IM session and the stored user before logging in, so the screens that follow
     * run only as account.
     */
    void switchUser(String account) {
        IMManager.getInstance().logout();
        UserManager.getInstance().logout();
        login(account);
    }

    /** Main screen, discover tab, 朋友圈. */
    CircleMainNormalActivity openFeed() {
        MainActivity main = start(MainActivity.class);
        // Clicking rb3 switches the main screen to the tab that holds the CircleFragment.
        click(main.binding.rb3);
        CircleFragment discover = null;
        // Keeps the last CircleFragment among the attached fragments; if none is attached,
        // discover stays null and the next click fails with a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            discover = f instanceof CircleFragment ? (CircleFragment) f : discover;
        }
        click(discover.binding.vCircle);
        // The click only queues an intent; started takes it from the queue and start builds the
        // feed activity from it.
        return start(started(CircleMainNormalActivity.class));
    }

    /** The feed row that shows text (the row view of the recycler). */
    static View row(RecyclerView list, String text) {
        // Scans only the recycler's laid-out children, so a row outside the layout is not found;
        // the tall screen in the Config keeps more rows laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findPart(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    View waitRow(CircleMainNormalActivity feed, String text) {
        // Each poll does a fresh lookup, because the recycler can rebind and swap its child views
        // while data loads.
        waitFor("feed row " + text, () -> row(feed.binding.recyclerView, text) != null);
        return row(feed.binding.recyclerView, text);
    }

    /** Taps the avatar of the author of the row that shows text. */
    UserInfoActivity openProfile(CircleMainNormalActivity feed, String text) {
        // includeAvatar is searched inside the matched row, so the tap goes to that post's author
        // and not to the author of the first row.
        click(waitRow(feed, text).findViewById(R.id.includeAvatar));
        return start(started(UserInfoActivity.class));
    }

    /** Opens the publish screen from the feed by a long press on the camera (text only). */
    CircleCreateActivity openTextCreate(CircleMainNormalActivity feed) {
        // A long press starts the create screen for a text-only post, whereas a plain click on the
        // same view opens the media menu used by publishPictures.
        feed.binding.titleIVMenu.performLongClick();
        return start(started(CircleCreateActivity.class));
    }

    /** Presses 发表 and hands the result back to the feed. */
    void send(CircleMainNormalActivity feed, CircleCreateActivity create) {
        // titleTVMenu in the create screen's header is the publish action.
        click(create.getHeader().getTextView(R.id.titleTVMenu));
        // The create screen finishes once publishing succeeds, so isFinishing marks the end of
        // publishing.
        waitFor("published", create::isFinishing);
        // Hands the create screen's result code and intent to the feed as the answer to its launch
        // intent; idle then runs the work the feed queues in reply.
        shadowOf(feed).receiveResult(create.getIntent(), shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        idle();
    }

    /**
     * Unlike send, this does not hand the result back to the feed, so callers reopen the feed or
     * switch user before they look for the post.
     */
    void publishText(CircleMainNormalActivity feed, String text) {
        CircleCreateActivity create = openTextCreate(feed);
        type(create.binding.etContent, text);
        click(create.getHeader().getTextView(R.id.titleTVMenu));
        waitFor("published", create::isFinishing);
    }

    /** The like/comment popup of a row, then one of its entries. */
    void popupEntry(View row, String entry) {
        // Tapping vOptPraiseAndComment shows a PopupWindow, which Robolectric records as the
        // application's latest one.
        click(row.findViewById(R.id.vOptPraiseAndComment));
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        // The click goes to the parent of the matching text view, the view that holds the whole
        // entry.
        click((View) find(popup.getContentView(), entry).getParent());
    }

    /** Comments on the row's post through its popup and waits until the comment shows. */
    void comment(CircleMainNormalActivity feed, View row, String text) {
        popupEntry(row, "评论");
        type(feed.binding.etContent, text);
        click(feed.binding.tvSend);
        // Looks the row up again on each poll, because the recycler rebinds the row when the
        // comment is added.
        waitFor("comment shown", () -> row(feed.binding.recyclerView, text) != null);
    }

    File picture(String name) throws Exception {
        // Written to the app's cache dir, so the app can open the picture by its absolute path.
        File file = new File(app().getCacheDir(), name);
        // A blank 40 by 30 bitmap, the same width and height that publishPictures puts on each
        // LocalMedia.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // ---- jobs ----

    @Test
    public void feedShowsAFriendsPostTakesLikeCommentAndCommentDelete() {
        String me = newUser("ca");
        String friend = newUser("cb");
        // Friendship is made directly on the server, so each account's feed takes in the other's
        // posts.
        server.makeFriends(me, friend);
        login(friend);
        // The friend posts first, while logged in as the friend.
        publishText(openFeed(), "周末去爬山");

        switchUser(me);
        CircleMainNormalActivity feed = openFeed();
        View row = waitRow(feed, "周末去爬山");
        // The post belongs to the friend, so its row must not offer 删除 to me.
        assertNull("only the author may delete a post", find(row, "删除"));

        popupEntry(row, "点赞");
        // The praise list shows the names of those who liked, so the current nickname is the text
        // to look for in praiseView.
        String myName = UserManager.getInstance().getNickName();
        // The row is looked up afresh on each poll, since the like rebinds it.
        waitFor("praise shown", () -> findPart(row(feed.binding.recyclerView, "周末去爬山").findViewById(R.id.praiseView), myName) != null);

        popupEntry(row(feed.binding.recyclerView, "周末去爬山"), "评论");
        // Choosing 评论 opens the feed's input panel; after sending, the panel must be GONE again.
        assertEquals(View.VISIBLE, feed.binding.inputPanel.getVisibility());
        type(feed.binding.etContent, "带上我");
        click(feed.binding.tvSend);
        // Looks for the comment as shown in the list, with ': ' before the text, rather than for
        // the bare text alone.
        waitFor("comment shown", () -> row(feed.binding.recyclerView, ": 带上我") != null);
        assertEquals(View.GONE, feed.binding.inputPanel.getVisibility());

        // my own comment: tap offers delete and copy
        click(findPart(row(feed.binding.recyclerView, "周末去爬山").findViewById(R.id.commentListView), "带上我"));
        // A tap on one's own comment opens a dialog whose 删除 entry removes it.
        clickInDialog("删除");
        waitFor("comment removed", () -> row(feed.binding.recyclerView, "带上我") == null);

        // unlike
        popupEntry(row(feed.binding.recyclerView, "周末去爬山"), "取消");
        // With no likes left, praiseView is hidden, so isShown turns false.
        waitFor("praise removed", () -> !row(feed.binding.recyclerView, "周末去爬山").findViewById(R.id.praiseView).isShown());
    }

    /** Camera menu, 从手机相册选择, the gallery (a device) answers with two pictures, then 发表. */
    View publishPictures(CircleMainNormalActivity feed, String text) throws Exception {
        // A plain click here opens the menu dialog, unlike the long press in openTextCreate.
        click(feed.binding.titleIVMenu);
        clickInDialog("从手机相册选择");
        // The picker intent is kept so the test can answer it itself with receiveResult below.
        Intent picker = nextStarted();
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            // Each LocalMedia points at a freshly written file, with the PNG mime type and the
            // bitmap's 40 by 30 size.
            LocalMedia media = new LocalMedia();
            media.setPath(picture(name).getAbsolutePath());
            media.setMimeType("image/png");
            media.setWidth(40);
            media.setHeight(30);
            picked.add(media);
        }
        // putIntentResult wraps the list in the result intent that the feed reads from the picker.
        shadowOf(feed).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // The feed answers the picked pictures by starting the create screen.
        CircleCreateActivity create = start(started(CircleCreateActivity.class));
        assertEquals(3, create.binding.mediaRv.getAdapter().getItemCount()); // two pictures and the add tile
        type(create.binding.etContent, text);
        send(feed, create);
        return waitRow(feed, text);
    }

    @Test
    public void publishPicturesUploadsThemAndShowsTheGrid() throws Exception {
        login(newUser("cp"));
        CircleMainNormalActivity feed = openFeed();
        View row = publishPictures(feed, "两张图");
        NineGridView grid = row.findViewById(R.id.includeImages);
        // The nine grid has one child per uploaded picture, two here.
        assertEquals(2, grid.getChildCount());
        CircleItemBean posted = findItem(feed, "两张图");
        // An http prefix shows the stored image is a server URL, not the local file path.
        assertTrue(posted.getImages().get(0).startsWith("http"));

        // Tapping the second picture, index 1, must open the pager at that same index.
        click(grid.getChildAt(1));
        ImagePagerViewActivity pager = start(started(ImagePagerViewActivity.class));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) pager.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void aRecordedVideoIsCompressedUploadedAndPlays() throws Exception {
        login(newUser("cz"));
        // Camera and audio are granted before 拍摄 is chosen, so the camera screen can be started.
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        CircleMainNormalActivity feed = openFeed();
        click(feed.binding.titleIVMenu);
        click(findPart(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍摄"));
        Intent camera = nextStarted();
        // the camera (a device) answers with a clip and its first frame
        File clip = new File(app().getCacheDir(), "clip.mp4");
        // 4096 zero bytes only make the file exist; its video metadata comes from the shadow
        // retriever below, not from the bytes.
        java.nio.file.Files.write(clip.toPath(), new byte[4096]);
        // Keys and values pair up by index: width 720, height 1280, rotation 0 and a duration of
        // 3000 ms.
        int[] keys = {MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
                MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, MediaMetadataRetriever.METADATA_KEY_DURATION};
        String[] values = {"720", "1280", "0", "3000"};
        for (int i = 0; i < keys.length; i++) {
            // For this path, the shadow retriever returns these values, so code that reads the
            // clip's size and length sees them.
            ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), keys[i], values[i]);
        }
        // Filled like the camera screen's answer under the media extra: the clip path, a cover
        // picture, the size and the video flag.
        MediaInfo media = new MediaInfo();
        media.url = clip.getAbsolutePath();
        media.urlcover = picture("frame.png").getAbsolutePath();
        media.w = 720;
        media.h = 1280;
        media.video = true;
        shadowOf(feed).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("media", media));
        CircleCreateActivity create = start(started(CircleCreateActivity.class));
        type(create.binding.etContent, "一段视频");
        send(feed, create);

        CircleItemBean posted = findItem(feed, "一段视频");
        // Both the clip and its cover must end up as server URLs.
        assertTrue(posted.getVideo().getUrl().startsWith("http"));
        assertTrue(posted.getVideo().getCoverUrl().startsWith("http"));
        click(waitRow(feed, "一段视频").findViewById(R.id.ivCover));
        Intent play = started(SimplePlayerActivity.class);
        // The player must get the uploaded URL under extra_url, not the local clip path.
        assertEquals(posted.getVideo().getUrl(), play.getStringExtra("extra_url"));
        assertNotNull(start(play));
    }

    static CircleItemBean findItem(CircleMainNormalActivity feed, String text) {
        // Reads the adapter's data rather than views, so the post is found even when its row is
        // not laid out; a non-BaseQuickAdapter adapter makes the cast throw.
        RecyclerView.Adapter<?> adapter = feed.binding.recyclerView.getAdapter();
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter).getData()) {
            CircleItemBean item = (CircleItemBean) o;
            // Content must equal text exactly; with no match the method returns null.
            if (text.equals(item.getContent())) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void noticeOfALikeOpensThePostWhoseDeleteClearsTheNotice() {
        String me = newUser("cn");
        String friend = newUser("cm");
        server.makeFriends(me, friend);
        login(me);
        publishText(openFeed(), "今天的晚霞");

        switchUser(friend);
        CircleMainNormalActivity friendFeed = openFeed();
        popupEntry(waitRow(friendFeed, "今天的晚霞"), "点赞");
        waitFor("tip sent", () -> !server.pendingMessages(me).isEmpty());

        switchUser(me);
        // Connects IM explicitly, and the next wait holds until the state is CONNECTED, so the
        // queued notice can arrive.
        IMManager.getInstance().connectIM(UserManager.getInstance().getInfo(), true);
        waitFor("IM connected", () -> IMManager.getInstance().getConnectStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        // blockingFirst takes the store's first emission of unviewed notices; the wait ends once
        // it holds at least one.
        waitFor("tip stored", () -> !CircleTipRepository.getInstance().getUnViewTipsWithTipMe().blockingFirst().isEmpty());

        CircleMainNormalActivity feed = openFeed();
        waitFor("tip bar", () -> feed.vTip.isShown());
        // One like gives one notice, and the bar reads 1条新消息.
        assertEquals("1条新消息", feed.tvTip.getText().toString());
        click(feed.vTip);
        CircleTipsActivity tips = start(started(CircleTipsActivity.class));
        RecyclerView tipList = tips.binding.recyclerView;
        waitFor("tip row", () -> findPart(tipList, "今天的晚霞") != null);
        click(row(tipList, "今天的晚霞"));
        Intent detailIntent = started(CircleDetailActivity.class);
        CircleDetailActivity detail = start(detailIntent);
        waitFor("detail", () -> findPart(detail.binding.container, "今天的晚霞") != null);
        // Counted before the delete, so the list must shrink by exactly one.
        int before = tipList.getAdapter().getItemCount();
        click(find(detail.binding.container, "删除"));
        clickInDialog("确定");
        waitFor("post deleted", detail::isFinishing);
        // The detail screen's result goes back to the tips screen, which must then drop the notice
        // of the deleted post.
        shadowOf(tips).receiveResult(detailIntent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        idle();
        assertEquals(before - 1, tipList.getAdapter().getItemCount());
    }

    @Test
    public void albumListsOnePersonsPostsFromTheProfile() {
        String me = newUser("cu");
        String friend = newUser("cv");
        server.makeFriends(me, friend);
        login(friend);
        publishText(openFeed(), "我的相册第一条");
        switchUser(me);
        UserInfoActivity profile = openProfile(openFeed(), "我的相册第一条");
        // The profile sets its click listener once its data is in, so the wait is on
        // hasOnClickListeners.
        waitFor("profile loaded", () -> profile.binding.vCircleContainer.hasOnClickListeners());
        click(profile.binding.vCircleContainer);
        CircleMainUserActivity album = start(started(CircleMainUserActivity.class));
        waitFor("album row", () -> findPart(album.binding.recyclerView, "我的相册第一条") != null);
        click(row(album.binding.recyclerView, "我的相册第一条"));
        CircleDetailActivity detail = start(started(CircleDetailActivity.class));
        waitFor("detail", () -> findPart(detail.binding.container, "我的相册第一条") != null);
    }

    @Test
    public void hidingAFriendsPostsFromTheProfileEmptiesThemFromMyFeed() {
        String me = newUser("ch");
        String friend = newUser("ci");
        server.makeFriends(me, friend);
        login(friend);
        publishText(openFeed(), "不想给你看");
        switchUser(me);
        UserInfoActivity profile = openProfile(openFeed(), "不想给你看");
        waitFor("profile loaded", () -> profile.binding.vCircleAuth.hasOnClickListeners());
        click(profile.binding.vCircleAuth);
        CircleAuthActivity auth = start(started(CircleAuthActivity.class));
        // liveDataView holds null until the current setting has loaded; the switch is clicked only
        // after that.
        waitFor("limits loaded", () -> auth.viewModel.liveDataView.getValue() != null);
        click(auth.binding.switchView);
        // TRUE shows the saved setting now hides this friend's posts from me.
        waitFor("saved", () -> Boolean.TRUE.equals(auth.viewModel.liveDataView.getValue()));

        CircleMainNormalActivity feed = openFeed();
        // Waits for the first page instead of a row, because the assertion is that the row is
        // absent.
        waitFor("feed loaded", () -> feed.viewModel.liveDataByRefresh.getValue() != null);
        assertNull(row(feed.binding.recyclerView, "不想给你看"));
    }

    // ---- rules ----

    @Test
    public void whoCanSeeLimitsAPostToTheChosenFriend() {
        String me = newUser("cw");
        String chosen = newUser("cx");
        String other = newUser("cy");
        server.makeFriends(me, chosen);
        server.makeFriends(me, other);
        login(me);
        CircleMainNormalActivity feed = openFeed();
        CircleCreateActivity create = openTextCreate(feed);
        type(create.binding.etContent, "只给你看");

        click(create.binding.whoCanSeeLl);
        Intent whoIntent = started(CircleWhoCanSeeActivity.class);
        CircleWhoCanSeeActivity who = start(whoIntent);
        click(who.binding.rbChooseYes);
        // Clicking rbChooseYes must set the chooseYesItem flag in the screen's model.
        assertTrue(who.viewModel.chooseYesItem.get());
        click(who.getHeader().getTextView(R.id.titleTVMenu));
        // Confirming with no friend chosen must leave the screen open.
        assertFalse("partly visible needs someone chosen", who.isFinishing());
        click(who.binding.vChooseYesFromContact);
        Intent pickIntent = started(ChooseIMUserActivity.class);
        ChooseIMUserActivity pick = start(pickIntent);
        // The test takes the part of the account id before the first '_' as the name the picker
        // lists.
        String chosenName = chosen.substring(0, chosen.indexOf('_'));
        waitFor("friends listed", () -> row(pick.binding.recycler, chosenName) != null);
        click(row(pick.binding.recycler, chosenName));
        click(pick.getHeader().getTextView(R.id.titleTVMenu));
        clickInDialog("忽略"); // not saved as a label
        // The picker's result is handed back by hand to the who-can-see screen, which fills
        // userNames from it.
        shadowOf(who).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals(chosenName, who.viewModel.userNames.get());
        click(who.getHeader().getTextView(R.id.titleTVMenu));
        // Confirming again ends the who-can-see screen, and its result goes to the create screen.
        shadowOf(create).receiveResult(whoIntent, shadowOf(who).getResultCode(), shadowOf(who).getResultIntent());
        assertEquals(2, create.viewModel.getSeeType());
        send(feed, create);
        waitRow(feed, "只给你看");

        switchUser(other);
        CircleMainNormalActivity otherFeed = openFeed();
        waitFor("feed loaded", () -> otherFeed.viewModel.liveDataByRefresh.getValue() != null);
        // other is my friend but was not chosen, so once their first page has loaded the post must
        // be absent.
        assertNull(row(otherFeed.binding.recyclerView, "只给你看"));
        switchUser(chosen);
        // The chosen friend's feed must show the post.
        waitRow(openFeed(), "只给你看");
    }

    @Test
    public void aCommentIsDeletedOnlyByItsAuthorOrThePostsOwner() {
        String owner = newUser("co");
        String writer = newUser("cq");
        String third = newUser("cr");
        server.makeFriends(owner, writer);
        server.makeFriends(owner, third);
        server.makeFriends(writer, third);
        login(owner);
        publishText(openFeed(), "评论规则");
        switchUser(writer);
        CircleMainNormalActivity feed = openFeed();
        comment(feed, waitRow(feed, "评论规则"), "写一条");

        switchUser(third);
        CircleMainNormalActivity thirdFeed = openFeed();
        View row = waitRow(thirdFeed, "评论规则");
        // someone else's comment: a tap opens a reply, not a delete
        click(findPart(row.findViewById(R.id.commentListView), "写一条"));
        assertEquals(View.VISIBLE, thirdFeed.binding.inputPanel.getVisibility());
        CircleItemBean item = findItem(thirdFeed, "评论规则");
        CircleComment comment = item.getCommentList().get(0);
        // Calls the model directly, because the UI offers third no delete; the refusal must show
        // as the toast 只能删除自己的评论.
        thirdFeed.viewModel.circleCommentRemove(item, comment);
        waitFor("refused", () -> "只能删除自己的评论".equals(toast()));

        switchUser(owner);
        CircleMainNormalActivity ownerFeed = openFeed();
        // Waiting for the comment's row makes sure the feed data is in before findItem reads it.
        waitRow(ownerFeed, "写一条");
        CircleItemBean mine = findItem(ownerFeed, "评论规则");
        CircleMainViewModel model = ownerFeed.viewModel;
        // A one-element array lets the observer lambda report back to the wait.
        final boolean[] done = {false};
        // observeForever needs no lifecycle owner, so it fires in the test; done turns true when
        // the returned item has no comments left.
        model.circleCommentRemove(mine, mine.getCommentList().get(0)).observeForever(i -> done[0] = i.getCommentList().isEmpty());
        waitFor("owner deleted it", () -> done[0]);
    }

    @Test
    public void aCommentOnThePostAfterAnUnsentReplyIsNoReply() {
        String me = newUser("cj");
        String friend = newUser("ck");
        server.makeFriends(me, friend);
        login(me);
        publishText(openFeed(), "先回复后评论");
        switchUser(friend);
        CircleMainNormalActivity friendFeed = openFeed();
        comment(friendFeed, waitRow(friendFeed, "先回复后评论"), "朋友的话");

        switchUser(me);
        CircleMainNormalActivity feed = openFeed();
        // a reply to the friend's comment is opened, not sent; then the post itself is commented
        click(findPart(waitRow(feed, "朋友的话").findViewById(R.id.commentListView), "朋友的话"));
        comment(feed, row(feed.binding.recyclerView, "先回复后评论"), "我的评论");
        // Every comment with the text 我的评论 must carry an empty beUserId, so the reply opened
        // earlier and not sent left no target behind.
        for (CircleComment comment : findItem(feed, "先回复后评论").getCommentList()) {
            if ("我的评论".equals(comment.content())) {
                assertTrue("no reply to " + comment.beUserId(), TextUtils.isEmpty(comment.beUserId()));
            }
        }
    }

    @Test
    public void feedPagesByTheLastPostsId() {
        login(newUser("cg"));
        CircleMainNormalActivity feed = openFeed();
        // Twelve posts, two more than the first page of ten.
        for (int i = 1; i <= 12; i++) {
            publishText(feed, "第" + i + "条");
        }
        // A new feed screen loads from the server, so the first page is fetched afresh.
        CircleMainNormalActivity again = openFeed();
        waitFor("first page", () -> again.viewModel.liveDataByRefresh.getValue() != null);
        assertEquals(10, again.viewModel.liveDataByRefresh.getValue().size());
        // the list end is in sight: the next page is asked for below the last post's id
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) again.binding.recyclerView.getAdapter();
        // Done when the adapter holds all 12 and the last load-more brought an empty list, which
        // marks the end of the pages.
        waitFor("all pages", () -> adapter.getData().size() == 12 && again.viewModel.liveDataByLoadMore.getValue() != null
                && again.viewModel.liveDataByLoadMore.getValue().isEmpty());
        // Newest first: index 0 holds 第12条 and index 11 holds 第1条.
        for (int i = 0; i < 12; i++) {
            assertEquals("第" + (12 - i) + "条", ((CircleItemBean) adapter.getData().get(i)).getContent());
        }
    }
}
