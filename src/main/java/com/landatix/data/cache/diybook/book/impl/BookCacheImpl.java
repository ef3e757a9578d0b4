/*
 * Reads, counts and deletes DIY book rows, and carries a book's deletion through to its resources,
 * resource links, tags, text, background music, browsing history and files on disk. Lists and
 * counts filter on Type. The work list and work count fix Type to 2 and can also filter on whether
 * RecordId is 0. Each method takes its DAOs from the DBHelper session; the only state held is the
 * injected history cache, which only deleteBook uses.
 */
package com.landatix.data.cache.diybook.book.impl;

import com.landatix.data.cache.diybook.book.BookCache;
import com.landatix.data.cache.other.BrowsingHistoryCache;
import com.landatix.data.db.bean.DiyBookBgMusicEntity;
import com.landatix.data.db.bean.DiyBookEntity;
import com.landatix.data.db.bean.DiyBookResEntity;
import com.landatix.data.db.bean.DiyBookResEntityRelation;
import com.landatix.data.db.bean.DiyBookTagEntity;
import com.landatix.data.db.bean.DiyBookTextEntity;
import com.landatix.data.db.greendao.DiyBookBgMusicEntityDao;
import com.landatix.data.db.greendao.DiyBookEntityDao;
import com.landatix.data.db.greendao.DiyBookResEntityDao;
import com.landatix.data.db.greendao.DiyBookResEntityRelationDao;
import com.landatix.data.db.greendao.DiyBookTagEntityDao;
import com.landatix.data.db.greendao.DiyBookTextEntityDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.utils.FileUtil;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.CountQuery;
import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

@AppScope
public class BookCacheImpl implements BookCache {


    /**
     * Receives the history removals made when a book is deleted.
     */
    private final BrowsingHistoryCache historyCache;

    @Inject
    BookCacheImpl(BrowsingHistoryCache browsingHistoryCache) {
        this.historyCache = browsingHistoryCache;
    }

    @Override
    public Flowable<Long> saveBook(DiyBookEntity book) {
        DiyBookEntityDao dao = DBHelper.getInstance().getDaoSession().getDiyBookEntityDao();
        // A -1 row id is returned unchanged as the failure value. Otherwise the row is reloaded so
        // the caller gets the entity's Id, and -1 is also returned if that reload finds nothing.
        long rowId = dao.insertOrReplace(book);
        if (rowId == -1) {
            return Flowable.just(-1L);
        }
        DiyBookEntity entity = dao.loadByRowId(rowId);
        return Flowable.just((entity == null) ? -1 : entity.getId());
    }


    @Override
    public DiyBookEntity getBook(long id) {
        DiyBookEntityDao dao = DBHelper.getInstance().getDaoSession().getDiyBookEntityDao();
        QueryBuilder<DiyBookEntity> builder = dao.queryBuilder();
        builder.where(DiyBookEntityDao.Properties.Id.eq(id));
        Query<DiyBookEntity> query = builder.build();
        // unique() yields null for an unknown id and throws if several rows match.
        return query.unique();
    }


    @Override
    public DiyBookEntity getBookByParentId(long parentId) {
        DiyBookEntityDao dao = DBHelper.getInstance().getDaoSession().getDiyBookEntityDao();
        QueryBuilder<DiyBookEntity> builder = dao.queryBuilder();
        // The argument is matched against RecordId, so passing 0 selects every book whose RecordId
        // is 0, and unique() throws as soon as two such books exist.
        builder.where(DiyBookEntityDao.Properties.RecordId.eq(parentId));
        Query<DiyBookEntity> query = builder.build();
        return query.unique();
    }


    @Override
    public List<DiyBookEntity> getBookList(int type) {
        DiyBookEntityDao dao = DBHelper.getInstance().getDaoSession().getDiyBookEntityDao();
        QueryBuilder<DiyBookEntity> builder = dao.queryBuilder();
        builder.where(DiyBookEntityDao.Properties.Type.eq(type))
                .orderDesc(DiyBookEntityDao.Properties.Date);
        Query<DiyBookEntity> query = builder.build();
        return query.list();
    }

