/*
 * Sets up the login screen: it inflates the data-bound layout, gets a LoginWebViewModel from the
 * activity's ViewModelProvider, registers itself as that model's listener and initialises it with
 * the app's version name and code. The model later hands itself back through bindData into the
 * layout.
 */
package com.renvolia.templateapp.ninessologin.view.activity.loginwebview

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import databinding.ActivityLoginWebViewBinding
import com.renvolia.templateapp.ninessologin.R
import viewmodel.LoginWebViewModel
import utils.AppInfo

class LoginWebViewActivity : BaseActivity(), LoginWebViewModel.ViewListener {
    private lateinit var binding: ActivityLoginWebViewBinding
    private lateinit var viewModel: LoginWebViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isDebugOnly holds, binding and viewModel are left uninitialised.
        if (isDebugOnly) return

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_web_view)
        viewModel = ViewModelProvider(this).get(LoginWebViewModel::class.java)
        viewModel.setView(this)
        viewModel.init(AppInfo.getVersionName(this), AppInfo.getVersionCode(this))
        binding.lifecycleOwner = this
    }

    override fun bindData(vm: LoginWebViewModel) {
        binding.viewModel = vm
    }
}
