/*
 * Turns stored download records into DownloadEntity objects, copying their fields and adding a
 * theme id, a demo url and free flags from the database. Records with a nonzero function id are
 * enriched through the function and resource-connection tables. Other records are matched in the
 * resource table by their resource id. The list overload runs this per element, so each record
 * costs one or two queries.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.Download;
import com.landatix.data.db.bean.Function;
import com.landatix.data.db.bean.ResConn;
import com.landatix.data.db.bean.Resource;
import com.landatix.data.db.greendao.FunctionDao;
import com.landatix.data.db.greendao.ResConnDao;
import com.landatix.data.db.greendao.ResourceDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.domain.entity.bean.DownloadEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * <pre>
 *     desc   : 下载记录数据转化实体赋值
 * </pre>
 */

@Singleton
public class DownloadEntityDataMapper {

    @Inject
    DownloadEntityDataMapper() {
    }

    public DownloadEntity transform(Download download) {
        DownloadEntity data = null;
        if (download != null) {
            data = new DownloadEntity();
            data.setId(download.getId());
            data.setFunctionId(download.getFunctionId());
            data.setResConnId(download.getResConnId());
            data.setResId(download.getResId());
            data.setImg(download.getImg());
            data.setName(download.getName());
            data.setUrl(download.getUrl());
            data.setPath(download.getPath());
            // themeType, type and subtype are copied as they are. The theme id itself comes only
            // from the lookups below.
            data.setThemeType(download.getThemeType());
            data.setType(download.getType());
            data.setSubtype(download.getSubtype());
            data.setDate(download.getDate());
            if (download.getFunctionId() != 0) {
                FunctionDao functionDao = DBHelper.getInstance().getDaoSession().getFunctionDao();
                ResConnDao resConnDao = DBHelper.getInstance().getDaoSession().getResConnDao();
                Function function = functionDao.load(download.getFunctionId());
                // Only an isFree value of 1 counts as free. A missing function row gives false.
                boolean freeOfFunction = function != null && function.getIsFree() == 1;
                data.setFreeOfFunction(freeOfFunction);
                // Unlike the history mapper, the connection is loaded even when resConnId is 0. A
                // missing row falls back to theme id 0, an empty demo url and freeOfRes false.
                ResConn resConn = resConnDao.load(download.getResConnId());
                data.setThemeId(resConn != null ? resConn.getThemeId() : 0L);
                data.setDomeUrl(resConn != null ? resConn.getDemoUrl() : "");
                data.setFreeOfRes(resConn != null && resConn.getIsFree() == 1);
            } else {
                List<Resource> resources = DBHelper.getInstance()
                        .getDaoSession()
                        .getResourceDao()
                        .queryBuilder()
                        .where(ResourceDao.Properties.ResourceId.eq(download.getResId()))
                        .build()
                        .list();
                // Only the first matching resource is read. With no match, the theme id, demo url
                // and freeOfRes are left unset, since none of them were copied from the record.
                if (resources != null && !resources.isEmpty()) {
                    Resource resource = resources.get(0);
                    data.setThemeId(resource != null ? resource.getThemeId() : 0L);
                    data.setDomeUrl(resource != null ? resource.getDemoUrl() : "");
                    data.setFreeOfRes(resource != null && resource.getIsFree() == 1);
                }
            }
        }
        return data;
    }

    /**
     * The collection must not be null. Null elements are skipped.
     */
    public List<DownloadEntity> transform(Collection<Download> coll) {
        List<DownloadEntity> datas = new ArrayList<>();
        for (Download download : coll) {
            DownloadEntity data = transform(download);
            if (data != null) {
                datas.add(data);
            }
        }
        return datas;
    }

}
