/*
 * Lets layouts set a LoginWebView's callback attribute, which is forwarded to setCallback.
 */
package com.renvolia.templateapp.ninessologin.view.view

import androidx.databinding.BindingAdapter

@BindingAdapter("callback")
fun LoginWebView.startCallback(callback: com.renvolia.templateapp.ninessologin.view.view.LoginWebViewCallback)
        = setCallback(callback)
