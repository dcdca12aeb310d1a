package results

/**
 * The (kind, function) Rx consumer under the name the signing screens use.
 */
typealias UploadProgressListener = consumers.ConsumerAdapter
