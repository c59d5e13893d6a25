package jp.gartador.josada.omiseapp.data.model.push

import android.app.AlertDialog
import jp.gartador.josada.RootActivityImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the steps of tapped pushes on [rootActivity], one push at a time.
 */
class PushMessageHandler(private val rootActivity: RootActivityImpl) {

    private val scope = MainScope()
    private var processing = false

    /**
     * Runs the step of the payload's destination; a push that arrives while one is processing is dropped.
     */
    fun handle(payload: PushPayload) {
        if (processing) return
        processing = true
        val handler = this
        val matched = payload.appsId == rootActivity.appsId
        scope.launch {
            when (payload.destination) {
                "coupon" -> DestinationCouponSuspend(handler, rootActivity, payload.couponId)(matched)
                "news" -> DestinationNewsSuspend(handler, matched, payload.newsId).run()
                "message" -> if (matched) DestinationMessageSuspend(handler, payload).run()
                else DestinationMessageResetSuspend(handler).run()
                "web" -> {
                    if (matched) ActionWebMoveSuspend(payload.url, handler).run()
                    setProcessing(false)
                }
                else -> setProcessing(false)
            }
        }
    }

    /**
     * Root activity, or null once it is finishing.
     */
    fun getRootActivity(): RootActivityImpl? = rootActivity.takeUnless { it.isFinishing }

    fun setProcessing(processing: Boolean) {
        this.processing = processing
    }

    /**
     * Calls [block] with whether [rootActivity] is still the current root activity.
     */
    suspend fun runOnRoot(rootActivity: RootActivityImpl, block: suspend (Boolean) -> Unit) =
        block(getRootActivity() === rootActivity)

    fun applyCoupon(couponId: String) = showDialog("Coupon", couponId)

    fun applyNews(newsId: String) = showDialog("News", newsId)

    suspend fun handleDestinationMessage(payload: PushPayload) = withContext(Dispatchers.Main) {
        setProcessing(false)
        showDialog(payload.title, payload.message)
    }

    private fun showDialog(title: String?, message: String?) {
        getRootActivity()?.let { AlertDialog.Builder(it).setTitle(title).setMessage(message).show() }
    }
}
