/*
 * Drives the recommendation-detail screen: it runs injected use cases, maps their results into UI
 * models and pushes them to the attached RecommendDetailView through mView. initialize loads and
 * orders the detail list, getResource loads one resource with its function state, and addNotes
 * submits a note without reacting to the result. loadMusicData opens the music player, either
 * directly when local log rows exist for the function or after fetching every part of the story so
 * the player can start at the tapped part. Each overridden subscriber callback calls super before
 * its own handling.
 */
package com.landatix.musicalstories.ui.recommenddetail;

import com.landatix.data.db.greendao.MusicPartLogEntityDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.domain.entity.bean.RecommendDetailEntity;
import com.landatix.domain.entity.bean.ResConnBusinessEntity;
import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.entity.business.RecommendDataResourceBusiness;
import com.landatix.domain.interactor.AddRecommendNotes;
import com.landatix.domain.interactor.GetRecommendDetail;
import com.landatix.domain.interactor.GetRecommendDetailResource;
import com.landatix.domain.interactor.GetResourceByFunctionSubFunction;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.mapper.RecommendDetailModelDataMapper;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper;
import com.landatix.musicalstories.model.RecommendDetailModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RecommendDetailPresenter extends BasePresenter<RecommendDetailView> {

    /**
     * Loads the detail list for a theme in initialize.
     */
    private GetRecommendDetail getRecommendDetailUseCase;

    private AddRecommendNotes addRecommendNotesUseCase;

    private RecommendDetailModelDataMapper recommendDetailModelMapper;

    /**
     * Loads one resource with its function state in getResource.
     */
    private GetRecommendDetailResource getReCommendDetailResourceUseCase;

    private ResConnBusinessModelMapper resConnBusinessModelMapper;

    /**
     * Fetches all parts of a story in initData when no local log rows exist.
     */
    private GetResourceByFunctionSubFunction resourceByFunction;

    @Inject
    RecommendDetailPresenter(GetRecommendDetail getRecommendDetailUseCase,
                             AddRecommendNotes addRecommendNotesUseCase,
                             RecommendDetailModelDataMapper recommendDetailModelMapper,
                             GetRecommendDetailResource getReCommendDetailResourceUseCase,
                             ResConnBusinessModelMapper resConnBusinessModelMapper,
                             GetResourceByFunctionSubFunction resourceByFunction) {
        this.getRecommendDetailUseCase = getRecommendDetailUseCase;
        this.addRecommendNotesUseCase = addRecommendNotesUseCase;
        this.recommendDetailModelMapper = recommendDetailModelMapper;
        this.getReCommendDetailResourceUseCase = getReCommendDetailResourceUseCase;
        this.resConnBusinessModelMapper = resConnBusinessModelMapper;
        this.resourceByFunction = resourceByFunction;
    }

    /**
     * Puts the view into its loading state, then requests the details for themeId. A result goes
     * to showRecommendDetailInView with the show flag, and an error switches the view to its empty
     * state. This method does not leave the loading state on success; showRecommendDetailInView
     * does that.
     */
    void initialize(long themeId, boolean show) {

        mView.showLoading();

        GetRecommendDetail.Params params = GetRecommendDetail.Params.forParams(themeId);

        this.getRecommendDetailUseCase.execute(new DefaultSubscriber<List<RecommendDetailEntity>>() {

            @Override
            public void onNext(List<RecommendDetailEntity> entities) {

                super.onNext(entities);

                showRecommendDetailInView(entities, show);
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);

                mView.showEmpty();
            }
        }, params);

    }

    private void showRecommendDetailInView(List<RecommendDetailEntity> entities, boolean show) {

        // A null or empty list takes the else branch and shows the empty state instead of content.
        if (null != entities && !entities.isEmpty()) {

            // Maps the entities to models, then sorts them ascending by displayOrder, so orders 3,
            // 1, 2 come out as 1, 2, 3.
            List<RecommendDetailModel> models = recommendDetailModelMapper.transform(entities);

            //排序
            java.util.Collections.sort(models, (o1, o2) -> o1.getDisplayOrder() - o2.getDisplayOrder());

            // When show is set, the model with the largest footmarkDate moves to the front and the
            // rest keep their display order. Example: sorted A(footmark 0), B(500), C(200) become
            // B, A, C. If every footmarkDate is 0 or less, the check below fails and the sorted
            // order stays as it is.
            if (show) {
                RecommendDetailModel model = Collections.max(models, (o1, o2) -> Long.compare(o1.getFootmarkDate(), o2.getFootmarkDate()));
                if (null != model && model.getFootmarkDate() > 0) {
                    models.remove(model);
                    models.add(0, model);
                }
            }

            mView.showContent();

            mView.renderRecommendDetail(models);
        } else {
            mView.showEmpty();
        }
    }


    /**
     * Loads a single resource for a function and sub-function pair. Params.forParams takes the
     * sub-function id first and the function id second. Failures are only logged, so the view gets
     * no callback from this path.
     */
    void getResource(long functionId, long subFunctionId) {

        GetRecommendDetailResource.Params params = GetRecommendDetailResource.Params.forParams(subFunctionId, functionId);

        this.getReCommendDetailResourceUseCase.execute(new DefaultSubscriber<RecommendDataResourceBusiness>() {

            @Override
            public void onNext(RecommendDataResourceBusiness recommendDataResourceBusiness) {

                super.onNext(recommendDataResourceBusiness);

                showResourceInView(recommendDataResourceBusiness);
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);

                Logger.e(e, e.getMessage());
            }
        }, params);
    }

    /**
     * Combines the function's ModuleState with its resource connection into one ResourceModel and
     * hands it to the view. The business object must be non-null, because its getters are called
     * directly.
     */
    private void showResourceInView(RecommendDataResourceBusiness recommendDataResourceBusiness) {

        ModuleState moduleState = recommendDataResourceBusiness.getFunctionState();
        ResConnBusinessEntity resConnBusinessEntity = recommendDataResourceBusiness.getResConnBusiness();
        ResourceModel model = resConnBusinessModelMapper.transform(resConnBusinessEntity, moduleState);

        mView.getResourceSuccess(model);

    }


    /**
     * Submits a note for the function and resource. The subscriber overrides nothing, so neither
     * the result nor an error is acted on here.
     */
    void addNotes(long funcionId, long resId) {

        AddRecommendNotes.Params params = AddRecommendNotes.Params.forParams(funcionId, resId);

        this.addRecommendNotesUseCase.execute(new DefaultSubscriber<Boolean>() {

        }, params);
    }

    /**
     * 点击音乐故事，加载数据
     */
    void loadMusicData(ResourceModel resourceModel) {

        // Keeps the dialog the view returns so each branch below can dismiss it: here on the local
        // path, or in initData's callbacks.
        LoadingDialog loadingDialog = mView.showLoadingDialog("加载数据中...");

        // Counts the local music-part log rows for this resource's function. greenDAO runs this
        // count query synchronously on the calling thread.
        MusicPartLogEntityDao musicPartLogEntityDao = DBHelper.getInstance().getDaoSession().getMusicPartLogEntityDao();
        long count = musicPartLogEntityDao.queryBuilder()
                .where(MusicPartLogEntityDao.Properties.FunctionId.eq(resourceModel.getFunctionId()))
                .buildCount().count();

        // When rows exist, the player opens with a one-item list built from the tapped resource,
        // initCache false and position 0. With no rows, initData fetches the whole story first.
        if (count > 0) {
            loadingDialog.dismiss();
            mView.navigateToMusicPlayerActivity(transformMusicLogModel(resourceModel), false, 0);

        } else {

            initData(resourceModel, loadingDialog);
        }
    }

    private void initData(ResourceModel resourceModel, LoadingDialog loadingDialog) {

        // Requests every resource of this function, passing 1L as the sub-function id.
        GetResourceByFunctionSubFunction.Params params = GetResourceByFunctionSubFunction.Params.forParams(resourceModel.getFunctionId(), 1L);
        resourceByFunction.execute(new DefaultSubscriber<List<ResourceEntity>>() {

            @Override
            public void onNext(List<ResourceEntity> resourceEntities) {
                super.onNext(resourceEntities);
                // The dialog is dismissed on both the success and the error path.
                loadingDialog.dismiss();

                // Converts every part, then finds the tapped part's position with indexOf on a
                // newly built MusicLogModel. The match therefore depends on MusicLogModel.equals.
                // If no element is equal, indexOf yields -1 and that value is passed on. The
                // player receives the full list with initCache true.
                List<MusicLogModel> musicLogModels = transformMusicLogModel(resourceEntities);
                //获取到一个故事的所有部分，定位到该音乐部分
                int selectPosition = musicLogModels.indexOf(transformMusicLogModel(resourceModel).get(0));

                mView.navigateToMusicPlayerActivity(musicLogModels, true, selectPosition);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        }, params);

    }

    /**
     * Builds a one-item list from the tapped resource, or an empty list for null. Theme type is
     * stored through getValue(), so getThemeType must be non-null. The date is the time of
     * conversion, not a value from the resource.
     */
    private List<MusicLogModel> transformMusicLogModel(ResourceModel resourceModel) {

        List<MusicLogModel> musicLogModelList = new ArrayList<>();
        if (null != resourceModel) {
            MusicLogModel musicLogModel = new MusicLogModel();
            musicLogModel.setId(resourceModel.getId());
            musicLogModel.setName(resourceModel.getName());
            musicLogModel.setThemeId(resourceModel.getThemeId());
            musicLogModel.setThemeType(resourceModel.getThemeType().getValue());
            musicLogModel.setUrl(resourceModel.getUrl());
            musicLogModel.setImg(resourceModel.getImg());
            musicLogModel.setDate(System.currentTimeMillis());

            musicLogModelList.add(musicLogModel);
        }

        return musicLogModelList;
    }


    /**
     * Converts entities one to one in list order, so the result's indices line up with the fetched
     * list. Null or empty input yields an empty list. Each entry is stamped with the time of
     * conversion.
     */
    private List<MusicLogModel> transformMusicLogModel(List<ResourceEntity> resourceModelList) {

        List<MusicLogModel> musicLogModelList = new ArrayList<>();
        if (null != resourceModelList && !resourceModelList.isEmpty()) {

            for (ResourceEntity entity : resourceModelList) {
                MusicLogModel musicLogModel = new MusicLogModel();
                musicLogModel.setId(entity.getId());
                musicLogModel.setName(entity.getName());
                musicLogModel.setThemeId(entity.getThemeId());
                musicLogModel.setThemeType(entity.getThemeType());
                musicLogModel.setUrl(entity.getUrl());
                musicLogModel.setImg(entity.getImg());
                musicLogModel.setDate(System.currentTimeMillis());

                musicLogModelList.add(musicLogModel);
            }
        }

        return musicLogModelList;
    }


}
