/*
 * A FileSystemException for a file, with optional second file and reason.
 */
package app.home.ui

import java.io.File
import kotlin.io.FileSystemException

class FileAccessException(
    file: File,
    other: File? = null,
    reason: String? = null): FileSystemException(file, other, reason) {}
