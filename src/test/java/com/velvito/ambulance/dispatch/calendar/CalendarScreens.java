package com.velvito.ambulance.dispatch.calendar;

import static org.robolectric.Shadows.shadowOf;
import com.velvito.ambulance.dispatch.Steps;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** What the calendar tests share: the signed-in driver, waiting, rows, the pickers, the backend. */
final class CalendarScreens extends Steps {
    private CalendarScreens() {
    }

    /** The settings the login screen leaves behind for a driver of the Brightvale office. */
    @SuppressWarnings("deprecation")
    static void signIn(String driverId) {
        // commit writes at once, unlike apply, so the values are stored before the activity under
        // test starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("OFFICE_NAME", "Brightvale").putString("DRIVER_ID", driverId).commit();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int count(RecyclerView list) {
        // -1 tells "no adapter yet" apart from an empty list, so waits such as count > 0 stay
        // false until an adapter is set.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Taps a date field of a request dialog and picks day in the date picker it opens. */
    static void pickDate(View field, LocalDate day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's months start at 0 and LocalDate's at 1. March is 3 in LocalDate and 2 here.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so work posted by the OK tap has run before the caller checks the
        // field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a time field of a request dialog and picks hour:minute in the time picker it opens. */
    static void pickTime(View field, int hour, int minute) {
        field.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // hour is 0 to 23.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** One form post to the backend stand-in for office Brightvale, as the app sends it. */
    public static JsonObject post(String baseUrl, String... fields) throws Exception {
        // Puts office_name=Brightvale ahead of the given key, value pairs. post(url, "type", "x")
        // sends office_name, Brightvale, type, x.
        String[] all = new String[fields.length + 2];
        all[0] = "office_name";
        all[1] = "Brightvale";
        System.arraycopy(fields, 0, all, 2, fields.length);
        return Steps.post(baseUrl, all);
    }
}
