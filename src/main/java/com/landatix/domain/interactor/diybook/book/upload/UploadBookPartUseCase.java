/*
 * Base for use cases that upload a set of book parts. First the book of each BookPartParam is
 * posted. The resulting BookRecords are paired with their params by index, and the pairs are sent
 * either as one part or as a named combination. Subclasses call post from their own
 * buildUseCaseObservable and chain further work on the returned BookPartRecord, which carries the
 * uploaded BookRecords. Params holds the combination name and the part list that post reads.
 */
package com.landatix.domain.interactor.diybook.book.upload;

import com.landatix.domain.entity.bean.diybook.book.BookPartRecord;
import com.landatix.domain.entity.bean.diybook.book.BookRecord;
import com.landatix.domain.entity.bean.diybook.book.params.BookPartParam;
import com.landatix.domain.entity.bean.diybook.book.params.BookPartPostParam;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.book.BookUploadRepository;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public abstract class UploadBookPartUseCase<T, P extends UploadBookPartUseCase.Params> extends UseCase<T, P> {

    private final BookUploadRepository bookUploadRepository;

    public UploadBookPartUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, BookUploadRepository bookUploadRepository) {
        super(threadExecutor, postExecutionThread);
        this.bookUploadRepository = bookUploadRepository;
    }

    protected Flowable<BookPartRecord> post(String combinationName, List<BookPartParam> bookPartParams) {
        // One postBook Flowable is built per param, so the list has one entry for each element of
        // bookPartParams.
        List<Flowable<BookRecord>> flowables = new ArrayList<>();
        for (BookPartParam param : bookPartParams) {
            flowables.add(bookUploadRepository.postBook(param.getBookId()));
        }
        // concatEager subscribes to all uploads at once and emits records in param order. toList
        // emits only after every upload completes, and the first error fails the whole chain.
        Flowable<List<BookRecord>> flowable = Flowable.concatEager(flowables).toList().toFlowable();
        return flowable.flatMap(bookRecords -> postBookPart(bookRecords, combinationName, bookPartParams));
    }

    private Flowable<BookPartRecord> postBookPart(List<BookRecord> bookRecords, String combinationName,
                                                  List<BookPartParam> bookPartParams) {
        List<BookPartPostParam> params = new ArrayList<>();
        // Index i links each param to the record at the same position. This relies on each
        // postBook emitting one record, so that position i in bookRecords belongs to param i.
        for (int i = 0; i < bookPartParams.size(); i++) {
            BookPartParam param = bookPartParams.get(i);
            params.add(new BookPartPostParam(bookRecords.get(i).getId(), param));
        }
        // With a single part, the plain postBookPart call is used and combinationName is ignored.
        // Two or more parts go through postBookPartCombination under that name. The list must hold
        // at least one part, since get(0) throws on an empty list.
        if (params.size() <= 1) {
            return bookUploadRepository.postBookPart(params.get(0)).map(bookPartRecord ->
                    partRecordAddThumbnail(bookRecords, bookPartRecord));
        } else {
            return bookUploadRepository.postBookPartCombination(combinationName, params).map(bookPartRecord ->
                    partRecordAddThumbnail(bookRecords, bookPartRecord));
        }
    }

    private BookPartRecord partRecordAddThumbnail(List<BookRecord> bookRecords, BookPartRecord bookPartRecord) {
        // The record is changed in place and the same object is returned, so the map step passes
        // on that very instance.
        bookPartRecord.setBookRecords(bookRecords);
        return bookPartRecord;
    }

    public static class Params {
        public final String combinationName;
        public final List<BookPartParam> bookPartParams;

        protected Params(String combinationName, List<BookPartParam> bookPartParams) {
            this.combinationName = combinationName;
            this.bookPartParams = bookPartParams;
        }
    }
}
