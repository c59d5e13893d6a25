package jp.gartador.josada.omiseapp.data.model.push

/**
 * Headers carrying the access token and users ID.
 *
 * @param accessToken Access token
 * @param usersId Users ID
 */
class OmiseRequestHeaders internal constructor(accessToken: String, usersId: String) : HashMap<String, String>() {

    /**
     * Each header name holds one value; a later put with the same name replaces it.
     */
    init {
        put("x-omise-app-access-token", accessToken)
        put("x-omise-app-users-id", usersId)
    }
}
