/*
 * Checks the history screen the same way the bookmarks test checks its screen. The long-press menu
 * here has four entries: 0 opens, 1 copies, 2 bookmarks and 3 deletes. The link is handed to the
 * main screen under "historyUrl". Records go in through HistoryDb, title first.
 */
package app.com.media.socialnetworkingsites.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.com.media.socialnetworkingsites.db.HistoryDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Both entries are saved before the screen starts so its first load lists them. Reading the
     * rows once idles the main looper so the children exist for getChildAt.
     */
    private History startWithTwo() {
        new HistoryDb("A", "https://a.example/").save();
        new HistoryDb("B", "https://b.example/").save();
        History screen = Robolectric.setupActivity(History.class);
        Screens.rows(screen.mListView);
        return screen;
    }

    @Test
    public void listsTheHistoryOrSaysThereIsNone() {
        History empty = Robolectric.setupActivity(History.class);
        // With no history there are no rows and the empty view shows.
        assertEquals(Collections.emptyList(), Screens.rows(empty.mListView));
        assertEquals(View.VISIBLE, empty.mEmptyView.getVisibility());

        History screen = startWithTwo();
        // Rows appear in save order as "title|link".
        assertEquals(Arrays.asList("A|https://a.example/", "B|https://b.example/"), Screens.rows(screen.mListView));
        assertEquals(View.GONE, screen.mEmptyView.getVisibility());
    }

    @Test
    public void tapOpensTheLinkInTheMainScreen() {
        History screen = startWithTwo();
        screen.mListView.performItemClick(screen.mListView.getChildAt(1), 1, 1);
        // The history screen uses "historyUrl", which MainActivity reads only when "url" is
        // absent.
        Screens.assertOpened(screen, "historyUrl", "https://b.example/");
    }

    @Test
    public void longPressOpenOpensTheLink() {
        History screen = startWithTwo();
        Screens.choose(screen.mListView, 0, 0);
        Screens.assertOpened(screen, "historyUrl", "https://a.example/");
    }

    @Test
    public void longPressCopyPutsTheLinkOnTheClipboard() {
        History screen = startWithTwo();
        // Entry 1 copies row 1's link, B.
        Screens.choose(screen.mListView, 1, 1);
        Screens.assertCopied(screen, "https://b.example/");
    }

    @Test
    public void longPressBookmarkSavesItForTheBookmarksScreen() {
        History screen = startWithTwo();
        // Entry 2 on row 1 turns the history entry B into a bookmark.
        Screens.choose(screen.mListView, 1, 2);
        // Started after the choice, so its first load reads the new bookmark with B's title and
        // link.
        BookmarksActivity bookmarks = Robolectric.setupActivity(BookmarksActivity.class);
        assertEquals(Arrays.asList("B|https://b.example/"), Screens.rows(bookmarks.mListView));
    }

    @Test
    public void longPressDeleteRemovesTheEntryAndTheRowAfterTheReload() {
        History screen = startWithTwo();
        // Entry 3 deletes row 0, A.
        Screens.choose(screen.mListView, 0, 3);
        assertEquals(1, HistoryDb.listAll(HistoryDb.class).size());
        // The database has dropped A, but the list keeps both rows until the reload.
        assertEquals(2, Screens.rows(screen.mListView).size());
        // An 800 ms advance of the main looper clock lets the delayed reload run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(Arrays.asList("B|https://b.example/"), Screens.rows(screen.mListView));
    }

    @Test
    public void arrowAndBackCloseTheScreen() {
        History screen = Robolectric.setupActivity(History.class);
        Screens.assertClosedByArrowAndBack(History.class, screen.mToolbar);
    }
}
