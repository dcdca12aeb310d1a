package app.callbacks2

/**
 * The (kind, function) observer: the same class as ixvenex.FunctionObserver.
 */
typealias ObserverWrapper = ixvenex.FunctionObserver
