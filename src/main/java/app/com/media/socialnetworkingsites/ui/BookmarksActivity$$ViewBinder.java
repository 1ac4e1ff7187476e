/*
 * Connects BookmarksActivity's three view fields to the views of its inflated layout. bind looks
 * up each view by id, casts it to the field's type and assigns it; unbind sets the same fields
 * back to null.
 */
package app.com.media.socialnetworkingsites.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.com.media.socialnetworkingsites.R;

import butterknife.ButterKnife;

public class BookmarksActivity$$ViewBinder<T extends BookmarksActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field description, when the id is absent, so the layout
    // must contain listView, nobookmarks and bookmarkToolbar.
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.nobookmarks, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.nobookmarks, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.bookmarkToolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.bookmarkToolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mEmptyView = null;
    target.mToolbar = null;
  }
}
