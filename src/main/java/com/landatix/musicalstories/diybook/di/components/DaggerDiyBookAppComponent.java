/*
 * Builds the DIY book feature's object graph with Dagger on top of a BaseAppComponent that
 * supplies app-wide services: context, file manager, thread executors, HTTP wrappers and several
 * caches. The root component chains caches into data-store factories, entity mappers and
 * repositories, and most links are DoubleCheck-wrapped so each object is made once per root
 * component and then shared. Four inner subcomponents, returned by the plus methods, read those
 * shared providers through the enclosing instance and build fresh use cases and presenters on each
 * injection. Build needs a BaseAppComponent; the app module falls back to a default.
 */
package com.landatix.musicalstories.diybook.di.components;

import android.content.Context;

import com.landatix.base.di.components.BaseAppComponent;
import com.landatix.base.mapper.DeptModelDataMapper_Factory;
import com.landatix.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.landatix.base.ui.dialog.BaseMvpDialogFragment_MembersInjector;
import com.landatix.base.ui.fragment.BaseMvpFragment_MembersInjector;
import com.landatix.data.cache.FileManager;
import com.landatix.data.cache.config.ConfigCache;
import com.landatix.data.cache.diybook.book.BookBgMusicCache;
import com.landatix.data.cache.diybook.book.BookCache;
import com.landatix.data.cache.diybook.book.BookPageCache;
import com.landatix.data.cache.diybook.book.BookResCache;
import com.landatix.data.cache.diybook.book.BookTagCache;
import com.landatix.data.cache.diybook.book.BookTextCache;
import com.landatix.data.cache.diybook.book.impl.BookBgMusicCacheImpl;
import com.landatix.data.cache.diybook.book.impl.BookBgMusicCacheImpl_Factory;
import com.landatix.data.cache.diybook.book.impl.BookCacheImpl;
import com.landatix.data.cache.diybook.book.impl.BookCacheImpl_Factory;
import com.landatix.data.cache.diybook.book.impl.BookPageCacheImpl;
import com.landatix.data.cache.diybook.book.impl.BookPageCacheImpl_Factory;
import com.landatix.data.cache.diybook.book.impl.BookResCacheImpl;
import com.landatix.data.cache.diybook.book.impl.BookResCacheImpl_Factory;
import com.landatix.data.cache.diybook.book.impl.BookTagCacheImpl;
import com.landatix.data.cache.diybook.book.impl.BookTagCacheImpl_Factory;
import com.landatix.data.cache.diybook.book.impl.BookTextCacheImpl;
import com.landatix.data.cache.diybook.book.impl.BookTextCacheImpl_Factory;
import com.landatix.data.cache.diybook.news.NewsCache;
import com.landatix.data.cache.diybook.news.NewsPublishedRecordCache;
import com.landatix.data.cache.diybook.news.impl.NewsCacheImpl;
import com.landatix.data.cache.diybook.news.impl.NewsCacheImpl_Factory;
import com.landatix.data.cache.diybook.news.impl.NewsPublishedRecordCacheImpl;
import com.landatix.data.cache.diybook.news.impl.NewsPublishedRecordCacheImpl_Factory;
import com.landatix.data.cache.diybook.work.WorkCommentCountCache;
import com.landatix.data.cache.diybook.work.WorkCountCache;
import com.landatix.data.cache.diybook.work.impl.WorkCommentCountCacheImpl;
import com.landatix.data.cache.diybook.work.impl.WorkCommentCountCacheImpl_Factory;
import com.landatix.data.cache.diybook.work.impl.WorkCountCacheImpl;
import com.landatix.data.cache.diybook.work.impl.WorkCountCacheImpl_Factory;
import com.landatix.data.cache.other.BrowsingHistoryCache;
import com.landatix.data.cache.other.SettingsCache;
import com.landatix.data.cache.share.DiyBookShareCache;
import com.landatix.data.cache.share.impl.DiyBookShareCacheImpl;
import com.landatix.data.cache.share.impl.DiyBookShareCacheImpl_Factory;
import com.landatix.data.cache.user.UserCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.entity.mapper.diybook.BookBgMusicEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.BookBgMusicEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.diybook.BookEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.BookEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.diybook.BookPageEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.BookPageEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.diybook.BookPartRecordEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.BookPartRecordEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.diybook.BookRecordEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.BookRecordEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.diybook.BookResEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.BookResEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.diybook.BookTagEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.BookTagEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.diybook.BookTextEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.BookTextEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.diybook.work.MineCommentEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.work.MineCommentEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.diybook.work.WorkChildEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.work.WorkChildEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.diybook.work.WorkCollectionEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.work.WorkCollectionEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.diybook.work.WorkCommentEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.work.WorkCommentEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.diybook.work.WorkEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.work.WorkEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.diybook.work.WorkExtendInfoEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.work.WorkExtendInfoEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.diybook.work.WorkLikesEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.work.WorkLikesEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.diybook.work.WorkUserEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.work.WorkUserEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.news.NewsEntityDataMapper;
import com.landatix.data.entity.mapper.news.NewsEntityDataMapper_Factory;
import com.landatix.data.entity.mapper.news.NewsPublishedRecordEntityDataMapper;
import com.landatix.data.entity.mapper.news.NewsPublishedRecordEntityDataMapper_Factory;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.repository.diybook.book.BookBgMusicDataRepository;
import com.landatix.data.repository.diybook.book.BookBgMusicDataRepository_Factory;
import com.landatix.data.repository.diybook.book.BookDataRepository;
import com.landatix.data.repository.diybook.book.BookDataRepository_Factory;
import com.landatix.data.repository.diybook.book.BookPageDataRepository;
import com.landatix.data.repository.diybook.book.BookPageDataRepository_Factory;
import com.landatix.data.repository.diybook.book.BookResDataRepository;
import com.landatix.data.repository.diybook.book.BookResDataRepository_Factory;
import com.landatix.data.repository.diybook.book.BookTagDataRepository;
import com.landatix.data.repository.diybook.book.BookTagDataRepository_Factory;
import com.landatix.data.repository.diybook.book.BookTextDataRepository;
import com.landatix.data.repository.diybook.book.BookTextDataRepository_Factory;
import com.landatix.data.repository.diybook.book.BookUploadDataRepository;
import com.landatix.data.repository.diybook.book.BookUploadDataRepository_Factory;
import com.landatix.data.repository.diybook.book.datasource.bgmusic.BookBgMusicDataStoreFactory;
import com.landatix.data.repository.diybook.book.datasource.bgmusic.BookBgMusicDataStoreFactory_Factory;
import com.landatix.data.repository.diybook.book.datasource.book.BookDataStoreFactory;
import com.landatix.data.repository.diybook.book.datasource.book.BookDataStoreFactory_Factory;
import com.landatix.data.repository.diybook.book.datasource.page.BookPageDataStoreFactory;
import com.landatix.data.repository.diybook.book.datasource.page.BookPageDataStoreFactory_Factory;
import com.landatix.data.repository.diybook.book.datasource.res.BookResDataStoreFactory;
import com.landatix.data.repository.diybook.book.datasource.res.BookResDataStoreFactory_Factory;
import com.landatix.data.repository.diybook.book.datasource.tag.BookTagDataStoreFactory;
import com.landatix.data.repository.diybook.book.datasource.tag.BookTagDataStoreFactory_Factory;
import com.landatix.data.repository.diybook.book.datasource.text.BookTextDataStoreFactory;
import com.landatix.data.repository.diybook.book.datasource.text.BookTextDataStoreFactory_Factory;
import com.landatix.data.repository.diybook.book.datasource.upload.BookUploadDataStoreFactory;
import com.landatix.data.repository.diybook.book.datasource.upload.BookUploadDataStoreFactory_Factory;
import com.landatix.data.repository.diybook.news.NewsDataRepository;
import com.landatix.data.repository.diybook.news.NewsDataRepository_Factory;
import com.landatix.data.repository.diybook.news.NewsPublishedRecordDataRepository;
import com.landatix.data.repository.diybook.news.NewsPublishedRecordDataRepository_Factory;
import com.landatix.data.repository.diybook.news.datasource.news.NewsStoreFactory;
import com.landatix.data.repository.diybook.news.datasource.news.NewsStoreFactory_Factory;
import com.landatix.data.repository.diybook.news.datasource.record.NewsPublishedRecordStoreFactory;
import com.landatix.data.repository.diybook.news.datasource.record.NewsPublishedRecordStoreFactory_Factory;
import com.landatix.data.repository.diybook.work.WorkCollectionDataRepository;
import com.landatix.data.repository.diybook.work.WorkCollectionDataRepository_Factory;
import com.landatix.data.repository.diybook.work.WorkCommentDataRepository;
import com.landatix.data.repository.diybook.work.WorkCommentDataRepository_Factory;
import com.landatix.data.repository.diybook.work.WorkDataRepository;
import com.landatix.data.repository.diybook.work.WorkDataRepository_Factory;
import com.landatix.data.repository.diybook.work.WorkExtendInfoDataRepository;
import com.landatix.data.repository.diybook.work.WorkExtendInfoDataRepository_Factory;
import com.landatix.data.repository.diybook.work.WorkLikesDataRepository;
import com.landatix.data.repository.diybook.work.WorkLikesDataRepository_Factory;
import com.landatix.data.repository.diybook.work.WorkScoreDataRepository;
import com.landatix.data.repository.diybook.work.WorkScoreDataRepository_Factory;
import com.landatix.data.repository.diybook.work.datasource.collection.WorkCollectionDataStoreFactory;
import com.landatix.data.repository.diybook.work.datasource.collection.WorkCollectionDataStoreFactory_Factory;
import com.landatix.data.repository.diybook.work.datasource.comment.CommentDataStoreFactory;
import com.landatix.data.repository.diybook.work.datasource.comment.CommentDataStoreFactory_Factory;
import com.landatix.data.repository.diybook.work.datasource.ext.WorkExtendInfoDataStoreFactory;
import com.landatix.data.repository.diybook.work.datasource.ext.WorkExtendInfoDataStoreFactory_Factory;
import com.landatix.data.repository.diybook.work.datasource.likes.WorkLikesDataStoreFactory;
import com.landatix.data.repository.diybook.work.datasource.likes.WorkLikesDataStoreFactory_Factory;
import com.landatix.data.repository.diybook.work.datasource.score.WorkScoreDataStoreFactory;
import com.landatix.data.repository.diybook.work.datasource.score.WorkScoreDataStoreFactory_Factory;
import com.landatix.data.repository.diybook.work.datasource.work.WorkDataStoreFactory;
import com.landatix.data.repository.diybook.work.datasource.work.WorkDataStoreFactory_Factory;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.GetCloudShareCode;
import com.landatix.domain.interactor.GetCloudShareCode_Factory;
import com.landatix.domain.interactor.GetResourceByFunctionSubFunction;
import com.landatix.domain.interactor.GetShareCode;
import com.landatix.domain.interactor.GetShareCode_Factory;
import com.landatix.domain.interactor.diybook.book.CopyBookUseCase;
import com.landatix.domain.interactor.diybook.book.CopyBookUseCase_Factory;
import com.landatix.domain.interactor.diybook.book.CreateBookUseCase;
import com.landatix.domain.interactor.diybook.book.CreateBookUseCase_Factory;
import com.landatix.domain.interactor.diybook.book.GetBookCombinationDetailUseCase;
import com.landatix.domain.interactor.diybook.book.GetBookCombinationDetailUseCase_Factory;
import com.landatix.domain.interactor.diybook.book.GetBookCountUseCase;
import com.landatix.domain.interactor.diybook.book.GetBookCountUseCase_Factory;
import com.landatix.domain.interactor.diybook.book.GetBookDetailUseCase;
import com.landatix.domain.interactor.diybook.book.GetBookDetailUseCase_Factory;
import com.landatix.domain.interactor.diybook.book.GetBookListUseCase;
import com.landatix.domain.interactor.diybook.book.GetBookListUseCase_Factory;
import com.landatix.domain.interactor.diybook.book.RemoveBookUseCase;
import com.landatix.domain.interactor.diybook.book.RemoveBookUseCase_Factory;
import com.landatix.domain.interactor.diybook.book.bgmusic.CreateBookBgMusicUseCase;
import com.landatix.domain.interactor.diybook.book.bgmusic.CreateBookBgMusicUseCase_Factory;
import com.landatix.domain.interactor.diybook.book.bgmusic.RemoveBookBgMusicUseCase;
import com.landatix.domain.interactor.diybook.book.bgmusic.RemoveBookBgMusicUseCase_Factory;
import com.landatix.domain.interactor.diybook.book.res.CreateBookResUseCase;
import com.landatix.domain.interactor.diybook.book.res.CreateBookResUseCase_Factory;
import com.landatix.domain.interactor.diybook.book.res.RemoveBookResUseCase;
import com.landatix.domain.interactor.diybook.book.res.RemoveBookResUseCase_Factory;
import com.landatix.domain.interactor.diybook.book.share.BookShareUseCase;
import com.landatix.domain.interactor.diybook.book.share.BookShareUseCase_Factory;
import com.landatix.domain.interactor.diybook.book.tag.CreateBookTagUseCase;
import com.landatix.domain.interactor.diybook.book.tag.CreateBookTagUseCase_Factory;
import com.landatix.domain.interactor.diybook.book.text.CreateBookTextUseCase;
import com.landatix.domain.interactor.diybook.book.text.CreateBookTextUseCase_Factory;
import com.landatix.domain.interactor.diybook.book.text.RemoveBookTextUseCase;
import com.landatix.domain.interactor.diybook.book.text.RemoveBookTextUseCase_Factory;
import com.landatix.domain.interactor.diybook.news.GetDeptNewsUseCase;
import com.landatix.domain.interactor.diybook.news.GetDeptNewsUseCase_Factory;
import com.landatix.domain.interactor.diybook.news.PostNewsUseCase;
import com.landatix.domain.interactor.diybook.news.PostNewsUseCase_Factory;
import com.landatix.domain.interactor.diybook.news.record.GetNewsPublishedRecordListUseCase;
import com.landatix.domain.interactor.diybook.news.record.GetNewsPublishedRecordListUseCase_Factory;
import com.landatix.domain.interactor.diybook.news.record.RemoveNewsPublishedRecordUseCase;
import com.landatix.domain.interactor.diybook.news.record.RemoveNewsPublishedRecordUseCase_Factory;
import com.landatix.domain.interactor.diybook.work.GetChildWorkOfMeUseCase;
import com.landatix.domain.interactor.diybook.work.GetChildWorkOfMeUseCase_Factory;
import com.landatix.domain.interactor.diybook.work.GetWorkDetailUseCase;
import com.landatix.domain.interactor.diybook.work.GetWorkDetailUseCase_Factory;
import com.landatix.domain.interactor.diybook.work.GetWorkListUseCase;
import com.landatix.domain.interactor.diybook.work.GetWorkListUseCase_Factory;
import com.landatix.domain.interactor.diybook.work.GetWorkUseCase;
import com.landatix.domain.interactor.diybook.work.GetWorkUseCase_Factory;
import com.landatix.domain.interactor.diybook.work.PostWorkUseCase;
import com.landatix.domain.interactor.diybook.work.PostWorkUseCase_Factory;
import com.landatix.domain.interactor.diybook.work.collection.GetWorkCollectionListUseCase;
import com.landatix.domain.interactor.diybook.work.collection.GetWorkCollectionListUseCase_Factory;
import com.landatix.domain.interactor.diybook.work.collection.PostWorkCollectionUseCase;
import com.landatix.domain.interactor.diybook.work.collection.PostWorkCollectionUseCase_Factory;
import com.landatix.domain.interactor.diybook.work.comment.GetMineCommentListUseCase;
import com.landatix.domain.interactor.diybook.work.comment.GetMineCommentListUseCase_Factory;
import com.landatix.domain.interactor.diybook.work.comment.GetMineCommentNewCommentCountUseCase;
import com.landatix.domain.interactor.diybook.work.comment.GetMineCommentNewCommentCountUseCase_Factory;
import com.landatix.domain.interactor.diybook.work.comment.GetWorkCommentChildListUseCase;
import com.landatix.domain.interactor.diybook.work.comment.GetWorkCommentChildListUseCase_Factory;
import com.landatix.domain.interactor.diybook.work.comment.GetWorkCommentListUseCase;
import com.landatix.domain.interactor.diybook.work.comment.GetWorkCommentListUseCase_Factory;
import com.landatix.domain.interactor.diybook.work.comment.PostCommentUseCase;
import com.landatix.domain.interactor.diybook.work.comment.PostCommentUseCase_Factory;
import com.landatix.domain.interactor.diybook.work.comment.PublishCommentUseCase;
import com.landatix.domain.interactor.diybook.work.comment.PublishCommentUseCase_Factory;
import com.landatix.domain.interactor.diybook.work.comment.RemoveCommentUseCase;
import com.landatix.domain.interactor.diybook.work.comment.RemoveCommentUseCase_Factory;
import com.landatix.domain.interactor.diybook.work.likes.GetWorkLikesListUseCase;
import com.landatix.domain.interactor.diybook.work.likes.GetWorkLikesListUseCase_Factory;
import com.landatix.domain.interactor.diybook.work.likes.PostWorkLikesUseCase;
import com.landatix.domain.interactor.diybook.work.likes.PostWorkLikesUseCase_Factory;
import com.landatix.domain.interactor.diybook.work.score.PostScoreCommentUseCase;
import com.landatix.domain.interactor.diybook.work.score.PostScoreCommentUseCase_Factory;
import com.landatix.domain.repository.dept.DeptRepository;
import com.landatix.domain.repository.diybook.book.BookBgMusicRepository;
import com.landatix.domain.repository.diybook.book.BookPageRepository;
import com.landatix.domain.repository.diybook.book.BookRepository;
import com.landatix.domain.repository.diybook.book.BookResRepository;
import com.landatix.domain.repository.diybook.book.BookTagRepository;
import com.landatix.domain.repository.diybook.book.BookTextRepository;
import com.landatix.domain.repository.diybook.book.BookUploadRepository;
import com.landatix.domain.repository.diybook.news.NewsPublishedRecordRepository;
import com.landatix.domain.repository.diybook.news.NewsRepository;
import com.landatix.domain.repository.diybook.work.WorkCollectionRepository;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;
import com.landatix.domain.repository.diybook.work.WorkExtendInfoRepository;
import com.landatix.domain.repository.diybook.work.WorkLikesRepository;
import com.landatix.domain.repository.diybook.work.WorkRepository;
import com.landatix.domain.repository.diybook.work.WorkScoreRepository;
import com.landatix.musicalstories.diybook.di.modules.DiyBookActivityModule;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideBookBgMusicCacheFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideBookBgMusicRepositoryFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideBookCacheFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideBookPageCacheFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideBookPageRepositoryFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideBookRepositoryFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideBookResCacheFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideBookResRepositoryFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideBookShareCacheFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideBookTagCacheFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideBookTagRepositoryFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideBookTextCacheFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideBookTextRepositoryFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideBookUploadRepositoryFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideNewsCacheFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideNewsPublishedRecordCacheFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideNewsPublishedRecordRepositoryFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideNewsRepositoryFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideWorkCollectionRepositoryFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideWorkCommentCountCacheFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideWorkCommentRepositoryFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideWorkCountCacheFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideWorkExtendInfoRepositoryFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideWorkLikesRepositoryFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideWorkRepositoryFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookAppModule_ProvideWorkScoreRepositoryFactory;
import com.landatix.musicalstories.diybook.di.modules.DiyBookDialogModule;
import com.landatix.musicalstories.diybook.di.modules.DiyBookFragmentModule;
import com.landatix.musicalstories.diybook.di.modules.DiyBookProviderModule;
import com.landatix.musicalstories.diybook.mapper.book.BookBgMusicDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookPageDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookResDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookTagDataMapper;
import com.landatix.musicalstories.diybook.mapper.book.BookTextDataMapper;
import com.landatix.musicalstories.diybook.mapper.news.DeptNewsModelDataMapper;
import com.landatix.musicalstories.diybook.mapper.news.DeptNewsModelDataMapper_Factory;
import com.landatix.musicalstories.diybook.mapper.news.NewsModelDataMapper_Factory;
import com.landatix.musicalstories.diybook.mapper.news.NewsPublishedRecordModelDataMapper;
import com.landatix.musicalstories.diybook.mapper.work.MineCommentModelDataMapper;
import com.landatix.musicalstories.diybook.mapper.work.WorkChildModelDataMapper;
import com.landatix.musicalstories.diybook.mapper.work.WorkCollectionModelDataMapper;
import com.landatix.musicalstories.diybook.mapper.work.WorkCommentModelDataMapper;
import com.landatix.musicalstories.diybook.mapper.work.WorkExtendInfoModelDataMapper;
import com.landatix.musicalstories.diybook.mapper.work.WorkLikesModelDataMapper;
import com.landatix.musicalstories.diybook.mapper.work.WorkModelDataMapper;
import com.landatix.musicalstories.diybook.mapper.work.WorkUserModelDataMapper;
import com.landatix.musicalstories.diybook.provider.BookCommentProviderImpl;
import com.landatix.musicalstories.diybook.provider.BookCommentProviderImpl_MembersInjector;
import com.landatix.musicalstories.diybook.provider.news.NewsProviderImpl;
import com.landatix.musicalstories.diybook.provider.news.NewsProviderImpl_MembersInjector;
import com.landatix.musicalstories.diybook.ui.bgmusic.BookBGMListDialog;
import com.landatix.musicalstories.diybook.ui.bgmusic.BookBGMListPresenter;
import com.landatix.musicalstories.diybook.ui.command.BookCommandDialog;
import com.landatix.musicalstories.diybook.ui.command.BookCommandPresenter;
import com.landatix.musicalstories.diybook.ui.comment.work.WorkCommentFragment;
import com.landatix.musicalstories.diybook.ui.comment.work.WorkCommentPresenter;
import com.landatix.musicalstories.diybook.ui.comment.work.child.WorkChildCommentActivity;
import com.landatix.musicalstories.diybook.ui.comment.work.child.WorkChildCommentPresenter;
import com.landatix.musicalstories.diybook.ui.create.make.diy.DiyMakeFragment;
import com.landatix.musicalstories.diybook.ui.create.make.diy.DiyMakePresenter;
import com.landatix.musicalstories.diybook.ui.create.make.news.title.NewsTitleActivity;
import com.landatix.musicalstories.diybook.ui.create.make.news.title.NewsTitlePresenter;
import com.landatix.musicalstories.diybook.ui.create.process.edit.BookImageEditActivity;
import com.landatix.musicalstories.diybook.ui.create.process.edit.BookImageEditPresenter;
import com.landatix.musicalstories.diybook.ui.create.process.splicing.BookImageSplicingActivity;
import com.landatix.musicalstories.diybook.ui.create.process.splicing.BookImageSplicingPresenter;
import com.landatix.musicalstories.diybook.ui.create.template.BookTemplateActivity;
import com.landatix.musicalstories.diybook.ui.detail.book.BookDetailFragment;
import com.landatix.musicalstories.diybook.ui.detail.book.BookDetailPresenter;
import com.landatix.musicalstories.diybook.ui.detail.work.WorkDetailActivity;
import com.landatix.musicalstories.diybook.ui.detail.work.WorkDetailPresenter;
import com.landatix.musicalstories.diybook.ui.detail.work.initiator.InitiatorDetailFragment;
import com.landatix.musicalstories.diybook.ui.detail.work.initiator.InitiatorDetailPresenter;
import com.landatix.musicalstories.diybook.ui.detail.work.participant.ParticipantDetailFragment;
import com.landatix.musicalstories.diybook.ui.detail.work.participant.ParticipantDetailPresenter;
import com.landatix.musicalstories.diybook.ui.detail.work.participant.comment.child.ParticipantCommentFragment;
import com.landatix.musicalstories.diybook.ui.detail.work.participant.comment.child.ParticipantCommentPresenter;
import com.landatix.musicalstories.diybook.ui.detail.work.participant.comment.parent.ParticipantParentCommentFragment;
import com.landatix.musicalstories.diybook.ui.detail.work.participant.comment.parent.ParticipantParentCommentPresenter;
import com.landatix.musicalstories.diybook.ui.detail.work.participant.score.ParticipantScoreFragment;
import com.landatix.musicalstories.diybook.ui.detail.work.participant.score.ParticipantScorePresenter;
import com.landatix.musicalstories.diybook.ui.list.book.BookListActivity;
import com.landatix.musicalstories.diybook.ui.list.book.BookListPresenter;
import com.landatix.musicalstories.diybook.ui.list.work.local.WorkBookListFragment;
import com.landatix.musicalstories.diybook.ui.list.work.local.WorkBookListPresenter;
import com.landatix.musicalstories.diybook.ui.list.work.net.WorkListContentFragment;
import com.landatix.musicalstories.diybook.ui.list.work.net.WorkListContentPresenter;
import com.landatix.musicalstories.diybook.ui.mineinteraction.collection.MineCollectionFragment;
import com.landatix.musicalstories.diybook.ui.mineinteraction.collection.MineCollectionPresenter;
import com.landatix.musicalstories.diybook.ui.mineinteraction.comment.MineCommentListFragment;
import com.landatix.musicalstories.diybook.ui.mineinteraction.comment.MineCommentListPresenter;
import com.landatix.musicalstories.diybook.ui.mineinteraction.like.MineLikeFragment;
import com.landatix.musicalstories.diybook.ui.mineinteraction.like.MineLikePresenter;
import com.landatix.musicalstories.diybook.ui.news.MineNewsActivity;
import com.landatix.musicalstories.diybook.ui.news.MineNewsPresenter;
import com.landatix.musicalstories.diybook.ui.pagelist.BookPageListActivity;
import com.landatix.musicalstories.diybook.ui.pagelist.BookPageListPresenter;
import com.landatix.musicalstories.diybook.ui.pp.combination.BookCombinationActivity;
import com.landatix.musicalstories.diybook.ui.pp.combination.BookCombinationPresenter;
import com.landatix.musicalstories.diybook.ui.pp.news.publish.NewsPublishActivity;
import com.landatix.musicalstories.diybook.ui.pp.news.publish.NewsPublishPresenter;
import com.landatix.musicalstories.diybook.ui.pp.part.BookPartFragment;
import com.landatix.musicalstories.diybook.ui.pp.part.BookPartPresenter;
import com.landatix.musicalstories.diybook.ui.pp.share.BookShareActivity;
import com.landatix.musicalstories.diybook.ui.pp.share.BookSharePresenter;
import com.landatix.musicalstories.diybook.ui.pp.work.WorkPublishActivity;
import com.landatix.musicalstories.diybook.ui.pp.work.WorkPublishPresenter;
import com.landatix.musicalstories.diybook.ui.select.audio.AudioPickerFragment;
import com.landatix.musicalstories.diybook.ui.select.audio.AudioPickerPresenter;
import com.landatix.musicalstories.diybook.ui.select.video.VideoPickerFragment;
import com.landatix.musicalstories.diybook.ui.select.video.VideoPickerPresenter;
import com.landatix.musicalstories.diybook.ui.share.Share;
import com.landatix.musicalstories.diybook.ui.share.SharePresenter;
import com.landatix.musicalstories.diybook.ui.work.browser.WorkBrowserActivity;
import com.landatix.musicalstories.diybook.ui.work.browser.WorkBrowserPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider field per binding, all filled once by initialize. The four subcomponent
 * classes are non-static inner classes, so they read these fields directly rather than receiving
 * them as arguments; any field left unassigned would surface there as a null provider.
 */
