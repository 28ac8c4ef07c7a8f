/*
 * Extension lookups over a list of menu items: each named getter passes a fixed id string to
 * getItem, which returns the matching item or null. JvmName sets the Java-visible class name for
 * these top-level functions.
 */
@file:JvmName("VideoDataKt")

package org.garratra.mvvm.model.data.video

fun List<VideoData.Data.MenuItem>.getRecordingItem(): VideoData.Data.MenuItem? {
	return getItem("recording")
}

fun List<VideoData.Data.MenuItem>.getListeningItem(): VideoData.Data.MenuItem? {
	return getItem("listening")
}

fun List<VideoData.Data.MenuItem>.getDictationItem(): VideoData.Data.MenuItem? {
	return getItem("dictation")
}

fun List<VideoData.Data.MenuItem>.getExamItem(): VideoData.Data.MenuItem? {
	return getItem("exam")
}

fun List<VideoData.Data.MenuItem>.getCampaignItem(): VideoData.Data.MenuItem? {
	return getItem("campaign")
}

fun List<VideoData.Data.MenuItem>.getFeaturedItem(): VideoData.Data.MenuItem? {
	return getItem("featured")
}

/**
 * An empty list or an id with no match gives null; if several items share the id, the earliest one
 * in list order is returned.
 */
fun List<VideoData.Data.MenuItem>.getItem(key: String): VideoData.Data.MenuItem? {
	if (isEmpty()) return null
	return firstOrNull { it.id == key }
}
