/*
 * Singleton factory that builds a new DetailInfoAdapter on every invoke and never reuses one.
 */
package com.elsavel.haoche.ui.reservation.maintenance

import adapter.DetailInfoAdapter

object RepositoryFactory : Function0<DetailInfoAdapter> {
    override fun invoke(): DetailInfoAdapter {
        return DetailInfoAdapter()
    }
}
