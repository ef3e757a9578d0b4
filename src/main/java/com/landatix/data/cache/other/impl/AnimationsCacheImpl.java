/*
 * Keeps the local database copy of the server's animation resource list and of the animations
 * unpacked from downloaded zips or bundled assets. The server list is saved with its version under
 * the CutScenes key, so isExpiredAnimationResources can ask VersionCache whether to refetch. Ids
 * the server drops lose their zip data through deleteZipDownloadInfo, the same cleanup that runs
 * before every re-save of a zip. Animation rows and common music rows are keyed by zip id, with
 * source 1 for SD card zips and source 0 for the assets bundle, which uses zip id -100. The
 * Flowable-returning methods do their database work inside Flowable.create, so nothing runs until
 * subscription, and only saveAssetsAnimation moves itself to the io scheduler.
 */
package com.landatix.data.cache.other.impl;

import android.content.Context;

import com.landatix.data.cache.other.AnimationsCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.db.bean.Animations;
import com.landatix.data.db.bean.AnimationsCommonBgm;
import com.landatix.data.db.bean.AnimationsDownloaded;
import com.landatix.data.db.bean.AnimationsResource;
import com.landatix.data.db.greendao.AnimationsCommonBgmDao;
import com.landatix.data.db.greendao.AnimationsDao;
import com.landatix.data.db.greendao.AnimationsDownloadedDao;
import com.landatix.data.db.greendao.AnimationsResourceDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.ServerAnimationsResourceEntity;
import com.landatix.data.utils.FileUtil;
import com.landatix.domain.entity.params.AnimationConfigParam;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

@Singleton
public class AnimationsCacheImpl implements AnimationsCache {

    /**
     * Module key under which the resource list version is both stored and checked in VersionCache,
     * so saving and the expiry check must use this same key.
     */
    private final String ANIMATION_MODULE_KEY = "CutScenes";
    private final VersionCache versionCache;
    private final Context context;


    @Inject
    AnimationsCacheImpl(Context context, VersionCache versionCache) {
        this.context = context;
        this.versionCache = versionCache;
    }

    @Override
    public boolean isCachedAnimationResources() {
        // Loads every resource row only to test for at least one; an empty table means the list
        // was never saved or the server last sent none.
        List<AnimationsResource> animationsResources = DBHelper.getInstance().getDaoSession().getAnimationsResourceDao().queryBuilder().build().list();
        return animationsResources != null && animationsResources.size() > 0;
    }

    @Override
    public boolean isExpiredAnimationResources() {
        return versionCache.isExpired(ANIMATION_MODULE_KEY);
    }

    @Override
    public void saveAnimationsResources(ServerAnimationsResourceEntity animationsResourceEntity) {
        ServerAnimationsResourceEntity.Data data = animationsResourceEntity.getData();
        // A response without data leaves both the stored version and the rows untouched, so the
        // cache keeps its previous state.
        if (data == null) {
            return;
        }
        // The version is stored before the rows below are written, and later
        // isExpiredAnimationResources calls are judged against it.
        versionCache.putCacheVersion(ANIMATION_MODULE_KEY, data.getVersion());

        List<ServerAnimationsResourceEntity.Animation> animations = data.getAnimations();
        List<Long> serverIds = new ArrayList<>();
        List<AnimationsResource> animationsResources = new ArrayList<>();
        // A null or empty animation list still goes on to the diff with no server ids, which
        // clears every stored resource row and the zip data of every stored id.
        if (animations != null && animations.size() > 0) {
            for (ServerAnimationsResourceEntity.Animation animation : animations) {
                AnimationsResource animationsResource = new AnimationsResource(Long.valueOf(animation.getId()), animation.getName(), animation.getUrl(), animation.getSort(),
                        animation.getSize());
                animationsResources.add(animationsResource);

                serverIds.add(Long.valueOf(animation.getId()));
            }
        }
        // Runs before the insert because the diff deletes all existing resource rows; the insert
        // then restores exactly the server set.
        deleteServerAndLocalByDiff(serverIds);

        DBHelper.getInstance().getDaoSession().getAnimationsResourceDao().insertOrReplaceInTx(animationsResources);
    }

