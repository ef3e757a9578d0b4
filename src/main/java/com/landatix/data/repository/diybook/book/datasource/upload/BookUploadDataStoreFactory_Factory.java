/*
 * Supplies BookUploadDataStoreFactory objects through Dagger's Factory interface from ten
 * providers, one per constructor dependency. get() draws one value from each provider and passes
 * them through newInstance, so each get() builds a new factory. Whether those values are shared
 * objects is up to each provider. create only stores providers, while newInstance skips providers
 * and takes values that are already resolved.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookUploadDataStoreFactory_Factory implements Factory<BookUploadDataStoreFactory> {
  /**
   * Each provider field matches one constructor parameter of BookUploadDataStoreFactory. The
   * share-cache provider feeds the cache that decides between disk and cloud stores.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HttpApiWrapper> httpApiWrapperProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<SettingsCache> settingsCacheProvider;

  private final Provider<BookCache> bookCacheProvider;

  private final Provider<BookBgMusicCache> bookBgMusicCacheProvider;

  private final Provider<BookResCache> bookResCacheProvider;

  private final Provider<BookTextCache> bookTextCacheProvider;

  private final Provider<BookTagCache> bookTagCacheProvider;

  private final Provider<DiyBookShareCache> cloudBookCacheProvider;

  /**
   * Providers are stored untouched, and no provider is asked for a value until get() runs.
   */
  public BookUploadDataStoreFactory_Factory(Provider<Context> contextProvider,
      Provider<HttpApiWrapper> httpApiWrapperProvider, Provider<UserCache> userCacheProvider,
      Provider<SettingsCache> settingsCacheProvider, Provider<BookCache> bookCacheProvider,
      Provider<BookBgMusicCache> bookBgMusicCacheProvider,
      Provider<BookResCache> bookResCacheProvider, Provider<BookTextCache> bookTextCacheProvider,
      Provider<BookTagCache> bookTagCacheProvider,
      Provider<DiyBookShareCache> cloudBookCacheProvider) {
    this.contextProvider = contextProvider;
    this.httpApiWrapperProvider = httpApiWrapperProvider;
    this.userCacheProvider = userCacheProvider;
    this.settingsCacheProvider = settingsCacheProvider;
    this.bookCacheProvider = bookCacheProvider;
    this.bookBgMusicCacheProvider = bookBgMusicCacheProvider;
    this.bookResCacheProvider = bookResCacheProvider;
    this.bookTextCacheProvider = bookTextCacheProvider;
    this.bookTagCacheProvider = bookTagCacheProvider;
    this.cloudBookCacheProvider = cloudBookCacheProvider;
  }

  @Override
  public BookUploadDataStoreFactory get() {
    // Each provider is queried exactly once per get(). Arguments go in the target constructor's
    // parameter order, which differs from that class's field order: bookTagCache, for example, is
    // passed ninth here although it is declared as the sixth field.
    return newInstance(contextProvider.get(), httpApiWrapperProvider.get(), userCacheProvider.get(),
        settingsCacheProvider.get(), bookCacheProvider.get(), bookBgMusicCacheProvider.get(),
        bookResCacheProvider.get(), bookTextCacheProvider.get(), bookTagCacheProvider.get(),
        cloudBookCacheProvider.get());
  }

  /**
   * Static entry point that wraps the ten providers without resolving any of them.
   */
  public static BookUploadDataStoreFactory_Factory create(
      Provider<Context> contextProvider, Provider<HttpApiWrapper> httpApiWrapperProvider,
      Provider<UserCache> userCacheProvider, Provider<SettingsCache> settingsCacheProvider,
      Provider<BookCache> bookCacheProvider,
      Provider<BookBgMusicCache> bookBgMusicCacheProvider,
      Provider<BookResCache> bookResCacheProvider, Provider<BookTextCache> bookTextCacheProvider,
      Provider<BookTagCache> bookTagCacheProvider,
      Provider<DiyBookShareCache> cloudBookCacheProvider) {
    return new BookUploadDataStoreFactory_Factory(contextProvider, httpApiWrapperProvider,
        userCacheProvider, settingsCacheProvider, bookCacheProvider, bookBgMusicCacheProvider,
        bookResCacheProvider, bookTextCacheProvider, bookTagCacheProvider, cloudBookCacheProvider);
  }

  /**
   * Builds the factory directly from resolved dependencies, bypassing providers. get() delegates
   * here, so both paths share one construction step.
   */
  public static BookUploadDataStoreFactory newInstance(Context context,
      HttpApiWrapper httpApiWrapper, UserCache userCache,
      SettingsCache settingsCache, BookCache bookCache, BookBgMusicCache bookBgMusicCache,
      BookResCache bookResCache, BookTextCache bookTextCache, BookTagCache bookTagCache,
      DiyBookShareCache cloudBookCache) {
    return new BookUploadDataStoreFactory(context, httpApiWrapper, userCache, settingsCache,
        bookCache, bookBgMusicCache, bookResCache, bookTextCache, bookTagCache, cloudBookCache);
  }
}
