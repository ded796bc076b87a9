package app.platform

import app.random.RandomSource
import app.random.ThreadLocalRandomSource

/** The platform's implementations: the default random source is one Random per thread. */
internal open class PlatformImplementations {
    open fun defaultRandom(): RandomSource = ThreadLocalRandomSource()
}

internal val platformImplementations = PlatformImplementations()
