/*
 * File system exception built from the affected file alone, with no other file or reason.
 */
package unnamed

import java.io.File

import kotlin.io.FileSystemException

public class FileAccessException(file: File) :
        FileSystemException(file)
