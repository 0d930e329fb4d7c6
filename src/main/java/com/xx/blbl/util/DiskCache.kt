package com.xx.blbl.util

import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.net.URLEncoder

// Serializable objects kept as files in dir, one file per key.
class DiskCache(private val dir: File) {
    private fun file(key: String) = File(dir, URLEncoder.encode(key, "UTF-8"))

    @Synchronized
    fun put(key: String, value: Serializable) {
        dir.mkdirs()
        ObjectOutputStream(file(key).outputStream()).use { it.writeObject(value) }
    }

    // The stored object, or null when the key is missing or its file cannot be read.
    @Synchronized
    fun getAsObject(key: String): Any? {
        val f = file(key)
        if (!f.exists()) return null
        return try {
            ObjectInputStream(f.inputStream()).use { it.readObject() }
        } catch (e: Exception) {
            f.delete()
            null
        }
    }

    @Synchronized
    fun clear() {
        dir.listFiles()?.forEach { it.delete() }
    }
}
