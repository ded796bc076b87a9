package app.provider

/** What [app.loadmore.ProviderHolder] hands out. */
interface Provider

/** The provider in use when none other is set. */
open class DefaultProvider : Provider
