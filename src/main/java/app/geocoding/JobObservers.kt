package app.geocoding

/*
 * The accepted-booking screen's observers (package geocoding) under the names the screen uses:
 * a synced offline status, a cancel, the feedback link.
 */

typealias CompleteJobObserver = geocoding.BookingRetryObserver<Any?>

typealias CancelJobObserver = geocoding.BookingStatusObserver<Any?>

typealias FeedbackObserver = geocoding.WebViewNavigationObserver<Any?>
