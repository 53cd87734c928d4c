package core

/** State kept for the app's run: whether the weekly calendar screen still waits for its first week. */
object CalendarState {
    /**
     * Static for the whole process, so the value outlives any single screen.
     */
    @JvmField
    var calendarLoaded = false
}
