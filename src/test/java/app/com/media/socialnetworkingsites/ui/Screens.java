/*
 * Shared by the two list-screen tests. rows idles the main looper and then reads what is laid out.
 * choose fires the long-press listener and clicks an entry of the dialog it shows. The assert
 * helpers check what an action left behind: the intent started, the clipboard and toast, or the
 * finishing state.
 */
package app.com.media.socialnetworkingsites.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import app.com.media.socialnetworkingsites.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Drives the two list screens as a user does and reads what they show. */
final class Screens {

    /** The rows the list shows on screen, each as "title|link". */
    static List<String> rows(ListView list) {
        // Idling first runs pending layout and posted reloads, so the children match the adapter's
        // current data.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        // Only laid-out children are read, so rows scrolled off screen are not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.historyTitle)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.historyLink)).getText());
        }
        return rows;
    }

    /** Long-presses a row and picks an entry of the menu that opens. */
    static void choose(ListView list, int position, int choice) {
        // Calls the listener directly rather than sending a touch, passing 0 as the id. The latest
        // dialog must be a support AlertDialog or the cast fails.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, choice, 0);
    }

    static void assertOpened(Activity screen, String key, String link) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(link, intent.getStringExtra(key));
        // The flags must be exactly new task plus clear task, so the main screen starts a fresh
        // task in place of the existing one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    static void assertCopied(Activity screen, String link) {
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the clip's first item is compared, and the toast must read exactly "Done".
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
    }

    /** The toolbar's arrow closes one copy of the screen, the back key another. */
    static void assertClosedByArrowAndBack(Class<? extends Activity> screen, Toolbar toolbar) {
        // Clicks every image button in the toolbar, which is where the navigation arrow sits. If
        // there is none, the finishing check below fails.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(((Activity) toolbar.getContext()).isFinishing());
        // A second copy is needed because the first is already finishing.
        Activity other = Robolectric.setupActivity(screen);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
