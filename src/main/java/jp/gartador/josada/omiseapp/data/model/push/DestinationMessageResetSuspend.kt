package jp.gartador.josada.omiseapp.data.model.push

/**
 * Process that reset all actions of [DestinationMessageSuspend].
 */
class DestinationMessageResetSuspend(private val handler: PushMessageHandler) {

    fun run() {
        // Clears the processing flag only; the message itself is not handled.
        handler.setProcessing(false)
    }
}
