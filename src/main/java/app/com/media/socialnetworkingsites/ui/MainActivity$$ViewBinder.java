package app.com.media.socialnetworkingsites.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import app.com.media.socialnetworkingsites.R;

import butterknife.ButterKnife;

/**
 * Binding for the main screen; a missing toolbar or web view in the layout makes bind fail with
 * that field's name.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found first and then cast to the field's type, so a view of the wrong type in
    // the layout also fails here.
    view = finder.findRequiredView(source, R.id.mainToolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.mainToolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
  }

  /**
   * Clears both fields so the activity holds no views once unbound.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mWebView = null;
  }
}
