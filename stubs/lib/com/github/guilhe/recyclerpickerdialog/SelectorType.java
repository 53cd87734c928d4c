package com.github.guilhe.recyclerpickerdialog;

/**
 * Stand-in for the RecyclerPickerDialog library's SelectorType (not served): which toggle a
 * picker row shows.
 */
public enum SelectorType {
    CHECK_BOX, RADIO_BUTTON, SWITCH
}
