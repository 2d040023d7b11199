package com.renvolia.framework.mvvvm.view

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["webUrl", "callback"])
fun AIMWebView.initWithUrl(webUrl: String, callback: WebViewCallback?) {
    // Without a callback nothing is loaded and any previous callback is removed; the callback is
    // set before loading so it can receive the loading events.
    if (callback == null) setCallback(null) else {
        setCallback(callback)
        loadUrl(webUrl)
    }
}

@BindingAdapter(value = ["html", "callback"])
fun AIMWebView.initWithHtml(html: String, callback: WebViewCallback?) {
    if (callback == null) setCallback(null) else {
        setCallback(callback)
        loadHtml(html)
    }
}
