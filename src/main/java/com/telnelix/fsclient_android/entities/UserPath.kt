/*
 * Enumerates three user paths; Verify carries one as USER_PATH.
 */
package com.telnelix.fsclient_android.entities

enum class UserPath {
    camera,
    guest,
    main
}
