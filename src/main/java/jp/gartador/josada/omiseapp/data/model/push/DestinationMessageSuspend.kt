/*
 * Hands the stored push payload to the handler's destination message handling when run is called.
 */
package jp.gartador.josada.omiseapp.data.model.push

/**
 * Process of the message destination.
 */
class DestinationMessageSuspend(
    private val handler: PushMessageHandler,
    private val payloadData: PushPayload
) {

    suspend fun run() {
        handler.handleDestinationMessage(payloadData)
    }
}