public final class DaggerDiyBookAppComponent implements DiyBookAppComponent {
  /**
   * Fields ending in ImplProvider hold the concrete cache implementations, and the matching
   * provide...Provider fields hold the interface-typed value that DiyBookAppModule supplies from
   * that implementation provider. initialize wraps both layers in DoubleCheck, so each is resolved
   * at most once per root component.
   */
  private Provider<BookBgMusicCacheImpl> bookBgMusicCacheImplProvider;

  private Provider<BookBgMusicDataRepository> bookBgMusicDataRepositoryProvider;

  /**
   * Data-store factory providers like this one are not DoubleCheck-wrapped, so every get builds a
   * new factory. Their only consumer is a DoubleCheck-wrapped repository, so a new factory is
   * requested only when that repository is first created.
   */
  private Provider<BookBgMusicDataStoreFactory> bookBgMusicDataStoreFactoryProvider;

  private Provider<BookBgMusicEntityDataMapper> bookBgMusicEntityDataMapperProvider;

  private Provider<BookCacheImpl> bookCacheImplProvider;

  private Provider<BookDataRepository> bookDataRepositoryProvider;

  private Provider<BookDataStoreFactory> bookDataStoreFactoryProvider;

  private Provider<BookEntityDataMapper> bookEntityDataMapperProvider;

