package api

/** The repository that AppComponent builds, under the name that these callers use. */
typealias UserRepository = ApiRepository
