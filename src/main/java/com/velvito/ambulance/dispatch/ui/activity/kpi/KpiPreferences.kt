package com.velvito.ambulance.dispatch.ui.activity.kpi

import android.content.Context
import prefs.getPreference
import utils.AppPreferences

/** A saved setting as the KPI screen reads it: the text saved under [key], or null. */
fun AppPreferences.getPreferencesString(context: Context, key: String): String? = context.getPreference(key)
