package multipart

/** The parts of a multipart upload, as a Retrofit @PartMap takes them: app.network.body.ParamBuilder. */
typealias ParamBuilder = app.network.body.ParamBuilder
