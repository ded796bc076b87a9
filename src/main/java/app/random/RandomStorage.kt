package app.random

import java.util.Random

/** One [Random] a thread, made on the thread's first use. */
internal class RandomStorage : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
