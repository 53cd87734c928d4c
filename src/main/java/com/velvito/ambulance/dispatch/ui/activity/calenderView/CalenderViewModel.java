package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import androidx.lifecycle.ViewModel;

import api.ApiRepository;

import network.NetworkHelper;

/**
 * Holds the repository and network helper that the monthly calendar screen uses to launch its
 * calendar request.
 */
public final class CalenderViewModel extends ViewModel {
   public final ApiRepository userRepository;
   public final NetworkHelper networkHelper;
   /** The network helper under the name the weekly calendar screen launches its calls with. */
   public final NetworkHelper dispatcher;

   public CalenderViewModel(ApiRepository userRepository, NetworkHelper networkHelper) {
      super();
      this.userRepository = userRepository;
      this.networkHelper = networkHelper;
      this.dispatcher = networkHelper;
   }
}
