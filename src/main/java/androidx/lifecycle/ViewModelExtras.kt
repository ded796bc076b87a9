/*
 * Chooses the creation extras for a ViewModel owner, using the owner's own defaults when it
 * provides them and the empty set otherwise.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

fun creationExtras(owner: ViewModelStoreOwner): CreationExtras {
    return if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
}