    /**
     * @param recordFilter 过滤的属性  1 不存在关联普通教材的绘本 2 存在关联普通教材的绘本 其他值不过滤
     */
    @Override
    public List<DiyBookEntity> getBookWorkList(int recordFilter) {
        DiyBookEntityDao dao = DBHelper.getInstance().getDaoSession().getDiyBookEntityDao();
        QueryBuilder<DiyBookEntity> builder = dao.queryBuilder();
        WhereCondition condition = DiyBookEntityDao.Properties.Type.eq(2);
        // where() returns the same builder, so _builder and builder are one object and the later
        // where() calls are ANDed with the Type condition.
        QueryBuilder<DiyBookEntity> _builder = builder.where(condition);
        if (recordFilter == 1) {
            //不存在recordId
            _builder.where(DiyBookEntityDao.Properties.RecordId.eq(0));
        } else if (recordFilter == 2) {
            //存在recordId
            _builder.where(DiyBookEntityDao.Properties.RecordId.notEq(0));
        }

        // Sorted only after every filter has been added, newest Date first.
        _builder.orderDesc(DiyBookEntityDao.Properties.Date);
        Query<DiyBookEntity> query = _builder.build();
        return query.list();
    }

    @Override
    public long getBookCount(int type) {
        DiyBookEntityDao dao = DBHelper.getInstance().getDaoSession().getDiyBookEntityDao();
        QueryBuilder<DiyBookEntity> builder = dao.queryBuilder();
        builder.where(DiyBookEntityDao.Properties.Type.eq(type));
        CountQuery<DiyBookEntity> query = builder.buildCount();
        // Counts in SQL without loading entities, using the same Type filter as getBookList.
        return query.count();
    }

    /**
     * @param recordFilter 过滤的属性  1 不存在关联普通教材的绘本 2 存在关联普通教材的绘本 其他值不过滤
     */
    @Override
    public long bookWorkCount(int recordFilter) {
        DiyBookEntityDao dao = DBHelper.getInstance().getDaoSession().getDiyBookEntityDao();

        QueryBuilder<DiyBookEntity> builder = dao.queryBuilder();
        WhereCondition condition = DiyBookEntityDao.Properties.Type.eq(2);
        QueryBuilder<DiyBookEntity> _builder = builder.where(condition);
        // Uses the same conditions as getBookWorkList, so for the same recordFilter the count
        // equals that list's size.
        if (recordFilter == 1) {
            _builder.where(DiyBookEntityDao.Properties.RecordId.eq(0));
        } else if (recordFilter == 2) {
            _builder.where(DiyBookEntityDao.Properties.RecordId.notEq(0));
        }

        CountQuery<DiyBookEntity> query = _builder.buildCount();
        return query.count();
    }

    @Override
    public List<Long> getExistResBookList() {
        DiyBookResEntityRelationDao dao = DBHelper.getInstance().getDaoSession().getDiyBookResEntityRelationDao();
        QueryBuilder<DiyBookResEntityRelation> queryBuilder = dao.queryBuilder();
//        select distinct BOOK_ID from DIY_BOOK_RES_ENTITY_RELATION
        String sql = "SELECT DISTINCT " + DiyBookResEntityRelationDao.Properties.BookId.columnName + " FROM DIY_BOOK_RES_ENTITY_RELATION";
        // Reads one BookId per relation row; repeated ids are skipped below so each book appears
        // only once.
        queryBuilder.where(new WhereCondition.StringCondition(DiyBookResEntityRelationDao.Properties.BookId.columnName + " IN (" + sql + ")"));
        Query<DiyBookResEntityRelation> query = queryBuilder.build();
        List<DiyBookResEntityRelation> list = query.list();
        // Ids keep the order of the first relation row that carried them; later rows with the same
        // BookId are dropped.
        List<Long> bookIdList = new ArrayList<>();
        for (DiyBookResEntityRelation relation : list) {
            if (!bookIdList.contains(relation.getBookId())) {
                bookIdList.add(relation.getBookId());
            }
        }
        return bookIdList;
    }

