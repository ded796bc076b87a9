package app.random

import app.platform.platformImplementations
import java.io.Serializable

/**
 * A random bit source.
 */
internal abstract class RandomSource {

    /**
     * Returns the next random [Int] value.
     */
    abstract fun nextBits(): Int

    /**
     * The default random bit source, which delegates to the platform implementation.
     */
    companion object Default : RandomSource(), Serializable {
        /**
         * Resolved once when Default is initialized; every nextBits call on Default forwards to
         * this single platform instance.
         */
        private val IMPLEMENTATION: RandomSource = platformImplementations.defaultRandom()

        /** Returns the next value of the platform implementation. */
        override fun nextBits(): Int {
            return IMPLEMENTATION.nextBits()
        }
    }
}
