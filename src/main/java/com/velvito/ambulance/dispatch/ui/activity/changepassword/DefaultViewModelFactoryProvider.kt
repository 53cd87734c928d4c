package com.velvito.ambulance.dispatch.ui.activity.changepassword
