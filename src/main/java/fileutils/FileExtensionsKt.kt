/*
 * Returns a file name's text after its last dot, or empty with no dot: "a.tar.gz" gives "gz".
 */
package fileutils

import java.io.File

fun File.fileExtension() = name.substringAfterLast('.', "")
