package util.glob

import java.nio.file.Files
import java.nio.file.Path

/**
 * List the files and directories matching a glob pattern in the directory
 * represented by this.
 * The [glob] pattern is NOT the [Regex] pattern. The glob patterns:
 * * `*` - matches 0 or more of any character
 * * `?` - matches 1 of any character
 * * `[...]` - matches 1 of any in the set of characters (use `-` to specify a range)
 * * `[!...]` - inverts the `[...]` set match
 * * `{a,b,...}` - matches any one of the patterns in the comma separated list (please note: no spaces are allowed)
 * @param glob expression to filter content with, '*' is the default (see the detailed description of the glob pattern above)
 * @return [List] with the matching entries of this directory
 */
fun Path.globPaths(glob: String = "*"): List<Path> =
  Files.newDirectoryStream(this, glob).use {
    // The stream is read fully before use closes it, because a DirectoryStream can only be
    // iterated once and not after closing.
    it.toList()
  }