  private Provider<BookPageCacheImpl> bookPageCacheImplProvider;

  private Provider<BookPageDataRepository> bookPageDataRepositoryProvider;

  private Provider<BookPageDataStoreFactory> bookPageDataStoreFactoryProvider;

  private Provider<BookPageEntityDataMapper> bookPageEntityDataMapperProvider;

  private Provider<BookPartRecordEntityDataMapper> bookPartRecordEntityDataMapperProvider;

  private Provider<BookRecordEntityDataMapper> bookRecordEntityDataMapperProvider;

  private Provider<BookResCacheImpl> bookResCacheImplProvider;

  private Provider<BookResDataRepository> bookResDataRepositoryProvider;

  private Provider<BookResDataStoreFactory> bookResDataStoreFactoryProvider;

  private Provider<BookResEntityDataMapper> bookResEntityDataMapperProvider;

  private Provider<BookTagCacheImpl> bookTagCacheImplProvider;

  private Provider<BookTagDataRepository> bookTagDataRepositoryProvider;

  private Provider<BookTagDataStoreFactory> bookTagDataStoreFactoryProvider;

  private Provider<BookTagEntityDataMapper> bookTagEntityDataMapperProvider;

  private Provider<BookTextCacheImpl> bookTextCacheImplProvider;

  private Provider<BookTextDataRepository> bookTextDataRepositoryProvider;

  private Provider<BookTextDataStoreFactory> bookTextDataStoreFactoryProvider;

  private Provider<BookTextEntityDataMapper> bookTextEntityDataMapperProvider;

  private Provider<BookUploadDataRepository> bookUploadDataRepositoryProvider;

  private Provider<BookUploadDataStoreFactory> bookUploadDataStoreFactoryProvider;

  /**
   * Adapter over BaseAppComponent.browsingHistoryCache(). It does not cache, but its only consumer
   * is the cached BookCacheImpl, so the book chain asks for it only once.
   */
  private Provider<BrowsingHistoryCache> browsingHistoryCacheProvider;

  private Provider<CommentDataStoreFactory> commentDataStoreFactoryProvider;

  private Provider<ConfigCache> configCacheProvider;

  /**
   * Context from the base component, consumed by the work count cache, the work comment count
   * cache and the upload data-store factory.
   */
  private Provider<Context> contextProvider;

  /**
   * Read only by the provider subcomponent, where GetDeptNewsUseCase combines it with the news
   * repository.
   */
  private Provider<DeptRepository> deptRepositoryProvider;

  private Provider<DiyBookShareCacheImpl> diyBookShareCacheImplProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<MineCommentEntityDataMapper> mineCommentEntityDataMapperProvider;

  private Provider<NewsCacheImpl> newsCacheImplProvider;

  private Provider<NewsDataRepository> newsDataRepositoryProvider;

  private Provider<NewsEntityDataMapper> newsEntityDataMapperProvider;

  private Provider<NewsPublishedRecordCacheImpl> newsPublishedRecordCacheImplProvider;

  private Provider<NewsPublishedRecordDataRepository> newsPublishedRecordDataRepositoryProvider;

  private Provider<NewsPublishedRecordEntityDataMapper> newsPublishedRecordEntityDataMapperProvider;

  private Provider<NewsPublishedRecordStoreFactory> newsPublishedRecordStoreFactoryProvider;

  private Provider<NewsStoreFactory> newsStoreFactoryProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The provide...Provider fields are the interface-typed bindings that use cases and other layers
   * consume. Use cases in the subcomponents always go through these, never through the concrete
   * ImplProvider or DataRepository fields.
   */
  private Provider<BookBgMusicCache> provideBookBgMusicCacheProvider;

  private Provider<BookBgMusicRepository> provideBookBgMusicRepositoryProvider;

  private Provider<BookCache> provideBookCacheProvider;

  private Provider<BookPageCache> provideBookPageCacheProvider;

  private Provider<BookPageRepository> provideBookPageRepositoryProvider;

  private Provider<BookRepository> provideBookRepositoryProvider;

  private Provider<BookResCache> provideBookResCacheProvider;

  private Provider<BookResRepository> provideBookResRepositoryProvider;

  private Provider<DiyBookShareCache> provideBookShareCacheProvider;

  private Provider<BookTagCache> provideBookTagCacheProvider;

  private Provider<BookTagRepository> provideBookTagRepositoryProvider;

  private Provider<BookTextCache> provideBookTextCacheProvider;

  private Provider<BookTextRepository> provideBookTextRepositoryProvider;

  private Provider<BookUploadRepository> provideBookUploadRepositoryProvider;

  private Provider<NewsCache> provideNewsCacheProvider;

  private Provider<NewsPublishedRecordCache> provideNewsPublishedRecordCacheProvider;

  private Provider<NewsPublishedRecordRepository> provideNewsPublishedRecordRepositoryProvider;

  private Provider<NewsRepository> provideNewsRepositoryProvider;

  private Provider<WorkCollectionRepository> provideWorkCollectionRepositoryProvider;

  private Provider<WorkCommentCountCache> provideWorkCommentCountCacheProvider;

  private Provider<WorkCommentRepository> provideWorkCommentRepositoryProvider;

  private Provider<WorkCountCache> provideWorkCountCacheProvider;

  private Provider<WorkExtendInfoRepository> provideWorkExtendInfoRepositoryProvider;

  private Provider<WorkLikesRepository> provideWorkLikesRepositoryProvider;

  private Provider<WorkRepository> provideWorkRepositoryProvider;

  private Provider<WorkScoreRepository> provideWorkScoreRepositoryProvider;

  /**
   * This field and xunDaHttpAPIWrapperProvider share the type HttpApiWrapper, so the type does not
   * tell them apart. This one feeds the work, comment, extend-info, likes, collection, score and
   * upload data stores; the other feeds only the news store factory. Swapping them in initialize
   * still compiles but sends those requests through the other base-component wrapper.
   */
  private Provider<HttpApiWrapper> shareCenterApiWrapperProvider;

  private Provider<SettingsCache> shareSettingCacheProvider;

  /**
   * The thread executor and post-execution thread adapters are passed to every use case the
   * subcomponents build. Neither adapter caches, so each use case construction makes one fresh
   * threadExecutor() and one postExecutionThread() call on BaseAppComponent.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<UserCache> userCacheProvider;

  private Provider<VersionCache> versionCacheProvider;

  private Provider<WorkChildEntityDataMapper> workChildEntityDataMapperProvider;

  private Provider<WorkCollectionDataRepository> workCollectionDataRepositoryProvider;

  private Provider<WorkCollectionDataStoreFactory> workCollectionDataStoreFactoryProvider;

  private Provider<WorkCollectionEntityDataMapper> workCollectionEntityDataMapperProvider;

  private Provider<WorkCommentCountCacheImpl> workCommentCountCacheImplProvider;

  private Provider<WorkCommentDataRepository> workCommentDataRepositoryProvider;

  private Provider<WorkCommentEntityDataMapper> workCommentEntityDataMapperProvider;

  private Provider<WorkCountCacheImpl> workCountCacheImplProvider;

  private Provider<WorkDataRepository> workDataRepositoryProvider;

  private Provider<WorkDataStoreFactory> workDataStoreFactoryProvider;

  private Provider<WorkEntityDataMapper> workEntityDataMapperProvider;

  private Provider<WorkExtendInfoDataRepository> workExtendInfoDataRepositoryProvider;

  private Provider<WorkExtendInfoDataStoreFactory> workExtendInfoDataStoreFactoryProvider;

  private Provider<WorkExtendInfoEntityDataMapper> workExtendInfoEntityDataMapperProvider;

  private Provider<WorkLikesDataRepository> workLikesDataRepositoryProvider;

  private Provider<WorkLikesDataStoreFactory> workLikesDataStoreFactoryProvider;

  private Provider<WorkLikesEntityDataMapper> workLikesEntityDataMapperProvider;

  private Provider<WorkScoreDataRepository> workScoreDataRepositoryProvider;

  private Provider<WorkScoreDataStoreFactory> workScoreDataStoreFactoryProvider;

  private Provider<WorkUserEntityDataMapper> workUserEntityDataMapperProvider;

  /**
   * Used only by the news store factory. Because that factory is DoubleCheck-wrapped, it normally
   * reads the wrapper from the base component once.
   */
  private Provider<HttpApiWrapper> xunDaHttpAPIWrapperProvider;

  /**
   * Kept as a plain field because the subcomponents call shareCodeRepository() and
   * resourceRepository() on it directly, with no Provider field in between. Those calls run on
   * every use case construction and are not cached.
   */
  private final BaseAppComponent baseAppComponent;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing base
   * component. The field is assigned before initialize runs. initialize itself works from the
   * parameter, and the subcomponents that read the field can only be created after construction
   * finishes.
   */
  private DaggerDiyBookAppComponent(DiyBookAppModule diyBookAppModuleParam,
      BaseAppComponent baseAppComponentParam) {
    this.baseAppComponent = baseAppComponentParam;
    initialize(diyBookAppModuleParam, baseAppComponentParam);
  }

