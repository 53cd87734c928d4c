package com.velvito.ambulance.dispatch.ui.activity.forgotpassword;

import androidx.lifecycle.ViewModel;

import network.ApiClient;

import api.ApiRepository;

/**
 * There is no no-arg constructor, so whatever factory creates this must supply both dependencies.
 */
public final class ForgotPasswordViewModel extends ViewModel {

    public final ApiRepository userRepository;
    public final ApiClient networkHelper;

    public ForgotPasswordViewModel(ApiRepository userRepository, ApiClient networkHelper) {
        this.userRepository = userRepository;
        this.networkHelper = networkHelper;
    }

}
