/*
 * Holds one mutable, nullable File reference, empty until a file is assigned.
 */
package com.welnotix.android.utils

import java.io.File

class OutputFileTaker(var file: File? = null)
