package app.lazyinit

/**
 * The same factory as app.lazy.LazyFactory.
 */
typealias LazyFactory = app.lazy.LazyFactory
