package com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob

import app.booking.update.JobChecksList

/* The job's check lists under the names this screen reads them by. */

val JobChecksList.equipment: ArrayList<String> get() = equipments

val JobChecksList.infection: ArrayList<String> get() = infections
