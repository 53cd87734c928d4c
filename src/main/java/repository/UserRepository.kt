package repository

/** The repository that AppComponent builds, under the name that these callers use. */
typealias UserRepository = api.ApiRepository
