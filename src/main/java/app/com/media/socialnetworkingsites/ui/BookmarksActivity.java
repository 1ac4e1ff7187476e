/*
 * Shows the saved bookmarks and lets the user open, copy or delete one. onCreate binds the views,
 * loads every BookmarksDb row into mList and attaches a BookmarksAdapter over it. The click and
 * long-click handlers then index into that same mList by row position, so mList and the adapter's
 * data must stay in step. Opening a bookmark restarts MainActivity with the link; deleting reloads
 * the list after a delay.
 */
package app.com.media.socialnetworkingsites.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.com.media.socialnetworkingsites.R;
import app.com.media.socialnetworkingsites.adapters.BookmarksAdapter;
import app.com.media.socialnetworkingsites.db.BookmarksDb;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

public class BookmarksActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields; they are null before it runs.
     */
    @Bind(R.id.listView) ListView mListView;
    @Bind(R.id.nobookmarks) RelativeLayout mEmptyView;
    @Bind(R.id.bookmarkToolbar) Toolbar mToolbar;

    List<BookmarksDb> mList;
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks);
        // Must come after setContentView, so that the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("Bookmarks");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationIcon(R.drawable.back_arrow);
        // The toolbar's back arrow closes the screen with the same fade as the back button.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        mClipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        mList = BookmarksDb.listAll(BookmarksDb.class);
        BookmarksAdapter adapter = new BookmarksAdapter(this);
        adapter.setData(mList);
        mListView.setAdapter(adapter);
        // Whenever the adapter reports zero rows, the list is hidden and the nobookmarks layout is
        // shown instead.
        mListView.setEmptyView(mEmptyView);
        onListItemClick();
        onItemLongClick();
    }

    private void onItemLongClick(){
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BookmarksActivity.this);
                // The index of the chosen item picks the action (0 opens, 1 copies, 2 deletes), so
                // the order of the camera_choice array must match these cases.
                builder.setItems(R.array.camera_choice, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                openLink(position);
                                break;
                            case 1:
                                // Puts the bookmark's link on the clipboard as plain text labelled
                                // "input".
                                mClipData = ClipData.newPlainText("input",
                                        mList.get(position).getBookmarks());
                                mClipboardManager.setPrimaryClip(mClipData);
                                Toast.makeText(BookmarksActivity.this, "Done", Toast.LENGTH_SHORT).show();
                                break;
                            case 2:
                                Toast.makeText(BookmarksActivity.this, "Done", Toast.LENGTH_SHORT).show();
                                deleteBookmark(position);
                                break;
                            default:
                                break;
                        }
                    }
                });

                AlertDialog dialog = builder.create();
                dialog.show();
                // Returning true consumes the long press, so the ordinary item click does not also
                // fire.
                return true;
            }
        });
    }

    /**
     * The row is deleted at once, but mList and the list keep the old data for 800 ms, until the
     * posted Runnable reloads every row and installs a new adapter. Positions chosen in that
     * window still index the old list.
     */
    private void deleteBookmark(int position){
        BookmarksDb db = mList.get(position);
        db.delete();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mList = BookmarksDb.listAll(BookmarksDb.class);
                BookmarksAdapter adapter = new BookmarksAdapter(BookmarksActivity.this);
                adapter.setData(mList);
                mListView.setAdapter(adapter);
            }
        }, 800);

    }

    private void onListItemClick() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              openLink(position);
            }
        });
    }

    private void openLink(int position){
        Intent intent = new Intent(this, MainActivity.class);
        String link = mList.get(position).getBookmarks();
        intent.putExtra("url", link);
        // NEW_TASK together with CLEAR_TASK removes the activities already in the task, so
        // MainActivity starts as the only one and back does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Replaces the default exit animation with the fade pair once the activity is finishing.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
