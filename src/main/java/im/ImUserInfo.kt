package im

import app.im.TuiConfig

/** The logged-in IM user: its id (as the IM login stored it), and the nickname and avatar last fetched. */
object ImUserInfo {
    val userId: String get() = TuiConfig.getUserId() ?: ""
    var nickName: String? = null
    var faceUrl: String? = null
}
