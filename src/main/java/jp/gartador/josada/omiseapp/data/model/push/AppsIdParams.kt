package jp.gartador.josada.omiseapp.data.model.push

import jp.gartador.josada.RootActivityImpl

/**
 * Parameters carrying the apps ID.
 *
 * @param impl Activity implementation that has the [RootActivityImpl.appsId]
 */
class AppsIdParams internal constructor(impl: RootActivityImpl) : HashMap<String, String>() {

    init {
        // appsId is read once here; later changes to it are not reflected.
        put("apps_id", impl.appsId)
    }
}
