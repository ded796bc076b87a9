/*
 * A fragment whose whole view is a new WebView with JavaScript on. It loads the URL that
 * newInstance stores under the "mark" argument.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Shows the page at the "mark" argument in a web view of its own.
 */
class WebFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this view instead of handing it
            // to another app.
            webViewClient = WebViewClient()
            loadUrl(arguments?.getString("mark") ?: "")
        }

    companion object {
        fun newInstance(url: String) = WebFragment().apply { arguments = bundleOf("mark" to url) }
    }
}
