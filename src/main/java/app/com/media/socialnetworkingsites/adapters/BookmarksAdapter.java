/*
 * Feeds a list view from a bookmark list handed in through setData. Each row reuses the view the
 * list recycles, or inflates the history row layout when there is none. It then fills the title
 * and link text views from the bookmark at that position, so the adapter reads the same record
 * twice per row.
 */
package app.com.media.socialnetworkingsites.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.com.media.socialnetworkingsites.R;
import app.com.media.socialnetworkingsites.db.BookmarksDb;

import java.util.List;

/**
 * Row adapter over the saved bookmarks, one title and link a row in the history row layout;
 * setData must be called before the list asks for getCount.
 */
public class BookmarksAdapter extends BaseAdapter {

    private LayoutInflater myInflater;

    /**
     * Holds the reference passed to setData, not a copy.
     */
    List<BookmarksDb> mList;

    public BookmarksAdapter(Context context) {
        myInflater = LayoutInflater.from(context);
    }

    public void setData(List<BookmarksDb> list){
        this.mList =list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so after a row above is removed the same bookmark
        // reports a smaller id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            // With a null parent the row's root layout parameters from the XML are not applied
            // against the list.
            convertView = myInflater.inflate(R.layout.history_layout, null);
        }
        ((TextView) convertView.findViewById(R.id.historyTitle)).setText(mList.get(position).getBookmarksTitle());
        ((TextView) convertView.findViewById(R.id.historyLink)).setText(mList.get(position).getBookmarks());
        return convertView;
    }
}
