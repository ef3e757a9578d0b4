/*
 * Tells Dagger which data-layer class stands behind each book, work and news repository interface
 * and each cache interface used by the DIY book feature. Every provider takes the concrete class
 * as its parameter and returns it unchanged, so it only widens the type. The @AppScope annotation
 * on each provider makes the component that installs this module keep the first returned object
 * and hand out that same object for every later request of the interface.
 */
package com.landatix.musicalstories.diybook.di.modules

import com.landatix.data.cache.diybook.book.BookBgMusicCache
import com.landatix.data.cache.diybook.book.BookCache
import com.landatix.data.cache.diybook.book.BookPageCache
import com.landatix.data.cache.diybook.book.BookResCache
import com.landatix.data.cache.diybook.book.BookTagCache
import com.landatix.data.cache.diybook.book.BookTextCache
import com.landatix.data.cache.diybook.book.impl.BookBgMusicCacheImpl
import com.landatix.data.cache.diybook.book.impl.BookCacheImpl
import com.landatix.data.cache.diybook.book.impl.BookPageCacheImpl
import com.landatix.data.cache.diybook.book.impl.BookResCacheImpl
import com.landatix.data.cache.diybook.book.impl.BookTagCacheImpl
import com.landatix.data.cache.diybook.book.impl.BookTextCacheImpl
import com.landatix.data.cache.diybook.news.NewsCache
import com.landatix.data.cache.diybook.news.NewsPublishedRecordCache
import com.landatix.data.cache.diybook.news.impl.NewsCacheImpl
import com.landatix.data.cache.diybook.news.impl.NewsPublishedRecordCacheImpl
import com.landatix.data.cache.diybook.work.WorkCommentCountCache
import com.landatix.data.cache.diybook.work.WorkCountCache
import com.landatix.data.cache.diybook.work.impl.WorkCommentCountCacheImpl
import com.landatix.data.cache.diybook.work.impl.WorkCountCacheImpl
import com.landatix.data.cache.share.DiyBookShareCache
import com.landatix.data.cache.share.impl.DiyBookShareCacheImpl
import com.landatix.data.repository.diybook.book.BookBgMusicDataRepository
import com.landatix.data.repository.diybook.book.BookDataRepository
import com.landatix.data.repository.diybook.book.BookPageDataRepository
import com.landatix.data.repository.diybook.book.BookResDataRepository
import com.landatix.data.repository.diybook.book.BookTagDataRepository
import com.landatix.data.repository.diybook.book.BookTextDataRepository
import com.landatix.data.repository.diybook.book.BookUploadDataRepository
import com.landatix.data.repository.diybook.news.NewsDataRepository
import com.landatix.data.repository.diybook.news.NewsPublishedRecordDataRepository
import com.landatix.data.repository.diybook.work.WorkCollectionDataRepository
import com.landatix.data.repository.diybook.work.WorkCommentDataRepository
import com.landatix.data.repository.diybook.work.WorkDataRepository
import com.landatix.data.repository.diybook.work.WorkExtendInfoDataRepository
import com.landatix.data.repository.diybook.work.WorkLikesDataRepository
import com.landatix.data.repository.diybook.work.WorkScoreDataRepository
import com.landatix.domain.repository.diybook.book.BookBgMusicRepository
import com.landatix.domain.repository.diybook.book.BookPageRepository
import com.landatix.domain.repository.diybook.book.BookRepository
import com.landatix.domain.repository.diybook.book.BookResRepository
import com.landatix.domain.repository.diybook.book.BookTagRepository
import com.landatix.domain.repository.diybook.book.BookTextRepository
import com.landatix.domain.repository.diybook.book.BookUploadRepository
import com.landatix.domain.repository.diybook.news.NewsPublishedRecordRepository
import com.landatix.domain.repository.diybook.news.NewsRepository
import com.landatix.domain.repository.diybook.work.WorkCollectionRepository
import com.landatix.domain.repository.diybook.work.WorkCommentRepository
import com.landatix.domain.repository.diybook.work.WorkExtendInfoRepository
import com.landatix.domain.repository.diybook.work.WorkLikesRepository
import com.landatix.domain.repository.diybook.work.WorkRepository
import com.landatix.domain.repository.diybook.work.WorkScoreRepository
import com.fenmenix.inject.scope.AppScope

import dagger.Module
import dagger.Provides

/**
 * Adding a new interface here requires that Dagger can already build its parameter type, for
 * example through an injectable constructor; otherwise graph compilation fails.
 */
@Module
class DiyBookAppModule {

  /**
   * Scope applies to the interface key only: if BookDataRepository itself is unscoped, injecting
   * it directly yields a different object than injecting BookRepository.
   */
  @Provides
  @AppScope
  fun provideBookRepository(repository: BookDataRepository): BookRepository {
    // Returning the argument as-is means the binding adds no wrapping or conversion; any behavior
    // lives in BookDataRepository.
    return repository
  }

