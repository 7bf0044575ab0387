/*
 * Displays one web page in a full-screen WebView, taking the heading from the "Name" extra and the
 * address from the "Urls" extra. When the device has no connected network, a bundled error page
 * loads instead and a Toast says why. A progress dialog appears when the WebView client is created
 * and closes when a page finishes loading. Links stay inside the WebView, the back key walks its
 * history, downloads go to another app, and MyChromeFS lets HTML video fill the whole window.
 */
package com.belnebex.worldcup.live.cricketworldcup2019live;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Cw_Livematch extends AppCompatActivity {

    ImageView iv_back_clm;
    TextView tv_clm;
    WebView webView_clm;
    ProgressDialog pd;
    /**
     * Both come from the launching intent; getStringExtra yields null when an extra is absent.
     */
    String texts,urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cw__livematch);

        iv_back_clm =findViewById(R.id.iv_back_clm);
        tv_clm =findViewById(R.id.tv_head_clm);
        webView_clm =findViewById(R.id.webView_clm);

        Intent intent = getIntent();
        texts =intent.getStringExtra("Name");
        urls =intent.getStringExtra("Urls");
        tv_clm.setText(texts);

        iv_back_clm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        pd = new ProgressDialog(this);
        pd.setMessage("loading......");
        //enable clear
        webView_clm.clearCache(true);
        webView_clm.clearHistory();
        //initiate object
        WebSettings settings = webView_clm.getSettings();
        //setting property
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        settings.setSaveFormData(true);
        // Constructing WebViewClientDemo shows the dialog right away, before loadUrl is called
        // below.
        webView_clm.setWebViewClient(new Cw_Livematch.WebViewClientDemo(pd));
        webView_clm.setWebChromeClient(new Cw_Livematch.WebChromeClientDemo());

        // This is set last, so it is the chrome client the WebView uses, including for full-screen
        // video.
        webView_clm.setWebChromeClient(new MyChromeFS());
        webView_clm.getSettings().setJavaScriptEnabled(true);
        webView_clm.getSettings().setUseWideViewPort(true);
        webView_clm.getSettings().setLoadWithOverviewMode(true);
        webView_clm.setDownloadListener(new Cw_Livematch.downloadlist());


        // getActiveNetworkInfo returns null when no network is active, and the null check below
        // treats that as offline.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            webView_clm.loadUrl(urls);
        } else {
            webView_clm.loadUrl("file:///android_asset/error.html");
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first steps through the WebView's own history and leaves the activity only when
        // there is nothing to go back to. Returning true consumes the key so the default handling
        // does not also run.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView_clm.canGoBack()) {
                webView_clm.goBack();
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Hands each download URL to whatever app handles a VIEW intent for it, instead of downloading
     * inside the WebView.
     */
    class downloadlist implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }
    /**
     * Keeps navigation inside this WebView and closes the loading dialog once a page has finished.
     */
    private class WebViewClientDemo extends WebViewClient {
        ProgressDialog pd;

        private WebViewClientDemo(ProgressDialog pd) {
            this.pd = pd;
            pd.show();
        }

        /**
         * Loads every clicked link in the same WebView. Returning true tells the WebView this code
         * has already handled the load.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            webView_clm.loadUrl(url);
            return true;
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // This runs for every finished page, so the check avoids dismissing a dialog that an
            // earlier page already closed.
            if (pd.isShowing()) {
                pd.dismiss();
            }
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }
    }
    private class WebChromeClientDemo extends WebChromeClient {

    }
    /**
     * Supports full-screen HTML video by placing the view the WebView supplies over the whole
     * window. It saves the window's UI flags and orientation first and restores them afterwards.
     */
    private class MyChromeFS extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        MyChromeFS() {}

        /**
         * Returns null while no video is full screen, and otherwise the bundled poster image.
         */
        public Bitmap getDefaultVideoPoster()
        {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video_poster);
        }

        public void onHideCustomView()
        {
            ((FrameLayout)getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            // Telling the callback the view is gone lets the WebView leave full-screen mode. The
            // references are then cleared so the next show starts fresh.
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback)
        {
            // A second show request while a view is already up is treated as a request to close
            // it.
            if (this.mCustomView != null)
            {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            // Both values are captured before anything changes, so onHideCustomView can put them
            // back.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout)getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Hides the status and navigation bars. With the immersive flag they stay hidden while
            // the user touches the video, until an edge swipe brings them back.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }
}
