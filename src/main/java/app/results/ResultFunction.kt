package app.results

/**
 * A result callback as ActionConsumer receives it (kinds 2 and 8).
 */
interface ResultFunction : (Any?) -> Any?
