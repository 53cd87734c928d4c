/*
 * Handles Resource updates by status ordinal. Ordinal 2 shows the progress dialog, and 1 logs the
 * message and dismisses it. Ordinal 0 dismisses it too. Then, when the FeedbackModel status is the
 * string "1", it opens WebViewActivity with a bundle filled by UrlBundleWriter. Any other success
 * answer, or a null model, is shown as a toast with the model's message.
 */
package geocoding;

import app.text.StringBuilders;
import androidx.lifecycle.Observer;

import com.velvito.ambulance.dispatch.ui.activity.acceptedBooking.AcceptedBookingActivity;
import com.velvito.ambulance.dispatch.ui.activity.webview.WebViewActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import helpers.ScreenHelper;
import logging.AppLogger;
import app.booking.update.FeedbackModel;

public final class FeedbackObserver implements Observer {
    public final AcceptedBookingActivity activity;

    public FeedbackObserver(AcceptedBookingActivity acceptedBookingActivity) {
        this.activity = acceptedBookingActivity;
    }

    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    activity.getProgressDialog().show();
                }
            } else {
                AppLogger.log(StringBuilders.of("setupObserverER: "), resource.message, "TAG");
                activity.getProgressDialog().dismiss();
            }
        } else {
            activity.getProgressDialog().dismiss();
            FeedbackModel response = (FeedbackModel) resource.data;
            if (response != null) {
                String status = response.getStatus();
                // Status is compared as a string here. The null check comes first, so equals is
                // never called on null.
                if (status != null && status.equals("1")) {
                    // The return skips the toast below. UrlBundleWriter reads this same resource's
                    // data when it builds the bundle, so that data must hold a link.
                    ScreenHelper.startActivity(this.activity, WebViewActivity.class, false, 0, 0, new UrlBundleWriter(resource), 14);
                    return;
                }
            }
            FeedbackModel feedbackModel = (FeedbackModel) resource.data;
            // A null model or message makes String.valueOf give the text "null", which the toast
            // shows.
            ScreenHelper.showToast(activity, activity, String.valueOf(feedbackModel != null ? feedbackModel.getMsg() : null), 0);
        }
    }
}
