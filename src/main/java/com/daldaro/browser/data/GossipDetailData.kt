package com.daldaro.browser.data

/** Payload of /ujn/dei: one news entry in full, with its images and videos. */
data class GossipDetailData(
    val id: Int? = null,
    val title: String = "",
    val date: String = "",
    val category: String = "",
    val detailsText: String = "",
    val detailsImg: List<String> = emptyList(),
    private val detailsVideo: List<Video>? = null
) {
    /**
     * This is null, not empty, when no videos were sent. Unlike detailsImg, it has no empty
     * default.
     */
    fun detailsVideo(): List<Video>? = detailsVideo

    data class Video(val url: String = "")
}
