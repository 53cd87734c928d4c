package com.github.guilhe.recyclerpickerdialog;

/**
 * Stand-in for the RecyclerPickerDialog library's SelectorType (not served), under the name the
 * minified build gave it: which toggle a picker row shows.
 */
public enum b_2 {
    CHECK_BOX, RADIO_BUTTON, SWITCH
}
