/*
 * Tests for the places attached to a circle post (a nearby pick, search and a made-up place, the
 * map preview), the album cover, and collecting or saving a post's picture. Each test logs in a
 * fresh user and reuses CircleTest's step helpers through one instance held in a field. Screens do
 * not return results on their own: each finished screen's result is passed back to the one that
 * opened it with receiveResult. The Config qualifier gives a 4000dp-tall screen, so lists lay out
 * many more rows at once than a phone-height screen would.
 */
package com.yc.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yc.chat.activity.UserInfoActivity;
import com.yc.chat.circle.AMapPreviewActivity;
import com.yc.chat.circle.ChooseLocationActivity;
import com.yc.chat.circle.CircleCreateActivity;
import com.yc.chat.circle.CircleDetailActivity;
import com.yc.chat.circle.CircleMainNormalActivity;
import com.yc.chat.circle.CircleMainUserActivity;
import com.yc.chat.circle.ImagePagerViewActivity;
import com.yc.chat.circle.LocationCreateActivity;
import com.yc.chat.circle.LocationSearchActivity;
import com.yc.chat.circle.bean.CircleGpsBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;


/** Places of a post (nearby, search, create, map) and the album cover and image viewer. */
@Config(qualifiers = "w400dp-h4000dp")
public class CirclePlacesTest extends AppTestBase {
    /**
     * An empty anonymous subclass only makes CircleTest's helpers callable here; JUnit runs none
     * of CircleTest's lifecycle methods on this instance, so each test does its own login.
     */
    private final CircleTest steps = new CircleTest() {
    };

    @Before
    public void locationDevice() {
        // Grants both location permissions and turns on the GPS and network providers on the
        // shadow LocationManager, so the place screens find location available.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Sets the yc.location system property before any test opens a place screen.
        System.setProperty("yc.location", "39.9087,116.3975");
    }

    private CircleMainNormalActivity openFeed() {
        return steps.openFeed();
    }

    @Test
    public void aNearbyPlaceGoesWithThePostAndOpensOnTheMap() {
        login(newUser("pl"));
        CircleMainNormalActivity feed = openFeed();
        CircleCreateActivity create = steps.openTextCreate(feed);
        type(create.binding.etContent, "打卡");
        click(create.binding.locationLl);
        Intent chooseIntent = steps.started(ChooseLocationActivity.class);
        ChooseLocationActivity choose = start(chooseIntent);
        waitFor("nearby places", () -> find(choose.binding.recycler, "天安门广场") != null);
        // The nearby list also offers "不显示位置" next to the found places.
        assertNotNull(find(choose.binding.recycler, "不显示位置"));
        click(CircleTest.row(choose.binding.recycler, "天安门广场"));
        waitFor("place chosen", choose::isFinishing);
        // Passing the chooser's result back fills the create screen's locationText.
        shadowOf(create).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("天安门广场", create.viewModel.locationText.get());
        steps.send(feed, create);

        View row = steps.waitRow(feed, "打卡");
        View place = find(row, "天安门广场");
        // A place chosen from the nearby list carries a point, so its label in the feed row is
        // enabled and opens the map.
        assertTrue(place.isEnabled());
        click(place);
        Intent mapIntent = steps.started(AMapPreviewActivity.class);
        CircleGpsBean gps = mapIntent.getParcelableExtra("gps");
        // The map intent's gps extra holds the place's latitude, compared within 1e-6.
        assertEquals(39.90374, gps.getLatitude(), 1e-6);
        AMapPreviewActivity map = start(mapIntent);
        assertNotNull(CircleTest.findPart(map.binding.mapView, "天安门广场"));
    }

