package jp.gartador.josada

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import jp.gartador.josada.omiseapp.data.model.push.ActionWebSuspend

/**
 * Fragment that shows a web page inside the app.
 */
class WebFragment : Fragment() {

    lateinit var webView: WebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        WebView(inflater.context).also { webView = it }

    /**
     * Loads the URL under [ActionWebSuspend.MOVE_URL].
     */
    fun loadBundle(params: Bundle) {
        webView.loadUrl(params.getString(ActionWebSuspend.MOVE_URL)!!)
    }
}
