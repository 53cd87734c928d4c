package com.velvito.ambulance.dispatch.data.repository

/** The repository that AppComponent builds, under the name that these callers use. */
typealias UserRepository = api.ApiRepository