  /**
   * Entry point for creating the component. Callers must set baseAppComponent before build or an
   * exception is thrown.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. Each factory captures the Provider object
   * handed to create, not the field, so a field must be assigned before any line that passes it
   * on. For example, the page cache factory comes after the book, resource, tag and text cache
   * providers; moving it above them would give it null values. The factories and DoubleCheck
   * wrappers only store their providers, so real objects are built later, on the first get.
   */
  private void initialize(final DiyBookAppModule diyBookAppModuleParam,
      final BaseAppComponent baseAppComponentParam) {
    // Must come before the BookCacheImpl line, its only consumer.
    this.browsingHistoryCacheProvider = new BaseAppComponentBrowsingHistoryCache(baseAppComponentParam);
    // DoubleCheck caches the first object the factory returns and locks the first creation, so
    // concurrent first calls still share one BookCacheImpl. Every later get returns that same
    // instance.
    this.bookCacheImplProvider = DoubleCheck.provider(BookCacheImpl_Factory.create(browsingHistoryCacheProvider));
    // The interface binding is cached separately from the implementation. All BookCache consumers
    // receive one value even if the module method, taken alone, would return a new object per
    // call.
    this.provideBookCacheProvider = DoubleCheck.provider(DiyBookAppModule_ProvideBookCacheFactory.create(diyBookAppModuleParam, bookCacheImplProvider));
    // Left uncached. It is rebuilt whenever its provider is asked, which happens only when the
    // book repository below is first created.
    this.bookDataStoreFactoryProvider = BookDataStoreFactory_Factory.create(provideBookCacheProvider);
    // A mapper with no dependencies. It is cached so the book repository always holds the same
    // instance.
    this.bookEntityDataMapperProvider = DoubleCheck.provider(BookEntityDataMapper_Factory.create());
    // Worked trace of the first provideBookRepositoryProvider.get(): the module factory asks this
    // wrapper, which builds BookDataRepository from a new BookDataStoreFactory and the cached
    // entity mapper. The store factory needs provideBookCacheProvider, which resolves
    // BookCacheImpl, which pulls browsingHistoryCache() from the base component. A second get at
    // any level returns the cached objects, so none of these steps runs again.
    this.bookDataRepositoryProvider = DoubleCheck.provider(BookDataRepository_Factory.create(bookDataStoreFactoryProvider, bookEntityDataMapperProvider));
    this.provideBookRepositoryProvider = DoubleCheck.provider(DiyBookAppModule_ProvideBookRepositoryFactory.create(diyBookAppModuleParam, bookDataRepositoryProvider));
    // The resource, tag and text caches take no dependencies. They must still be assigned before
    // the page cache below, which receives all three plus the book cache.
    this.bookResCacheImplProvider = DoubleCheck.provider(BookResCacheImpl_Factory.create());
    this.provideBookResCacheProvider = DoubleCheck.provider(DiyBookAppModule_ProvideBookResCacheFactory.create(diyBookAppModuleParam, bookResCacheImplProvider));
    this.bookTagCacheImplProvider = DoubleCheck.provider(BookTagCacheImpl_Factory.create());
    this.provideBookTagCacheProvider = DoubleCheck.provider(DiyBookAppModule_ProvideBookTagCacheFactory.create(diyBookAppModuleParam, bookTagCacheImplProvider));
    this.bookTextCacheImplProvider = DoubleCheck.provider(BookTextCacheImpl_Factory.create());
    this.provideBookTextCacheProvider = DoubleCheck.provider(DiyBookAppModule_ProvideBookTextCacheFactory.create(diyBookAppModuleParam, bookTextCacheImplProvider));
    // The page cache is built from the same cached book, resource, tag and text caches that the
    // individual repositories use. Page operations and per-part operations therefore work on one
    // instance of each cache.
    this.bookPageCacheImplProvider = DoubleCheck.provider(BookPageCacheImpl_Factory.create(provideBookCacheProvider, provideBookResCacheProvider, provideBookTagCacheProvider, provideBookTextCacheProvider));
    this.provideBookPageCacheProvider = DoubleCheck.provider(DiyBookAppModule_ProvideBookPageCacheFactory.create(diyBookAppModuleParam, bookPageCacheImplProvider));
    // Uncached, like the other store factories. Its only consumer is the cached page repository.
    this.bookPageDataStoreFactoryProvider = BookPageDataStoreFactory_Factory.create(provideBookPageCacheProvider);
    // The tag, resource and text entity mappers are cached and each is used twice: inside
    // BookPageEntityDataMapper and again by its own repository further down. Each therefore exists
    // once per root component, and all three must be assigned before the page mapper.
    this.bookTagEntityDataMapperProvider = DoubleCheck.provider(BookTagEntityDataMapper_Factory.create());
    this.bookResEntityDataMapperProvider = DoubleCheck.provider(BookResEntityDataMapper_Factory.create());
    this.bookTextEntityDataMapperProvider = DoubleCheck.provider(BookTextEntityDataMapper_Factory.create());
    // The page mapper is composed from the three part mappers in tag, resource, text order. This
    // order must match the factory's create signature, which takes all three as providers of
    // distinct types.
    this.bookPageEntityDataMapperProvider = DoubleCheck.provider(BookPageEntityDataMapper_Factory.create(bookTagEntityDataMapperProvider, bookResEntityDataMapperProvider, bookTextEntityDataMapperProvider));
    // The page repository pairs the uncached page store factory with the cached composite page
    // mapper.
    this.bookPageDataRepositoryProvider = DoubleCheck.provider(BookPageDataRepository_Factory.create(bookPageDataStoreFactoryProvider, bookPageEntityDataMapperProvider));
    this.provideBookPageRepositoryProvider = DoubleCheck.provider(DiyBookAppModule_ProvideBookPageRepositoryFactory.create(diyBookAppModuleParam, bookPageDataRepositoryProvider));
    // Reuses the resource cache that the page cache also holds, so both repositories see one cache
    // instance.
    this.bookResDataStoreFactoryProvider = BookResDataStoreFactory_Factory.create(provideBookResCacheProvider);
    // The entity mapper is the one already wired into the page mapper, not a second copy.
    this.bookResDataRepositoryProvider = DoubleCheck.provider(BookResDataRepository_Factory.create(bookResDataStoreFactoryProvider, bookResEntityDataMapperProvider));
    this.provideBookResRepositoryProvider = DoubleCheck.provider(DiyBookAppModule_ProvideBookResRepositoryFactory.create(diyBookAppModuleParam, bookResDataRepositoryProvider));
    // The text store factory and repository follow the same pattern as resources, reusing the text
    // cache and text entity mapper created above.
    this.bookTextDataStoreFactoryProvider = BookTextDataStoreFactory_Factory.create(provideBookTextCacheProvider);
    this.bookTextDataRepositoryProvider = DoubleCheck.provider(BookTextDataRepository_Factory.create(bookTextDataStoreFactoryProvider, bookTextEntityDataMapperProvider));
    this.provideBookTextRepositoryProvider = DoubleCheck.provider(DiyBookAppModule_ProvideBookTextRepositoryFactory.create(diyBookAppModuleParam, bookTextDataRepositoryProvider));
    // The background-music cache has no dependencies and is not part of the page cache. It is
    // reached only through its own repository and the upload store factory.
    this.bookBgMusicCacheImplProvider = DoubleCheck.provider(BookBgMusicCacheImpl_Factory.create());
    this.provideBookBgMusicCacheProvider = DoubleCheck.provider(DiyBookAppModule_ProvideBookBgMusicCacheFactory.create(diyBookAppModuleParam, bookBgMusicCacheImplProvider));
    this.bookBgMusicDataStoreFactoryProvider = BookBgMusicDataStoreFactory_Factory.create(provideBookBgMusicCacheProvider);
    this.bookBgMusicEntityDataMapperProvider = DoubleCheck.provider(BookBgMusicEntityDataMapper_Factory.create());
    this.bookBgMusicDataRepositoryProvider = DoubleCheck.provider(BookBgMusicDataRepository_Factory.create(bookBgMusicDataStoreFactoryProvider, bookBgMusicEntityDataMapperProvider));
    this.provideBookBgMusicRepositoryProvider = DoubleCheck.provider(DiyBookAppModule_ProvideBookBgMusicRepositoryFactory.create(diyBookAppModuleParam, bookBgMusicDataRepositoryProvider));
    // These three base adapters are created here, right before their first consumers: the work
    // store factory needs the share-center wrapper, and both count caches need context and file
    // manager.
    this.shareCenterApiWrapperProvider = new BaseAppComponentShareCenterApiWrapper(baseAppComponentParam);
    this.contextProvider = new BaseAppComponentContext(baseAppComponentParam);
    this.fileManagerProvider = new BaseAppComponentFileManager(baseAppComponentParam);
    // The work count cache and the work comment count cache take the same two inputs but are
    // separate cached instances, each behind its own interface binding.
    this.workCountCacheImplProvider = DoubleCheck.provider(WorkCountCacheImpl_Factory.create(contextProvider, fileManagerProvider));
    this.provideWorkCountCacheProvider = DoubleCheck.provider(DiyBookAppModule_ProvideWorkCountCacheFactory.create(diyBookAppModuleParam, workCountCacheImplProvider));
    // The work store factory receives both the share-center HTTP wrapper and the work count cache.
    // Like the other store factories, it is rebuilt only when its cached repository is first
    // created.
    this.workDataStoreFactoryProvider = WorkDataStoreFactory_Factory.create(shareCenterApiWrapperProvider, provideWorkCountCacheProvider);
    // This work user entity mapper is cached and shared by four mappers: work, child work, work
    // comment and mine comment. All four use one instance, so it must be assigned before any of
    // them.
    this.workUserEntityDataMapperProvider = DoubleCheck.provider(WorkUserEntityDataMapper_Factory.create());
    this.workEntityDataMapperProvider = DoubleCheck.provider(WorkEntityDataMapper_Factory.create(workUserEntityDataMapperProvider));
    this.workChildEntityDataMapperProvider = DoubleCheck.provider(WorkChildEntityDataMapper_Factory.create(workUserEntityDataMapperProvider));
    // The work repository takes two mappers built on the shared user mapper: one for works and one
    // for child works.
    this.workDataRepositoryProvider = DoubleCheck.provider(WorkDataRepository_Factory.create(workDataStoreFactoryProvider, workEntityDataMapperProvider, workChildEntityDataMapperProvider));
    this.provideWorkRepositoryProvider = DoubleCheck.provider(DiyBookAppModule_ProvideWorkRepositoryFactory.create(diyBookAppModuleParam, workDataRepositoryProvider));
    // The comment count cache is built like the work count cache, but it is a distinct instance
    // behind a different interface.
    this.workCommentCountCacheImplProvider = DoubleCheck.provider(WorkCommentCountCacheImpl_Factory.create(contextProvider, fileManagerProvider));
    this.provideWorkCommentCountCacheProvider = DoubleCheck.provider(DiyBookAppModule_ProvideWorkCommentCountCacheFactory.create(diyBookAppModuleParam, workCommentCountCacheImplProvider));
    // The comment store factory pairs the share-center wrapper with the comment count cache.
    this.commentDataStoreFactoryProvider = CommentDataStoreFactory_Factory.create(shareCenterApiWrapperProvider, provideWorkCommentCountCacheProvider);
    this.workCommentEntityDataMapperProvider = DoubleCheck.provider(WorkCommentEntityDataMapper_Factory.create(workUserEntityDataMapperProvider));
    this.mineCommentEntityDataMapperProvider = DoubleCheck.provider(MineCommentEntityDataMapper_Factory.create(workUserEntityDataMapperProvider));
    // The comment repository holds a mapper for work comments and one for the user's own comments.
    // Both wrap the same cached user mapper.
    this.workCommentDataRepositoryProvider = DoubleCheck.provider(WorkCommentDataRepository_Factory.create(commentDataStoreFactoryProvider, workCommentEntityDataMapperProvider, mineCommentEntityDataMapperProvider));
    this.provideWorkCommentRepositoryProvider = DoubleCheck.provider(DiyBookAppModule_ProvideWorkCommentRepositoryFactory.create(diyBookAppModuleParam, workCommentDataRepositoryProvider));
    // The tag repository sits here even though its cache and mapper were created much earlier.
    // Only one thing matters: both fields are assigned before this line.
    this.bookTagDataStoreFactoryProvider = BookTagDataStoreFactory_Factory.create(provideBookTagCacheProvider);
    this.bookTagDataRepositoryProvider = DoubleCheck.provider(BookTagDataRepository_Factory.create(bookTagDataStoreFactoryProvider, bookTagEntityDataMapperProvider));
    this.provideBookTagRepositoryProvider = DoubleCheck.provider(DiyBookAppModule_ProvideBookTagRepositoryFactory.create(diyBookAppModuleParam, bookTagDataRepositoryProvider));
    // The user and share-setting caches are pulled from the base component only for the upload
    // store factory.
    this.userCacheProvider = new BaseAppComponentUserCache(baseAppComponentParam);
    this.shareSettingCacheProvider = new BaseAppComponentShareSettingCache(baseAppComponentParam);
    // The share cache is created just before the upload store factory, its only consumer in this
    // component.
    this.diyBookShareCacheImplProvider = DoubleCheck.provider(DiyBookShareCacheImpl_Factory.create());
    this.provideBookShareCacheProvider = DoubleCheck.provider(DiyBookAppModule_ProvideBookShareCacheFactory.create(diyBookAppModuleParam, diyBookShareCacheImplProvider));
    // Takes ten providers: context, the share-center wrapper, and the user and settings caches
    // from the base component, then the book, background-music, resource, text, tag and share
    // caches from this component. Every one of those caches must already be assigned, which is why
    // this line follows all book-related caches.
    this.bookUploadDataStoreFactoryProvider = BookUploadDataStoreFactory_Factory.create(contextProvider, shareCenterApiWrapperProvider, userCacheProvider, shareSettingCacheProvider, provideBookCacheProvider, provideBookBgMusicCacheProvider, provideBookResCacheProvider, provideBookTextCacheProvider, provideBookTagCacheProvider, provideBookShareCacheProvider);
    this.bookRecordEntityDataMapperProvider = DoubleCheck.provider(BookRecordEntityDataMapper_Factory.create());
    this.bookPartRecordEntityDataMapperProvider = DoubleCheck.provider(BookPartRecordEntityDataMapper_Factory.create());
    // The upload repository is the only consumer of the record and part-record entity mappers
    // created just above.
    this.bookUploadDataRepositoryProvider = DoubleCheck.provider(BookUploadDataRepository_Factory.create(bookUploadDataStoreFactoryProvider, bookRecordEntityDataMapperProvider, bookPartRecordEntityDataMapperProvider));
    this.provideBookUploadRepositoryProvider = DoubleCheck.provider(DiyBookAppModule_ProvideBookUploadRepositoryFactory.create(diyBookAppModuleParam, bookUploadDataRepositoryProvider));
    // The XunDa wrapper, version cache and config cache are used only by the news store factory,
    // so they are created right before it.
    this.xunDaHttpAPIWrapperProvider = new BaseAppComponentXunDaHttpApiWrapper(baseAppComponentParam);
    this.versionCacheProvider = new BaseAppComponentVersionCache(baseAppComponentParam);
    this.newsCacheImplProvider = DoubleCheck.provider(NewsCacheImpl_Factory.create());
    this.provideNewsCacheProvider = DoubleCheck.provider(DiyBookAppModule_ProvideNewsCacheFactory.create(diyBookAppModuleParam, newsCacheImplProvider));
    this.configCacheProvider = new BaseAppComponentConfigCache(baseAppComponentParam);
    // Unlike most store factories here, the news store factory is DoubleCheck-wrapped, so its
    // single instance is shared. It is the only consumer of the XunDa wrapper, the version cache
    // and the config cache.
    this.newsStoreFactoryProvider = DoubleCheck.provider(NewsStoreFactory_Factory.create(xunDaHttpAPIWrapperProvider, versionCacheProvider, provideNewsCacheProvider, configCacheProvider));
    this.newsEntityDataMapperProvider = DoubleCheck.provider(NewsEntityDataMapper_Factory.create());
    this.newsDataRepositoryProvider = DoubleCheck.provider(NewsDataRepository_Factory.create(newsStoreFactoryProvider, newsEntityDataMapperProvider));
    this.provideNewsRepositoryProvider = DoubleCheck.provider(DiyBookAppModule_ProvideNewsRepositoryFactory.create(diyBookAppModuleParam, newsDataRepositoryProvider));
    this.newsPublishedRecordCacheImplProvider = DoubleCheck.provider(NewsPublishedRecordCacheImpl_Factory.create());
    this.provideNewsPublishedRecordCacheProvider = DoubleCheck.provider(DiyBookAppModule_ProvideNewsPublishedRecordCacheFactory.create(diyBookAppModuleParam, newsPublishedRecordCacheImplProvider));
    // The news published-record store factory is also cached. It depends only on the record cache,
    // with no HTTP wrapper.
    this.newsPublishedRecordStoreFactoryProvider = DoubleCheck.provider(NewsPublishedRecordStoreFactory_Factory.create(provideNewsPublishedRecordCacheProvider));
    this.newsPublishedRecordEntityDataMapperProvider = DoubleCheck.provider(NewsPublishedRecordEntityDataMapper_Factory.create());
    this.newsPublishedRecordDataRepositoryProvider = DoubleCheck.provider(NewsPublishedRecordDataRepository_Factory.create(newsPublishedRecordStoreFactoryProvider, newsPublishedRecordEntityDataMapperProvider));
    this.provideNewsPublishedRecordRepositoryProvider = DoubleCheck.provider(DiyBookAppModule_ProvideNewsPublishedRecordRepositoryFactory.create(diyBookAppModuleParam, newsPublishedRecordDataRepositoryProvider));
    // The extend-info, likes, collection and score store factories each take only the share-center
    // wrapper and stay uncached.
    this.workExtendInfoDataStoreFactoryProvider = WorkExtendInfoDataStoreFactory_Factory.create(shareCenterApiWrapperProvider);
    // This extend-info entity mapper is cached and reused inside the likes and collection entity
    // mappers below, so it must be assigned before both.
    this.workExtendInfoEntityDataMapperProvider = DoubleCheck.provider(WorkExtendInfoEntityDataMapper_Factory.create());
    this.workExtendInfoDataRepositoryProvider = DoubleCheck.provider(WorkExtendInfoDataRepository_Factory.create(workExtendInfoDataStoreFactoryProvider, workExtendInfoEntityDataMapperProvider));
    this.provideWorkExtendInfoRepositoryProvider = DoubleCheck.provider(DiyBookAppModule_ProvideWorkExtendInfoRepositoryFactory.create(diyBookAppModuleParam, workExtendInfoDataRepositoryProvider));
    this.workLikesDataStoreFactoryProvider = WorkLikesDataStoreFactory_Factory.create(shareCenterApiWrapperProvider);
    this.workLikesEntityDataMapperProvider = DoubleCheck.provider(WorkLikesEntityDataMapper_Factory.create(workExtendInfoEntityDataMapperProvider));
    this.workLikesDataRepositoryProvider = DoubleCheck.provider(WorkLikesDataRepository_Factory.create(workLikesDataStoreFactoryProvider, workLikesEntityDataMapperProvider));
    this.provideWorkLikesRepositoryProvider = DoubleCheck.provider(DiyBookAppModule_ProvideWorkLikesRepositoryFactory.create(diyBookAppModuleParam, workLikesDataRepositoryProvider));
    this.workCollectionDataStoreFactoryProvider = WorkCollectionDataStoreFactory_Factory.create(shareCenterApiWrapperProvider);
    this.workCollectionEntityDataMapperProvider = DoubleCheck.provider(WorkCollectionEntityDataMapper_Factory.create(workExtendInfoEntityDataMapperProvider));
    this.workCollectionDataRepositoryProvider = DoubleCheck.provider(WorkCollectionDataRepository_Factory.create(workCollectionDataStoreFactoryProvider, workCollectionEntityDataMapperProvider));
    this.provideWorkCollectionRepositoryProvider = DoubleCheck.provider(DiyBookAppModule_ProvideWorkCollectionRepositoryFactory.create(diyBookAppModuleParam, workCollectionDataRepositoryProvider));
    this.workScoreDataStoreFactoryProvider = WorkScoreDataStoreFactory_Factory.create(shareCenterApiWrapperProvider);
    // The score repository is the only repository here built from a store factory alone, with no
    // entity mapper.
    this.workScoreDataRepositoryProvider = DoubleCheck.provider(WorkScoreDataRepository_Factory.create(workScoreDataStoreFactoryProvider));
    this.provideWorkScoreRepositoryProvider = DoubleCheck.provider(DiyBookAppModule_ProvideWorkScoreRepositoryFactory.create(diyBookAppModuleParam, workScoreDataRepositoryProvider));
    // The executor, post-execution thread and dept repository adapters come last because nothing
    // in initialize depends on them. Only the subcomponents read them, and only after construction
    // completes.
    this.threadExecutorProvider = new BaseAppComponentThreadExecutor(baseAppComponentParam);
    this.postExecutionThreadProvider = new BaseAppComponentPostExecutionThread(baseAppComponentParam);
    this.deptRepositoryProvider = new BaseAppComponentDeptRepository(baseAppComponentParam);
  }

