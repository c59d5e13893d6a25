package jp.gartador.josada

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import jp.gartador.josada.omiseapp.data.model.push.PushMessageHandler
import jp.gartador.josada.omiseapp.data.model.push.PushPayload

/**
 * Root activity; a tapped push opens it with the push's data as extras.
 */
class RootActivityImpl : Activity() {

    val appsId: String get() = packageName
    val webFragment = WebFragment()
    val pushMessageHandler = PushMessageHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handlePush(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handlePush(intent)
    }

    private fun handlePush(intent: Intent) {
        intent.extras?.let { pushMessageHandler.handle(PushPayload(it)) }
    }

    fun isFragmentShown(tag: String, fragment: WebFragment) = fragmentManager.findFragmentByTag(tag) === fragment

    /**
     * Handles [action] asked by [sender]; `move_web` shows [webFragment] on the URL in [params].
     */
    fun dispatchAction(sender: String, action: String, params: Bundle) {
        if (action != "move_web") return
        fragmentManager.beginTransaction().replace(android.R.id.content, webFragment, "fragment_web").commitNow()
        webFragment.loadBundle(params)
    }
}
