package app.savedstate

/** The view tag under which a view keeps its saved-state owner (the one androidx.savedstate uses). */
internal object SavedStateKeys {
    val ownerTag: Int = androidx.savedstate.R.id.view_tree_saved_state_registry_owner
}