  /**
   * Each call returns a new activity subcomponent. A null module throws NullPointerException from
   * Preconditions.checkNotNull, but the subcomponent's constructor ignores the module otherwise.
   */
  @Override
  public DiyBookActivityComponent plus(DiyBookActivityModule module) {
    Preconditions.checkNotNull(module);
    return new DiyBookActivityComponentImpl(module);
  }

  /**
   * Returns a new fragment subcomponent per call. It holds no state of its own, so creating many
   * is cheap, and all of them share the root's cached repositories.
   */
  @Override
  public DiyBookFragmentComponent plus(DiyBookFragmentModule module) {
    Preconditions.checkNotNull(module);
    return new DiyBookFragmentComponentImpl(module);
  }

  /**
   * Returns a new dialog subcomponent. The null check on the module is the only use made of it.
   */
  @Override
  public DiyBookDialogComponent plus(DiyBookDialogModule module) {
    Preconditions.checkNotNull(module);
    return new DiyBookDialogComponentImpl(module);
  }

  /**
   * Unlike the other three, this subcomponent builds three unscoped use-case and mapper providers
   * in its constructor. Each plus call therefore yields its own set.
   */
  @Override
  public DiyBookProviderComponent plus(DiyBookProviderModule module) {
    Preconditions.checkNotNull(module);
    return new DiyBookProviderComponentImpl(module);
  }

  /**
   * Collects the two inputs for the private constructor. Each setter rejects null at once, so
   * build only has to check for inputs that were never set.
   */
  public static final class Builder {
    private DiyBookAppModule diyBookAppModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {
    }

    /**
     * A missing app module is replaced by a default-constructed DiyBookAppModule. A missing
     * BaseAppComponent throws IllegalStateException naming that class, because it has no default.
     * Calling build twice on one builder produces two independent components with separate cached
     * singletons; they share only the module and base component objects.
     */
    public DiyBookAppComponent build() {
      if (diyBookAppModule == null) {
        this.diyBookAppModule = new DiyBookAppModule();
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiyBookAppComponent(diyBookAppModule, baseAppComponent);
    }

    /**
     * Null throws NullPointerException here rather than at build. Calling the setter again
     * replaces the earlier module.
     */
    public Builder diyBookAppModule(DiyBookAppModule diyBookAppModule) {
      this.diyBookAppModule = Preconditions.checkNotNull(diyBookAppModule);
      return this;
    }

    /**
     * Required: build throws unless this setter has been called with a non-null value. Null is
     * rejected here with NullPointerException.
     */
    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }

  /**
   * Adapts one BaseAppComponent method to a Provider. get delegates on every call with no caching,
   * and a null return throws NullPointerException with the given message. Every BaseAppComponent
   * adapter below follows this pattern; this one serves the executor passed to each use case.
   */
  private static class BaseAppComponentThreadExecutor implements Provider<ThreadExecutor> {
    private final BaseAppComponent baseAppComponent;

