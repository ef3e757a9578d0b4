/*
 * Builds the list of purchased items for the purchased-type screen by chaining three asynchronous
 * use cases. initialize shows loading and starts the purchased-module query. Each subscriber's
 * onNext converts its results and starts the next query, passing one shared list along: module
 * entries first, then at most one VIP entry, then at most one theme entry. Only the theme step
 * reports to the view, choosing between content and the empty state. If a use case never delivers
 * onNext, the chain stops there and nothing in this class leaves the loading state.
 */
package com.landatix.musicalstories.ui.purchased.type;

import com.landatix.base.model.PermissionsState;
import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.entity.bean.state.ThemeState;
import com.landatix.domain.entity.bean.state.VIPState;
import com.landatix.domain.entity.business.PurchasedBusiness;
import com.landatix.domain.interactor.GetPurchasedType;
import com.landatix.domain.interactor.state.GetModuleStateListUseCase;
import com.landatix.domain.interactor.state.GetThemeStateListUseCase;
import com.landatix.domain.interactor.state.GetVIPStateListUseCase;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.mapper.module.ModuleModelDataMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PurchasedTypePresenter extends BasePresenter<PurchasedTypeView> {

    /**
     * Delivers the purchased modules, each paired with its module state; this is the first step of
     * the chain.
     */
    private GetPurchasedType getPurchasedTypeUseCase;

    private GetModuleStateListUseCase getFunctionStateUseCase;
    private GetVIPStateListUseCase getVipStateUseCase;
    /**
     * Despite its name, this use case supplies the theme state list, and only whether that list is
     * non-empty is used.
     */
    private GetThemeStateListUseCase getPermissionsUseCase;

    /**
     * Converts each Module into the model stored on its list entry.
     */
    private ModuleModelDataMapper functionModelDataMapper;

    /**
     * Called by PurchasedTypePresenter_Factory, which sits in the same package and so can reach
     * this package-private constructor.
     */
    @Inject
    PurchasedTypePresenter(GetPurchasedType getPurchasedTypeUseCase,
                           GetModuleStateListUseCase getFunctionStateUseCase,
                           GetVIPStateListUseCase getVipStateUseCase,
                           GetThemeStateListUseCase getPermissionsUseCase,
                           ModuleModelDataMapper functionModelDataMapper) {
        this.getPurchasedTypeUseCase = getPurchasedTypeUseCase;
        this.getFunctionStateUseCase = getFunctionStateUseCase;
        this.getVipStateUseCase = getVipStateUseCase;
        this.getPermissionsUseCase = getPermissionsUseCase;
        this.functionModelDataMapper = functionModelDataMapper;
    }

    /**
     * mView must already be set before this call, because showLoading is called on it before any
     * query starts.
     */
    void initialize() {
        this.mView.showLoading();
        this.getPurchasedType();
    }

    private void getPurchasedType() {

        // No parameter object is passed. The list arrives in onNext, which hands it to
        // showFunctionTypeInView and so on to the VIP and theme steps.
        this.getPurchasedTypeUseCase.execute(new DefaultSubscriber<List<PurchasedBusiness>>() {
            @Override
            public void onNext(List<PurchasedBusiness> purchaseds) {
                super.onNext(purchaseds);
                showFunctionTypeInView(purchaseds);
            }
        }, null);

    }

    /**
     * Maps each purchased module to a function-type entry. It then always moves on to the VIP
     * query, even when the input is null or empty, so VIP and theme entries can still appear.
     */
    private void showFunctionTypeInView(List<PurchasedBusiness> purchaseds) {

        List<PurchasedTypeModel> purchasedTypeModelList = new ArrayList<>();

        if (purchaseds != null && !purchaseds.isEmpty()) {

            for (PurchasedBusiness purchased : purchaseds) {

                Module function = purchased.getFunction();
                ModuleState functionState = purchased.getFunctionState();

                PurchasedTypeModel functionType = new PurchasedTypeModel();

                functionType.setId(function.getId());
                // Access comes from the module state, not from isFree; whether a module is free is
                // flagged separately on the next line.
                functionType.setHasPermission(hasFunctionPermission(function, functionState));
                functionType.setFree(function.isFree());
                // The display name is the module name followed by a fixed suffix, formatted with
                // the device locale, so a module named "Piano" becomes "Piano" plus that suffix.
                functionType.setName(String.format(Locale.getDefault(), "%s专题资源", function.getName()));
                functionType.setImg(function.getImg());
                // Dates are copied from the module state, so each purchased entry must carry a
                // non-null state at this point.
                functionType.setValidDate(functionState.getValidDate());
                functionType.setModifiedDate(functionState.getModifiedDate());
                functionType.setType(PurchasedTypeModel.TYPE_FUNCTION);
                functionType.setFunctionModel(functionModelDataMapper.transform(function));

                purchasedTypeModelList.add(functionType);

            }
        }

        this.getVip(purchasedTypeModelList);

    }

    /**
     * Grants access only when the state's code maps to VALIDITY_PERMANENT or VALIDITY_IN, and a
     * null state means no access. The module argument is not consulted.
     */
    private boolean hasFunctionPermission(Module function, ModuleState permission) {

        if (permission == null) {
            return false;
        }

        PermissionsState permissionsState = PermissionsState.valueOf(permission.getState());

        if (permissionsState == PermissionsState.VALIDITY_PERMANENT
                || permissionsState == PermissionsState.VALIDITY_IN) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Applies the same rule as hasFunctionPermission to a raw state code for VIP records: a
     * permanent or in-validity state grants access, and every other state denies it.
     */
    private boolean hasPermission(int state) {

        PermissionsState permissionsState = PermissionsState.valueOf(state);

        if (permissionsState == PermissionsState.VALIDITY_PERMANENT
                || permissionsState == PermissionsState.VALIDITY_IN) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Second step: queries the VIP states and carries the list collected so far into showVipInView
     * through the closure.
     */
    private void getVip(List<PurchasedTypeModel> purchasedTypeModelList) {

        this.getVipStateUseCase.execute(new DefaultSubscriber<List<VIPState>>() {
            @Override
            public void onNext(List<VIPState> vips) {
                super.onNext(vips);
                showVipInView(vips, purchasedTypeModelList);
            }
        }, null);
    }

    /**
     * Picks at most one VIP entry. Records with id 4 fill the first candidate and records with id
     * 2 fill the second; any other id is ignored, and a repeated id keeps the last record.
     * Whatever the VIP query returns, processing continues to the theme step.
     */
    private void showVipInView(List<VIPState> vips, List<PurchasedTypeModel> purchasedTypeModelList) {

        if (vips != null && !vips.isEmpty()) {

            PurchasedTypeModel superVipType = null;
            PurchasedTypeModel vipType = null;

            for (VIPState vip : vips) {

                long vipId = vip.getId();

                if (vipId == 4) {

                    superVipType = new PurchasedTypeModel();

                    superVipType.setId(vip.getId());
                    superVipType.setHasPermission(hasPermission(vip.getState()));
                    superVipType.setName("超级VIP会员");
                    superVipType.setImg("2131231930");
                    superVipType.setValidDate(vip.getValidDate());
                    superVipType.setModifiedDate(vip.getModifiedDate());
                    superVipType.setType(PurchasedTypeModel.TYPE_VIP);

                } else if (vipId == 2) {

                    vipType = new PurchasedTypeModel();

                    vipType.setId(vip.getId());
                    vipType.setHasPermission(hasPermission(vip.getState()));
                    vipType.setName("VIP会员");
                    vipType.setImg("2131232091");
                    vipType.setValidDate(vip.getValidDate());
                    vipType.setModifiedDate(vip.getModifiedDate());
                    vipType.setType(PurchasedTypeModel.TYPE_VIP);
                }

            }

            // Taken together, the branches add the id-4 entry whenever one exists, with or without
            // permission. They fall back to the id-2 entry only when no id-4 record came back. For
            // example, ids [2, 4] yield only the id-4 entry, ids [2] yield the id-2 entry, and ids
            // [7] add nothing.
            if (superVipType != null && superVipType.isHasPermission()) {
                purchasedTypeModelList.add(superVipType);
            } else if (superVipType == null && vipType != null) {
                purchasedTypeModelList.add(vipType);
            } else if (superVipType != null && vipType == null) {
                purchasedTypeModelList.add(superVipType);
            } else if (superVipType != null) {
                purchasedTypeModelList.add(superVipType);
            }

        }

        this.getTheme(purchasedTypeModelList);

    }


    /**
     * Third and last query; its result decides only whether the theme entry is appended.
     */
    private void getTheme(List<PurchasedTypeModel> purchasedTypeModelList) {

        getPermissionsUseCase.execute(new DefaultSubscriber<List<ThemeState>>() {
            @Override
            public void onNext(List<ThemeState> permissions) {
                super.onNext(permissions);
                showThemeInView(permissions, purchasedTypeModelList);
            }
        }, null);
    }

    /**
     * Appends one theme entry when any theme state exists, whatever its contents, and then
     * renders. A non-empty list switches the view to content and passes the whole list; otherwise
     * the empty state is shown.
     */
    private void showThemeInView(List<ThemeState> permissions, List<PurchasedTypeModel> purchasedTypeModelList) {

        if (permissions != null && !permissions.isEmpty()) {
            PurchasedTypeModel theme = this.addTheme();
            purchasedTypeModelList.add(theme);
        }

        if (purchasedTypeModelList != null && !purchasedTypeModelList.isEmpty()) {

            ((BasePresenter<PurchasedTypeView>) this).mView.showContent();
            ((BasePresenter<PurchasedTypeView>) this).mView.renderPurchasedType(purchasedTypeModelList);

        } else {

            ((BasePresenter<PurchasedTypeView>) this).mView.showEmpty();

        }
    }

    /**
     * Builds the single theme entry with fixed values: id 0, permission always granted, validDate
     * -1 and modifiedDate 0. None of these values depend on any theme record.
     */
    private PurchasedTypeModel addTheme() {

        PurchasedTypeModel purchasedTypeModel = new PurchasedTypeModel();

        purchasedTypeModel.setId(0);
        purchasedTypeModel.setHasPermission(true);
        purchasedTypeModel.setName("主题资源包");
        purchasedTypeModel.setImg("2131231429");
        purchasedTypeModel.setValidDate(-1);
        purchasedTypeModel.setModifiedDate(0);
        purchasedTypeModel.setType(PurchasedTypeModel.TYPE_THEME);

        return purchasedTypeModel;
    }
}
