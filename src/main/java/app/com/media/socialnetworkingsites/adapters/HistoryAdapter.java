/*
 * Supplies rows for a ListView from a list of HistoryDb records, showing each record's link and
 * title. The owning screen creates the adapter, passes the records through setData, and then
 * attaches it. getView inflates history_layout only when no recycled row is offered, and stores
 * the found views in a ViewHolder kept as the row's tag, so reused rows skip the view lookups.
 */
package app.com.media.socialnetworkingsites.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.media.socialnetworkingsites.R;
import app.com.media.socialnetworkingsites.db.HistoryDb;

import java.util.List;

public class HistoryAdapter extends BaseAdapter {

    protected Context mContext;

    private LayoutInflater myInflater;

    List<HistoryDb> mList;

    /**
     * Reassigned on every getView call, it only ever holds the views of the row being filled.
     */
    ViewHolder holder ;

    public HistoryAdapter(Context context) {
        mContext = context;
        myInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list by reference. It must be called before the adapter is attached,
     * because getCount reads mList without a null check.
     */
    public void setData(List<HistoryDb> list){
        this.mList =list;

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView = myInflater.inflate(R.layout.history_layout, null);
            holder = new ViewHolder();
            holder.link = convertView.findViewById(R.id.historyLink);
            holder.title = convertView.findViewById(R.id.historyTitle);
            holder.mImage = convertView.findViewById(R.id.history_image_type);
            convertView.setTag(holder);
        }else{
            // A recycled row already carries its holder as its tag, so only the text has to be
            // refreshed below.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.link.setText(mList.get(position).getHistoryLink());
        holder.title.setText(mList.get(position).getHistoryTitle());
        return convertView;
    }
    private static class ViewHolder{
        TextView link, title;
        ImageView mImage;
    }

}
