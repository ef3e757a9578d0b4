/*
 * Converts background-music data between the domain BookBgMusic bean and BookBgMusicModel, copying
 * id, musicId, name, url, localPath, duration and size in both directions.
 */
package com.landatix.musicalstories.diybook.mapper.book

import com.landatix.domain.entity.bean.diybook.book.BookBgMusic
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel
import javax.inject.Inject

class BookBgMusicDataMapper @Inject constructor() {
    fun transform(bgMusic: BookBgMusic?): BookBgMusicModel? {
        // A null bean maps to a null model, so callers must handle a book without a background
        // track.
        return if (null != bgMusic) {
            BookBgMusicModel(
                id=bgMusic.id,
                musicId = bgMusic.musicId,
                name = bgMusic.name,
                url = bgMusic.url,
                localPath = bgMusic.localPath,
                duration = bgMusic.duration,
                size = bgMusic.size
            )
        } else {
            null
        }
    }

    fun transform(music: BookBgMusicModel): BookBgMusic {
        // Only the id goes through the constructor, and the other fields are set afterwards.
        val bgMusic = BookBgMusic(music.id)
        bgMusic.musicId = music.musicId
        bgMusic.name = music.name
        bgMusic.url = music.url
        bgMusic.localPath = music.localPath
        bgMusic.duration = music.duration
        bgMusic.size = music.size
        return bgMusic
    }
}
