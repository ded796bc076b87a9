/*
 * Provides an OkHttp Platform for Android API 29 and above, with the file-level suppression giving
 * access to OkHttp's internal classes. TLS extension setup and ALPN protocol lookup are delegated
 * to the first supported socket adapter that matches the socket. Certificate chain cleaning
 * prefers Android's own cleaner and falls back to the default. Cleartext checks defer to
 * NetworkSecurityPolicy, and buildIfSupported returns null when not on Android or below API 29.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tls

import android.annotation.SuppressLint
import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.Android10SocketAdapter
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter
import okhttp3.internal.platform.android.ConscryptSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.tls.CertificateChainCleaner

class AndroidPlatform : Platform() {
    /**
     * Order sets priority: the Android 10 adapter first, then the Play provider, Conscrypt and
     * BouncyCastle, because firstOrNull picks the earliest match. The list is built once per
     * instance.
     */
    private val providers = listOfNotNull(
        Android10SocketAdapter.buildIfSupported(),
        DeferredSocketAdapter(AndroidSocketAdapter.playProviderFactory),
        DeferredSocketAdapter(ConscryptSocketAdapter.factory),
        DeferredSocketAdapter(BouncyCastleSocketAdapter.factory)
    ).filter { it.isSupported() }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner =
        AndroidCertificateChainCleaner.buildIfSupported(trustManager)
            ?: super.buildCertificateChainCleaner(trustManager)


    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // If no adapter matches the socket, no TLS extensions are configured.
        providers.firstOrNull { it.matchesSocket(sslSocket) }?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // This returns null when no adapter matches or none was negotiated.
        return providers.firstOrNull { it.matchesSocket(sslSocket) }?.getSelectedProtocol(sslSocket)
    }

    /**
     * NewApi is suppressed because buildIfSupported only creates this class on API 29 and above.
     */
    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    companion object {
        val isSupported: Boolean = Platform.isAndroid && Build.VERSION.SDK_INT >= 29

        fun buildIfSupported(): Platform? =
            if (isSupported) {
                AndroidPlatform()
            } else {
                null
            }
    }
}
