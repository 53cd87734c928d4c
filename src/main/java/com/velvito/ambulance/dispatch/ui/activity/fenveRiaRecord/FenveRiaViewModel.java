/*
 * A ViewModel holding only the ApiRepository and NetworkHelper from its constructor.
 * EquipmentResourceListActivity passes its networkHelper to the fault-list request.
 */
package com.velvito.ambulance.dispatch.ui.activity.fenveRiaRecord;

import androidx.lifecycle.ViewModel;

import api.ApiRepository;

import network.NetworkHelper;

public final class FenveRiaViewModel extends ViewModel {
   public final NetworkHelper networkHelper;
   public final ApiRepository userRepository;

   public FenveRiaViewModel(ApiRepository userRepository, NetworkHelper networkHelper) {
      super();
      this.userRepository = userRepository;
      this.networkHelper = networkHelper;
   }
}
