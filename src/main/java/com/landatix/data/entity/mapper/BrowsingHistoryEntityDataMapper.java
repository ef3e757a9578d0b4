/*
 * Builds BrowsingHistoryEntity objects from stored history rows and adds a theme id, a demo url
 * and free flags looked up in the database. A nonzero function id sends the lookup through the
 * function and resource-connection tables. Otherwise the resource table is searched by content id.
 * Every lookup runs synchronously through the DBHelper singleton, once per row, so the list
 * overload issues queries for every element it maps.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.BrowsingHistory;
import com.landatix.data.db.bean.Function;
import com.landatix.data.db.bean.ResConn;
import com.landatix.data.db.bean.Resource;
import com.landatix.data.db.greendao.FunctionDao;
import com.landatix.data.db.greendao.ResConnDao;
import com.landatix.data.db.greendao.ResourceDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.domain.entity.bean.BrowsingHistoryEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 浏览历史数据转换实体赋值
 */
@Singleton
public class BrowsingHistoryEntityDataMapper {


    @Inject
    public BrowsingHistoryEntityDataMapper() {
    }

    public BrowsingHistoryEntity transform(BrowsingHistory browsingHistory) {
        BrowsingHistoryEntity data = null;
        if (browsingHistory != null) {
            data = new BrowsingHistoryEntity();
            data.setId(browsingHistory.getId());
            data.setHistoryType(browsingHistory.getHistoryType());
            data.setThemeId(browsingHistory.getThemeId());
            data.setContentId(browsingHistory.getContentId());
            data.setThumbnail(browsingHistory.getThumbnail());
            data.setName(browsingHistory.getName());
            // Some fields are renamed on the way: theme becomes themeType, type becomes
            // resourceType and function becomes resourceFunction.
            data.setThemeType(browsingHistory.getTheme());
            data.setResourceType(browsingHistory.getType());
            data.setResourceFunction(browsingHistory.getFunction());
            data.setYearMonthDay(browsingHistory.getYearMonthDay());
            data.setDate(browsingHistory.getDate());
            data.setFunctionId(browsingHistory.getFunctionId());
            data.setResConnId(browsingHistory.getResConnId());
            if (browsingHistory.getFunctionId() != 0) {
                FunctionDao functionDao = DBHelper.getInstance().getDaoSession().getFunctionDao();
                ResConnDao resConnDao = DBHelper.getInstance().getDaoSession().getResConnDao();
                Function function = functionDao.load(browsingHistory.getFunctionId());
                // A missing function row counts as not free. Only an isFree value of 1 marks the
                // function free.
                boolean freeOfFunction = function != null && function.getIsFree() == 1;
                data.setFreeOfFunction(freeOfFunction);
                // A resConnId of 0 skips the load. In that case the theme id falls back to 0, the
                // demo url to an empty string and freeOfRes to false.
                ResConn resConn = browsingHistory.getResConnId()!=0 ? resConnDao.load(browsingHistory.getResConnId()) : null;
                // This overwrites the theme id copied from the history row above, even when no
                // connection is found.
                data.setThemeId(resConn != null ? resConn.getThemeId() : 0L);
                data.setDemoUrl(resConn != null ? resConn.getDemoUrl() : "");
                data.setFreeOfRes(resConn != null && resConn.getIsFree() == 1);
            } else {
                List<Resource> resources = DBHelper.getInstance()
                        .getDaoSession()
                        .getResourceDao()
                        .queryBuilder()
                        .where(ResourceDao.Properties.ResourceId.eq(browsingHistory.getContentId()))
                        .build()
                        .list();
                // Only the first matching resource is used. With no match, the theme id copied
                // from the history row stays, and the demo url and freeOfRes are left unset.
                if (resources != null && !resources.isEmpty()) {
                    Resource resource = resources.get(0);
                    data.setThemeId(resource != null ? resource.getThemeId() : 0L);
                    data.setDemoUrl(resource != null ? resource.getDemoUrl() : "");
                    data.setFreeOfRes(resource != null && resource.getIsFree() == 1);
                }
            }
        }
        return data;
    }

    /**
     * The collection must not be null. Null elements are skipped, because the single-item overload
     * returns null for them.
     */
    public List<BrowsingHistoryEntity> transform(Collection<BrowsingHistory> browsingHistories) {
        List<BrowsingHistoryEntity> datas = new ArrayList<>();
        for (BrowsingHistory browsingHistory : browsingHistories) {
            BrowsingHistoryEntity data = transform(browsingHistory);
            if (data != null) {
                datas.add(data);
            }
        }
        return datas;
    }

}
