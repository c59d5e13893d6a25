package jp.gartador.josada.omiseapp.data.model.push

import android.os.Bundle

/**
 * Data of a tapped push, read from the intent's extras.
 */
class PushPayload(extras: Bundle) {
    val appsId = extras.getString("apps_id")
    val destination = extras.getString("destination")
    val couponId = extras.getString("coupon_id").orEmpty()
    val newsId = extras.getString("news_id").orEmpty()
    val url = extras.getString("url").orEmpty()
    val title = extras.getString("title")
    val message = extras.getString("message")
}
