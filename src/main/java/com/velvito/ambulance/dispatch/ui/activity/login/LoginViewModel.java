/*
 * Holds the API repository and network helper for login and turns one login request into a
 * LiveData of Resource values through ApiCallLauncher.
 */
package com.velvito.ambulance.dispatch.ui.activity.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.booking.update.DriverResponse;
import com.velvito.ambulance.dispatch.utils.Resource;
import login.LoginCallKt;
import network.ApiCallLauncher;

import network.NetworkHelper;

import api.ApiRepository;

public final class LoginViewModel extends ViewModel {

    public final ApiRepository userRepository;
    public final NetworkHelper networkHelper;

    public LoginViewModel(ApiRepository userRepository, NetworkHelper networkHelper) {
        this.userRepository = userRepository;
        this.networkHelper = networkHelper;
    }

    /**
     * Sends the login form; the answer comes as LOADING, then SUCCESS with the driver's details or
     * ERROR.
     */
    public LiveData<Resource<DriverResponse>> login(String type, String officeName, String userName,
                                                    String password, String deviceType, String deviceToken) {
        // fetchLogin receives this view model, the six form values and the launcher's
        // continuation, so the request runs inside the launcher with networkHelper passed
        // alongside.
        return ApiCallLauncher.launch(continuation -> LoginCallKt.fetchLogin(
                this, type, officeName, userName, password, deviceType, deviceToken, continuation), networkHelper);
    }
    
}
