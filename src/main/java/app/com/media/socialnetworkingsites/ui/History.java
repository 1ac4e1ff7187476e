/*
 * Lists visited pages stored as HistoryDb rows and lets the user open, copy, bookmark or delete an
 * entry. onCreate binds the views, loads every row into mList and shows it through a
 * HistoryAdapter. The click and long-click handlers look up records in mList by row position.
 * Opening an entry restarts MainActivity with its link, bookmarking saves a new BookmarksDb row,
 * and deleting reloads the list after a delay.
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
import app.com.media.socialnetworkingsites.adapters.HistoryAdapter;
import app.com.media.socialnetworkingsites.db.BookmarksDb;
import app.com.media.socialnetworkingsites.db.HistoryDb;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

public class History extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields; they are null until then.
     */
    @Bind(R.id.historyList) ListView mListView;
    @Bind(R.id.noHistory) RelativeLayout mEmptyView;
    @Bind(R.id.historyToolbar) Toolbar mToolbar;
    List<HistoryDb> mList;
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // Must follow setContentView, so that the ids below are found in activity_history.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("History");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationIcon(R.drawable.back_arrow);
        // The toolbar's back arrow closes the screen with the same fade used by the back button.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        mClipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        mList = HistoryDb.listAll(HistoryDb.class);
        HistoryAdapter adapter = new HistoryAdapter(this);
        adapter.setData(mList);
        mListView.setAdapter(adapter);
        // When the adapter reports no rows, the noHistory layout is shown in place of the list.
        mListView.setEmptyView(mEmptyView);
        onListItemClick();
        onItemLongClick();
    }

    private void onItemLongClick() {
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(History.this);
                // The index of the chosen item selects the action (0 opens, 1 copies, 2 bookmarks,
                // 3 deletes), so the order of the history_choice array must match these cases.
                builder.setItems(R.array.history_choice, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                openLink(position);
                                break;
                            case 1:
                                // Copies the entry's link as plain text labelled "input".
                                mClipData = ClipData.newPlainText("input",
                                        mList.get(position).getHistoryLink());
                                mClipboardManager.setPrimaryClip(mClipData);
                                Toast.makeText(History.this, "Done", Toast.LENGTH_SHORT).show();
                                break;
                            case 2:
                                // Passes the entry's link first and its title second to
                                // BookmarksDb, then saves the new row. The history row itself
                                // stays in place.
                                BookmarksDb db = new BookmarksDb(mList.get(position).getHistoryLink(),
                                        mList.get(position).getHistoryTitle());
                                db.save();
                                Toast.makeText(History.this, "Done", Toast.LENGTH_SHORT).show();
                                break;
                            case 3:
                                deleteHistory(position);
                                Toast.makeText(History.this, "Done", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    }
                });

                AlertDialog dialog = builder.create();
                dialog.show();
                // Returning true consumes the long press, so onItemClick is not triggered as well.
                return true;
            }
        });
    }

    /**
     * The record is deleted immediately, but mList and the list view show the old data for 800 ms,
     * until the Runnable reloads all rows and sets a new adapter. A position picked meanwhile
     * still indexes the old list.
     */
    private void deleteHistory(int position){
        HistoryDb db = mList.get(position);
        db.delete();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mList = HistoryDb.listAll(HistoryDb.class);
                HistoryAdapter adapter = new HistoryAdapter(History.this);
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
        String link = mList.get(position).getHistoryLink();
        // The link travels under the key historyUrl, not the url key used by BookmarksActivity.
        intent.putExtra("historyUrl", link);
        // NEW_TASK plus CLEAR_TASK clears the current task, so MainActivity becomes its only
        // activity and this screen is not returned to.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Swaps the default exit animation for the fade pair once the activity is finishing.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
