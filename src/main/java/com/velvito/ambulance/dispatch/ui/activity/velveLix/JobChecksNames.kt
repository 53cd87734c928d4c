package com.velvito.ambulance.dispatch.ui.activity.velveLix

import app.booking.update.JobChecksList

/*
 * The job's check lists in the order of the stored job's check columns (CompleteJobDB: impairment,
 * equipments, mobility, infections), under the names this screen stores them by.
 */

val JobChecksList.values1: ArrayList<String> get() = impairment

val JobChecksList.values2: ArrayList<String> get() = equipments

val JobChecksList.values3: ArrayList<String> get() = mobility

val JobChecksList.values4: ArrayList<String> get() = infections
