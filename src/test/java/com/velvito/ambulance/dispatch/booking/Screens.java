/*
 * Booking-test helpers added to the shared Steps: one reads the name text of a list row, the other
 * finds a view by its exact text.
 */
package com.velvito.ambulance.dispatch.booking;

import com.velvito.ambulance.dispatch.Steps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** What the pickup and booking tests share: waiting on the app's background work, rows, the backend. */
final class Screens extends Steps {
    private Screens() {
    }

    static String rowText(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(com.velvito.ambulance.dispatch.R.id.tvName)).getText().toString();
    }

    /**
     * Searches depth-first, parent before children and children in order, and returns the first
     * TextView whose whole text equals the given text, or null if none matches.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

}
