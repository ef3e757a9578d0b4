/*
 * Builds the lyric rows for one role group. On an io thread it reads the work's lrc.txt and cuts
 * it into lines by their bracketed numbers. It then creates one row for each line number a role
 * owns and sorts all rows by line number. The sorted list goes to the view's renderLyric on the
 * main thread, so setView must have been called first.
 */
package com.landatix.musicalstories.ui.rolerecord.picture.record;

import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.RoleRecordGroupModel;
import com.landatix.musicalstories.model.RoleRecordRoleModel;
import com.landatix.musicalstories.model.RoleRecordWorksModel;
import com.landatix.musicalstories.utils.MD5Util;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PictureRoleRecordRecordPresenter extends BasePresenter<PictureRoleRecordRecordView> {


    @Inject
    public PictureRoleRecordRecordPresenter() {
    }


    /**
     * Role A with lines [1,3] and role B with [2] first give rows A1, A3, B2; the sort turns them
     * into 1, 2, 3, which interleaves the roles in script order.
     */
    public void getPictureLyric(RoleRecordWorksModel worksModel, RoleRecordGroupModel groupModel) {

        // subscribeOn moves the file read off the main thread, and observeOn brings the result
        // back to the main thread for the view.
        Flowable.create(new FlowableOnSubscribe<List<PictureRoleRecordLyricViewModel>>() {
            @Override
            public void subscribe(FlowableEmitter<List<PictureRoleRecordLyricViewModel>> emitter) throws Exception {

                // The path is <resource dir>/<MD5Util.MD5 of works URL>/lrc.txt.
                File file = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext())
                        , MD5Util.MD5(worksModel.getUrl()) + File.separator + "lrc.txt");

                String[] write = parseLyric(file);

                List<PictureRoleRecordLyricViewModel> list = new ArrayList<>();
                List<RoleRecordRoleModel> roles = groupModel.getRoles();
                for (RoleRecordRoleModel role : roles) {
                    List<Integer> lines = role.getLines();
                    for (int i = 0; i < lines.size(); i++) {
                        PictureRoleRecordLyricViewModel lyricViewModel = new PictureRoleRecordLyricViewModel();

                        lyricViewModel.setKey(role.getKey());
                        lyricViewModel.setAvatar(role.getAvatar());
                        lyricViewModel.setName(role.getName());
                        lyricViewModel.setNum(lines.get(i));
                        // Line numbers start at 1 while the array starts at 0. Any exception
                        // thrown inside subscribe, such as a missing file or a number past the
                        // last line, reaches the subscriber as onError instead of onNext.
                        lyricViewModel.setContent(write[lines.get(i) - 1]);

                        list.add(lyricViewModel);
                    }
                }

                Collections.sort(list, (o1, o2) -> o1.getNum() - o2.getNum());

                emitter.onNext(list);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultSubscriber<List<PictureRoleRecordLyricViewModel>>(){
                    @Override
                    public void onNext(List<PictureRoleRecordLyricViewModel> list) {
                        super.onNext(list);
                        mView.renderLyric(list);
                    }
                });

    }

    /**
     * Lines are joined with no separator, so only the markers decide the split. Lines "[1]Hi" and
     * "[2]Bye" join to "[1]Hi[2]Bye", become "Hi[2]Bye" once "[1]" is removed, and split into
     * ["Hi", "Bye"]. Removing "[1]" first stops split from producing an empty first element, so
     * element i holds line i+1.
     */
    private String[] parseLyric(File file) throws IOException {
        StringBuilder lyric = new StringBuilder();

        // Try-with-resources closes the BufferedReader, which also closes the InputStreamReader
        // and this stream; the reader decodes with the platform default charset.
        FileInputStream fis = new FileInputStream(file);
        InputStreamReader inputStreamReader = new InputStreamReader(fis);
        try (BufferedReader reader = new BufferedReader(inputStreamReader)) {
            String line = null;
            while((line = reader.readLine()) != null){
                lyric.append(line);
            }
        }

        return lyric.toString().replace("[1]","").split("\\[\\d+\\]");
    }

}
