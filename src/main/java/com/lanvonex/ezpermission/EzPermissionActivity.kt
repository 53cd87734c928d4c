/*
 * Requests runtime permissions passed in the launching intent, reports the outcome through a
 * ResultReceiver, then closes. onCreate asks the system only for the "requested_permissions" still
 * missing, or reports all as granted if none are. onRequestPermissionsResult merges earlier grants
 * with the answers and sorts refusals into denied or permanently denied. sendResultAndFinish then
 * delivers the three lists and finishes.
 */
package com.lanvonex.ezpermission

import kotlin.Pair
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.ResultReceiver
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

class EzPermissionActivity: AppCompatActivity() {

    /**
     * The intent must carry the "requested_permissions" extra or the !! throws; this method and
     * getMissingPermissions split that array by current permission state.
     */
    fun getGrantedPermissions(): Array<String> {
        val permissions = intent.getStringArrayExtra("requested_permissions")
        val grantedPermissions = mutableListOf<String>()
        permissions!!.forEach { permission ->
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permission)
            }
        }
        return grantedPermissions.toTypedArray()
    }

    fun getMissingPermissions(): Array<String> {
        val permissions = intent.getStringArrayExtra("requested_permissions")
        val missingPermissionList = mutableListOf<String>()
        permissions!!.forEach { permission ->
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissionList.add(permission)
            }
        }
        return missingPermissionList.toTypedArray()
    }

    /**
     * With no "result_receiver" extra nothing is sent, but the activity still finishes; the caller
     * reads the three lists under these keys with result code 1313.
     */
    fun sendResultAndFinish(
        grantedPermissions: ArrayList<String>,
        deniedPermissions: ArrayList<String>,
        permanentlyDeniedPermissions: ArrayList<String>
    ) {
        val resultReceiver: ResultReceiver? = intent.getParcelableExtra("result_receiver")
        val resultBundle = bundleOf(
            Pair("granted_permissions", grantedPermissions),
            Pair("denied_permissions", deniedPermissions),
            Pair("permanently_denied_permissions", permanentlyDeniedPermissions)
        )
        resultReceiver?.send(1313, resultBundle)
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val grantedPermissionList = mutableListOf<String>()
        // Earlier grants are kept, minus the permissions just asked about so none appears twice.
        // With CAMERA already granted and LOCATION just granted, this line keeps CAMERA and the
        // loop adds LOCATION.
        grantedPermissionList.addAll(getGrantedPermissions().toList() - permissions.toSet())
        val deniedPermissionList = mutableListOf<String>()
        val permanentlyDeniedPermissionList = mutableListOf<String>()
        permissions.forEachIndexed { index, permission ->
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                grantedPermissionList.add(permission)
            } else {
                // A true result from shouldShowRequestPermissionRationale puts the permission in the
                // denied list, and false puts it in the permanently denied list.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    deniedPermissionList.add(permission)
                } else {
                    permanentlyDeniedPermissionList.add(permission)
                }
            }
        }
        sendResultAndFinish(
            grantedPermissionList as ArrayList<String>,
            deniedPermissionList as ArrayList<String>,
            permanentlyDeniedPermissionList as ArrayList<String>
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getMissingPermissions().isNotEmpty()) {
            // The answer arrives in onRequestPermissionsResult, which sends the result.
            ActivityCompat.requestPermissions(this, getMissingPermissions(), 1313)
        } else {
            // Nothing is missing, so no dialog appears and every requested permission is reported
            // as granted.
            sendResultAndFinish(
                ArrayList(getGrantedPermissions().toList()),
                arrayListOf(),
                arrayListOf()
            )
        }
    }
}
