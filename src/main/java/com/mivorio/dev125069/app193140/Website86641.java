/*
 * Activity that shows a web page in a WebView with scripts, DOM storage, plugins and zoom enabled.
 * Page history is restored after recreation, and the back key steps back through it. The action
 * bar offers refresh, other items go to a shared helper, and a banner may be appended under the
 * content. The lifecycle callbacks pair analytics, the WebView's pause and resume, and cookie
 * syncing.
 */
package com.mivorio.dev125069.app193140;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.mivorio.dev125069.app1931402015.R;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website86641 extends SherlockActivity {
    WebView webView;

    /**
     * -1 means no theme has been chosen yet, and onCreate then asks the helper for one.
     */
    int themeId = -1;

    private int defaultThemeId = -1;

    private boolean showAboutBanner = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website86641);

        // Load theme
        if (themeId == -1) {
            themeId = ActivityHelper.getThemeId(this);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActivityHelper.setupActionBar(actionBar);
            ActivityHelper.applyTheme(themeId);
        }

        // The cookie sync manager must exist before onPause and onResume call getInstance.
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebsiteViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Up to API 7 plugins are enabled with the boolean setter, and later versions use the
        // plugin-state setter.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginsEnabled(true);
        } else {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.setDownloadListener(new WebsiteDownloadListener(this));
        
        // A saved bundle restores the page and its back history instead of loading the start URL
        // again.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(getString(R.string.Website86641_webview_content));    
        }
        
        // Add the banner view below the content
        if (showAboutBanner) {
            // The banner view is added only when one was created and the container exists; showing
            // it is a separate step that depends on whether banners are enabled.
            View adView = BannerManager.createBannerView(getLayoutInflater());
            if (adView != null) {
                LinearLayout ll = (LinearLayout) findViewById(R.id.contentLayout);
                if (ll != null) {
                    ll.addView(adView);
                    if (BannerManager.isBannerEnabled(this)) {
                        BannerManager.showBanner(adView, BannerManager.getBannerSettings());
                    }
                }
            }
        }

        ThemeApplier.apply(this, ActivityHelper.resolveTheme(this, themeId));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // WebView state goes into the same bundle that onCreate later passes to restoreState.
        webView.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Found when the options menu is built and null until then, so the progress methods do nothing
     * before it exists.
     */
    private MenuItem refreshItem;

    boolean refreshing = false;
    boolean progressVisible = false;

    protected final void showProgressIndicator() {
        if (refreshItem != null) {
            // The refresh item's action view is replaced by an indeterminate progress layout.
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgressIndicator() {
        if (refreshItem != null) {
            // Clearing the action view restores the item's normal icon.
            refreshItem.setActionView(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first and leaves the activity only when there is nothing to
        // go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    protected Dialog onCreateDialog(int dialogId) {
        Dialog dialog = null;
        switch (dialogId) {
            case DIALOG_ABOUT:
                // DIALOG_ABOUT builds the About dialog, and any other id goes to the superclass.
                dialog = AboutDialog.createAboutDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(dialogId);
                break;
        }
        return dialog;
    }

    static final int DIALOG_ABOUT = 0;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = getSupportMenuInflater();
        menuInflater.inflate(R.menu.webview_options_menu, menu);
        menuInflater.inflate(R.menu.default_options_menu, menu);
        refreshItem = menu.findItem(R.id.refresh);
        // If progressVisible was set, the indicator is applied again to the newly found refresh
        // item.
        if (progressVisible) {
            showProgressIndicator();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.refresh: {
                if (webView != null) {
                    webView.reload();
                }
                break;
            }
            default: {
                // Items other than refresh go to the helper first and then to the superclass, so
                // handled is false only when both decline.
                handled = ActivityHelper.handleOptionsItem(this, item);
                if (!handled) {
                    handled = super.onOptionsItemSelected(item);
                }
                break;
            }
        }
        return handled;
    }

    @Override
    protected void onPause() {
        // MobclickAgent.onPause here and onResume in onResume form the pair the analytics library
        // uses to track sessions.
        MobclickAgent.onPause(this);
        super.onPause();
        // The WebView's onPause is called by name, so a WebView without that method is skipped
        // instead of failing.
        callWebViewMethod("onPause");
        // Cookie syncing stops while paused and starts again in onResume.
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
        callWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
    }

    // Invokes a no-argument WebView method by name, ignoring it if unavailable
    private void callWebViewMethod(String methodName) {
        if (webView != null) {
            Method m;
            try {
                // getMethod finds only public methods with no parameters, and any lookup or
                // invocation error below is ignored.
                m = WebView.class.getMethod(methodName);
                m.invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }
}
