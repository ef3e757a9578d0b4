/*
 * Checks that AddCustomSheetMusicUseCase does not add music to a sheet twice, using a list of
 * music ids as the sheet's contents. The existence stub answers from that list by its second
 * argument, and the add stub appends the music id. Adding music 11, already present, and then
 * music 12 must each deliver true. The list must end as 11, 12, which shows that the first call
 * never reached the add stub.
 */
package com.landatix.domain.interactor.music;

import static com.landatix.domain.DomainTestDoubles.SAME_THREAD;
import static com.landatix.domain.DomainTestDoubles.TRAMPOLINE;
import static com.landatix.domain.DomainTestDoubles.on;
import static com.landatix.domain.DomainTestDoubles.repository;
import static com.landatix.domain.DomainTestDoubles.run;
import static org.junit.Assert.assertEquals;

import com.landatix.domain.entity.bean.music.CustomSheetMusic;
import com.landatix.domain.repository.music.MusicSheetRepository;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Flowable;

public class AddCustomSheetMusicUseCaseTest {

    @Test
    public void musicIsAddedToASheetOnlyOnce() {
        // A mutable copy, because the add stub appends to it; sheet 1 starts with music 11.
        List<Long> sheetMusic = new ArrayList<>(Arrays.asList(11L));
        MusicSheetRepository sheets = repository(MusicSheetRepository.class,
                on("isExistCustomSheetMusic", args -> Flowable.just(sheetMusic.contains((Long) args[1]))),
                on("addCustomSheetMusic", args -> Flowable.just(sheetMusic.add(((CustomSheetMusic) args[0]).getMusicId()))));
        AddCustomSheetMusicUseCase useCase = new AddCustomSheetMusicUseCase(SAME_THREAD, TRAMPOLINE, sheets);

        CustomSheetMusic present = new CustomSheetMusic();
        present.setSheetId(1);
        present.setMusicId(11);
        CustomSheetMusic added = new CustomSheetMusic();
        added.setSheetId(1);
        added.setMusicId(12);

        // Music that is already present still reports true, although nothing is added.
        assertEquals(Arrays.asList(true), run(useCase, AddCustomSheetMusicUseCase.Params.forParams(present)));
        assertEquals(Arrays.asList(true), run(useCase, AddCustomSheetMusicUseCase.Params.forParams(added)));
        assertEquals(Arrays.asList(11L, 12L), sheetMusic);
    }
}
