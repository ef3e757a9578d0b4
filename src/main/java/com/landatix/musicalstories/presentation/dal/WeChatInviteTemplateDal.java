package com.landatix.musicalstories.presentation.dal;

import com.landatix.data.db.greendao.WeChatInviteTemplateDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.model.WeChatInviteTemplate;
import com.landatix.musicalstories.manager.UserManager;

public class WeChatInviteTemplateDal {

    /**
     * 存储数据
     */
    public void save(WeChatInviteTemplate template) {
        WeChatInviteTemplateDao dao = DBHelper.getInstance().getDaoSession().getWeChatInviteTemplateDao();
        // insertOrReplace replaces the template stored for the same user id. The template must carry
        // its user id for get to find it.
        dao.insertOrReplace(template);
    }

    public WeChatInviteTemplate get() {
        WeChatInviteTemplateDao dao = DBHelper.getInstance().getDaoSession().getWeChatInviteTemplateDao();
        long userId = UserManager.getInstance().getUser().getId();
        // Null when the user has no template; unique() throws if more than one is stored for the
        // user.
        return dao.queryBuilder().where(WeChatInviteTemplateDao.Properties.UserId.eq(userId)).build().unique();
    }

}
