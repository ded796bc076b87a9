package app.im

/** The IM (TUI) session of this app run: who is logged in and the call-kit options. */
object TuiConfig {
    private var userId: String? = null
    private var userName: String? = null
    private var userSig: String? = null

    fun setUserId(id: String?) { userId = id }
    fun getUserId(): String? = userId
    fun setUserName(name: String?) { userName = name }
    fun setUserSig(sig: String?) { userSig = sig }
    fun getFloatWindowEnabled(): Boolean = true
    fun getVirtualBackgroundEnabled(): Boolean = false
    fun getIncomingBannerEnabled(): Boolean = true
}
