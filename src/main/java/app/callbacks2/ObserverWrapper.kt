package app.callbacks2

/**
 * The (kind, function) observer: the same class as onlineloandocs.FunctionObserver.
 */
typealias ObserverWrapper = onlineloandocs.FunctionObserver
