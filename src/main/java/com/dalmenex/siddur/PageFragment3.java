/*
 * Loads a fixed Instagram profile page into a WebView with JavaScript, DOM storage and an app
 * cache turned on. The cache mode depends on connectivity. When a page finishes loading, the
 * WebViewClient hides the progress bar, stops the swipe-refresh spinner and installs a
 * pull-to-refresh listener that reloads the same address. The WebView is kept in a static field so
 * that listener can reach it.
 */
package com.dalmenex.siddur;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class PageFragment3 extends Fragment {
    /**
     * The field is reassigned on every onCreateView, so it always points at the most recently
     * inflated WebView, shared across all instances.
     */
    static WebView webView_quotations;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view3 = inflater.inflate(R.layout.fragment3, container, false);

        webView_quotations = view3.findViewById(R.id.webView3);

        webView_quotations.getSettings().setJavaScriptEnabled(true);
        webView_quotations.setWebViewClient(new WebViewClient() {

            // The swipe layout is looked up once, when the client is created, from the same
            // inflated fragment view.
            final SwipeRefreshLayout swipeView = view3.findViewById(R.id.activity_main_swipe_refresh_layout);

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The progress bar is looked up again on every page finish. INVISIBLE keeps its
                // layout space, unlike GONE.
                ProgressBar progressBar = view3.findViewById(R.id.progressBarLoadPage);
                progressBar.setVisibility(View.INVISIBLE);

                swipeView.setRefreshing(false);

                // The refresh listener is installed only after a page finishes, so there is
                // nothing to reload on pull before the first load completes. Each later finish
                // replaces the listener with an equivalent one.
                swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh always loads the fixed profile address, not whatever URL
                        // the WebView is showing at that moment.
                        webView_quotations.loadUrl("https://www.instagram.com/exampleorg/");
                    }
                });

            }
        });
        webView_quotations.setHorizontalScrollBarEnabled(false);
        webView_quotations.getSettings().setDomStorageEnabled(true);
        webView_quotations.getSettings().setAppCacheEnabled(true);
        webView_quotations.getSettings().setAllowFileAccess(true);
        webView_quotations.getSettings().setLoadWithOverviewMode(true);
        webView_quotations.getSettings().setUseWideViewPort(true);
        webView_quotations.getSettings().setBuiltInZoomControls(true);
        webView_quotations.getSettings().setSupportZoom(true);
        webView_quotations.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView_quotations.setScrollbarFadingEnabled(true);
        webView_quotations.getSettings().setLoadsImagesAutomatically(true);
        // 100 * 1024 * 1024 = 104,857,600 bytes, or 100 MiB.
        webView_quotations.getSettings().setAppCacheMaxSize(100 * 1024 * 1024);
        webView_quotations.getSettings().setAppCacheEnabled(true);


        Log.e("Path ", getContext().getCacheDir().getAbsolutePath());

        String weblink = "https://www.instagram.com/exampleorg/";

        // The first load is issued before the cache mode is chosen below. In the offline branch
        // the URL is loaded a second time after switching to LOAD_CACHE_ONLY, so the page can be
        // served from the cache.
        webView_quotations.loadUrl(weblink);

        if (isNetworkAvailable()) {
            webView_quotations.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

            Log.e("network", "true");
        } else {

            webView_quotations.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
            webView_quotations.loadUrl(weblink);
            Log.e("network", "false");
        }

        // isNetworkAvailable is queried again here, so the logged value can differ from the branch
        // taken above if connectivity changed in between.
        Log.e("StateWIFI", "" + isNetworkAvailable());



        return view3;


    }

    /**
     * Returns true only when an active network exists and reports connected. With no default
     * network, getActiveNetworkInfo returns null and the result is false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
