/*
 * Loads the resources of one module, pairs each with its permission state, shows them in the view,
 * and toggles likes on them. initialize requests the list through the module use case. The
 * subscriber's onNext maps each business item into a ResourceModel carrying a PermissionsModel,
 * while onError switches the view to retry. addLike sends the opposite of the model's current
 * liked flag; only when that use case emits does it flip the model locally and hand it back with
 * its row holder. Both paths call mView, inherited from BasePresenter, so the view must already be
 * attached.
 */
package com.landatix.musicalstories.ui.freedetail;

import com.landatix.base.model.PermissionsState;
import com.landatix.domain.entity.bean.ResConnBusinessEntity;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.entity.business.TimeLimitedFreeDetailBusiness;
import com.landatix.domain.interactor.AddLike;
import com.landatix.domain.interactor.module.GetModuleResListUseCase;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TimeLimitedFreeDetailPresenter extends BasePresenter<TimeLimitedFreeDetailView> {

    private final GetModuleResListUseCase moduleResListUseCase;

    private ResConnBusinessModelMapper resConnBusinessModelMapper;

    private AddLike addLikeUseCase;

    @Inject
    TimeLimitedFreeDetailPresenter(GetModuleResListUseCase moduleResListUseCase, ResConnBusinessModelMapper resConnBusinessModelMapper, AddLike addLikeUseCase) {
        this.moduleResListUseCase = moduleResListUseCase;
        this.resConnBusinessModelMapper = resConnBusinessModelMapper;
        this.addLikeUseCase = addLikeUseCase;
    }

    /**
     * Loading shows at once, but the list arrives through the subscriber, so content, empty or
     * retry replaces it only once the use case answers.
     */
    void initialize(long moduleId) {
        mView.showLoading();
        GetModuleResListUseCase.Params params = GetModuleResListUseCase.Params.forParams(moduleId);
        moduleResListUseCase.execute(new DefaultSubscriber<List<TimeLimitedFreeDetailBusiness>>(){
            @Override
            public void onNext(List<TimeLimitedFreeDetailBusiness> o) {
                super.onNext(o);
                showTimeLimitedFreeDetailInView(o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.showRetry();
                Logger.e(e, e.getMessage());
            }
        }, params);
    }

    /**
     * A null list and an empty list both end in showEmpty. Otherwise items are mapped in the order
     * received, so the rendered list keeps the use case's ordering. Every item needs a non-null
     * function state, because its id, state and dates are read without checks.
     */
    private void showTimeLimitedFreeDetailInView(List<TimeLimitedFreeDetailBusiness> timeLimitedFreeDetailBusinesses) {
        if (timeLimitedFreeDetailBusinesses != null && !timeLimitedFreeDetailBusinesses.isEmpty()) {
            List<ResourceModel> resourceModels = new ArrayList<>();
            for (TimeLimitedFreeDetailBusiness business : timeLimitedFreeDetailBusinesses) {
                ResConnBusinessEntity resConnBusinessEntity = business.getResConnBusiness();
                ModuleState functionState = business.getFunctionState();
                ResourceModel resourceModel = resConnBusinessModelMapper.transform(resConnBusinessEntity);

                PermissionsModel permissionsModel = new PermissionsModel();
                permissionsModel.setThemeId(functionState.getId());
                // The function state's raw state value is converted through
                // PermissionsState.valueOf.
                permissionsModel.setState(PermissionsState.valueOf(functionState.getState()));
                // The modified date is stored as the pay date and the valid date as the end date.
                permissionsModel.setPayDate(functionState.getModifiedDate());
                permissionsModel.setEndData(functionState.getValidDate());

                resourceModel.setPermissions(permissionsModel);

                resourceModels.add(resourceModel);
            }
            mView.showContent();
            mView.renderDetail(resourceModels);
        } else {
            mView.showEmpty();
        }
    }

    void addLike(TimeLimitedFreeDetailAdapter.TimeLimitedFreeViewHolder holder, ResourceModel model) {
        // The last argument is the requested new state: a model not yet liked sends 1, and an
        // already liked one sends 0.
        AddLike.Params params = AddLike.Params.forParams(model.getThemeId(), model.getId(), model.getType().getValue(), model.getFunction().getValue(), !model.isLiked() ? 1 : 0);
        addLikeUseCase.execute(new DefaultSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean flag) {
                super.onNext(flag);
                showLikeSuccess(holder, model);
            }
        }, params);
    }

    /**
     * This runs only after the like call emits and mirrors the toggle. A liked model with 5 likes
     * becomes unliked with 4; an unliked one with 5 becomes liked with 6. The same model instance
     * is changed and passed to the view with its holder.
     */
    private void showLikeSuccess(TimeLimitedFreeDetailAdapter.TimeLimitedFreeViewHolder holder, ResourceModel model) {
        if (model.isLiked()) {
            model.setLikeCount(model.getLikeCount() - 1);
            model.setLiked(false);
        } else {
            model.setLikeCount(model.getLikeCount() + 1);
            model.setLiked(true);
        }
        mView.addLikeSuccess(holder, model);
    }
}
