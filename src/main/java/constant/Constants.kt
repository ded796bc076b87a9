package constant

object Constants {
    /** Seconds a video call rings before it counts as not answered. */
    const val TIME_OUT_COUNT = 30
}
