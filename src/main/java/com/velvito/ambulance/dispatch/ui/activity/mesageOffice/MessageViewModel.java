/*
 * Keeps the API repository and network helper given to its constructor in public final fields for
 * the screen in this package; it defines no state or calls of its own.
 */
package com.velvito.ambulance.dispatch.ui.activity.mesageOffice;

import androidx.lifecycle.ViewModel;

import network.NetworkHelper;

import api.ApiRepository;

public final class MessageViewModel extends ViewModel {

    public final ApiRepository userRepository;
    public final NetworkHelper networkHelper;

    public MessageViewModel(ApiRepository userRepository, NetworkHelper networkHelper) {
        this.userRepository = userRepository;
        this.networkHelper = networkHelper;
    }
    
}