    BaseAppComponentThreadExecutor(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the post-execution thread for each use case. It is queried once per use case built,
   * with no caching.
   */
  private static class BaseAppComponentPostExecutionThread implements Provider<PostExecutionThread> {
    private final BaseAppComponent baseAppComponent;

    BaseAppComponentPostExecutionThread(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its only consumer is GetDeptNewsUseCase in the provider subcomponent, where it is resolved
   * when that use case's Provider get runs.
   */
  private static class BaseAppComponentDeptRepository implements Provider<DeptRepository> {
    private final BaseAppComponent baseAppComponent;

    BaseAppComponentDeptRepository(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public DeptRepository get() {
      return Preconditions.checkNotNull(baseAppComponent.deptRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The cached BookCacheImpl is its only consumer, so the book chain triggers
   * browsingHistoryCache() once.
   */
  private static class BaseAppComponentBrowsingHistoryCache implements Provider<BrowsingHistoryCache> {
    private final BaseAppComponent baseAppComponent;

    BaseAppComponentBrowsingHistoryCache(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public BrowsingHistoryCache get() {
      return Preconditions.checkNotNull(baseAppComponent.browsingHistoryCache(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Queried each time one of the seven data-store factories that take this wrapper is built.
   */
  private static class BaseAppComponentShareCenterApiWrapper implements Provider<HttpApiWrapper> {
    private final BaseAppComponent baseAppComponent;

    BaseAppComponentShareCenterApiWrapper(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public HttpApiWrapper get() {
      return Preconditions.checkNotNull(baseAppComponent.shareCenterApiWrapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies context to the two count caches and the upload store factory.
   */
  private static class BaseAppComponentContext implements Provider<Context> {
    private final BaseAppComponent baseAppComponent;

    BaseAppComponentContext(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(baseAppComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * File manager for the work count cache and the work comment count cache only.
   */
  private static class BaseAppComponentFileManager implements Provider<FileManager> {
    private final BaseAppComponent baseAppComponent;

    BaseAppComponentFileManager(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public FileManager get() {
      return Preconditions.checkNotNull(baseAppComponent.fileManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * User cache read by the upload store factory, which it reaches when the upload repository is
   * first created.
   */
  private static class BaseAppComponentUserCache implements Provider<UserCache> {
    private final BaseAppComponent baseAppComponent;

    BaseAppComponentUserCache(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public UserCache get() {
      return Preconditions.checkNotNull(baseAppComponent.userCache(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the base component's shareSettingCache() method, whose type is SettingsCache. The
   * upload store factory is its only consumer.
   */
  private static class BaseAppComponentShareSettingCache implements Provider<SettingsCache> {
    private final BaseAppComponent baseAppComponent;

    BaseAppComponentShareSettingCache(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public SettingsCache get() {
      return Preconditions.checkNotNull(baseAppComponent.shareSettingCache(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts xunDaHttpAPIWrapper() rather than shareCenterApiWrapper(), although both return
   * HttpApiWrapper. The adapter class name is the only place the two are told apart.
   */
  private static class BaseAppComponentXunDaHttpApiWrapper implements Provider<HttpApiWrapper> {
    private final BaseAppComponent baseAppComponent;

    BaseAppComponentXunDaHttpApiWrapper(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public HttpApiWrapper get() {
      return Preconditions.checkNotNull(baseAppComponent.xunDaHttpAPIWrapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Version cache for the news store factory only.
   */
  private static class BaseAppComponentVersionCache implements Provider<VersionCache> {
    private final BaseAppComponent baseAppComponent;

    BaseAppComponentVersionCache(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public VersionCache get() {
      return Preconditions.checkNotNull(baseAppComponent.versionCache(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Config cache for the news store factory only. It is read once, because that factory is cached.
   */
  private static class BaseAppComponentConfigCache implements Provider<ConfigCache> {
    private final BaseAppComponent baseAppComponent;

    BaseAppComponentConfigCache(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public ConfigCache get() {
      return Preconditions.checkNotNull(baseAppComponent.configCache(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Has no provider fields of its own. It reads the root's cached repository providers and the
   * base component through the enclosing instance. Every helper builds a new object per call, so
   * each injected activity gets its own presenter, use cases and mappers, while the repositories
   * behind them are shared.
   */
  private final class DiyBookActivityComponentImpl implements DiyBookActivityComponent {
    /**
     * Makes a new work model mapper and user mapper on each call. Nothing is shared between
     * presenters.
     */
    private WorkModelDataMapper workModelDataMapper() {
      return new WorkModelDataMapper(new WorkUserModelDataMapper());
    }

    /**
     * Each call makes a page mapper with three fresh part mappers, in resource, tag, text order as
     * the constructor requires.
     */
    private BookPageDataMapper bookPageDataMapper() {
      return new BookPageDataMapper(new BookResDataMapper(), new BookTagDataMapper(), new BookTextDataMapper());
    }

    /**
     * Like every use-case helper here, it reads the executor and post thread at construction.
     * Building one use case therefore means one threadExecutor() and one postExecutionThread()
     * call on BaseAppComponent, plus a get on the cached repository.
     */
    private BookShareUseCase bookShareUseCase() {
      return BookShareUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookUploadRepositoryProvider.get());
    }

    /**
     * The share code repository comes straight from the base component, with the same null check,
     * rather than through a provider field. GetShareCode and GetCloudShareCode each make their own
     * shareCodeRepository() call.
     */
    private GetShareCode getShareCode() {
      return GetShareCode_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), Preconditions.checkNotNull(baseAppComponent.shareCodeRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetCloudShareCode getCloudShareCode() {
      return GetCloudShareCode_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), Preconditions.checkNotNull(baseAppComponent.shareCodeRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetBookListUseCase getBookListUseCase() {
      return GetBookListUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookRepositoryProvider.get());
    }

    private RemoveBookUseCase removeBookUseCase() {
      return RemoveBookUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookRepositoryProvider.get());
    }

    private CopyBookUseCase copyBookUseCase() {
      return CopyBookUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookPageRepositoryProvider.get());
    }

    private CreateBookResUseCase createBookResUseCase() {
      return CreateBookResUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookResRepositoryProvider.get());
    }

    private RemoveBookResUseCase removeBookResUseCase() {
      return RemoveBookResUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookResRepositoryProvider.get());
    }

    private CreateBookBgMusicUseCase createBookBgMusicUseCase() {
      return CreateBookBgMusicUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookBgMusicRepositoryProvider.get());
    }

    private RemoveBookBgMusicUseCase removeBookBgMusicUseCase() {
      return RemoveBookBgMusicUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookBgMusicRepositoryProvider.get());
    }

    private CreateBookTextUseCase createBookTextUseCase() {
      return CreateBookTextUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookTextRepositoryProvider.get());
    }

    private RemoveBookTextUseCase removeBookTextUseCase() {
      return RemoveBookTextUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookTextRepositoryProvider.get());
    }

    private GetWorkUseCase getWorkUseCase() {
      return GetWorkUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideWorkRepositoryProvider.get());
    }

    private GetWorkCommentChildListUseCase getWorkCommentChildListUseCase() {
      return GetWorkCommentChildListUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideWorkCommentRepositoryProvider.get());
    }

    private PostCommentUseCase postCommentUseCase() {
      return PostCommentUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideWorkCommentRepositoryProvider.get());
    }

    private RemoveCommentUseCase removeCommentUseCase() {
      return RemoveCommentUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideWorkCommentRepositoryProvider.get());
    }

    private PublishCommentUseCase publishCommentUseCase() {
      return PublishCommentUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideWorkCommentRepositoryProvider.get());
    }

    private CreateBookUseCase createBookUseCase() {
      return CreateBookUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookRepositoryProvider.get());
    }

    private CreateBookTagUseCase createBookTagUseCase() {
      return CreateBookTagUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookTagRepositoryProvider.get());
    }

    private GetBookCountUseCase getBookCountUseCase() {
      // Needs both the book and work repositories. Its first use anywhere resolves both cached
      // chains, including the share-center wrapper behind the work store factory.
      return GetBookCountUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookRepositoryProvider.get(), provideWorkRepositoryProvider.get());
    }

    private GetBookCombinationDetailUseCase getBookCombinationDetailUseCase() {
      // Combines the book, page and background-music repositories. All three are cached
      // singletons, so the same instances also reach BookListPresenter's use cases.
      return GetBookCombinationDetailUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookRepositoryProvider.get(), provideBookPageRepositoryProvider.get(), provideBookBgMusicRepositoryProvider.get());
    }

    private PostNewsUseCase postNewsUseCase() {
      // The first call resolves the whole news chain: the cached news store factory pulls the
      // XunDa wrapper, version cache and config cache, alongside the upload and published-record
      // repositories.
      return PostNewsUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookUploadRepositoryProvider.get(), provideNewsRepositoryProvider.get(), provideNewsPublishedRecordRepositoryProvider.get());
    }

    private PostWorkUseCase postWorkUseCase() {
      // Uses the upload, work and book repositories together. The book repository here is the same
      // instance that the list and create use cases receive.
      return PostWorkUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookUploadRepositoryProvider.get(), provideWorkRepositoryProvider.get(), provideBookRepositoryProvider.get());
    }

    private GetNewsPublishedRecordListUseCase getNewsPublishedRecordListUseCase() {
      return GetNewsPublishedRecordListUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideNewsPublishedRecordRepositoryProvider.get());
    }

    private RemoveNewsPublishedRecordUseCase removeNewsPublishedRecordUseCase() {
      return RemoveNewsPublishedRecordUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideNewsPublishedRecordRepositoryProvider.get());
    }

    /**
     * Worked trace: three use cases are built, so BaseAppComponent sees three threadExecutor() and
     * three postExecutionThread() calls. provideBookRepositoryProvider.get() runs twice and
     * returns one instance, and the page repository is fetched once. The book mapper and the page
     * mapper with its three part mappers are new objects.
     */
    private BookListPresenter bookListPresenter() {
      return new BookListPresenter(getBookListUseCase(), removeBookUseCase(), copyBookUseCase(), new BookDataMapper(), bookPageDataMapper());
    }

    private BookPageListPresenter bookPageListPresenter() {
      // Builds six use cases in create/remove pairs for resources, text and background music. The
      // two use cases in each pair get the same cached repository, and the three model mappers are
      // fresh objects.
      return new BookPageListPresenter(createBookResUseCase(), removeBookResUseCase(), new BookResDataMapper(), createBookTextUseCase(), removeBookTextUseCase(), new BookTextDataMapper(), createBookBgMusicUseCase(), removeBookBgMusicUseCase(), new BookBgMusicDataMapper());
    }

    private WorkDetailPresenter workDetailPresenter() {
      return new WorkDetailPresenter(getWorkUseCase(), workModelDataMapper());
    }

    private WorkChildCommentPresenter workChildCommentPresenter() {
      // All four use cases receive the one cached comment repository. The comment model mapper
      // gets its own new user mapper.
      return new WorkChildCommentPresenter(getWorkCommentChildListUseCase(), postCommentUseCase(), removeCommentUseCase(), publishCommentUseCase(), new WorkCommentModelDataMapper(new WorkUserModelDataMapper()));
    }

    private NewsTitlePresenter newsTitlePresenter() {
      // Same use cases and mappers as DiyMakePresenter in the fragment subcomponent, but built by
      // a separate method here. Changes to one do not affect the other.
      return new NewsTitlePresenter(createBookUseCase(), createBookTagUseCase(), getBookCountUseCase(), new BookDataMapper(), new BookTagDataMapper());
    }

    private BookCombinationPresenter bookCombinationPresenter() {
      return new BookCombinationPresenter(getBookListUseCase(), getBookCombinationDetailUseCase(), new BookDataMapper(), bookPageDataMapper(), new BookBgMusicDataMapper());
    }

    private NewsPublishPresenter newsPublishPresenter() {
      return new NewsPublishPresenter(postNewsUseCase());
    }

    private WorkPublishPresenter workPublishPresenter() {
      return new WorkPublishPresenter(postWorkUseCase());
    }

    private BookSharePresenter bookSharePresenter() {
      // Calls shareCodeRepository() on the base component twice, once for each share-code use
      // case, plus the cached upload repository for the share use case.
      return new BookSharePresenter(bookShareUseCase(), getShareCode(), getCloudShareCode());
    }

    private WorkBrowserPresenter workBrowserPresenter() {
      // Reuses only GetWorkUseCase, with no mapper, unlike WorkDetailPresenter.
      return new WorkBrowserPresenter(getWorkUseCase());
    }

    private MineNewsPresenter mineNewsPresenter() {
      return new MineNewsPresenter(getNewsPublishedRecordListUseCase(), removeNewsPublishedRecordUseCase(), new NewsPublishedRecordModelDataMapper());
    }

    /**
     * The module argument is accepted but not stored or used.
     */
    private DiyBookActivityComponentImpl(DiyBookActivityModule module) {
    }

    @Override
    public void inject(BookListActivity bookListActivity) {
      injectBookListActivity(bookListActivity);
    }

    @Override
    public void inject(BookPageListActivity bookPageListActivity) {
      injectBookPageListActivity(bookPageListActivity);
    }

    @Override
    public void inject(WorkDetailActivity workDetailActivity) {
      injectWorkDetailActivity(workDetailActivity);
    }

    /**
     * Sets no members on the activity, so it receives no presenter from this component.
     */
    @Override
    public void inject(BookTemplateActivity bookTemplateActivity) {
    }

    @Override
    public void inject(WorkChildCommentActivity workChildCommentActivity) {
      injectWorkChildCommentActivity(workChildCommentActivity);
    }

    @Override
    public void inject(NewsTitleActivity newsTitleActivity) {
      injectNewsTitleActivity(newsTitleActivity);
    }

    @Override
    public void inject(BookCombinationActivity bookCombinationActivity) {
      injectBookCombinationActivity(bookCombinationActivity);
    }

    @Override
    public void inject(NewsPublishActivity newsPublishActivity) {
      injectNewsPublishActivity(newsPublishActivity);
    }

    @Override
    public void inject(WorkPublishActivity workPublishActivity) {
      injectWorkPublishActivity(workPublishActivity);
    }

    @Override
    public void inject(BookImageEditActivity bookImageEditActivity) {
      injectBookImageEditActivity(bookImageEditActivity);
    }

    @Override
    public void inject(BookImageSplicingActivity bookImageSplicingActivity) {
      injectBookImageSplicingActivity(bookImageSplicingActivity);
    }

    @Override
    public void inject(BookShareActivity bookShareActivity) {
      injectBookShareActivity(bookShareActivity);
    }

    @Override
    public void inject(WorkBrowserActivity workBrowserActivity) {
      injectWorkBrowserActivity(workBrowserActivity);
    }

    @Override
    public void inject(MineNewsActivity mineNewsActivity) {
      injectMineNewsActivity(mineNewsActivity);
    }

    /**
     * Each inject... method sets the presenter through the base activity's members injector and
     * returns the instance. The public inject methods discard that return value.
     */
    private BookListActivity injectBookListActivity(BookListActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, bookListPresenter());
      return instance;
    }

    private BookPageListActivity injectBookPageListActivity(BookPageListActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, bookPageListPresenter());
      return instance;
    }

    private WorkDetailActivity injectWorkDetailActivity(WorkDetailActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, workDetailPresenter());
      return instance;
    }

    private WorkChildCommentActivity injectWorkChildCommentActivity(
        WorkChildCommentActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, workChildCommentPresenter());
      return instance;
    }

    private NewsTitleActivity injectNewsTitleActivity(NewsTitleActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, newsTitlePresenter());
      return instance;
    }

    private BookCombinationActivity injectBookCombinationActivity(
        BookCombinationActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, bookCombinationPresenter());
      return instance;
    }

    private NewsPublishActivity injectNewsPublishActivity(NewsPublishActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, newsPublishPresenter());
      return instance;
    }

    private WorkPublishActivity injectWorkPublishActivity(WorkPublishActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, workPublishPresenter());
      return instance;
    }

    private BookImageEditActivity injectBookImageEditActivity(BookImageEditActivity instance) {
      // BookImageEditPresenter is built with its no-argument constructor, so it receives no use
      // cases or repositories.
      BaseMvpActivity_MembersInjector.injectPresenter(instance, new BookImageEditPresenter());
      return instance;
    }

    private BookImageSplicingActivity injectBookImageSplicingActivity(
        BookImageSplicingActivity instance) {
      // BookImageSplicingPresenter is also built with no arguments and gets nothing from the
      // graph.
      BaseMvpActivity_MembersInjector.injectPresenter(instance, new BookImageSplicingPresenter());
      return instance;
    }

    private BookShareActivity injectBookShareActivity(BookShareActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, bookSharePresenter());
      return instance;
    }

    private WorkBrowserActivity injectWorkBrowserActivity(WorkBrowserActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, workBrowserPresenter());
      return instance;
    }

    private MineNewsActivity injectMineNewsActivity(MineNewsActivity instance) {
      BaseMvpActivity_MembersInjector.injectPresenter(instance, mineNewsPresenter());
      return instance;
    }
  }

  /**
   * Fragment subcomponent: like the activity one, it holds no fields and builds every use case,
   * mapper and presenter fresh per injection. The repositories come from the root's cached
   * providers.
   */
  private final class DiyBookFragmentComponentImpl implements DiyBookFragmentComponent {
    private WorkModelDataMapper workModelDataMapper() {
      return new WorkModelDataMapper(new WorkUserModelDataMapper());
    }

    private WorkChildModelDataMapper workChildModelDataMapper() {
      return new WorkChildModelDataMapper(new WorkUserModelDataMapper());
    }

    private BookPageDataMapper bookPageDataMapper() {
      return new BookPageDataMapper(new BookResDataMapper(), new BookTagDataMapper(), new BookTextDataMapper());
    }

    /**
     * Built with its constructor directly rather than through a factory. It reads
     * resourceRepository() from the base component on each call, failing with NullPointerException
     * if that returns null.
     */
    private GetResourceByFunctionSubFunction getResourceByFunctionSubFunction() {
      return new GetResourceByFunctionSubFunction(threadExecutorProvider.get(), postExecutionThreadProvider.get(), Preconditions.checkNotNull(baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private AudioPickerPresenter audioPickerPresenter() {
      return new AudioPickerPresenter(getResourceByFunctionSubFunction());
    }

    private GetWorkListUseCase getWorkListUseCase() {
      // Needs both the book and work repositories. WorkBookListPresenter and
      // WorkListContentPresenter each get their own instance.
      return GetWorkListUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookRepositoryProvider.get(), provideWorkRepositoryProvider.get());
    }

    private GetWorkCollectionListUseCase getWorkCollectionListUseCase() {
      return GetWorkCollectionListUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideWorkCollectionRepositoryProvider.get());
    }

    private RemoveBookUseCase removeBookUseCase() {
      return RemoveBookUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookRepositoryProvider.get());
    }

    private CopyBookUseCase copyBookUseCase() {
      return CopyBookUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookPageRepositoryProvider.get());
    }

    private CreateBookUseCase createBookUseCase() {
      return CreateBookUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookRepositoryProvider.get());
    }

    private CreateBookTagUseCase createBookTagUseCase() {
      return CreateBookTagUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookTagRepositoryProvider.get());
    }

    private GetBookCountUseCase getBookCountUseCase() {
      return GetBookCountUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookRepositoryProvider.get(), provideWorkRepositoryProvider.get());
    }

    private CreateBookResUseCase createBookResUseCase() {
      return CreateBookResUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookResRepositoryProvider.get());
    }

    private RemoveBookResUseCase removeBookResUseCase() {
      return RemoveBookResUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookResRepositoryProvider.get());
    }

    private CreateBookTextUseCase createBookTextUseCase() {
      return CreateBookTextUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookTextRepositoryProvider.get());
    }

    private RemoveBookTextUseCase removeBookTextUseCase() {
      return RemoveBookTextUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookTextRepositoryProvider.get());
    }

    private CreateBookBgMusicUseCase createBookBgMusicUseCase() {
      return CreateBookBgMusicUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookBgMusicRepositoryProvider.get());
    }

    private RemoveBookBgMusicUseCase removeBookBgMusicUseCase() {
      return RemoveBookBgMusicUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookBgMusicRepositoryProvider.get());
    }

    private GetBookDetailUseCase getBookDetailUseCase() {
      // Combines the book, page and background-music repositories, all cached singletons shared
      // with the other use cases.
      return GetBookDetailUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookRepositoryProvider.get(), provideBookPageRepositoryProvider.get(), provideBookBgMusicRepositoryProvider.get());
    }

    private GetWorkDetailUseCase getWorkDetailUseCase() {
      // Draws on the extend-info, work and comment repositories. Its first use resolves three
      // share-center-backed store factories.
      return GetWorkDetailUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideWorkExtendInfoRepositoryProvider.get(), provideWorkRepositoryProvider.get(), provideWorkCommentRepositoryProvider.get());
    }

    private PostWorkLikesUseCase postWorkLikesUseCase() {
      return PostWorkLikesUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideWorkLikesRepositoryProvider.get());
    }

    private PostWorkCollectionUseCase postWorkCollectionUseCase() {
      return PostWorkCollectionUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideWorkCollectionRepositoryProvider.get());
    }

    private PostCommentUseCase postCommentUseCase() {
      return PostCommentUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideWorkCommentRepositoryProvider.get());
    }

    private RemoveCommentUseCase removeCommentUseCase() {
      return RemoveCommentUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideWorkCommentRepositoryProvider.get());
    }

    private PublishCommentUseCase publishCommentUseCase() {
      return PublishCommentUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideWorkCommentRepositoryProvider.get());
    }