    /**
     * Compares stored resource ids with the server ids. For example, local 1, 2, 3 against server
     * 2, 4 leaves 1 and 3 as local-only: all three stored rows are deleted, and zips 1 and 3 also
     * lose their downloaded record, file, animation rows and music rows, while zip 2 keeps its
     * downloaded data.
     */
    private void deleteServerAndLocalByDiff(List<Long> serverIds) {
        AnimationsResourceDao animationsResourceDao = DBHelper.getInstance().getDaoSession().getAnimationsResourceDao();
        List<AnimationsResource> animationsResources = animationsResourceDao.queryBuilder().build().list();
        List<Long> localIds = new ArrayList<>();
        if (animationsResources != null && animationsResources.size() > 0) {
            for (AnimationsResource animationsResource : animationsResources) {
                localIds.add(animationsResource.getId());
            }
        }
        //本地差集
        localIds.removeAll(serverIds);
        // Every stored resource row is removed, not just the local-only ones, because
        // saveAnimationsResources re-inserts the server rows right after this returns.
        if (animationsResources != null) animationsResourceDao.deleteInTx(animationsResources);
        if (localIds.size() > 0) {
            //本地存在，服务端不存在
            for (Long localId : localIds) {
                deleteZipDownloadInfo(localId);
            }
        }
    }

