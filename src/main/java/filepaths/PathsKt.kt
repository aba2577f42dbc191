/*
 * Path.listGlob returns directory entries matching a glob (default all) and closes the stream.
 */
package filepaths

import java.nio.file.Files
import java.nio.file.Path

fun Path.listGlob(glob: String = "*") = Files.newDirectoryStream(this, glob).use { it.toList() }
