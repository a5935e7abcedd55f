package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.base.Feature;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A web page, shown inside the app or, with openExternal, in the browser.
 */
public class WebViewFeature extends Feature {
    public WebView webview;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WebView {
        public String url;
        /**
         * Defaults to false when absent, so the page opens inside the app.
         */
        public boolean openExternal;
    }
}
