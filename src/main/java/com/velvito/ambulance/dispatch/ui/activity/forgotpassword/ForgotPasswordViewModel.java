/*
 * Keeps the API repository and network helper given to its constructor in public final fields for
 * this package's screens; it has no other state and defines no calls of its own.
 */
package com.velvito.ambulance.dispatch.ui.activity.forgotpassword;

import androidx.lifecycle.ViewModel;

import network.NetworkHelper;

import api.ApiRepository;

public final class ForgotPasswordViewModel extends ViewModel {

    public final ApiRepository userRepository;
    public final NetworkHelper networkHelper;

    public ForgotPasswordViewModel(ApiRepository userRepository, NetworkHelper networkHelper) {
        this.userRepository = userRepository;
        this.networkHelper = networkHelper;
    }

}
