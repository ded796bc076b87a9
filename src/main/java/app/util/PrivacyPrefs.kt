/*
 * Decides whether the privacy prompt is needed: it is while the stored flag is true, which is its
 * default, or while the saved version code, default 0, differs from the current one;
 * setShowPrivacyAgreement saves both values.
 */
package app.util

import app.bootstrap.AppInitializer

private const val KEY_SHOW_PRIVACY = "showPrivacyAgreement"
private const val KEY_LAST_CODE = "lastCode"

object PrivacyPrefs {
fun getLastCode(): Int = SharedPrefUtils.getInt2(KEY_LAST_CODE, 0)
@JvmStatic
fun shouldShowPrivacyAgreement(): Boolean {
    val showPrivacyAgreement = SharedPrefUtils.getBoolean2(KEY_SHOW_PRIVACY, true)
    return showPrivacyAgreement || getLastCode() != AppUtils.getVersionCode(AppInitializer.application)
}
fun setLastCode(versionCode: Int) {
    SharedPrefUtils.putInt(KEY_LAST_CODE, versionCode)
}

fun setShowPrivacyAgreement(show: Boolean) {
    SharedPrefUtils.putBoolean(KEY_SHOW_PRIVACY, show)
    setLastCode(AppUtils.getVersionCode(AppInitializer.application))
}
}
