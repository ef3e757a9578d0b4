/*
 * Checks the form input and creates a local role-record project from a resource. createWorks
 * rejects an empty name, takes the last run of digits in the duration label as the time, and maps
 * the resource's theme type to a theme label. It then asks RoleRecordProjectListHandler to create
 * the project. The subscriber reports the new project or an error back to the attached view.
 */
package com.landatix.musicalstories.ui.rolerecord.create;

import android.text.TextUtils;

import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.RoleRecordResourceType;
import com.landatix.domain.interactor.PostRoleRecordWorks;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.mapper.RoleRecordWorksModelDataMapper;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectListHandler;
import com.fenmenix.common.utils.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class CreateWorksPresenter extends BasePresenter<CreateWorksView> {

    private PostRoleRecordWorks mPostRoleRecordWorks;

    private RoleRecordWorksModelDataMapper mRoleRecordWorksModelDataMapper;

    /**
     * The handler is built directly in the constructor rather than injected, so each presenter
     * owns its own handler.
     */
    private RoleRecordProjectListHandler mHandler;

    @Inject
    public CreateWorksPresenter(PostRoleRecordWorks postRoleRecordWorks, RoleRecordWorksModelDataMapper roleRecordWorksModelDataMapper) {
        this.mPostRoleRecordWorks = postRoleRecordWorks;
        this.mRoleRecordWorksModelDataMapper = roleRecordWorksModelDataMapper;
        this.mHandler = new RoleRecordProjectListHandler();
    }


    public void createWorks(String name, String num, ResourceModel resourceModel) {
        // TextUtils.isEmpty covers both null and "". Whitespace-only input arrives here already
        // trimmed to "", so it is rejected too, and no project is created.
        if (TextUtils.isEmpty(name)) {
            mView.showError("请填写作品名称");
            return;
        }
        // "0" is kept when the label has no digits at all.
        String time = "0";
        String pattern = "\\d+";
        Pattern r = Pattern.compile(pattern);
        // Each find moves to the next run of digits, so the loop leaves the last one in time. For
        // example, the label "1-3 min" matches "1" and then "3", and time becomes "3".
        Matcher m = r.matcher(num);
        // the last number in the selected option is the duration
        while (m.find()) {
            time = m.group();
        }

        String theme;
        // CELEBRATION and ALLUSION get their own labels. Every other theme type, including any
        // added later, falls to the default label.
        switch (resourceModel.getThemeType()) {
            case CELEBRATION:
                theme = "人文";
                break;
            case ALLUSION:
                theme = "典故";
                break;
            default:
                theme = "四季";
                break;
        }
        // The project is always created with the RESOURCE_PICTURE type. The URL, image, duration,
        // ids and theme id are copied from the resource, and the theme label and extracted time
        // are added. The result comes back asynchronously through the DefaultSubscriber below.
        mHandler.createProject(RoleRecordResourceType.RESOURCE_PICTURE, name, resourceModel.getUrl(), resourceModel.getImg(), resourceModel.getDuration(), resourceModel.getId(), resourceModel.getFunctionResConnId(), resourceModel.getThemeId(), theme, time, new DefaultSubscriber<LocalProjectModel>() {
            @Override
            public void onNext(LocalProjectModel projectModel) {
                super.onNext(projectModel);
                mView.createWorksSuccess(projectModel);
            }

            @Override
            public void onError(Throwable e) {
                // Failures are logged and reported to the view as an error message.
                super.onError(e);
                LogUtil.e(e.getMessage());
                mView.showError("创建作品失败");
            }
        });


    }
}
