/*
 * Robolectric tests that start RootActivityImpl from push extras and check the dialog or web page
 * each push produces. Later pushes arrive through newIntent, and the main looper is idled so work
 * launched on PushMessageHandler's MainScope runs before the assertions. Dialogs are read back
 * through ShadowAlertDialog's latest dialog. One test also checks the header and parameter maps
 * built from a token, a user id and the activity.
 */
package jp.gartador.josada

import android.content.Intent
import android.os.Looper
import jp.gartador.josada.omiseapp.data.model.push.AppsIdParams
import jp.gartador.josada.omiseapp.data.model.push.OmiseAuthHeaders
import jp.gartador.josada.omiseapp.data.model.push.OmiseRequestHeaders
import jp.gartador.josada.omiseapp.data.model.push.PushPayload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class RootActivityImplTest {

    /**
     * Its value is expected to equal the activity's packageName, so payloads carrying it compare
     * as matched in PushMessageHandler.handle.
     */
    private val app = "apps_id" to "jp.gartador.josada"

    private fun intent(vararg extras: Pair<String, String>) = Intent().apply { extras.forEach { putExtra(it.first, it.second) } }

    private fun open(vararg extras: Pair<String, String>) =
        Robolectric.buildActivity(RootActivityImpl::class.java, intent(*extras)).setup()

    private fun assertDialog(title: String, message: String) {
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(title, dialog.title)
        assertEquals(message, dialog.message)
    }

    /** Another app's push shows nothing but clears processing, so this app's next push shows its dialog. */
    private fun assertOnlyThisAppsPushShows(title: String, message: String, vararg extras: Pair<String, String>) {
        // With "other.app" the appsId check fails, so the first push must show no dialog and must
        // leave processing false.
        val controller = open("apps_id" to "other.app", *extras)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        controller.newIntent(intent(app, *extras))
        // Idling runs the coroutine launched by handle; the dialog does not exist until then.
        shadowOf(Looper.getMainLooper()).idle()
        assertDialog(title, message)
    }

    @Test
    fun couponPush() = assertOnlyThisAppsPushShows("Coupon", "c1", "destination" to "coupon", "coupon_id" to "c1")

    @Test
    fun newsPush() = assertOnlyThisAppsPushShows("News", "n1", "destination" to "news", "news_id" to "n1")

    @Test
    fun messagePush() = assertOnlyThisAppsPushShows("Hi", "Body", "destination" to "message", "title" to "Hi", "message" to "Body")

    @Test
    fun webPushOpensPageThenLoadsNextInShownFragment() {
        val controller = open(app, "destination" to "web", "url" to "https://example.com/a")
        // The WebView is kept from the first page, so the later assertion shows that the second
        // URL loaded into the same fragment's view.
        val webView = controller.get().webFragment.webView
        assertEquals("https://example.com/a", shadowOf(webView).lastLoadedUrl)
        controller.newIntent(intent(app, "destination" to "web", "url" to "https://example.com/b"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://example.com/b", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun pushWhileProcessingIsDropped() {
        val handler = open().get().pushMessageHandler
        handler.handle(PushPayload(intent(app, "destination" to "news", "news_id" to "n1").extras!!))
        // handle sets processing to true before launching, so this call returns at once and the
        // dialog shows n1, not n2.
        handler.handle(PushPayload(intent(app, "destination" to "news", "news_id" to "n2").extras!!))
        shadowOf(Looper.getMainLooper()).idle()
        assertDialog("News", "n1")
    }

    @Test
    fun headersAndAppsIdParams() {
        val headers = mapOf("x-omise-app-access-token" to "token", "x-omise-app-users-id" to "user")
        assertEquals(headers, OmiseAuthHeaders("token", "user"))
        assertEquals(headers, OmiseRequestHeaders("token", "user"))
        // The activity is expected to yield only the apps_id entry with its package name.
        assertEquals(mapOf(app), AppsIdParams(open().get()))
    }
}
