/*
 * Holds the MOVE_URL bundle key that ActionWebMoveSuspend uses for the target URL.
 */
package jp.gartador.josada.omiseapp.data.model.push

class ActionWebSuspend {

    /**
     * Does nothing.
     */
    suspend fun run() {
    }

    companion object {

        const val MOVE_URL = "MOVE_URL"
    }
}
