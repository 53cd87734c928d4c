package common

/**
 * Values the screens share while the app runs: the trace id of the walk-around check in progress,
 * and the time the walk-around start screen was opened.
 */
object WalkAroundState {
    /**
     * Lets Java code reach the object as WalkAroundState.instance.
     */
    @JvmField
    val instance: WalkAroundState = this

    /** Sent with every answer, note, photo and ok-to-drive update of one walk-around check. */
    @JvmField
    var aldenixNumber: String = ""

    /**
     * Empty until the start screen records the time it was opened.
     */
    @JvmField
    var timestamp: String = ""
}