    private GetWorkCommentListUseCase getWorkCommentListUseCase() {
      return GetWorkCommentListUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideWorkCommentRepositoryProvider.get());
    }

    private GetMineCommentListUseCase getMineCommentListUseCase() {
      return GetMineCommentListUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideWorkCommentRepositoryProvider.get());
    }

    private GetWorkLikesListUseCase getWorkLikesListUseCase() {
      return GetWorkLikesListUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideWorkLikesRepositoryProvider.get());
    }

    private PostScoreCommentUseCase postScoreCommentUseCase() {
      // Uses the score and comment repositories. The comment repository is the same instance the
      // comment use cases receive.
      return PostScoreCommentUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideWorkScoreRepositoryProvider.get(), provideWorkCommentRepositoryProvider.get());
    }

    private WorkBookListPresenter workBookListPresenter() {
      // Same shape as BookListPresenter, except the list comes from GetWorkListUseCase, which
      // needs the work repository as well as the book repository.
      return new WorkBookListPresenter(getWorkListUseCase(), removeBookUseCase(), copyBookUseCase(), new BookDataMapper(), bookPageDataMapper());
    }

    private DiyMakePresenter diyMakePresenter() {
      return new DiyMakePresenter(createBookUseCase(), createBookTagUseCase(), getBookCountUseCase(), new BookDataMapper(), new BookTagDataMapper());
    }

    private WorkListContentPresenter workListContentPresenter() {
      // Gets a fresh work model mapper with its own user mapper.
      return new WorkListContentPresenter(getWorkListUseCase(), workModelDataMapper());
    }

    private BookPartPresenter bookPartPresenter() {
      // GetBookCountUseCase and GetBookDetailUseCase together fetch the book repository twice and
      // get the same instance both times.
      return new BookPartPresenter(getBookCountUseCase(), getBookDetailUseCase(), bookPageDataMapper(), new BookBgMusicDataMapper());
    }

    private BookDetailPresenter bookDetailPresenter() {
      // Worked trace: seven use cases are built, so BaseAppComponent sees seven threadExecutor()
      // and seven postExecutionThread() calls. The background-music repository is requested three
      // times (detail, create, remove), and resources and text twice each. Every request returns
      // the cached instance. Five model mappers are newly created.
      return new BookDetailPresenter(getBookDetailUseCase(), createBookResUseCase(), removeBookResUseCase(), createBookTextUseCase(), removeBookTextUseCase(), createBookBgMusicUseCase(), removeBookBgMusicUseCase(), new BookDataMapper(), bookPageDataMapper(), new BookResDataMapper(), new BookTextDataMapper(), new BookBgMusicDataMapper());
    }

    private InitiatorDetailPresenter initiatorDetailPresenter() {
      // The two post use cases and the detail use case are separate objects, but the collection
      // repository behind the post is shared with MineCollectionPresenter's.
      return new InitiatorDetailPresenter(getWorkDetailUseCase(), postWorkLikesUseCase(), postWorkCollectionUseCase(), workChildModelDataMapper(), new WorkExtendInfoModelDataMapper());
    }

    private ParticipantParentCommentPresenter participantParentCommentPresenter() {
      // Three comment use cases with no list use case and no mapper, all backed by the one cached
      // comment repository.
      return new ParticipantParentCommentPresenter(postCommentUseCase(), removeCommentUseCase(), publishCommentUseCase());
    }

    private ParticipantDetailPresenter participantDetailPresenter() {
      // The comment model mapper is built inline with a fresh user mapper rather than through a
      // helper method.
      return new ParticipantDetailPresenter(getWorkDetailUseCase(), new WorkExtendInfoModelDataMapper(), new WorkCommentModelDataMapper(new WorkUserModelDataMapper()));
    }

    private ParticipantCommentPresenter participantCommentPresenter() {
      // Same constructor arguments as ParticipantParentCommentPresenter, though each presenter
      // gets its own use case objects.
      return new ParticipantCommentPresenter(postCommentUseCase(), removeCommentUseCase(), publishCommentUseCase());
    }

    private WorkCommentPresenter workCommentPresenter() {
      return new WorkCommentPresenter(getWorkCommentListUseCase(), postCommentUseCase(), removeCommentUseCase(), publishCommentUseCase(), new WorkCommentModelDataMapper(new WorkUserModelDataMapper()));
    }

    private MineCollectionPresenter mineCollectionPresenter() {
      // Lists collections and also posts likes and collections. The collection mapper wraps a
      // fresh extend-info mapper.
      return new MineCollectionPresenter(getWorkCollectionListUseCase(), postWorkLikesUseCase(), postWorkCollectionUseCase(), new WorkCollectionModelDataMapper(new WorkExtendInfoModelDataMapper()));
    }

    private MineLikePresenter mineLikePresenter() {
      // Mirrors the collection presenter, but the list comes from the likes repository.
      return new MineLikePresenter(getWorkLikesListUseCase(), postWorkLikesUseCase(), postWorkCollectionUseCase(), new WorkLikesModelDataMapper(new WorkExtendInfoModelDataMapper()));
    }

    private MineCommentListPresenter mineCommentListPresenter() {
      // Uses the mine-comment list use case, whose repository is the same cached comment
      // repository as the post, remove and publish use cases.
      return new MineCommentListPresenter(getMineCommentListUseCase(), postCommentUseCase(), removeCommentUseCase(), publishCommentUseCase(), new MineCommentModelDataMapper(new WorkUserModelDataMapper()));
    }

    private ParticipantScorePresenter participantScorePresenter() {
      // Only the score-comment use case is needed.
      return new ParticipantScorePresenter(postScoreCommentUseCase());
    }

    /**
     * The fragment module is accepted but unused.
     */
    private DiyBookFragmentComponentImpl(DiyBookFragmentModule module) {
    }

    @Override
    public void inject(WorkBookListFragment workBookListFragment) {
      injectWorkBookListFragment(workBookListFragment);
    }

    @Override
    public void inject(DiyMakeFragment diyMakeFragment) {
      injectDiyMakeFragment(diyMakeFragment);
    }

    @Override
    public void inject(WorkListContentFragment workListContentFragment) {
      injectWorkListContentFragment(workListContentFragment);
    }

    @Override
    public void inject(AudioPickerFragment audioPickerFragment) {
      injectAudioPickerFragment(audioPickerFragment);
    }

    @Override
    public void inject(VideoPickerFragment videoPickerFragment) {
      injectVideoPickerFragment(videoPickerFragment);
    }

    @Override
    public void inject(BookDetailFragment bookDetailFragment) {
      injectBookDetailFragment(bookDetailFragment);
    }

    @Override
    public void inject(BookPartFragment bookPartFragment) {
      injectBookPartFragment(bookPartFragment);
    }

    @Override
    public void inject(InitiatorDetailFragment initiatorDetailFragment) {
      injectInitiatorDetailFragment(initiatorDetailFragment);
    }

    @Override
    public void inject(ParticipantDetailFragment participantDetailFragment) {
      injectParticipantDetailFragment(participantDetailFragment);
    }

    @Override
    public void inject(ParticipantParentCommentFragment participantParentCommentFragment) {
      injectParticipantParentCommentFragment(participantParentCommentFragment);
    }

    @Override
    public void inject(WorkCommentFragment workCommentFragment) {
      injectWorkCommentFragment(workCommentFragment);
    }

    @Override
    public void inject(MineCollectionFragment mineCollectionFragment) {
      injectMineCollectionFragment(mineCollectionFragment);
    }

    @Override
    public void inject(MineLikeFragment mineLikeFragment) {
      injectMineLikeFragment(mineLikeFragment);
    }

    @Override
    public void inject(MineCommentListFragment mineCommentListFragment) {
      injectMineCommentListFragment(mineCommentListFragment);
    }

    @Override
    public void inject(ParticipantCommentFragment participantCommentFragment) {
      injectParticipantCommentFragment(participantCommentFragment);
    }

    @Override
    public void inject(ParticipantScoreFragment participantScoreFragment) {
      injectParticipantScoreFragment(participantScoreFragment);
    }

    /**
     * Sets the presenter through the base fragment's members injector. The fragment inject methods
     * below all do the same with their own presenter.
     */
    private WorkBookListFragment injectWorkBookListFragment(WorkBookListFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, workBookListPresenter());
      return instance;
    }

    private DiyMakeFragment injectDiyMakeFragment(DiyMakeFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, diyMakePresenter());
      return instance;
    }

    private WorkListContentFragment injectWorkListContentFragment(
        WorkListContentFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, workListContentPresenter());
      return instance;
    }

    private AudioPickerFragment injectAudioPickerFragment(AudioPickerFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, audioPickerPresenter());
      return instance;
    }

    private VideoPickerFragment injectVideoPickerFragment(VideoPickerFragment instance) {
      // VideoPickerPresenter takes no constructor arguments, so nothing from the graph reaches it.
      BaseMvpFragment_MembersInjector.injectPresenter(instance, new VideoPickerPresenter());
      return instance;
    }

    private BookDetailFragment injectBookDetailFragment(BookDetailFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, bookDetailPresenter());
      return instance;
    }

    private BookPartFragment injectBookPartFragment(BookPartFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, bookPartPresenter());
      return instance;
    }

    private InitiatorDetailFragment injectInitiatorDetailFragment(
        InitiatorDetailFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, initiatorDetailPresenter());
      return instance;
    }

    private ParticipantDetailFragment injectParticipantDetailFragment(
        ParticipantDetailFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, participantDetailPresenter());
      return instance;
    }

    private ParticipantParentCommentFragment injectParticipantParentCommentFragment(
        ParticipantParentCommentFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, participantParentCommentPresenter());
      return instance;
    }

    private WorkCommentFragment injectWorkCommentFragment(WorkCommentFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, workCommentPresenter());
      return instance;
    }

    private MineCollectionFragment injectMineCollectionFragment(
        MineCollectionFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, mineCollectionPresenter());
      return instance;
    }

    private MineLikeFragment injectMineLikeFragment(MineLikeFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, mineLikePresenter());
      return instance;
    }

    private MineCommentListFragment injectMineCommentListFragment(
        MineCommentListFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, mineCommentListPresenter());
      return instance;
    }

    private ParticipantCommentFragment injectParticipantCommentFragment(
        ParticipantCommentFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, participantCommentPresenter());
      return instance;
    }

    private ParticipantScoreFragment injectParticipantScoreFragment(
        ParticipantScoreFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, participantScorePresenter());
      return instance;
    }
  }

  /**
   * Dialog subcomponent with no fields. Each helper builds new objects per injection. Its
   * share-code and work use cases reach the same cached repositories and base component as the
   * activity subcomponent.
   */
  private final class DiyBookDialogComponentImpl implements DiyBookDialogComponent {
    /**
     * Reads resourceRepository() from the base component on every call, as the fragment
     * subcomponent's method of the same name does.
     */
    private GetResourceByFunctionSubFunction getResourceByFunctionSubFunction() {
      return new GetResourceByFunctionSubFunction(threadExecutorProvider.get(), postExecutionThreadProvider.get(), Preconditions.checkNotNull(baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private BookBGMListPresenter bookBGMListPresenter() {
      return new BookBGMListPresenter(getResourceByFunctionSubFunction());
    }

    /**
     * Built the same way as in the activity subcomponent, but as a separate method. A change to
     * how share-code use cases are built has to be made in both places.
     */
    private GetShareCode getShareCode() {
      return GetShareCode_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), Preconditions.checkNotNull(baseAppComponent.shareCodeRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetCloudShareCode getCloudShareCode() {
      return GetCloudShareCode_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), Preconditions.checkNotNull(baseAppComponent.shareCodeRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private SharePresenter sharePresenter() {
      // Gets two share-code use cases, each triggering its own shareCodeRepository() call.
      return new SharePresenter(getShareCode(), getCloudShareCode());
    }

    private GetWorkUseCase getWorkUseCase() {
      return GetWorkUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideWorkRepositoryProvider.get());
    }

    private GetChildWorkOfMeUseCase getChildWorkOfMeUseCase() {
      // Needs both the book and work repositories, the same cached instances the activity and
      // fragment use cases receive.
      return GetChildWorkOfMeUseCase_Factory.newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), provideBookRepositoryProvider.get(), provideWorkRepositoryProvider.get());
    }

    private WorkModelDataMapper workModelDataMapper() {
      return new WorkModelDataMapper(new WorkUserModelDataMapper());
    }

    private BookCommandPresenter bookCommandPresenter() {
      // Combines a single-work lookup with the child-work lookup. The work repository fetched for
      // each is one cached instance.
      return new BookCommandPresenter(getWorkUseCase(), getChildWorkOfMeUseCase(), workModelDataMapper());
    }

    /**
     * The dialog module is accepted but unused.
     */
    private DiyBookDialogComponentImpl(DiyBookDialogModule module) {
    }

    @Override
    public void inject(BookBGMListDialog bookBGMListDialog) {
      injectBookBGMListDialog(bookBGMListDialog);
    }

    @Override
    public void inject(Share share) {
      injectShare(share);
    }

    @Override
    public void inject(BookCommandDialog bookCommandDialog) {
      injectBookCommandDialog(bookCommandDialog);
    }

    /**
     * Dialogs get their presenter through the base dialog fragment's members injector rather than
     * the activity or fragment one.
     */
    private BookBGMListDialog injectBookBGMListDialog(BookBGMListDialog instance) {
      BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, bookBGMListPresenter());
      return instance;
    }

    private Share injectShare(Share instance) {
      BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, sharePresenter());
      return instance;
    }

    private BookCommandDialog injectBookCommandDialog(BookCommandDialog instance) {
      BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, bookCommandPresenter());
      return instance;
    }
  }

  /**
   * Unlike the other subcomponents, this one keeps provider fields, built once in its constructor
   * from unscoped factories. Injected objects receive Lazy wrappers, so nothing is constructed
   * until they first call get.
   */
  private final class DiyBookProviderComponentImpl implements DiyBookProviderComponent {
    private DiyBookProviderComponentImpl(DiyBookProviderModule module) {
      // Uses create rather than newInstance, so building the use case is deferred to each Provider
      // get. The three root providers it captures are already assigned because the root's
      // initialize has finished.
      this.getMineCommentNewCommentCountUseCaseProvider = GetMineCommentNewCommentCountUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider, provideWorkCommentRepositoryProvider);
      this.getDeptNewsUseCaseProvider = GetDeptNewsUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider, provideNewsRepositoryProvider, deptRepositoryProvider);
      // Both inner mapper factories are unscoped, so each DeptNewsModelDataMapper built here gets
      // its own dept and news model mappers.
      this.deptNewsModelDataMapperProvider = DeptNewsModelDataMapper_Factory.create(DeptModelDataMapper_Factory.create(), NewsModelDataMapper_Factory.create());
    }

    /**
     * Assigned only in the constructor above. Declaring them below it is harmless, since Java runs
     * field initializers before any constructor body.
     */
    private Provider<GetMineCommentNewCommentCountUseCase> getMineCommentNewCommentCountUseCaseProvider;

    private Provider<GetDeptNewsUseCase> getDeptNewsUseCaseProvider;

    private Provider<DeptNewsModelDataMapper> deptNewsModelDataMapperProvider;

    @Override
    public void inject(BookCommentProviderImpl bookCommentProviderImpl) {
      injectBookCommentProviderImpl(bookCommentProviderImpl);
    }

    @Override
    public void inject(NewsProviderImpl newsProviderImpl) {
      injectNewsProviderImpl(newsProviderImpl);
    }

    private BookCommentProviderImpl injectBookCommentProviderImpl(
        BookCommentProviderImpl instance) {
      // DoubleCheck.lazy wraps the unscoped provider in a new Lazy per injection: the use case is
      // created on that Lazy's first get and reused after that. Example: injecting two
      // BookCommentProviderImpl objects and calling get three times on each Lazy builds exactly
      // two use cases.
      BookCommentProviderImpl_MembersInjector.injectNewCommentCountUseCase(instance, DoubleCheck.lazy(getMineCommentNewCommentCountUseCaseProvider));
      return instance;
    }

    private NewsProviderImpl injectNewsProviderImpl(NewsProviderImpl instance) {
      // The use case and the mapper get separate Lazy wrappers. Each is created independently on
      // its own first get, and neither is shared with other NewsProviderImpl instances.
      NewsProviderImpl_MembersInjector.injectDeptNewsUseCase(instance, DoubleCheck.lazy(getDeptNewsUseCaseProvider));
      NewsProviderImpl_MembersInjector.injectDeptNewsModelDataMapper(instance, DoubleCheck.lazy(deptNewsModelDataMapperProvider));
      return instance;
    }
  }
}
