package app.random

import java.util.Random

/**
 * A [Random]-based random bit source implementation.
 */
internal class ThreadLocalRandomSource : AbstractRandomSource() {
    /**
     * random is fetched from storage on every access and never cached in a field.
     */
    private val storage: RandomStorage = RandomStorage()
    /** The [Random] instance held by [storage]. */
    override val random: Random
        get() = storage.get()


}
