package com.velvito.ambulance.dispatch.ui.activity.login;

import androidx.lifecycle.ViewModel;

import common.ApiClient;

import api.ApiRepository;

/**
 * Both dependencies are fixed at construction. A factory must supply them, since there is no
 * no-arg constructor.
 */
public final class LoginViewModel extends ViewModel {

    public final ApiRepository userRepository;
    public final ApiClient networkHelper;

    public LoginViewModel(ApiRepository userRepository, ApiClient networkHelper) {
        this.userRepository = userRepository;
        this.networkHelper = networkHelper;
    }
    
}
