/*
 * Loads the data a user-profile screen shows and sends each result to the view field inherited
 * from BasePresenter. Download count, data version, VIP states, nickname, avatar and logout go
 * through injected use cases with DefaultSubscriber callbacks. Auth info, follow count and new
 * comments come from services looked up at call time by ARouter path and answered through
 * ProviderCallback. New-comment and animation-version results are also posted on the default
 * EventBus, so other subscribers see them. pause disposes the read use cases, and disposes the two
 * provider-returned ones only once their getters have run.
 */
package com.landatix.musicalstories.ui.mine;

import androidx.collection.LongSparseArray;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.base.model.UserModel;
import com.landatix.base.model.auth.AuthModel;
import com.landatix.base.provider.ProviderCallback;
import com.landatix.base.provider.book.BookCommentProvider;
import com.landatix.base.provider.tpauth.auth.AuthService;
import com.landatix.base.provider.tpauth.follow.FollowProvider;
import com.landatix.domain.entity.bean.state.VIPState;
import com.landatix.domain.entity.bean.user.User;
import com.landatix.domain.interactor.GetAllDownloadCount;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.interactor.dataversion.CheckDataVersionUseCase;
import com.landatix.domain.interactor.state.GetVIPStateListUseCase;
import com.landatix.domain.interactor.user.PostUserAvatarUseCase;
import com.landatix.domain.interactor.user.PostUserNicknameUseCase;
import com.landatix.domain.interactor.user.UserExitUseCase;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.AnimationVersionHasUpdate;
import com.landatix.musicalstories.manager.NewCommentCountUpdate;
import com.landatix.musicalstories.mapper.VIPStateModelDataMapper;
import com.landatix.musicalstories.mapper.user.UserModelDataMapper;
import com.landatix.musicalstories.model.VIPStateModel;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MinePresenter extends BasePresenter<MineView> {

  private UserExitUseCase postUserExit;
  private GetAllDownloadCount getAllDownloadCount;
  private PostUserNicknameUseCase postUserNickname;
  private PostUserAvatarUseCase postUserAvatar;
  private CheckDataVersionUseCase dataVersionHasUpdate;
  private GetVIPStateListUseCase getVIPState;

  private UserModelDataMapper userModelDataMapper;
  private VIPStateModelDataMapper vipStateModelDataMapper;

  /**
   * Handles returned by the follow and comment providers. Each is null until getFollowCount or
   * getNewCommentCount runs, and each new call replaces the stored handle, so pause disposes only
   * the latest one.
   */
  private UseCase<?, ?> parentFollowCountUseCase;
  private UseCase<?, ?> bookCommentCountUseCase;

  @Inject
  public MinePresenter(UserExitUseCase postUserExit,
      GetAllDownloadCount getAllDownloadCount, PostUserNicknameUseCase postUserNickname,
      PostUserAvatarUseCase postUserAvatar, CheckDataVersionUseCase dataVersionHasUpdate,
      GetVIPStateListUseCase getVIPState,
      UserModelDataMapper userModelDataMapper,
      VIPStateModelDataMapper vipStateModelDataMapper
  ) {
    this.postUserExit = postUserExit;
    this.getAllDownloadCount = getAllDownloadCount;
    this.postUserNickname = postUserNickname;
    this.postUserAvatar = postUserAvatar;
    this.dataVersionHasUpdate = dataVersionHasUpdate;
    this.getVIPState = getVIPState;
    this.userModelDataMapper = userModelDataMapper;
    this.vipStateModelDataMapper = vipStateModelDataMapper;
  }

  /**
   * Disposes the download-count, version and VIP use cases; the nickname, avatar and exit use
   * cases are not disposed here. The null checks cover screens where the provider getters never
   * ran.
   */
  public void pause(){
    super.pause();
    getAllDownloadCount.dispose();
    dataVersionHasUpdate.dispose();
    getVIPState.dispose();
    if (parentFollowCountUseCase != null){
      parentFollowCountUseCase.dispose();
    }

    if (bookCommentCountUseCase != null){
      bookCommentCountUseCase.dispose();
    }

  }

  public void getAuthInfo(){
    // The service is resolved by route path on each call and cast. Because error is empty, a
    // failure leaves the view untouched.
    AuthService authService = (AuthService) ARouter.getInstance().build("/tpAuth/authService").navigation();
    authService.getAuth(new ProviderCallback<AuthModel>() {
      @Override
      public void success(AuthModel authModel) {
        mView.renderAuth(authModel);
      }

      @Override
      public void error(String msg) {

      }
    });
  }

  public void getFollowCount() {
    FollowProvider followProvider = (FollowProvider) ARouter.getInstance().build("/tpAuth/followProvider").navigation();
    // Keeps the returned use case so pause can dispose it.
    parentFollowCountUseCase = followProvider.getParentFollowCount(new ProviderCallback<Long>() {
      @Override
      public void success(Long count) {
        mView.renderFollowCount(count);
      }

      @Override
      public void error(String msg) {

      }
    });
  }

  public void getNewCommentCount() {
    BookCommentProvider commentProvider = (BookCommentProvider) ARouter.getInstance().build("/book/commentProvider").navigation();
    bookCommentCountUseCase = commentProvider.getNewComment(new ProviderCallback<Long>() {
      @Override
      public void success(Long count) {
        // The event carries only whether any comment is new, while the view gets the exact count.
        // A count of 3 posts true; a count of 0 posts false.
        NewCommentCountUpdate update = new NewCommentCountUpdate();
        update.setHasNewComment(count > 0);
        EventBus.getDefault().post(update);

        mView.renderHasNewComment(count);
      }

      @Override
      public void error(String msg) {
        // On failure the view is told there are zero new comments, but no event is posted, so
        // EventBus subscribers keep their last state.
        mView.renderHasNewComment(0);
      }
    });
  }

  void animationHasNewVersion() {
    // Checks the "CutScenes" data version. The result goes first to EventBus subscribers, then to
    // the view.
    dataVersionHasUpdate.execute(new DefaultSubscriber<Boolean>() {
      @Override
      public void onNext(Boolean hasUpdate) {
        super.onNext(hasUpdate);
        AnimationVersionHasUpdate update = new AnimationVersionHasUpdate();
        update.setHasVersionUpdate(hasUpdate);
        EventBus.getDefault().post(update);
        mView.animationHasNewVersion(hasUpdate);
      }
    }, CheckDataVersionUseCase.Params.forParams("CutScenes"));
  }

  void getVIPState() {
    getVIPState.execute(new DefaultSubscriber<List<VIPState>>() {
      @Override
      public void onNext(List<VIPState> vipStates) {
        super.onNext(vipStates);
        // Domain states are mapped to models, then indexed by id for the view.
        List<VIPStateModel> vipListModels = vipStateModelDataMapper.transform(vipStates);
        mView.renderVIPState(transform(vipListModels));
      }
    }, null);
  }

  /**
   * Builds an id-keyed lookup; null or empty input gives an empty array, never null. On duplicate
   * ids the later model replaces the earlier, so ids 1, 2, 1 give two entries holding the second
   * id-1 model.
   */
  private LongSparseArray<VIPStateModel> transform(List<VIPStateModel> vipStateModels) {
    LongSparseArray<VIPStateModel> vipStateModelLongSparseArray = new LongSparseArray<>();
    if (vipStateModels == null || vipStateModels.isEmpty()) {
      return vipStateModelLongSparseArray;
    }
    for (VIPStateModel stateModel : vipStateModels){
      vipStateModelLongSparseArray.put(stateModel.getId(), stateModel);
    }
    return vipStateModelLongSparseArray;
  }

  public void postUserNickname(String userNickname) {
    // Only success is handled here. A failed update reaches just DefaultSubscriber, and the view
    // gets no callback.
    postUserNickname.execute(new DefaultSubscriber<User>() {
      @Override
      public void onNext(User user) {
        super.onNext(user);
        UserModel userModel = userModelDataMapper.transform(user);
        mView.updateNicknameSuccess(userModel);
      }
    }, PostUserNicknameUseCase.Params.forParams(userNickname));
  }

  public void postUserAvatar(String path) {
    // The loading dialog is shown before the request starts and captured by the subscriber, which
    // dismisses it on both success and error.
    LoadingDialog loadingDialog = mView.showLoadingDialog("正在上传...");
    postUserAvatar.execute(new DefaultSubscriber<String>() {
      @Override
      public void onNext(String url) {
        super.onNext(url);
        loadingDialog.dismiss();
        mView.uploadAvatarSuccess(url);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        loadingDialog.dismiss();
        mView.uploadAvatarFail();
      }
    }, PostUserAvatarUseCase.Params.forParams(path));
  }

  public void getAllDownloadCount() {
    getAllDownloadCount.execute(new DefaultSubscriber<Long>() {
      @Override
      public void onNext(Long count) {
        super.onNext(count);
        mView.renderDownloadCount(count);
      }
    }, null);
  }

  public void exitLogin(){
    // On error the dialog is dismissed but the view gets no exit callback; only success calls
    // userExitSuccess with the returned string.
    LoadingDialog loadingDialog = mView.showLoadingDialog("正在退出...");
    postUserExit.execute(new DefaultSubscriber<String>(){

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        loadingDialog.dismiss();
      }

      @Override
      public void onNext(String s) {
        super.onNext(s);
        loadingDialog.dismiss();
        mView.userExitSuccess(s);
      }
    }, null);
  }
}
