package com.xx.blbl.util

import java.net.URI

// Orders the candidate addresses of one media stream for the player to try in turn.
object MultiUrlProcessor {
    // Host is an IP address or the URL names a port: such edge nodes go last.
    private fun isEdgeNode(url: String): Boolean {
        val uri = try { URI(url) } catch (e: Exception) { return true }
        val host = uri.host ?: return true
        return uri.port != -1 || host.matches(Regex("[0-9.]+|\\[.*]"))
    }

    // base_url first, then the backups; blanks and repeats dropped, edge nodes moved to the end.
    fun sortUrls(baseUrl: String, backupUrls: ArrayList<String>?): ArrayList<String> {
        val all = (listOf(baseUrl) + (backupUrls ?: emptyList())).filter { it.isNotBlank() }.distinct()
        return ArrayList(all.sortedBy { isEdgeNode(it) })
    }
}
