package com.landatix.musicalstories.di.components;

import com.landatix.base.di.components.BaseAppComponent;
import com.landatix.domain.interactor.AddLike;
import com.landatix.domain.interactor.AddLike_Factory;
import com.landatix.domain.interactor.AddRecommendNotes;
import com.landatix.domain.interactor.AddRecommendNotes_Factory;
import com.landatix.domain.interactor.BrowsingHistoryDeleteHistory;
import com.landatix.domain.interactor.BrowsingHistoryGetHistories;
import com.landatix.domain.interactor.ClearGuLiYuRecord;
import com.landatix.domain.interactor.DeleteGuLiYuRecord;
import com.landatix.domain.interactor.DownloadGuLiYuConfig;
import com.landatix.domain.interactor.GetAllDownloadCount;
import com.landatix.domain.interactor.GetFunctionResource;
import com.landatix.domain.interactor.GetFunctionResource_Factory;
import com.landatix.domain.interactor.GetGuLiYuConfig;
import com.landatix.domain.interactor.GetGuLiYuRecords;
import com.landatix.domain.interactor.GetRecommendDetail;
import com.landatix.domain.interactor.GetRecommendDetailResource;
import com.landatix.domain.interactor.GetRecommendDetailResource_Factory;
import com.landatix.domain.interactor.GetRecommendDetail_Factory;
import com.landatix.domain.interactor.GetResourceByFunctionSubFunction;
import com.landatix.domain.interactor.GetResourceByIdType;
import com.landatix.domain.interactor.PostGuLiYuRecord;
import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.domain.interactor.PostResourceReadRecord_Factory;
import com.landatix.domain.interactor.PostShare;
import com.landatix.domain.interactor.PostSupport;
import com.landatix.domain.interactor.dataversion.CheckDataVersionUseCase;
import com.landatix.domain.interactor.dataversion.CheckDataVersionUseCase_Factory;
import com.landatix.domain.interactor.module.GetModuleResListUseCase;
import com.landatix.domain.interactor.module.GetModuleResListUseCase_Factory;
import com.landatix.domain.interactor.module.GetModuleWithStateUseCase;
import com.landatix.domain.interactor.module.GetModuleWithStateUseCase_Factory;
import com.landatix.domain.interactor.user.PostUserAvatarUseCase;
import com.landatix.domain.interactor.user.PostUserAvatarUseCase_Factory;
import com.landatix.domain.interactor.user.PostUserNicknameUseCase;
import com.landatix.domain.interactor.user.PostUserNicknameUseCase_Factory;
import com.landatix.domain.repository.user.UserRepository;
import com.landatix.musicalstories.mapper.BrowsingHistoryModelDataMapper;
import com.landatix.musicalstories.mapper.FunctionStateModelDataMapper;
import com.landatix.musicalstories.mapper.GuLiYuRecordModelDataMapper;
import com.landatix.musicalstories.mapper.PermissionsModelDataMapper;
import com.landatix.musicalstories.mapper.RecommendDetailModelDataMapper_Factory;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper_Factory;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;
import com.landatix.musicalstories.mapper.VIPStateModelDataMapper;
import com.landatix.musicalstories.mapper.module.ModuleModelDataMapper;
import com.landatix.musicalstories.mapper.user.UserModelDataMapper;
import com.landatix.musicalstories.ui.browsinghistory.BrowsingHistoryPresenter;
import com.landatix.musicalstories.ui.freedetail.TimeLimitedFreeDetailPresenter;
import com.landatix.musicalstories.ui.freedetail.TimeLimitedFreeDetailPresenter_Factory;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuAdapter;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuListPresenter;
import com.landatix.musicalstories.ui.guliyu.record.GuLiYuRecordAdapter;
import com.landatix.musicalstories.ui.guliyu.record.GuLiYuRecordPresenter;
import com.landatix.musicalstories.ui.mine.MinePresenter;
import com.landatix.musicalstories.ui.payment.PaymentPresenter;
import com.landatix.musicalstories.ui.recommenddetail.RecommendDetailPresenter;
import com.landatix.musicalstories.ui.recommenddetail.RecommendDetailPresenter_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * This field is not final, so it must be assigned before any fragment component method calls
   * get() on it. Otherwise the nickname and avatar use cases fail with a NullPointerException when
   * they are built.
   */
  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * This is the source of executors, repositories and the context for every object built here. It
   * is final, so it stays the same for the life of this component.
   */
  private final BaseAppComponent baseAppComponent;

  /**
   * This is an inner, non-static class, so every dependency it builds is read from the enclosing
   * component's baseAppComponent. No method here caches its result. Each call constructs a new use
   * case, mapper, presenter or adapter.
   */
  private final class AppFragmentComponentImpl implements AppFragmentComponent {
    /**
     * The download count comes from downloadRepository. Its executor and post-execution thread are
     * checked in the same way as for every other use case here.
     */
    private GetAllDownloadCount getAllDownloadCount() {
      // Each checkNotNull turns a null from the base component into an immediate
      // NullPointerException carrying the given message. The failure happens while this object is
      // being constructed, not later when the use case runs.
      return new GetAllDownloadCount(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.downloadRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The nickname and avatar use cases take the same three arguments in the same order, executor
     * then post-execution thread then user repository. Keep that order in step with the factory
     * signature. The repository is read through provideUserRepositoryProvider, not through
     * baseAppComponent, and no null check is applied to it here.
     */
    private PostUserNicknameUseCase postUserNicknameUseCase() {
      return PostUserNicknameUseCase_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          DaggerAppComponent.this.provideUserRepositoryProvider.get());
    }

    private PostUserAvatarUseCase postUserAvatarUseCase() {
      return PostUserAvatarUseCase_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          DaggerAppComponent.this.provideUserRepositoryProvider.get());
    }

    /**
     * The data version check reads only dataVersionRepository, besides the two threads.
     */
    private CheckDataVersionUseCase checkDataVersionUseCase() {
      return CheckDataVersionUseCase_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.dataVersionRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Every use case and mapper passed in here is freshly built for this presenter. Calling
     * minePresenter() twice yields two presenters that share no use case instances. Argument order
     * must match the MinePresenter constructor.
     */
    private MinePresenter minePresenter() {
      return new MinePresenter(userExitUseCase(),
          getAllDownloadCount(),
          postUserNicknameUseCase(),
          postUserAvatarUseCase(),
          checkDataVersionUseCase(),
          getVIPStateListUseCase(),
          new UserModelDataMapper(),
          new VIPStateModelDataMapper());
    }

    /**
     * The module state repository is the fourth argument and follows the resource repository, as
     * the factory expects.
     */
    private GetModuleResListUseCase getModuleResListUseCase() {
      return GetModuleResListUseCase_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.resourceRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.moduleStateRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Liking goes through resourceRepository, not a separate like repository.
     */
    private AddLike addLike() {
      return AddLike_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.resourceRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The module resource list use case reads from both the resource and the module state
     * repositories. ResConnBusinessModelMapper_Factory.newInstance() creates a new mapper on each
     * call, so no mapper is shared with other presenters.
     */
    private TimeLimitedFreeDetailPresenter timeLimitedFreeDetailPresenter() {
      return TimeLimitedFreeDetailPresenter_Factory.newInstance(getModuleResListUseCase(),
          ResConnBusinessModelMapper_Factory.newInstance(), addLike());
    }

    private GetRecommendDetail getRecommendDetail() {
      return GetRecommendDetail_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.recommendRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private AddRecommendNotes addRecommendNotes() {
      return AddRecommendNotes_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.recommendRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private GetRecommendDetailResource getRecommendDetailResource() {
      return GetRecommendDetailResource_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.resourceRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.moduleStateRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private GetResourceByFunctionSubFunction getResourceByFunctionSubFunction() {
      return new GetResourceByFunctionSubFunction(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.resourceRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * This presenter needs the repositories of three use cases: recommendRepository for the detail
     * and the notes, and resourceRepository plus moduleStateRepository for the detail resource.
     * All of them must be non-null for construction to succeed.
     */
    private RecommendDetailPresenter recommendDetailPresenter() {
      return RecommendDetailPresenter_Factory.newInstance(getRecommendDetail(),
          addRecommendNotes(),
          RecommendDetailModelDataMapper_Factory.newInstance(),
          getRecommendDetailResource(),
          ResConnBusinessModelMapper_Factory.newInstance(),
          getResourceByFunctionSubFunction());
    }

    /**
     * The history query is the widest use case in this class. It needs the browsing history,
     * permissions and module state repositories. A null from any one of them aborts construction
     * of the whole BrowsingHistoryPresenter.
     */
    private BrowsingHistoryGetHistories browsingHistoryGetHistories() {
      return new BrowsingHistoryGetHistories(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.browsingHistoryRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.permissionsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.moduleStateRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private BrowsingHistoryDeleteHistory browsingHistoryDeleteHistory() {
      return new BrowsingHistoryDeleteHistory(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.browsingHistoryRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private GetResourceByIdType getResourceByIdType() {
      return new GetResourceByIdType(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.resourceRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The function resource use case needs three repositories: resource, function and module
     * state. A null from any one of them throws before the use case exists.
     */
    private GetFunctionResource getFunctionResource() {
      return GetFunctionResource_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.resourceRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.functionRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.moduleStateRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * This needs the function and module state repositories but not the resource repository,
     * unlike getFunctionResource().
     */
    private GetModuleWithStateUseCase getModuleWithStateUseCase() {
      return GetModuleWithStateUseCase_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.functionRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.moduleStateRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The permissions mapper is nested inside the resource mapper. Each call builds both anew.
     */
    private ResourceModelDataMapper resourceModelDataMapper() {
      return new ResourceModelDataMapper(
          new PermissionsModelDataMapper());
    }

    private PostResourceReadRecord postResourceReadRecord() {
      return PostResourceReadRecord_Factory.newInstance(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.resourceRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The presenter receives thirteen positional arguments, and several of them are mappers. Two
     * of its arguments each hold their own PermissionsModelDataMapper: one sits inside
     * resourceModelDataMapper() and one is passed directly. They are separate instances, not a
     * shared one.
     */
    private BrowsingHistoryPresenter browsingHistoryPresenter() {
      return new BrowsingHistoryPresenter(browsingHistoryGetHistories(),
          browsingHistoryDeleteHistory(),
          new BrowsingHistoryModelDataMapper(),
          getResourceByIdType(),
          getFunctionResource(),
          getModuleWithStateUseCase(),
          resourceModelDataMapper(),
          new PermissionsModelDataMapper(),
          postResourceReadRecord(),
          getModuleStateListUseCase(),
          new ModuleModelDataMapper(),
          ResConnBusinessModelMapper_Factory.newInstance(),
          new FunctionStateModelDataMapper());
    }

    /**
     * This presenter depends on exactly one use case.
     */
    private PaymentPresenter paymentPresenter() {
      return new PaymentPresenter(getStateListCloudUseCase());
    }

    private GetGuLiYuConfig getGuLiYuConfig() {
      return new GetGuLiYuConfig(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.guLiYuRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private DownloadGuLiYuConfig downloadGuLiYuConfig() {
      return new DownloadGuLiYuConfig(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.guLiYuRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private GetGuLiYuRecords getGuLiYuRecords() {
      return new GetGuLiYuRecords(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.guLiYuRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private ClearGuLiYuRecord clearGuLiYuRecord() {
      return new ClearGuLiYuRecord(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.guLiYuRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The GuLiYu use cases built here all share the guLiYuRepository exposed by the base
     * component. This presenter gets its own GuLiYuRecordModelDataMapper, separate from the one
     * given to GuLiYuRecordPresenter.
     */
    private GuLiYuListPresenter guLiYuListPresenter() {
      return new GuLiYuListPresenter(getGuLiYuConfig(),
          downloadGuLiYuConfig(),
          getGuLiYuRecords(),
          clearGuLiYuRecord(),
          new GuLiYuRecordModelDataMapper());
    }

    /**
     * The adapter receives the base component's context. If that context is null, a
     * NullPointerException is thrown here rather than inside the adapter.
     */
    private GuLiYuAdapter guLiYuAdapter() {
      return new GuLiYuAdapter(Preconditions.checkNotNull(
          DaggerAppComponent.this.baseAppComponent.context(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private PostGuLiYuRecord postGuLiYuRecord() {
      return new PostGuLiYuRecord(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.guLiYuRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private DeleteGuLiYuRecord deleteGuLiYuRecord() {
      return new DeleteGuLiYuRecord(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.guLiYuRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Posting and deleting records both go through guLiYuRepository. The mapper passed here is a
     * new instance, not the one held by GuLiYuListPresenter.
     */
    private GuLiYuRecordPresenter guLiYuRecordPresenter() {
      return new GuLiYuRecordPresenter(postGuLiYuRecord(),
          deleteGuLiYuRecord(),
          new GuLiYuRecordModelDataMapper());
    }

    /**
     * Like GuLiYuAdapter, this adapter is built with the base component's context, and building it
     * fails at once if that context is null.
     */
    private GuLiYuRecordAdapter guLiYuRecordAdapter() {
      return new GuLiYuRecordAdapter(Preconditions.checkNotNull(
          DaggerAppComponent.this.baseAppComponent.context(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Support posts go through resourceRepository.
     */
    private PostSupport postSupport() {
      return new PostSupport(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.resourceRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sharing uses shareRepository, the only place in this class that reads it.
     */
    private PostShare postShare() {
      return new PostShare(
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.threadExecutor(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.postExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              DaggerAppComponent.this.baseAppComponent.shareRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }
  }
}
