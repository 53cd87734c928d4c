/*
 * Turns login request updates into screen actions and stored state. A status-1 success writes the
 * entered credentials, a salted password hash and the server's driver fields to preferences. It
 * then opens the main screen for a "Device" account or the staff screen otherwise. An "Internet
 * issue" error checks the entered office, username and password against the stored values and
 * hash. On a match it offers offline entry to the staff screen. A hash must therefore have been
 * saved by an earlier online success before offline login can pass.
 */
package login

import android.content.DialogInterface
import android.util.Base64
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.booking.update.DriverResponse
import app.config.FastSave
import app.utils.getStringPref
import app.utils.setBooleanPref
import app.utils.setStringPref
import app.utils.showMessage
import app.utils.showToast
import app.utils.startActivity
import com.velvito.ambulance.dispatch.ui.activity.login.LoginActivity
import com.velvito.ambulance.dispatch.ui.activity.login.StaffActivity
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainActivity
import com.velvito.ambulance.dispatch.utils.Resource
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

class LoginStateObserver<T>(val activity: LoginActivity) : Observer<Resource<T>>
{
    override fun onChanged(resource: Resource<T>)
    {
        when (resource.status)
        {
            Resource.Status.SUCCESS ->
            {
                activity.progressDialog.dismiss()
                val result = resource.data as DriverResponse?
                if (result != null && result.status == 1)
                {
                    if (activity.rememberMe)
                    {
                        setBooleanPref(activity, "IS_REMEMBER", true)
                    } else
                    {
                        setBooleanPref(activity, "IS_REMEMBER", false)
                    }
                    setStringPref(
                        activity,
                        "USERNAME",
                        activity.mB.etUserName.text.toString().trim()
                    )
                    // The plain password is kept only when remember-me is on; otherwise null is
                    // written under this key.
                    setStringPref(
                        activity,
                        "PASSWORD",
                        if (activity.rememberMe) activity.mB.etPassword.text.toString().trim() else null
                    )
                    // A new random 16-byte salt is drawn on each success, so the stored string
                    // changes even for an unchanged password. passwordMatches reads the salt back
                    // from the text before the colon.
                    val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
                    setStringPref(activity, "PASSWORD_HASH",
                        passwordHash(activity.mB.etPassword.text.toString().trim(), salt))
                    setStringPref(
                        activity,
                        "OFFICE_NAME",
                        activity.mB.etOfficeName.text.toString().trim()
                    )
                    // Each !! throws a NullPointerException if the server omits that field, after
                    // the earlier preferences have already been written.
                    setStringPref(activity, "DRIVER_ID", result.data!!.driverId!!)
                    setBooleanPref(activity, "IS_LOGGEDIN", true)
                    setStringPref(activity, "REG_NO", result.data!!.resourceRegisterNo!!)
                    setStringPref(activity, "RESOURCE_ID", result.data!!.resourceId!!)
                    setStringPref(activity, "DRIVER_NAME", result.data!!.driverName!!)
                    setStringPref(
                        activity,
                        "RESOURCE_NEXT_EXPIRY",
                        result.data!!.resourceNextExpiry!!
                    )
                    // A missing dashboard URL is stored as the text "null"; the offline path later
                    // reads this key.
                    FastSave.getInstance()
                        .saveString("LOGGEDIN_STAFF_URL", result.data!!.dashboardUrl.toString())

                    // Any type containing "Device", for example "MobileDevice", takes the main
                    // screen path; every other type goes to the staff screen.
                    if (result.data!!.type.contains("Device"))
                    {
                        setBooleanPref(activity, "IS_LOGGEDIN_DEVICE", true)
                        activity.startActivity(MainActivity::class.java, true)
                    } else
                    {
                        setBooleanPref(activity, "IS_LOGGEDIN_DEVICE", false)
                        activity.finish()
                        activity.startActivity(StaffActivity::class.java) {
                            putExtra("dashboardUrl",result.data!!.dashboardUrl)
                            // Forwards whether the resource came from the network, so the staff
                            // screen knows if it is online.
                            putExtra("isOnline",resource.isOnline)
                        }
                    }

                } else showMessage(activity.mB.clLogin, result?.msg.toString())
            }
            Resource.Status.ERROR ->
            {
                Log.e("TAG", "setupObserverER: " + resource.message)
                activity.progressDialog.dismiss()
                // Only this exact message starts the offline check; any other error just hides the
                // dialog.
                if (resource.message.equals("Internet issue"))
                {
                    // All three must match: office and username against their stored text, and the
                    // password by re-hashing it with the stored salt.
                    if (activity.mB.etOfficeName.text.toString().trim()==getStringPref(activity,
                            "OFFICE_NAME").toString() && activity.mB.etUserName.text.toString().trim()==
                            getStringPref(activity, "USERNAME").toString() && passwordMatches(activity.mB.etPassword.text.toString().trim(),
                            getStringPref(activity, "PASSWORD_HASH")))
                    {
                        AlertDialog.Builder(activity.activity).setMessage(
                            "I am afraid app cannot detect internet, do you wish to proceed in an offline mode?"
                        ).setPositiveButton(
                            "Yes",
                            DialogInterface.OnClickListener { _, _ ->
                                setBooleanPref(activity, "IS_LOGGEDIN_DEVICE", false)
                                // Choosing Yes marks a logged-in, non-device session without any
                                // server response, then opens the staff screen offline.
                                setBooleanPref(activity, "IS_LOGGEDIN", true)
                                activity.finish()
                                activity.startActivity(StaffActivity::class.java) {
                                    // The built-in staff dashboard address is used only when no
                                    // URL was saved by an earlier login.
                                    putExtra("dashboardUrl", FastSave.getInstance().getString(
                                        "LOGGEDIN_STAFF_URL", "https://dispatch.example/v2/dashboard/manage-duty/staff")
                                        .toString())
                                    putExtra("isOnline", false)
                                }
                            }).setNegativeButton(
                            "No",
                            DialogInterface.OnClickListener { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }).create().show()
                    } else
                    {
                        // A mismatch, or no stored hash, ends in this generic toast with no
                        // offline offer.
                        showToast(
                            activity, activity, "Something went wrong, Please try again later.",
                            Toast.LENGTH_SHORT
                        )
                    }
                }
            }
            Resource.Status.LOADING ->
            {
                Log.e("TAG", "setupObserverER: Loading")
                activity.progressDialog.show()
            }
            else ->
            {
            }
        }
    }

}

/** The salt and PBKDF2 hash of [password] that the offline login checks against, as "salt:hash". */
private fun passwordHash(password: String, salt: ByteArray): String = Base64.encodeToString(salt, Base64.NO_WRAP) + ":" +
    Base64.encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        .generateSecret(PBEKeySpec(password.toCharArray(), salt, 10000, 256)).encoded, Base64.NO_WRAP)

/** Whether [password] hashes to the [stored] hash under its salt; false when none is stored. */
private fun passwordMatches(password: String, stored: String?): Boolean =
    stored != null && stored == passwordHash(password, Base64.decode(stored.substringBefore(':'), Base64.NO_WRAP))
