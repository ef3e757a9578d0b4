/*
 * Chooses how a book is shared. create checks DiyBookShareCache for the book id and returns either
 * a disk store that replays the cached share entity or a cloud store that posts through REST. The
 * cloud path builds two REST clients from the injected context, HTTP wrapper and caches. Its store
 * writes each posted share entity back into the same share cache that the disk store reads. Every
 * store made here uses the cache objects held by this factory.
 */
package com.landatix.data.repository.diybook.book.datasource.upload;

import android.content.Context;

import com.landatix.data.cache.diybook.book.BookBgMusicCache;
import com.landatix.data.cache.diybook.book.BookCache;
import com.landatix.data.cache.diybook.book.BookResCache;
import com.landatix.data.cache.diybook.book.BookTagCache;
import com.landatix.data.cache.diybook.book.BookTextCache;
import com.landatix.data.cache.other.SettingsCache;
import com.landatix.data.cache.share.DiyBookShareCache;
import com.landatix.data.cache.user.UserCache;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.diybook.rest.book.impl.BookPartUploadRestApiImpl;
import com.landatix.data.net.diybook.rest.book.impl.BookUploadRestApiImpl;
import com.fenmenix.inject.qualifier.QualifierShareCenter;

import javax.inject.Inject;

/**
 * Factory that creates different implementations of {@link BookUploadDataStore}.
 */
public class BookUploadDataStoreFactory {

  private final Context context;
  private final HttpApiWrapper httpApiWrapper;
  private final UserCache userCache;
  private final SettingsCache settingsCache;
  private final BookCache bookCache;
  private final BookTagCache bookTagCache;
  private final BookBgMusicCache bookBgMusicCache;
  private final BookTextCache bookTextCache;
  private final BookResCache bookResCache;
  private final DiyBookShareCache cloudBookCache;

  @Inject
  BookUploadDataStoreFactory(Context context, @QualifierShareCenter HttpApiWrapper httpApiWrapper,
      UserCache userCache,
      SettingsCache settingsCache, BookCache bookCache,
      BookBgMusicCache bookBgMusicCache,
      BookResCache bookResCache,
      BookTextCache bookTextCache,
      BookTagCache bookTagCache,
      DiyBookShareCache cloudBookCache) {
    this.context = context;
    this.httpApiWrapper = httpApiWrapper;
    this.userCache = userCache;
    this.settingsCache = settingsCache;
    this.bookCache = bookCache;
    this.bookBgMusicCache = bookBgMusicCache;
    this.bookResCache = bookResCache;
    this.bookTextCache = bookTextCache;
    this.bookTagCache = bookTagCache;
    this.cloudBookCache = cloudBookCache;
  }

  public BookUploadDataStore create(long bookId) {
    BookUploadDataStore bookUploadDataStore;

    // A cached share entity for bookId sends the request to the disk store; any other id goes to
    // the cloud store.
    if (this.cloudBookCache.isCached(bookId)) {
      bookUploadDataStore = this.createDiskStore();
    } else {
      bookUploadDataStore = this.createCloudStore();
    }

    return bookUploadDataStore;
  }

  public BookUploadDataStore createCloudStore() {
    // Each call builds fresh REST clients. The book client also receives the tag cache, and the
    // part client receives the background music, resource and text caches.
    BookUploadRestApiImpl bookUploadRestApiImpl = new BookUploadRestApiImpl(context, httpApiWrapper,
        userCache, settingsCache, bookCache, bookTagCache);
    BookPartUploadRestApiImpl bookPartUploadRestApiImpl = new BookPartUploadRestApiImpl(context,
        httpApiWrapper, userCache, settingsCache, bookCache, bookBgMusicCache,
        bookResCache, bookTextCache);
    return new CloudBookUploadDataStore(bookUploadRestApiImpl, bookPartUploadRestApiImpl,
        cloudBookCache);
  }

  public BookUploadDataStore createDiskStore() {
    return new DiskBookUploadDataStore(cloudBookCache);
  }

}