    @Override
    public Flowable<List<AnimationsResource>> getAnimationsResources() {
        // A null query result becomes an empty list, so subscribers get exactly one item before
        // completion.
        return Flowable.create(emitter -> {
            List<AnimationsResource> animationsResources = DBHelper.getInstance().getDaoSession().getAnimationsResourceDao().queryBuilder().build().list();
            if (animationsResources == null) {
                emitter.onNext(new ArrayList<>());
            } else {
                emitter.onNext(animationsResources);
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Long> deleteAnimationsResource(long zipId) {
        return Flowable.create(emitter -> {
            // Clears everything stored for the zip, including its local file, then emits the given
            // id whether or not anything was found.
            deleteZipDownloadInfo(zipId);
            emitter.onNext(zipId);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Removes the data held for one zip id: the downloaded record and the file at its stored path,
     * then every animation row and every common music row with that zip id. Missing rows are
     * skipped, so an unknown id changes nothing.
     */
    private void deleteZipDownloadInfo(long zipId) {
        AnimationsDownloadedDao animationsDownloadedDao = DBHelper.getInstance().getDaoSession().getAnimationsDownloadedDao();
        AnimationsDownloaded animationsDownloaded = animationsDownloadedDao.queryBuilder().where(AnimationsDownloadedDao.Properties.Id.eq(zipId)).build().unique();
        if (animationsDownloaded != null) {
            animationsDownloadedDao.delete(animationsDownloaded);
            // The entity was loaded before the delete, so its local file path is still readable
            // here.
            FileUtil.deleteFilePath(animationsDownloaded.getLocalFile());
        }
        AnimationsDao animationsDao = DBHelper.getInstance().getDaoSession().getAnimationsDao();
        List<Animations> AnimationsList = animationsDao.queryBuilder().where(AnimationsDao.Properties.ZipId.eq(zipId)).build().list();
        if (AnimationsList != null && AnimationsList.size() > 0) {
            animationsDao.deleteInTx(AnimationsList);
        }
        AnimationsCommonBgmDao animationsCommonBgmDao = DBHelper.getInstance().getDaoSession().getAnimationsCommonBgmDao();
        List<AnimationsCommonBgm> animationsCommonBgms = animationsCommonBgmDao.queryBuilder().where(AnimationsCommonBgmDao.Properties.ZipId.eq(zipId)).build().list();
        if (animationsCommonBgms != null && animationsCommonBgms.size() > 0) {
            animationsCommonBgmDao.deleteInTx(animationsCommonBgms);
        }
    }

    @Override
    public Flowable<Long> saveAnimation(long zipId, List<AnimationConfigParam> animations,
                                        List<String> bgmPaths, String localFilePath, String localFileName) {
        return Flowable.create(emitter -> {
            saveSDCardAnimationToDb(zipId, animations, bgmPaths, localFilePath, localFileName);
            emitter.onNext(zipId);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Stores a zip unpacked on the SD card: each config entry becomes an animation row pointing at
     * localFilePath, and each extra music path becomes a common music row. The downloaded record
     * is written last, after the rows it describes.
     */
    private void saveSDCardAnimationToDb(long zipId, List<AnimationConfigParam> animations, List<String> bgmPaths, String localFilePath, String localFileName) {
        //先清除该压缩包已有的记录
        deleteZipDownloadInfo(zipId);
        // Because the old rows were just cleared, a null or empty animation list leaves this zip
        // with no animation rows at all.
        if (animations != null && animations.size() > 0) {
            List<Animations> animationsList = new ArrayList<>();
            for (AnimationConfigParam animation : animations) {
                // The trailing 1 marks the row as coming from a downloaded zip, while
                // isCachedAssetsAnimation counts only source 0 rows.
                Animations animationRow = new Animations(Long.valueOf(animation.getId()), zipId, animation.getType(), animation.getMinDuration(),
                        localFilePath, animation.getPath(), animation.getLoopNum(), animation.getFps(), animation.getBgmType(), animation.getBgmPath(), animation.getBgmLoopNum(), 1);
                animationsList.add(animationRow);
            }
            DBHelper.getInstance().getDaoSession().getAnimationsDao().insertOrReplaceInTx(animationsList);
        }
        if (bgmPaths != null && bgmPaths.size() > 0) {
            List<AnimationsCommonBgm> animationsCommonBgmsList = new ArrayList<>();
            for (String bgmPath : bgmPaths) {
                AnimationsCommonBgm animationsCommonBgm = new AnimationsCommonBgm();
                animationsCommonBgm.setZipId(zipId);
                animationsCommonBgm.setPath(bgmPath);
                animationsCommonBgm.setSource(1);
                animationsCommonBgmsList.add(animationsCommonBgm);
            }
            DBHelper.getInstance().getDaoSession().getAnimationsCommonBgmDao().insertOrReplaceInTx(animationsCommonBgmsList);
        }
        // Written without checking the inputs, so each saved zip gets a downloaded record even
        // when it had no animations or music.
        DBHelper.getInstance().getDaoSession().getAnimationsDownloadedDao().insertOrReplace(new AnimationsDownloaded(zipId, localFilePath, localFileName));
    }

    @Override
    public Flowable<Animations> getAnimation(int actionType) {
        return Flowable.create(emitter -> {
            // Chooses at random among all stored animations of the given type, across every zip
            // and both sources.
            List<Animations> animations = DBHelper.getInstance().getDaoSession().getAnimationsDao().queryBuilder().where(AnimationsDao.Properties.Type.eq(actionType)).build().list();
            if (animations != null && animations.size() > 0) {
                // Math.random() is in [0, 1), so the index falls in 0 to size - 1; with 3 rows,
                // 0.7 gives 2.1, which the cast cuts to 2.
                int index = (int) (Math.random() * (animations.size() - 0) + 0);
                Animations animation = animations.get(index);
                emitter.onNext(animation);
            }
            // When no animation has this type, nothing is emitted and subscribers see only
            // completion.
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public boolean isCachedAssetsAnimation() {
        // A count query on source 0 rows, which only the assets import writes, tells whether the
        // bundled animations were ever imported.
        return DBHelper.getInstance().getDaoSession().getAnimationsDao().queryBuilder().where(AnimationsDao.Properties.Source.eq(0)).buildCount().count() > 0;
    }

    @Override
    public Flowable<Long> saveAssetsAnimation() {
        // The cast gives the lambda a type for Flowable.create; the io scheduler is used because
        // parsing reads assets and writes the database.
        return Flowable.create((FlowableOnSubscribe<Long>) emitter -> {
            emitter.onNext(parseXML());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io());
    }


    /**
     * Parses the bundled config.xml into animation and music entries and stores them under zip id
     * -100. If the asset directory is missing or empty, nothing is parsed or stored, and -100 is
     * returned in both cases.
     */
    private long parseXML() throws XmlPullParserException, IOException {
        String path = "paipaikan/animation";
        String[] files = context.getAssets().list(path);
        if (files != null && files.length > 0) {
            // A fixed id for the bundled set, so each import first clears the rows left by the
            // previous one.
            long zipId = -100;
            InputStream open = context.getAssets().open(path + "/config.xml");
            XmlPullParserFactory instance = XmlPullParserFactory.newInstance();
            XmlPullParser parser = instance.newPullParser();
            parser.setInput(open, "UTF-8");
            int eventType = parser.getEventType();
            List<AnimationConfigParam> models = null;
            AnimationConfigParam modelChild = null;
            List<String> bgms = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        // The lists are created at the start-document event, before any tag can
                        // add to them.
                        models = new ArrayList<>();
                        bgms = new ArrayList<>();
                        break;
                    case XmlPullParser.START_TAG:
                        if ("Action".equals(parser.getName())) {
                            // Each Action element starts a fresh entry that the child tags below
                            // fill and its end tag adds to the list, so these child tags must
                            // appear inside an Action.
                            modelChild = new AnimationConfigParam();
                        } else if ("ActionID".equals(parser.getName())) {
                            // Only the id and type text are trimmed; the other numeric tags must
                            // hold bare digits, or Integer.parseInt throws and the import fails.
                            modelChild.setId(Integer.parseInt(parser.nextText().trim()));
                        } else if ("ActionType".equals(parser.getName())) {
                            modelChild.setType(Integer.parseInt(parser.nextText().trim()));
                        } else if ("ActionDuration".equals(parser.getName())) {
                            modelChild.setMinDuration(Integer.parseInt(parser.nextText()));
                        } else if ("MusicType".equals(parser.getName())) {
                            modelChild.setBgmType(Integer.parseInt(parser.nextText()));
                        } else if ("ImageURL".equals(parser.getName())) {
                            modelChild.setPath(parser.nextText());
                        } else if ("MusicURL".equals(parser.getName())) {
                            modelChild.setBgmPath(parser.nextText());
                        } else if ("MusicCycleNum".equals(parser.getName())) {
                            modelChild.setBgmLoopNum(Integer.parseInt(parser.nextText()));
                        } else if ("ImageCycleNum".equals(parser.getName())) {
                            modelChild.setLoopNum(Integer.parseInt(parser.nextText()));
                        } else if ("ImageFPS".equals(parser.getName())) {
                            modelChild.setFps(Integer.parseInt(parser.nextText()));
                        } else if ("bgm".equals(parser.getName())) {
                            // Music paths are prefixed with the animation directory, so a bgm
                            // value x.mp3 becomes paipaikan/animation/x.mp3.
                            bgms.add(path + "/" + parser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if ("Action".equals(parser.getName())) {
                            models.add(modelChild);
                            modelChild = null;
                        }
                        break;
                }
                // nextText() leaves the parser on that element's end tag, and next() steps past it
                // to the following event.
                eventType = parser.next();
            }
            open.close();
            // The asset directory is passed as the location stored in every animation row.
            saveAssetsAnimationToDb(zipId, models, bgms, path);
        }
        return -100;
    }

    /**
     * Works like saveSDCardAnimationToDb but with source 0 and dir as the stored location, and it
     * writes no downloaded record, so deleteZipDownloadInfo(-100) finds no file to delete.
     */
    private void saveAssetsAnimationToDb(long zipId, List<AnimationConfigParam> animations, List<String> bgmPaths, String dir) {
        //先清除该压缩包已有的记录
        deleteZipDownloadInfo(zipId);
        if (animations != null && animations.size() > 0) {
            List<Animations> animationsList = new ArrayList<>();
            for (AnimationConfigParam animation : animations) {
                Animations animationRow = new Animations(Long.valueOf(animation.getId()), zipId, animation.getType(), animation.getMinDuration(),
                        dir, animation.getPath(), animation.getLoopNum(), animation.getFps(), animation.getBgmType(), animation.getBgmPath(), animation.getBgmLoopNum(), 0);
                animationsList.add(animationRow);
            }
            DBHelper.getInstance().getDaoSession().getAnimationsDao().insertOrReplaceInTx(animationsList);
        }
        if (bgmPaths != null && bgmPaths.size() > 0) {
            List<AnimationsCommonBgm> animationsCommonBgmsList = new ArrayList<>();
            for (String bgmPath : bgmPaths) {
                AnimationsCommonBgm animationsCommonBgm = new AnimationsCommonBgm();
                animationsCommonBgm.setZipId(zipId);
                animationsCommonBgm.setPath(bgmPath);
                // Source 0 marks bundled music, matching the source 0 animation rows.
                animationsCommonBgm.setSource(0);
                animationsCommonBgmsList.add(animationsCommonBgm);
            }
            DBHelper.getInstance().getDaoSession().getAnimationsCommonBgmDao().insertOrReplaceInTx(animationsCommonBgmsList);
        }
    }
}
