/*
 * Checks the bookmarks screen under Robolectric. Tests save records through the record library,
 * start the screen, and then read, tap or long-press rows through Screens. The long-press menu
 * entries are used by index: 0 opens, 1 copies and 2 deletes. Expected rows follow save order.
 */
package app.com.media.socialnetworkingsites.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.com.media.socialnetworkingsites.db.BookmarksDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BookmarksActivityTest {

    /**
     * Both records are saved before the screen starts so its first load sees them. Reading the
     * rows once idles the main looper, which lays out the children that callers then reach with
     * getChildAt.
     */
    private BookmarksActivity startWithTwo() {
        // Link comes first and title second here, the reverse of HistoryDb's constructor.
        new BookmarksDb("https://a.example/", "A").save();
        new BookmarksDb("https://b.example/", "B").save();
        BookmarksActivity screen = Robolectric.setupActivity(BookmarksActivity.class);
        Screens.rows(screen.mListView);
        return screen;
    }

    @Test
    public void listsTheBookmarksOrSaysThereAreNone() {
        BookmarksActivity empty = Robolectric.setupActivity(BookmarksActivity.class);
        // An empty database shows no rows and a visible empty view.
        assertEquals(Collections.emptyList(), Screens.rows(empty.mListView));
        assertEquals(View.VISIBLE, empty.mEmptyView.getVisibility());

        BookmarksActivity screen = startWithTwo();
        assertEquals(Arrays.asList("A|https://a.example/", "B|https://b.example/"), Screens.rows(screen.mListView));
        assertEquals(View.GONE, screen.mEmptyView.getVisibility());
    }

    @Test
    public void tapOpensTheLinkInTheMainScreen() {
        BookmarksActivity screen = startWithTwo();
        // Position 1 is the second row, B.
        screen.mListView.performItemClick(screen.mListView.getChildAt(1), 1, 1);
        // The link travels under "url", the key MainActivity checks first.
        Screens.assertOpened(screen, "url", "https://b.example/");
    }

    @Test
    public void longPressOpenOpensTheLink() {
        BookmarksActivity screen = startWithTwo();
        Screens.choose(screen.mListView, 0, 0);
        Screens.assertOpened(screen, "url", "https://a.example/");
    }

    @Test
    public void longPressCopyPutsTheLinkOnTheClipboard() {
        BookmarksActivity screen = startWithTwo();
        Screens.choose(screen.mListView, 1, 1);
        Screens.assertCopied(screen, "https://b.example/");
    }

    @Test
    public void longPressDeleteRemovesTheBookmarkAndTheRowAfterTheReload() {
        BookmarksActivity screen = startWithTwo();
        // Entry 2 deletes row 0, A.
        Screens.choose(screen.mListView, 0, 2);
        assertEquals(1, BookmarksDb.listAll(BookmarksDb.class).size());
        // The record is gone at once, but the list still shows both rows until the screen reloads.
        assertEquals(2, Screens.rows(screen.mListView).size());
        // Advancing the main looper clock by 800 ms runs the delayed reload, after which only B is
        // shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(Arrays.asList("B|https://b.example/"), Screens.rows(screen.mListView));
    }

    @Test
    public void arrowAndBackCloseTheScreen() {
        BookmarksActivity screen = Robolectric.setupActivity(BookmarksActivity.class);
        Screens.assertClosedByArrowAndBack(BookmarksActivity.class, screen.mToolbar);
    }
}