    @Override
    public boolean deleteBook(long id) {
        //须在删除数据库资源前查询目录位置
        DiyBookEntityDao bookEntityDao = DBHelper.getInstance().getDaoSession().getDiyBookEntityDao();
        // Besides Dir, the Type read here picks the history entries to clear at the end, and both
        // are gone once the row is deleted.
        DiyBookEntity entity = bookEntityDao.queryBuilder()
                .where(DiyBookEntityDao.Properties.Id.eq(id))
                .build()
                .unique();
        QueryBuilder<DiyBookEntity> bookEntityQueryBuilder = bookEntityDao.queryBuilder();
        DeleteQuery<DiyBookEntity> bookEntityDeleteQuery = bookEntityQueryBuilder.where(DiyBookEntityDao.Properties.Id.eq(id))
                .buildDelete();
        bookEntityDeleteQuery.executeDeleteWithoutDetachingEntities();

        //删除DIY_BOOK_RES_ENTITY
        DiyBookResEntityDao resEntityDao = DBHelper.getInstance().getDaoSession().getDiyBookResEntityDao();
        QueryBuilder<DiyBookResEntity> resEntityQueryBuilder = resEntityDao.queryBuilder();
        // Resources are found by joining their primary key to the relation table's ResId. This
        // step must run before the book's relation rows are deleted below, since after that the
        // join would match nothing and the resources would stay behind.
        resEntityQueryBuilder.join(DiyBookResEntityRelation.class, DiyBookResEntityRelationDao.Properties.ResId)
                .where(DiyBookResEntityRelationDao.Properties.BookId.eq(id));
        List<DiyBookResEntity> resEntityList = resEntityQueryBuilder.build().list();
        if (resEntityList != null && !resEntityList.isEmpty()) {
            // The loaded resources are deleted in one transaction; the empty check skips that
            // transaction when the book has none.
            resEntityDao.deleteInTx(resEntityList);
        }

        //res relation
        DiyBookResEntityRelationDao resRelationDao = DBHelper.getInstance().getDaoSession().getDiyBookResEntityRelationDao();
        QueryBuilder<DiyBookResEntityRelation> resRelationQueryBuilder = resRelationDao.queryBuilder();
        DeleteQuery<DiyBookResEntityRelation> resRelationDeleteQuery = resRelationQueryBuilder
                .where(DiyBookResEntityRelationDao.Properties.BookId.eq(id))
                .buildDelete();
        // Relation rows go only after the join above has used them.
        resRelationDeleteQuery.executeDeleteWithoutDetachingEntities();

        //book tag
        DiyBookTagEntityDao tagEntityDao = DBHelper.getInstance().getDaoSession().getDiyBookTagEntityDao();
        QueryBuilder<DiyBookTagEntity> tagEntityQueryBuilder = tagEntityDao.queryBuilder();
        DeleteQuery<DiyBookTagEntity> tagDeleteQuery = tagEntityQueryBuilder
                .where(DiyBookTagEntityDao.Properties.BookId.eq(id))
                .buildDelete();
        // Tags, text and background music are each removed by BookId with a single delete
        // statement.
        tagDeleteQuery.executeDeleteWithoutDetachingEntities();

        //book text
        DiyBookTextEntityDao textEntityDao = DBHelper.getInstance().getDaoSession().getDiyBookTextEntityDao();
        QueryBuilder<DiyBookTextEntity> textQueryBuilder = textEntityDao.queryBuilder();
        DeleteQuery<DiyBookTextEntity> textQueryDeleteQuery = textQueryBuilder
                .where(DiyBookTextEntityDao.Properties.BookId.eq(id))
                .buildDelete();
        textQueryDeleteQuery.executeDeleteWithoutDetachingEntities();

        //book bgmusic
        DiyBookBgMusicEntityDao bgMusicEntityDao = DBHelper.getInstance().getDaoSession().getDiyBookBgMusicEntityDao();
        QueryBuilder<DiyBookBgMusicEntity> bgMusicQueryBuilder = bgMusicEntityDao.queryBuilder();
        DeleteQuery<DiyBookBgMusicEntity> bgMusicDeleteQuery = bgMusicQueryBuilder
                .where(DiyBookBgMusicEntityDao.Properties.BookId.eq(id))
                .buildDelete();
        bgMusicDeleteQuery.executeDeleteWithoutDetachingEntities();
        // History cleanup uses the Type read before deletion. Types 0, 1 and 2 each pass their own
        // argument pair, and type 2 clears two entries. Any other type, or a book that was not
        // found, clears none.
        if (entity != null) {
            if (entity.getType() == 0) {
                historyCache.deleteHistory(1, entity.getId(), 4);
            } else if (entity.getType() == 1) {
                historyCache.deleteHistory(3, entity.getId(), 10);
            } else if (entity.getType() == 2) {
                historyCache.deleteHistory(4, entity.getId(), 13);
                historyCache.deleteHistory(5, entity.getId(), 13);
            }
        }


        if (entity != null) {
            // Files are removed last, after all rows, using the directory read at the start.
            FileUtil.deleteFilePath(entity.getDir());
        }

        // Returns true even when no book had this id, so callers cannot tell a miss from a
        // deletion.
        return true;
    }

}
