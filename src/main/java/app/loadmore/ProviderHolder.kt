/*
 * Holds one shared Provider, a DefaultProvider, that getProvider always returns.
 */
package app.loadmore

import app.provider.DefaultProvider
import app.provider.Provider

object ProviderHolder {
    private var provider: Provider = DefaultProvider()

    @JvmStatic
    fun getProvider(): Provider {
        return provider
    }
}
