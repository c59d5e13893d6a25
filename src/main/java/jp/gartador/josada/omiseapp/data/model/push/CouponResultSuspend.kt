/*
 * Clears the handler's processing flag first, then applies the coupon only when the coupon result
 * is true.
 */
package jp.gartador.josada.omiseapp.data.model.push

/**
 * Process that operation of [CouponSuspend].
 */
class CouponResultSuspend(
    private val handler: PushMessageHandler,
    private val couponResult: Boolean,
    private val couponId: String
) {

    fun run() {
        handler.setProcessing(false)
        if (couponResult) handler.applyCoupon(couponId)
    }
}
