package com.elsavel.widget.viewer

/**
 * Picks and uploads a new image in place of the one an editable image viewer shows.
 */
interface ReUploadHandler {
    fun onReUpload()
}
