/*
 * Connects History's three view fields to the views of its inflated layout. bind looks up each
 * view by id, casts it to the field's type and assigns it; unbind sets the same fields back to
 * null.
 */
package app.com.media.socialnetworkingsites.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.com.media.socialnetworkingsites.R;

import butterknife.ButterKnife;

public class History$$ViewBinder<T extends History> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field description, when the id is missing, so the layout
    // must contain historyToolbar, historyList and noHistory.
    view = finder.findRequiredView(source, R.id.historyToolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.historyToolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.historyList, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.historyList, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.noHistory, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.noHistory, "field 'mEmptyView'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mListView = null;
    target.mEmptyView = null;
  }
}
