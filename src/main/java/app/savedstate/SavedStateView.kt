package app.savedstate

import android.view.View

/**
 * Stores the [SavedStateOwner] as a tag on this [View].
 */
fun View.setSavedStateOwner(savedStateRegistryOwner: SavedStateOwner) =
    setTag(SavedStateKeys.ownerTag, savedStateRegistryOwner)
