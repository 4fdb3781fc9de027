/*
 * Exercises the home tab, hosted through Screens.host, and the news screens it leads to, as user
 * "1". The first test reads the banner, news rows and toolbar icons, then clicks each entry point
 * and checks the next started activity through next. The local-banner test copies the stub data
 * folder into a temporary folder and empties its "banners" array. It points the
 * "infoport.stubData" property at the copy and resets the app, then undoes both in finally so
 * later tests see the normal data. The remaining tests page the more-news list and toggle collect
 * on an article.
 */
package com.selrotix.infoport.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrotix.infoport.R;
import com.selrotix.infoport.Screens;
import com.selrotix.infoport.TestServers;
import com.selrotix.infoport.flashview.FlashView;
import com.selrotix.infoport.home.view.HomeFragment;
import com.selrotix.infoport.home.view.activity.NewsDetailActivity;
import com.selrotix.infoport.home.view.activity.NewsMoreActivity;
import com.selrotix.infoport.home.view.activity.SendMessageActivity;
import com.selrotix.infoport.home.view.activity.TomorrowActivity;
import com.selrotix.infoport.pull.PullToRefreshLayout;
import com.selrotix.infoport.vip.view.activity.MyMessageActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import static com.selrotix.infoport.Screens.count;
import static com.selrotix.infoport.Screens.row;
import static com.selrotix.infoport.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home tab: banner + news list, more news, news detail with collect.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        TestServers.start();
        TestServers.login("1");
    }

    private static String next(AppCompatActivity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // The " id" part is appended only when the intent has an "id" extra, so screens started
        // without one compare by class name alone.
        return i.getComponent().getClassName() + (i.hasExtra("id") ? " " + i.getStringExtra("id") : "");
    }

    @Test
    public void homeShowsBannerNewsAndIndicatorsAndOpensScreens() {
        final AppCompatActivity a = Screens.host(new HomeFragment());
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.home_recycle);
        // banner + first 5 news + footer
        TestServers.waitUntil("news", () -> count(list) == 7);
        // The send button's visibility is awaited separately from the news count.
        TestServers.waitUntil("send button", () -> a.findViewById(R.id.message).getVisibility() == View.VISIBLE);
        assertEquals("天津全运会浙江体育代表团", text(a.getWindow().getDecorView(), R.id.toolbar_title));
        // user 1 has an unread message
        assertEquals(R.mipmap.ico_xiaoxi_white_point, shadowOf(((ImageView) a.findViewById(R.id.toolbar_subimg)).getDrawable()).getCreatedFromResId());
        View banner = row(list, 0);
        assertEquals("浙江体育代表团抵达天津", text(banner, R.id.title));
        // The FlashView's first child is its ViewPager; three pages match three banners.
        assertEquals(3, ((ViewPager) ((FlashView) banner.findViewById(R.id.flash_view)).getChildAt(0)).getAdapter().getCount());
        assertEquals("代表团首金诞生", text(row(list, 2), R.id.title));

        banner.findViewById(R.id.btn_two).performClick();
        assertEquals(TomorrowActivity.class.getName(), next(a));
        row(list, 2).performClick();
        assertEquals(NewsDetailActivity.class.getName() + " n2", next(a));
        // Row 6 is the footer, and its "more" view opens the full news list.
        row(list, 6).findViewById(R.id.more).performClick();
        assertEquals(NewsMoreActivity.class.getName(), next(a));
        a.findViewById(R.id.message).performClick();
        assertEquals(SendMessageActivity.class.getName(), next(a));
        a.findViewById(R.id.toolbar_subimg).performClick();
        assertEquals(MyMessageActivity.class.getName(), next(a));
    }

    @Test
    public void homeShowsLocalBannerWhenServerHasNone() throws Exception {
        File dir = tmp.newFolder();
        // Copies every file from "stubs/data", relative to the working directory, so only
        // home.json differs from the normal data.
        for (File f : new File("stubs/data").listFiles()) {
            Files.copy(f.toPath(), new File(dir, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        File homeJson = new File(dir, "home.json");
        JsonObject home = new JsonParser().parse(new String(Files.readAllBytes(homeJson.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        home.add("banners", new JsonArray());
        Files.write(homeJson.toPath(), home.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("infoport.stubData", dir.getPath());
        try {
            // The reset lets the app pick up the property just set.
            TestServers.app().reset();
            AppCompatActivity a = Screens.host(new HomeFragment());
            final RecyclerView list = (RecyclerView) a.findViewById(R.id.home_recycle);
            TestServers.waitUntil("news", () -> count(list) == 7);
            View banner = row(list, 0);
            // With no banners from the server, the pager still shows one page and the banner title
            // is empty.
            assertEquals(1, ((ViewPager) ((FlashView) banner.findViewById(R.id.flash_view)).getChildAt(0)).getAdapter().getCount());
            assertEquals("", text(banner, R.id.title));
        } finally {
            System.clearProperty("infoport.stubData");
            // Resetting after clearing the property restores the normal data for later tests.
            TestServers.app().reset();
        }
    }

    @Test
    public void moreNewsLoadsASecondPageThenSaysNoMore() {
        NewsMoreActivity a = Robolectric.buildActivity(NewsMoreActivity.class).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.listview);
        PullToRefreshLayout refresh = (PullToRefreshLayout) a.findViewById(R.id.refresh_view);
        // The first page holds 10 items and the second adds 3, giving 13. A third load adds
        // nothing and shows the "只有这么多了~" toast, so the count stays 13.
        TestServers.waitUntil("first page", () -> lv.getAdapter().getCount() == 10);
        a.onLoadMore(refresh);
        TestServers.waitUntil("second page", () -> lv.getAdapter().getCount() == 13);
        a.onLoadMore(refresh);
        TestServers.waitUntil("no more", () -> "只有这么多了~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(13, lv.getAdapter().getCount());
        // Position 12 is the last of the 13 rows, news n13.
        lv.performItemClick(null, 12, 12);
        assertEquals(NewsDetailActivity.class.getName() + " n13", next(a));
    }

    @Test
    public void newsDetailShowsArticleAndTogglesCollect() {
        Intent intent = new Intent().putExtra("id", "n1");
        NewsDetailActivity a = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        final View root = a.getWindow().getDecorView();
        TestServers.waitUntil("article", () -> "浙江体育代表团抵达天津".equals(text(root, R.id.title_txt)));
        assertEquals("2017-09-01 09:30:00", text(root, R.id.time));
        // The article HTML is compared with the data last passed to the WebView's
        // loadDataWithBaseURL.
        assertEquals("<p>浙江体育代表团一行于今日上午抵达天津，入住运动员村。</p>",
                shadowOf((WebView) a.findViewById(R.id.infromation)).getLastLoadDataWithBaseURL().data);
        final ImageView collect = (ImageView) a.findViewById(R.id.toolbar_subimg);
        // The outline collection icon means not collected. Each tap waits for its reminder before
        // reading the flipped icon.
        assertEquals(R.mipmap.collection, shadowOf(collect.getDrawable()).getCreatedFromResId());

        collect.performClick();
        TestServers.waitUntil("collected", () -> "收藏成功!".equals(Screens.reminder()));
        assertEquals(R.mipmap.collection_fill, shadowOf(collect.getDrawable()).getCreatedFromResId());
        Screens.allowTap();
        collect.performClick();
        TestServers.waitUntil("uncollected", () -> "取消收藏成功!".equals(Screens.reminder()));
        assertEquals(R.mipmap.collection, shadowOf(collect.getDrawable()).getCreatedFromResId());
        // Drains the main looper so tasks posted by the last tap run before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
