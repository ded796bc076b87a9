package app.savedstate

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * A class that has a [SavedStateRegistry].
 */
interface SavedStateOwner : LifecycleOwner {
    /**
     * Returns the [SavedStateRegistry] owned by this [SavedStateOwner]
     *
     * @return The [SavedStateRegistry] owned by this [SavedStateOwner]
     */
    val savedStateRegistry: SavedStateRegistry
}
