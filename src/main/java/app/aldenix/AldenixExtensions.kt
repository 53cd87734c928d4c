package app.aldenix

import app.booking.update.DataItem

/** A check's answer status as the fault form names it (DataItem's status). */
val DataItem.checkStatus: Int?
    get() = status
