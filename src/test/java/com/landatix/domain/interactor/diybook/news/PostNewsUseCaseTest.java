/*
 * Checks PostNewsUseCase with three stub repositories that record each parameter object they
 * receive in one shared list. The order of that list shows the calls: part post, then news post,
 * then published record. The book stub derives the record id and URL from its first argument and
 * always supplies two thumbnails, and the part stub returns fixed part data. The test expects a
 * single true and then traces how values passed from one call to the next.
 */
package com.landatix.domain.interactor.diybook.news;

import static com.landatix.domain.DomainTestDoubles.SAME_THREAD;
import static com.landatix.domain.DomainTestDoubles.TRAMPOLINE;
import static com.landatix.domain.DomainTestDoubles.on;
import static com.landatix.domain.DomainTestDoubles.repository;
import static com.landatix.domain.DomainTestDoubles.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.landatix.domain.entity.bean.diybook.book.BookPartRecord;
import com.landatix.domain.entity.bean.diybook.book.BookRecord;
import com.landatix.domain.entity.bean.diybook.book.params.BookPartParam;
import com.landatix.domain.entity.bean.diybook.book.params.BookPartPostParam;
import com.landatix.domain.entity.bean.diybook.news.NewsPublishedRecord;
import com.landatix.domain.entity.bean.diybook.news.params.NewsPostParam;
import com.landatix.domain.repository.diybook.book.BookUploadRepository;
import com.landatix.domain.repository.diybook.news.NewsPublishedRecordRepository;
import com.landatix.domain.repository.diybook.news.NewsRepository;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Flowable;

public class PostNewsUseCaseTest {

    @Test
    public void aBookPartIsPublishedAsNewsWithItsThumbnailsAndRecorded() {
        List<Object> posted = new ArrayList<>();
        BookUploadRepository uploads = repository(BookUploadRepository.class,
                on("postBook", args -> {
                    BookRecord record = new BookRecord();
                    // Record id is 500 plus the given book id, so book 3 yields 503.
                    record.setId(500 + (Long) args[0]);
                    record.setUrl("http://share.test/book/" + args[0]);
                    record.setThumbnails(Arrays.asList("big.png", "small.png"));
                    return Flowable.just(record);
                }),
                on("postBookPart", args -> {
                    posted.add(args[0]);
                    BookPartRecord part = new BookPartRecord();
                    part.setId(9);
                    part.setUrl("http://share.test/part/9");
                    part.setImage("part.png");
                    part.setDate(1000);
                    return Flowable.just(part);
                }));
        NewsRepository news = repository(NewsRepository.class,
                on("postNews", args -> Flowable.just(posted.add(args[0]))));
        NewsPublishedRecordRepository records = repository(NewsPublishedRecordRepository.class,
                on("postRecord", args -> Flowable.just((long) (posted.add(args[0]) ? 1 : 0))));

        // part 2 of book 3 has its recording at index 0, so the news has media
        BookPartParam part = new BookPartParam(3, 1, Collections.singletonMap(2, 0));
        List<Boolean> result = run(new PostNewsUseCase(SAME_THREAD, TRAMPOLINE, uploads, news, records),
                PostNewsUseCase.Params.forParams("", "我的绘本", "小班", 77, "阳光幼儿园", 2000, 1, part));

        assertEquals(Arrays.asList(true), result);
        // The part is posted under the record id from postBook: 500 + 3 = 503.
        assertEquals(503, ((BookPartPostParam) posted.get(0)).getBookRecordId());
        NewsPostParam newsParam = (NewsPostParam) posted.get(1);
        // The news links to the part's URL, while its images come from the book's thumbnails: the
        // first as the big image, the second as the small one.
        assertEquals("http://share.test/part/9", newsParam.getUrl());
        assertEquals("big.png", newsParam.getBigImg());
        assertEquals("small.png", newsParam.getSmallImg());
        NewsPublishedRecord record = (NewsPublishedRecord) posted.get(2);
        // The published record takes the part's id and image, and isExistRes reflects the
        // recording given in the part map.
        assertEquals(9, record.getId());
        assertEquals("part.png", record.getThumbnail());
        assertTrue(record.isExistRes());
    }
}
