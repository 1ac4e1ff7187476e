/*
 * onCreate inflates the layout, binds the toolbar and web view, and installs a web client whose
 * onPageFinished writes a HistoryDb record of title and address. It then picks a start address
 * from the launching intent. The menu only starts the other two screens, which later send a link
 * back through the extras read here.
 */
package app.com.media.socialnetworkingsites.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.com.media.socialnetworkingsites.R;
import app.com.media.socialnetworkingsites.db.HistoryDb;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * The app's start: browses inside its web view, saves each loaded page to the history and leads
 * to the bookmarks and history screens from its menu.
 */
public class MainActivity extends AppCompatActivity {

    @Bind(R.id.mainToolbar) Toolbar mToolbar;
    @Bind(R.id.webView) WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because binding looks the toolbar and web view up in the
        // inflated layout; before it both fields are null.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs on every finished load with no check for duplicates, so visiting a page
                // again adds another record. The title is whatever the web view reports at that
                // moment.
                new HistoryDb(view.getTitle(), url).save();
            }
        });
        // Bookmarks hand the link over under "url", the history screen under "historyUrl".
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            url = getIntent().getStringExtra("historyUrl");
        }
        // "url" wins when both extras are present. Example: an intent with neither extra gives
        // null twice, so the home page string resource loads.
        mWebView.loadUrl(url != null ? url : getString(R.string.home_page));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_bookmarks:
                startActivity(new Intent(this, BookmarksActivity.class));
                return true;
            case R.id.action_history:
                startActivity(new Intent(this, History.class));
                return true;
            default:
                // Any other item, such as the toolbar's own, gets the default handling.
                return super.onOptionsItemSelected(item);
        }
    }
}
