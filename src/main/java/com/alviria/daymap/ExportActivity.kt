/*
 * Receives an intent carrying a data URI, turns it into a file path with UriUtils, and sends that
 * path to MainActivity as an extra. It then finishes, so it does not stay on the back stack.
 */
package com.alviria.daymap

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import util.UriUtils

class ExportActivity: Activity() {

    companion object {
        // APP UI Activity传值Key
        const val FILE_PATH_EXTRA = "file_path"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export)
        val fileUri = intent.data
        // Without a data URI, nothing is forwarded and the activity stays open on its layout.
        if (fileUri != null) {
            val filePath = UriUtils.getPathFromUri(this, fileUri)

            val activityIntent = Intent(this, MainActivity::class.java)
            activityIntent.putExtra(FILE_PATH_EXTRA, filePath)
            startActivity(activityIntent)
            finish()
        }

    }
}
