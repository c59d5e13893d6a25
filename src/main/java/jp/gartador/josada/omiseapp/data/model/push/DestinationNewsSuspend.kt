package jp.gartador.josada.omiseapp.data.model.push

/**
 * Process of the news destination.
 *
 * @param result Result of matching value of newsId
 */
class DestinationNewsSuspend(
    private val handler: PushMessageHandler,
    private val result: Boolean,
    private val newsId: String
) {

    fun run() {
        // Processing is cleared first, whether or not the news ID matched.
        handler.setProcessing(false)
        if (result) handler.applyNews(newsId)
    }
}
