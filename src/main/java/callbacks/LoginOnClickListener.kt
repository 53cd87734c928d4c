package callbacks

import android.view.View
import com.velvito.ambulance.dispatch.ui.activity.login.LoginActivity

/** The "Allow" button on the login screen's location card: asks for the location permissions. */
class LoginOnClickListener(private val activity: LoginActivity) : View.OnClickListener {
    /**
     * Only hands on. The permission check and request live in LoginActivity.
     */
    override fun onClick(view: View?) {
        activity.checkLocationPermissions()
    }
}
