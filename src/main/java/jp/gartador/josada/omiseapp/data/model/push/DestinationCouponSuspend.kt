package jp.gartador.josada.omiseapp.data.model.push

import jp.gartador.josada.RootActivityImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Process of the coupon destination.
 *
 * @param rootActivity Root activity to run on
 * @param couponId Coupon ID to apply
 */
class DestinationCouponSuspend(
    private val handler: PushMessageHandler,
    private val rootActivity: RootActivityImpl,
    private val couponId: String
) {

    /**
     * Make action if app is matched arguments.
     *
     * @param couponResult Result of coupon matching
     * @see CouponSuspend
     */
    suspend operator fun invoke(couponResult: Boolean) {
        // On a match the coupon step runs through runOnRoot; on no match only the processing flag
        // is cleared, and that happens on the main thread.
        if (couponResult) handler.runOnRoot(rootActivity, CouponSuspend(handler, couponId)::invoke)
        else withContext(Dispatchers.Main) {
            CouponResetSuspend(handler).run()
        }
    }
}
