/*
 * Builds domain BookPage objects from stored DiyBookPageEntity rows, combining the page image
 * built here with nested parts handed to three injected mappers: resources to
 * BookResEntityDataMapper, tags to BookTagEntityDataMapper and text to BookTextEntityDataMapper.
 * The list overload drops null pages and keeps the order of the rest.
 */
package com.landatix.data.entity.mapper.diybook;

import com.landatix.data.db.bean.DiyBookImageEntity;
import com.landatix.data.db.bean.DiyBookPageEntity;
import com.landatix.domain.entity.bean.diybook.book.BookImage;
import com.landatix.domain.entity.bean.diybook.book.BookPage;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class BookPageEntityDataMapper {

    /**
     * The three delegates are fixed at construction and used only inside
     * transform(DiyBookPageEntity).
     */
    private final BookTagEntityDataMapper bookTagEntityDataMapper;
    private final BookResEntityDataMapper bookResEntityDataMapper;
    private final BookTextEntityDataMapper bookTextEntityDataMapper;

    @Inject
    BookPageEntityDataMapper(BookTagEntityDataMapper bookTagEntityDataMapper,
                             BookResEntityDataMapper bookResEntityDataMapper,
                             BookTextEntityDataMapper bookTextEntityDataMapper) {
        this.bookTagEntityDataMapper = bookTagEntityDataMapper;
        this.bookResEntityDataMapper = bookResEntityDataMapper;
        this.bookTextEntityDataMapper = bookTextEntityDataMapper;
    }

    public List<BookPage> transform(List<DiyBookPageEntity> diyBookPageEntities) {
        List<BookPage> bookPages = new ArrayList<>();
        // A null or empty page list returns a new empty list rather than null.
        if (diyBookPageEntities == null || diyBookPageEntities.isEmpty()) {
            return bookPages;
        }
        for (DiyBookPageEntity diyBookPageEntity : diyBookPageEntities) {
            BookPage bookPage = transform(diyBookPageEntity);
            if (bookPage != null) {
                bookPages.add(bookPage);
            }
        }
        return bookPages;
    }

    public BookPage transform(DiyBookPageEntity diyBookPageEntity) {
        if (diyBookPageEntity == null) {
            return null;
        }
        // The page number is the BookPage constructor argument; no separate id is copied.
        BookPage bookPage = new BookPage(diyBookPageEntity.getPageNumber());
        // getImage() must return non-null here, since createDiyBookImage reads its path, width and
        // height directly.
        BookImage image = createDiyBookImage(diyBookPageEntity.getImage());
        bookPage.setImg(image);
        bookPage.setRes(bookResEntityDataMapper.transform(diyBookPageEntity.getRes()));
        bookPage.setTags(bookTagEntityDataMapper.transform(diyBookPageEntity.getTag()));
        bookPage.setText(bookTextEntityDataMapper.transform(diyBookPageEntity.getText()));
        return bookPage;
    }


    /**
     * Copies only path, width and height into a new BookImage.
     */
    private BookImage createDiyBookImage(DiyBookImageEntity diyBookImageEntity) {
        return new BookImage(diyBookImageEntity.getPath(), diyBookImageEntity.getWidth(),
                diyBookImageEntity.getHeight());
    }
}
