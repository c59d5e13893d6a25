/*
 * Turns a coupon check result into a CouponResultSuspend step that carries this coupon ID along.
 */
package jp.gartador.josada.omiseapp.data.model.push

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CouponSuspend(private val handler: PushMessageHandler, private val couponId: String) {
    /**
     * Make action like try to apply coupon.
     */
    suspend operator fun invoke(couponResult: Boolean) {
        // Switches to the main dispatcher so the handler updates run on Android's main thread.
        withContext(Dispatchers.Main) {
            CouponResultSuspend(handler, couponResult, couponId).run()
        }
    }
}