    /** The search offers a new place for a name it doesn't find; a post there has no point, so no map. */
    @Test
    public void searchFindsAPlaceOrCreatesANewOneThatPostsWithoutAMap() {
        login(newUser("ps"));
        CircleMainNormalActivity feed = openFeed();
        CircleCreateActivity create = steps.openTextCreate(feed);
        type(create.binding.etContent, "新地方");
        click(create.binding.locationLl);
        Intent chooseIntent = steps.started(ChooseLocationActivity.class);
        ChooseLocationActivity choose = start(chooseIntent);
        // The search icon in the header shows only once locating has finished, so the test waits
        // for it.
        waitFor("located", () -> choose.getHeader().getImageView(R.id.titleIVMenu).isShown());
        click(choose.getHeader().getImageView(R.id.titleIVMenu));
        Intent searchIntent = steps.started(LocationSearchActivity.class);
        LocationSearchActivity search = start(searchIntent);

        type(search.binding.etSearch, "故宫");
        // Advances the main looper 400 ms so the delayed search runs after typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitFor("matches", () -> CircleTest.findPart(search.binding.recycler, "故宫博物院") != null);
        // The create-new entry is offered even when the name matches known places.
        assertNotNull(CircleTest.findPart(search.binding.recycler, "创建新的位置：故宫"));

        type(search.binding.etSearch, "我家小院");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitFor("no match", () -> CircleTest.findPart(search.binding.recycler, "创建新的位置：我家小院") != null);
        click(CircleTest.row(search.binding.recycler, "创建新的位置"));
        Intent createPlace = steps.started(LocationCreateActivity.class);
        LocationCreateActivity newPlace = start(createPlace);
        // The new-place screen comes prefilled with the searched text.
        assertEquals("我家小院", newPlace.binding.addrEt.getText().toString());
        click(newPlace.getHeader().getTextView(R.id.titleTVMenu));
        // Tapping the header's text menu sets the result at once; its poi_info extra is the place
        // just made.
        PoiItem made = shadowOf(newPlace).getResultIntent().getParcelableExtra("poi_info");
        assertEquals("我家小院", made.getTitle());

        // Results are handed back from the innermost screen outward: new place to search, search
        // to chooser, chooser to create.
        shadowOf(search).receiveResult(createPlace, shadowOf(newPlace).getResultCode(), shadowOf(newPlace).getResultIntent());
        shadowOf(choose).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        shadowOf(create).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        steps.send(feed, create);
        // A made-up place has no point, so its label is disabled; the album and detail screens
        // below check the same.
        assertFalse("no point, no map", find(steps.waitRow(feed, "新地方"), "我家小院").isEnabled());
        UserInfoActivity profile = steps.openProfile(feed, "新地方");
        waitFor("profile loaded", () -> profile.binding.vCircleContainer.hasOnClickListeners());
        click(profile.binding.vCircleContainer);
        CircleMainUserActivity album = start(steps.started(CircleMainUserActivity.class));
        waitFor("album row", () -> CircleTest.findPart(album.binding.recyclerView, "新地方") != null);
        click(CircleTest.row(album.binding.recyclerView, "新地方"));
        CircleDetailActivity detail = start(steps.started(CircleDetailActivity.class));
        waitFor("detail", () -> find(detail.binding.container, "我家小院") != null);
        assertFalse(find(detail.binding.container, "我家小院").isEnabled());
    }

    @Test
    public void aNewAlbumCoverIsUploadedAndShown() throws Exception {
        login(newUser("pc"));
        CircleMainNormalActivity feed = openFeed();
        // The cover placeholder shows with a click listener while the user has no cover yet.
        waitFor("no cover yet", () -> feed.vCover.isShown() && feed.vCover.hasOnClickListeners());
        click(feed.vCover);
        steps.clickInDialog("更换相册封面");
        LocalMedia media = new LocalMedia();
        media.setPath(steps.picture("cover.png").getAbsolutePath());
        media.setMimeType("image/png");
        // the gallery (a device) hands back the picked picture
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        // The placeholder hides once the uploaded cover is shown.
        waitFor("cover shown", () -> !feed.vCover.isShown());
        // the cover is kept on the server: a new feed screen shows it at once
        CircleMainNormalActivity again = openFeed();
        // A second feed screen hides the placeholder as well, so the cover is loaded again rather
        // than kept only in the first screen.
        waitFor("cover loaded", () -> !again.vCover.isShown());
    }

    @Test
    public void aPictureOfAPostIsCollectedFromItsLongPress() throws Exception {
        login(newUser("pi"));
        CircleMainNormalActivity feed = openFeed();
        View row = steps.publishPictures(feed, "收藏这张");
        ((android.view.ViewGroup) row.findViewById(R.id.includeImages)).getChildAt(0).performLongClick();
        // A long press on the first picture opens a menu whose "收藏" item collects it.
        steps.clickInDialog("收藏");
        waitFor("collected", () -> "收藏成功".equals(toast()));
    }

    @Test
    public void aPictureIsSavedFromTheImageViewer() throws Exception {
        login(newUser("pv"));
        // Saving to the album needs storage access, which this class does not grant in its own
        // @Before.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CircleMainNormalActivity feed = openFeed();
        View row = steps.publishPictures(feed, "存这张");
        // Tapping the first picture of the post opens the pager viewer.
        click(((android.view.ViewGroup) row.findViewById(R.id.includeImages)).getChildAt(0));
        ImagePagerViewActivity pager = start(steps.started(ImagePagerViewActivity.class));
        // The long-click listener is attached only after the picture is shown, so the test waits
        // for it before pressing.
        waitFor("picture shown", () -> pager.findViewById(R.id.image).hasOnLongClickListeners());
        pager.findViewById(R.id.image).performLongClick();
        steps.clickInDialog("保存图片");
        waitFor("saved", () -> "图片已保存到相册".equals(toast()));
    }
}
