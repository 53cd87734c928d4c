/*
 * A ViewModel that only holds the ApiRepository and NetworkHelper given to its constructor and
 * exposes both as public final fields, with no behaviour of its own.
 */
package com.velvito.ambulance.dispatch.ui.activity.changepassword;

import androidx.lifecycle.ViewModel;

import api.ApiRepository;

import network.NetworkHelper;

public final class ChangePasswordViewModel extends ViewModel {
   public final NetworkHelper networkHelper;
   public final ApiRepository userRepository;

   public ChangePasswordViewModel(ApiRepository userRepository, NetworkHelper networkHelper) {
      super();
      this.userRepository = userRepository;
      this.networkHelper = networkHelper;
   }
}
