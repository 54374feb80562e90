package com.torlerex.library.tsprofileview.helpers.fileutils

import androidx.core.content.FileProvider

/**
 * Extending the [FileProvider] class.
 */
class FileProviderUtil : FileProvider()