  @Provides
  @AppScope
  fun provideBookBgMusicRepository(repository: BookBgMusicDataRepository): BookBgMusicRepository {
    return repository
  }

  @Provides
  @AppScope
  fun provideBookPageRepository(repository: BookPageDataRepository): BookPageRepository {
    return repository
  }

  @Provides
  @AppScope
  fun provideBookResRepository(repository: BookResDataRepository): BookResRepository {
    return repository
  }

  @Provides
  @AppScope
  fun provideBookTagRepository(repository: BookTagDataRepository): BookTagRepository {
    return repository
  }

  @Provides
  @AppScope
  fun provideBookTextRepository(repository: BookTextDataRepository): BookTextRepository {
    return repository
  }

  /**
   * Example: two classes that both inject BookUploadRepository in the same app-scoped component
   * receive one shared BookUploadDataRepository.
   */
  @Provides
  @AppScope
  fun provideBookUploadRepository(repository: BookUploadDataRepository): BookUploadRepository {
    return repository
  }

  /**
   * Work bindings: the repository for works plus separate interfaces for comments, collections,
   * likes, extended info and scores, each resolved the same way.
   */
  @Provides
  @AppScope
  fun provideWorkRepository(repository: WorkDataRepository): WorkRepository {
    return repository
  }

  @Provides
  @AppScope
  fun provideWorkCommentRepository(repository: WorkCommentDataRepository): WorkCommentRepository {
    return repository
  }

  @Provides
  @AppScope
  fun provideWorkCollectionRepository(repository: WorkCollectionDataRepository): WorkCollectionRepository {
    return repository
  }

  @Provides
  @AppScope
  fun provideWorkLikesRepository(repository: WorkLikesDataRepository): WorkLikesRepository {
    return repository
  }

  @Provides
  @AppScope
  fun provideWorkExtendInfoRepository(repository: WorkExtendInfoDataRepository): WorkExtendInfoRepository {
    return repository
  }

  @Provides
  @AppScope
  fun provideWorkScoreRepository(repository: WorkScoreDataRepository): WorkScoreRepository {
    return repository
  }

  /**
   * News bindings cover both the news items and the record of published news.
   */
  @Provides
  @AppScope
  fun provideNewsRepository(repository: NewsDataRepository): NewsRepository {
    return repository
  }

  @Provides
  @AppScope
  fun provideNewsPublishedRecordRepository(repository: NewsPublishedRecordDataRepository): NewsPublishedRecordRepository {
    return repository
  }


  /**
   * Cache bindings follow the same pattern, mapping each cache interface to its Impl class; any
   * class asking for the interface gets the shared Impl.
   */
  @Provides
  @AppScope
  fun provideBookCache(cache: BookCacheImpl): BookCache {
    return cache
  }


  @Provides
  @AppScope
  fun provideBookPageCache(cache: BookPageCacheImpl): BookPageCache {
    return cache
  }


  @Provides
  @AppScope
  fun provideBookResCache(cache: BookResCacheImpl): BookResCache {
    return cache
  }


  @Provides
  @AppScope
  fun provideBookTagCache(cache: BookTagCacheImpl): BookTagCache {
    return cache
  }


  @Provides
  @AppScope
  fun provideBookTextCache(cache: BookTextCacheImpl): BookTextCache {
    return cache
  }


  /**
   * Background music cache is bound after the other book caches but in the same way; the order of
   * provider methods has no effect on Dagger.
   */
  @Provides
  @AppScope
  fun provideBookBgMusicCache(cache: BookBgMusicCacheImpl): BookBgMusicCache {
    return cache
  }


  /**
   * This cache comes from the share package rather than diybook, yet is scoped to the app
   * component like the rest.
   */
  @Provides
  @AppScope
  fun provideBookShareCache(cache: DiyBookShareCacheImpl): DiyBookShareCache {
    return cache
  }


  /**
   * Work counters: one cache for work counts and one for comment counts; there is no cache binding
   * for likes, collections or scores here.
   */
  @Provides
  @AppScope
  fun provideWorkCountCache(cache: WorkCountCacheImpl): WorkCountCache {
    return cache
  }


  @Provides
  @AppScope
  fun provideWorkCommentCountCache(cache: WorkCommentCountCacheImpl): WorkCommentCountCache {
    return cache
  }


  /**
   * News caches pair with the two news repositories above.
   */
  @Provides
  @AppScope
  fun provideNewsCache(cache: NewsCacheImpl): NewsCache {
    return cache
  }


  @Provides
  @AppScope
  fun provideNewsPublishedRecordCache(cache: NewsPublishedRecordCacheImpl): NewsPublishedRecordCache {
    return cache
  }
}
