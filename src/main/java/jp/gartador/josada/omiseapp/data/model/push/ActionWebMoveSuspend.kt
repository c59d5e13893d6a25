package jp.gartador.josada.omiseapp.data.model.push

import android.os.Bundle

/**
 * Process that moves to the web page of [url].
 *
 * @param url Web URL to move inside app
 */
class ActionWebMoveSuspend(private val url: String, private val handler: PushMessageHandler) {

    /**
     * Passes [url] to the web fragment if it is shown, otherwise asks the root activity to move to the web page.
     */
    fun run() {
        val params: Bundle = Bundle().apply {
            putString(ActionWebSuspend.MOVE_URL, url)
        }
        // With no root activity nothing happens and the URL is dropped.
        handler.getRootActivity()?.let { impl ->
            if (impl.isFragmentShown(
                    "fragment_web",
                    impl.webFragment
                )
            ) impl.webFragment.loadBundle(params)
            else {
                // When the web fragment is not shown, the root activity handles the move with the
                // same bundle.
                impl.dispatchAction(
                    "PushMessageHandler",
                    "move_web",
                    params
                )
            }
        }
    }
}
