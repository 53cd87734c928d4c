package addbooking

import com.velvito.ambulance.dispatch.ui.activity.addNewBooking.AddBookingViewModel
import api.jobCheckboxes

// Suspend block of AddBookingViewModel.jobCheckboxes; returns the repository's result
suspend fun jobCheckboxesCoroutine(
    viewModel: AddBookingViewModel,
    pickup: String,
    dropoff: String
): Any? {
    // Only forwards to the repository; its result and exceptions pass through unchanged.
    return viewModel.userRepository.jobCheckboxes(pickup, dropoff)
}
