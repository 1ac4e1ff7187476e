/*
 * Checks the main screen through Robolectric's web view shadow, which records loaded addresses
 * instead of fetching them. It covers the start address taken from each extra, history written by
 * page callbacks and read back through the history screen, and the two menu entries.
 */
package app.com.media.socialnetworkingsites.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.com.media.socialnetworkingsites.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The intent carries one extra; setup runs onCreate, so an address has already been loaded
     * when this returns.
     */
    private MainActivity start(String key, String link) {
        Intent intent = new Intent().putExtra(key, link);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private String loaded(MainActivity screen) {
        // Reads the last address handed to loadUrl, not a fetched page.
        return shadowOf(screen.mWebView).getLastLoadedUrl();
    }

    @Test
    public void startsOnTheHomePage() {
        MainActivity screen = Robolectric.setupActivity(MainActivity.class);
        // With no extras both lookups are null and the home page resource loads.
        assertEquals(screen.getString(R.string.home_page), loaded(screen));
    }

    @Test
    public void loadsTheLinkHandedOverByEitherListScreen() {
        assertEquals("https://a.example/", loaded(start("url", "https://a.example/")));
        // Each key alone is enough, so both list screens reach the same loader.
        assertEquals("https://b.example/", loaded(start("historyUrl", "https://b.example/")));
    }

    @Test
    public void browsingRecordsHistoryThatTheHistoryScreenLists() {
        MainActivity screen = Robolectric.setupActivity(MainActivity.class);
        ShadowWebView web = shadowOf(screen.mWebView);
        // Switched on after setup, so the home page loaded in onCreate fires no callback and
        // leaves no record.
        web.performSuccessfulPageLoadClientCallbacks();
        for (String link : Arrays.asList("https://a.example/", "https://b.example/")) {
            screen.mWebView.loadUrl(link);
            // Idling after each load lets its page callbacks run before the next one starts,
            // keeping A ahead of B.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This host's web view titles a page by its address.
        History history = Robolectric.setupActivity(History.class);
        // Only the two links appear, which confirms the home page load above was not recorded.
        assertEquals(Arrays.asList("https://a.example/|https://a.example/", "https://b.example/|https://b.example/"),
                Screens.rows(history.mListView));
    }

    @Test
    public void menuOpensBookmarksAndHistory() {
        MainActivity screen = Robolectric.setupActivity(MainActivity.class);
        shadowOf(screen).clickMenuItem(R.id.action_bookmarks);
        // getNextStartedActivity takes started intents in order, so each assertion sees the screen
        // its own click opened.
        assertEquals(BookmarksActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        shadowOf(screen).clickMenuItem(R.id.action_history);
        assertEquals(History.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
