/*
 * Keeps the API repository and network helper given to its constructor for the forms screen, which
 * reads networkHelper from it when launching calls; it holds no other state.
 */
package com.velvito.ambulance.dispatch.ui.activity.forms;

import androidx.lifecycle.ViewModel;

import network.NetworkHelper;

import api.ApiRepository;

public final class FormViewModel extends ViewModel {

    public final ApiRepository userRepository;
    public final NetworkHelper networkHelper;

    public FormViewModel(ApiRepository userRepository, NetworkHelper networkHelper) {
        this.userRepository = userRepository;
        this.networkHelper = networkHelper;
    }

}
