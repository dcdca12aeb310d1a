package app.britetec.handlers

/**
 * A step of the cloud-signature chain as RxFunctionAdapter receives it (kind 10): it maps a result
 * to the next request.
 */
interface BriteTecCallbacks : (Any) -> Any?
