package com.velvito.ambulance.dispatch.ui.activity.acceptedBooking

import app.booking.update.JobChecksList

/* The job's check lists under the names this screen reads them by. */

val JobChecksList.equipmentList: ArrayList<String> get() = equipments

val JobChecksList.impairmentList: ArrayList<String> get() = impairment

val JobChecksList.mobilityList: ArrayList<String> get() = mobility

val JobChecksList.infectionList: ArrayList<String> get() = infections
