/*
 * Persistent history entry handled by Sugar ORM, which stores the public title and link fields as
 * columns and provides listAll, save and delete through SugarRecord.
 */
package app.com.media.socialnetworkingsites.db;

import com.orm.SugarRecord;

public class HistoryDb extends SugarRecord{
    public String historyTitle;
    public String historyLink;

    /**
     * Sugar ORM needs this no-argument constructor to build instances when it reads rows back.
     */
    public HistoryDb() {
    }

    public HistoryDb(String historyTitle, String historyLink) {
        this.historyTitle = historyTitle;
        this.historyLink = historyLink;
    }

    @Override
    public String toString() {
        // Returns only the link, so any string conversion of an entry shows its URL.
        return  historyLink ;
    }

    public String getHistoryTitle() {
        return historyTitle;
    }

    public void setHistoryTitle(String historyTitle) {
        this.historyTitle = historyTitle;
    }

    public String getHistoryLink() {
        return historyLink;
    }

    public void setHistoryLink(String historyLink) {
        this.historyLink = historyLink;
    }
}
