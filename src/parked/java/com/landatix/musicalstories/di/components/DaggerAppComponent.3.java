package com.landatix.musicalstories.di.components;

import com.landatix.base.di.components.BaseAppComponent;
import com.landatix.domain.interactor.AnimationGet;
import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.DeleteAllSearchHistory;
import com.landatix.domain.interactor.DeleteRecord;
import com.landatix.domain.interactor.DeleteSearchHistory;
import com.landatix.domain.interactor.GetCloudShareCode;
import com.landatix.domain.interactor.GetCloudShareCode_Factory;
import com.landatix.domain.interactor.GetFunctionThemeDetail;
import com.landatix.domain.interactor.GetFunctionThemeDetail_Factory;
import com.landatix.domain.interactor.GetHotSearchUseCase;
import com.landatix.domain.interactor.GetQRCodeResource;
import com.landatix.domain.interactor.GetRecord;
import com.landatix.domain.interactor.GetRecordResourceRecommend;
import com.landatix.domain.interactor.GetResourceList;
import com.landatix.domain.interactor.GetSearchHistoryList;
import com.landatix.domain.interactor.GetShareCode;
import com.landatix.domain.interactor.GetShareCode_Factory;
import com.landatix.domain.interactor.GetTheme;
import com.landatix.domain.interactor.GetThemeListByType;
import com.landatix.domain.interactor.GetThemeRelation;
import com.landatix.domain.interactor.GetThemeResource;
import com.landatix.domain.interactor.GetThemeTypeFunctionResource;
import com.landatix.domain.interactor.PostRecord;
import com.landatix.domain.interactor.PostShareToServer;
import com.landatix.domain.interactor.PostShareToServer_Factory;
import com.landatix.domain.interactor.RecognitionHistoryDelete;
import com.landatix.domain.interactor.RecognitionHistoryGet;
import com.landatix.domain.interactor.RecognitionHistorySave;
import com.landatix.domain.interactor.RecognitionImageMatchResource;
import com.landatix.musicalstories.mapper.HotSearchModelDataMapper;
import com.landatix.musicalstories.mapper.ImageMatchModelDataMapper;
import com.landatix.musicalstories.mapper.PermissionsModelDataMapper;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper_Factory;
import com.landatix.musicalstories.mapper.SearchHistoryModelDataMapper;
import com.landatix.musicalstories.mapper.ThemeModelDataMapper;
import com.landatix.musicalstories.ui.instruments.watch.InstrumentsWatchPresenter;
import com.landatix.musicalstories.ui.mv.mvrecord.MvRecordPresenter;
import com.landatix.musicalstories.ui.qrcode.result.QRCodeResultPresenter;
import com.landatix.musicalstories.ui.qrcode.scan.QRCodeScanPresenter;
import com.landatix.musicalstories.ui.recognition.scan.RecognitionPresenter;
import com.landatix.musicalstories.ui.resource.ResourceListPresenter;
import com.landatix.musicalstories.ui.rhythm.learn.RhythmLearnPresenter;
import com.landatix.musicalstories.ui.rhythm.shoot.audition.RhythmShootAuditionPresenter;
import com.landatix.musicalstories.ui.rhythm.shoot.complete.RhythmShootCompletePresenter;
import com.landatix.musicalstories.ui.rhythm.shoot.record.RhythmShootRecordPresenter;
import com.landatix.musicalstories.ui.search.SearchHistoryAdapter;
import com.landatix.musicalstories.ui.search.SearchPresenter;
import com.landatix.musicalstories.ui.theme.detail.ThemeDetailPresenter;
import com.landatix.musicalstories.ui.theme.detail.list.ThemeDetailListPresenter;
import com.landatix.musicalstories.ui.theme.list.ThemeListAdapter;
import com.landatix.musicalstories.ui.theme.list.ThemeListPresenter;
import dagger.internal.Preconditions;

