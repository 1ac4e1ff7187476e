package app.com.media.socialnetworkingsites.db;

import com.orm.SugarRecord;

/**
 * One saved bookmark; the record library persists the public fields, so renaming them changes
 * what is stored.
 */
public class BookmarksDb extends SugarRecord{
    public String bookmarks;
    public String bookmarksTitle;

    /**
     * The record library builds loaded records through this empty constructor.
     */
    public BookmarksDb() {
    }

    /**
     * The link comes first and the title second; HistoryDb takes them the other way round.
     */
    public BookmarksDb(String bookmarks, String bookmarksTitle) {
        this.bookmarks = bookmarks;
        this.bookmarksTitle = bookmarksTitle;
    }

    public String getBookmarks() {
        return bookmarks;
    }

    public String getBookmarksTitle() {
        return bookmarksTitle;
    }
}
