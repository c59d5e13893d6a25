package jp.gartador.josada.omiseapp.data.model.push

/**
 * Process that reset all actions of [CouponSuspend].
 */
class CouponResetSuspend(private val handler: PushMessageHandler) {

    fun run() {
        // Only clears the processing flag; no coupon is applied here.
        handler.setProcessing(false)
    }
}