/**
 * Shared infrastructure comes from baseAppComponent. This class only assembles feature-level use
 * cases, mappers and presenters on top of it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every repository, executor and context below is read through this field on each call and never
   * stored in a field of this class.
   */
  private final BaseAppComponent baseAppComponent;

  /**
   * Nothing here is cached. Every method builds a new object graph on each call, so two presenters
   * never share a use case or mapper built here. Each call also repeats the null checks against
   * baseAppComponent.
   */
  private final class AppFragmentComponentImpl implements AppFragmentComponent {

    private GetResourceList getResourceList() {
      // GetResourceList takes the repository first and the two executors after it. Every other use
      // case here takes them the other way round, so keep this order when editing. Java evaluates
      // arguments left to right, so a null repository fails before either executor is fetched.
      return new GetResourceList(Preconditions.checkNotNull(baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
    }

    private BrowsingHistorySaveHistory browsingHistorySaveHistory() {
      // Preconditions.checkNotNull throws NullPointerException with the given message when the
      // base component returns null. A missing binding therefore fails here, while the object is
      // being built, rather than later inside the use case.
      return new BrowsingHistorySaveHistory(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.browsingHistoryRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private ResourceListPresenter resourceListPresenter() {
      // The six collaborators are passed by position. Reordering arguments of the same type would
      // compile but wire the wrong object.
      return new ResourceListPresenter(
          postSupport(), postShare(), postResourceReadRecord(), getResourceList(), resourceModelDataMapper(), browsingHistorySaveHistory());
    }

    private InstrumentsWatchPresenter instrumentsWatchPresenter() {
      // Only records browsing history; no repository is passed directly.
      return new InstrumentsWatchPresenter(browsingHistorySaveHistory());
    }

    private GetRecordResourceRecommend getRecordResourceRecommend() {
      // Record recommendations read resourceRepository, not recordRepository.
      return new GetRecordResourceRecommend(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetRecord getRecord() {
      // GetRecord, PostRecord and DeleteRecord all read recordRepository and differ only in the
      // type built.
      return new GetRecord(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recordRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private PostRecord postRecord() {
      return new PostRecord(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recordRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private DeleteRecord deleteRecord() {
      return new DeleteRecord(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recordRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private PostShareToServer postShareToServer() {
      // Built through the factory's newInstance rather than new, but it takes the same executor,
      // post-execution thread and repository order as the others. This one reads recordRepository,
      // not shareCodeRepository.
      return PostShareToServer_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recordRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetShareCode getShareCode() {
      // GetShareCode and GetCloudShareCode both read shareCodeRepository. They differ only in the
      // type built, not in their dependencies.
      return GetShareCode_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.shareCodeRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetCloudShareCode getCloudShareCode() {
      return GetCloudShareCode_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.shareCodeRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private MvRecordPresenter mvRecordPresenter() {
      // MvRecordPresenter takes eleven collaborators by position. It gets a new
      // RecordModelDataMapper and a new use case instance from each helper on every call.
      return new MvRecordPresenter(
          getRecordResourceRecommend(), getRecord(), postRecord(), deleteRecord(), postShareToServer(), postShare(), getShareCode(), getCloudShareCode(), resourceModelDataMapper(), new RecordModelDataMapper(), browsingHistorySaveHistory());
    }

    private GetQRCodeResource getQRCodeResource() {
      // QR lookup is served by resourceRepository.
      return new GetQRCodeResource(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private AnimationGet animationGet() {
      // Animations come from animationsRepository, the only use of that repository in this class.
      return new AnimationGet(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.animationsRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private QRCodeScanPresenter qRCodeScanPresenter() {
      // QRCodeScanPresenter and RecognitionPresenter each call animationGet(), so each receives a
      // separate AnimationGet instance.
      return new QRCodeScanPresenter(
          getQRCodeResource(), postResourceReadRecord(), resourceModelDataMapper(), animationGet());
    }

    private GetThemeTypeFunctionResource getThemeTypeFunctionResource() {
      return new GetThemeTypeFunctionResource(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private QRCodeResultPresenter qRCodeResultPresenter() {
      // Resolves scanned results through the theme-type function resource use case and reads
      // records with a new RecordModelDataMapper.
      return new QRCodeResultPresenter(
          getThemeTypeFunctionResource(), getRecord(), resourceModelDataMapper(), new RecordModelDataMapper(), browsingHistorySaveHistory());
    }

    private DeleteSearchHistory deleteSearchHistory() {
      return new DeleteSearchHistory(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.searchRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private DeleteAllSearchHistory deleteAllSearchHistory() {
      return new DeleteAllSearchHistory(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.searchRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetSearchHistoryList getSearchHistoryList() {
      return new GetSearchHistoryList(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.searchRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetHotSearchUseCase getHotSearchUseCase() {
      return new GetHotSearchUseCase(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.hotSearchRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private SearchPresenter searchPresenter() {
      // Search history, clearing and hot search each get their own use case. Both mappers are
      // created directly with no dependencies.
      return new SearchPresenter(
          deleteSearchHistory(),
          deleteAllSearchHistory(),
          getSearchHistoryList(),
          new SearchHistoryModelDataMapper(),
          getHotSearchUseCase(),
          new HotSearchModelDataMapper());
    }

    private SearchHistoryAdapter searchHistoryAdapter() {
      // Needs only the context from the base component. A null context throws NullPointerException
      // here instead of reaching the adapter.
      return new SearchHistoryAdapter(Preconditions.checkNotNull(baseAppComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    private RhythmLearnPresenter rhythmLearnPresenter() {
      // Same single dependency as InstrumentsWatchPresenter, built as a separate instance.
      return new RhythmLearnPresenter(browsingHistorySaveHistory());
    }

    private GetFunctionThemeDetail getFunctionThemeDetail() {
      // Built through the factory's newInstance and backed by resourceRepository, like the other
      // resource-side use cases.
      return GetFunctionThemeDetail_Factory.newInstance(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private RhythmShootRecordPresenter rhythmShootRecordPresenter() {
      // This presenter gets its own GetRecord and GetResourceList instances, separate from those
      // handed to other presenters. ResConnBusinessModelMapper comes from its factory's
      // newInstance instead of new.
      return new RhythmShootRecordPresenter(
          getRecord(),
          getResourceList(),
          getThemeTypeFunctionResource(),
          getFunctionThemeDetail(),
          new RecordModelDataMapper(),
          resourceModelDataMapper(),
          browsingHistorySaveHistory(),
          ResConnBusinessModelMapper_Factory.newInstance());
    }

    private RhythmShootAuditionPresenter rhythmShootAuditionPresenter() {
      // Only saving records is wired here, together with a new mapper for converting them.
      return new RhythmShootAuditionPresenter(postRecord(), new RecordModelDataMapper());
    }

    private RhythmShootCompletePresenter rhythmShootCompletePresenter() {
      // Receives its own DeleteRecord, share-code and PostShareToServer instances. These are not
      // the ones given to MvRecordPresenter, even though the two are wired alike.
      return new RhythmShootCompletePresenter(deleteRecord(), postShare(), getShareCode(), getCloudShareCode(), postShareToServer(), new RecordModelDataMapper());
    }

    private GetThemeListByType getThemeListByType() {
      return new GetThemeListByType(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.themeRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private ThemeModelDataMapper themeModelDataMapper() {
      // Each call wraps a new PermissionsModelDataMapper. The theme list, theme detail and theme
      // detail list presenters therefore each hold a separate mapper chain.
      return new ThemeModelDataMapper(new PermissionsModelDataMapper());
    }

    private ThemeListPresenter themeListPresenter() {
      // Gets theme lists by type from themeRepository and maps them through a new
      // ThemeModelDataMapper chain.
      return new ThemeListPresenter(getThemeListByType(), postShare(), themeModelDataMapper());
    }

    private ThemeListAdapter themeListAdapter() {
      // Same rule as the search history adapter: the context is checked for null on every call.
      return new ThemeListAdapter(Preconditions.checkNotNull(baseAppComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetTheme getTheme() {
      return new GetTheme(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.themeRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetThemeResource getThemeResource() {
      return new GetThemeResource(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.resourceRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private ThemeDetailPresenter themeDetailPresenter() {
      // Theme data comes from themeRepository through GetTheme. Theme resources come from
      // resourceRepository through GetThemeResource.
      return new ThemeDetailPresenter(postShare(), getTheme(), postResourceReadRecord(), getThemeResource(), themeModelDataMapper(), resourceModelDataMapper());
    }

    private GetThemeRelation getThemeRelation() {
      return new GetThemeRelation(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.themeRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private ThemeDetailListPresenter themeDetailListPresenter() {
      // Like ThemeDetailPresenter, but it also gets GetThemeRelation and browsing-history saving,
      // each as a new instance.
      return new ThemeDetailListPresenter(
          postSupport(), postShare(), postResourceReadRecord(), getThemeResource(), getThemeRelation(), themeModelDataMapper(), resourceModelDataMapper(), browsingHistorySaveHistory());
    }

    private RecognitionImageMatchResource recognitionImageMatchResource() {
      // Image matching, saving history, reading history and deleting history all go through
      // recognitionRepository.
      return new RecognitionImageMatchResource(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recognitionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private ImageMatchModelDataMapper imageMatchModelDataMapper() {
      // The wrapped mapper comes from resourceModelDataMapper() at the moment this mapper is
      // built.
      return new ImageMatchModelDataMapper(resourceModelDataMapper());
    }

    private RecognitionHistorySave recognitionHistorySave() {
      return new RecognitionHistorySave(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recognitionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private RecognitionPresenter recognitionPresenter() {
      // Argument order must follow RecognitionPresenter's constructor. Matching, history saving,
      // read records and animation lookup are passed in that order.
      return new RecognitionPresenter(
          recognitionImageMatchResource(),
          imageMatchModelDataMapper(),
          recognitionHistorySave(),
          postResourceReadRecord(),
          animationGet());
    }

    private RecognitionHistoryGet recognitionHistoryGet() {
      return new RecognitionHistoryGet(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recognitionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private RecognitionHistoryDelete recognitionHistoryDelete() {
      return new RecognitionHistoryDelete(Preconditions.checkNotNull(baseAppComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseAppComponent.recognitionRepository(), "Cannot return null from a non-@Nullable component method"));
    }
  }
}
