/*
 * Builds ResConnBusinessEntity objects that pair a converted ResConn with its converted Res and,
 * for a positive function id, the matching FunctionResConn link row. The collection overload feeds
 * each element to the two-argument overload. That overload loads the Res by resId and hands both
 * to the three-argument overload. The three-argument overload delegates field copying to the two
 * injected mappers and queries the link table through the DBHelper DAO session.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.FunctionResConn;
import com.landatix.data.db.bean.Res;
import com.landatix.data.db.bean.ResConn;
import com.landatix.data.db.greendao.FunctionResConnDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.domain.entity.bean.ResConnBusinessEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ResConnBusinessEntityDataMapper {

    /**
     * Converts the ResConn half of each pair, which adds that mapper's own theme and like-count
     * queries.
     */
    private final ResConnEntityDataMapper resConnEntityDataMapper;
    /**
     * Converts the Res half of each pair by plain field copying.
     */
    private final ResEntityDataMapper resEntityDataMapper;

    @Inject
    ResConnBusinessEntityDataMapper(ResConnEntityDataMapper resConnEntityDataMapper,
                                    ResEntityDataMapper resEntityDataMapper) {
        this.resConnEntityDataMapper = resConnEntityDataMapper;
        this.resEntityDataMapper = resEntityDataMapper;
    }

    /**
     * Returns null unless both resConn and res are non-null. The link query must match both
     * functionId and the connection's id, and unique() gives null when no row matches.
     */
    public ResConnBusinessEntity transform(ResConn resConn, Res res, long functionId) {
        ResConnBusinessEntity resConnBusinessEntity = null;

        if (resConn != null && res != null) {
            FunctionResConnDao functionResConnDao = DBHelper.getInstance().getDaoSession().getFunctionResConnDao();


            resConnBusinessEntity = new ResConnBusinessEntity(resConnEntityDataMapper.transform(resConn),
                    resEntityDataMapper.transform(res));

            FunctionResConn functionResConn = functionResConnDao.queryBuilder()
                    .where(FunctionResConnDao.Properties.FunctionId.eq(functionId),
                            FunctionResConnDao.Properties.ResConnId.eq(resConn.getId()))
                    .build()
                    .unique();
            // The link fields are set only for a positive functionId with a matching row. With
            // functionId 0 the query above still runs, but its result is ignored and both fields
            // stay unset.
            if (functionId > 0 && functionResConn != null) {
                resConnBusinessEntity.setFunctionId(functionResConn.getFunctionId());
                resConnBusinessEntity.setFunctionResConnId(functionResConn.getId());
            }
        }
        return resConnBusinessEntity;
    }

    /**
     * A ResConn whose Res row cannot be loaded from the database yields null from the
     * three-argument overload, the same as a null resConn.
     */
    public ResConnBusinessEntity transform(ResConn resConn, long functionId) {
        if (resConn == null) {
            return null;
        }
        Res res = DBHelper.getInstance().getDaoSession().getResDao().load(resConn.getResId());

        return transform(resConn, res, functionId);
    }

    /**
     * Each element costs its own Res load plus the queries of the overloads below. Elements that
     * map to null, either because they are null or because their Res is missing, are left out of
     * the list.
     */
    public List<ResConnBusinessEntity> transform(Collection<ResConn> resConnCollection, long functionId) {
        List<ResConnBusinessEntity> resConnBusinessEntityList = new ArrayList<>();
        ResConnBusinessEntity recordEntity;
        for (ResConn resConn : resConnCollection) {
            recordEntity = transform(resConn, functionId);
            if (recordEntity != null) {
                resConnBusinessEntityList.add(recordEntity);
            }
        }

        return resConnBusinessEntityList;
    }
}
