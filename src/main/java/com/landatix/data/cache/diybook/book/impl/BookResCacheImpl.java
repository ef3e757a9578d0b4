/*
 * Stores page resources for DIY books as two kinds of rows: the resource itself and a relation row
 * tying its Id to a book id and a page number. saveRes writes both. getRes(bookId, page) reads
 * resources back through a join on that relation, and deleteBookRes removes a resource together
 * with every relation that points at it. Methods take their DAOs from the DBHelper session and
 * keep no state.
 */
package com.landatix.data.cache.diybook.book.impl;

import com.landatix.data.cache.diybook.book.BookResCache;
import com.landatix.data.db.bean.DiyBookResEntity;
import com.landatix.data.db.bean.DiyBookResEntityRelation;
import com.landatix.data.db.greendao.DiyBookResEntityDao;
import com.landatix.data.db.greendao.DiyBookResEntityRelationDao;
import com.landatix.data.db.utils.DBHelper;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

@AppScope
public class BookResCacheImpl implements BookResCache {


    @Inject
    BookResCacheImpl() {
    }

    @Override
    public Flowable<Long> saveRes(long bookId, int page, DiyBookResEntity res) {
        DiyBookResEntityDao dao = DBHelper.getInstance().getDaoSession().getDiyBookResEntityDao();
        long resId = dao.insertOrReplace(res);
        // A -1 row id returns before any relation row is written.
        if (resId == -1) {
            return Flowable.just(-1L);
        }
        // Reloaded so the relation can carry the resource's own Id instead of the raw row id.
        DiyBookResEntity entity = dao.loadByRowId(resId);
        DiyBookResEntityRelationDao relationDao = DBHelper.getInstance().getDaoSession().getDiyBookResEntityRelationDao();
        // The relation's own Id is left null, and the link stores the book id, the new resource Id
        // and the page.
        DiyBookResEntityRelation relation = new DiyBookResEntityRelation(null, bookId, entity.getId(), page);
        relationDao.insertOrReplace(relation);
        return Flowable.just(entity.getId());
    }


    @Override
    public DiyBookResEntity getRes(long id) {
        DiyBookResEntityDao dao = DBHelper.getInstance().getDaoSession().getDiyBookResEntityDao();
        QueryBuilder<DiyBookResEntity> builder = dao.queryBuilder();
        builder.where(DiyBookResEntityDao.Properties.Id.eq(id));
        Query<DiyBookResEntity> query = builder.build();
        // unique() is null for an unknown id.
        return query.unique();
    }


    @Override
    public List<DiyBookResEntity> getRes(long bookId, int page) {
        DiyBookResEntityDao dao = DBHelper.getInstance().getDaoSession().getDiyBookResEntityDao();
        QueryBuilder<DiyBookResEntity> builder = dao.queryBuilder();
        // Joins the resource Id to the relation's ResId and filters on the relation's book and
        // page, so a resource linked to several pages is returned for each of them.
        builder.join(DiyBookResEntityDao.Properties.Id, DiyBookResEntityRelation.class, DiyBookResEntityRelationDao.Properties.ResId)
                .where(DiyBookResEntityRelationDao.Properties.BookId.eq(bookId),
                        DiyBookResEntityRelationDao.Properties.Page.eq(page));
        Query<DiyBookResEntity> query = builder.build();
        return query.list();
    }


    @Override
    public boolean deleteBookRes(long id) {
        DiyBookResEntityDao resEntityDao = DBHelper.getInstance().getDaoSession().getDiyBookResEntityDao();
        QueryBuilder<DiyBookResEntity> resEntityQueryBuilder = resEntityDao.queryBuilder();
        DeleteQuery<DiyBookResEntity> resEntityDeleteQuery = resEntityQueryBuilder
                .where(DiyBookResEntityDao.Properties.Id.eq(id))
                .buildDelete();
        // The resource row is removed first, then every relation row that referenced it, whatever
        // its book or page.
        resEntityDeleteQuery.executeDeleteWithoutDetachingEntities();

        DiyBookResEntityRelationDao resRelationDao = DBHelper.getInstance().getDaoSession().getDiyBookResEntityRelationDao();
        QueryBuilder<DiyBookResEntityRelation> resRelationQueryBuilder = resRelationDao.queryBuilder();
        DeleteQuery<DiyBookResEntityRelation> resRelationDeleteQuery = resRelationQueryBuilder
                .where(DiyBookResEntityRelationDao.Properties.ResId.eq(id))
                .buildDelete();
        resRelationDeleteQuery.executeDeleteWithoutDetachingEntities();
        // True is returned even when nothing matched.
        return true;
    }

}
