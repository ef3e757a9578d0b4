/*
 * Maps DIY book records between storage and domain form: a list or a single DiyBookEntity row
 * becomes Book objects, and a Book maps back to a DiyBookEntity through its eight-argument
 * constructor. Reading accepts null and drops null rows from lists, while writing needs a non-null
 * Book.
 */
package com.landatix.data.entity.mapper.diybook;

import com.landatix.data.db.bean.DiyBookEntity;
import com.landatix.domain.entity.bean.diybook.book.Book;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class BookEntityDataMapper {

    @Inject
    BookEntityDataMapper() {
    }

    public List<Book> transform(List<DiyBookEntity> diyBookEntities) {
        List<Book> books = new ArrayList<>();
        // A null or empty list gives a new empty list, never null; null rows are skipped while the
        // rest keep their order.
        if (diyBookEntities == null || diyBookEntities.isEmpty()) {
            return books;
        }
        for (DiyBookEntity diyBookEntity : diyBookEntities) {
            Book book = transform(diyBookEntity);
            if (book != null) {
                books.add(book);
            }
        }
        return books;
    }

    public Book transform(DiyBookEntity diyBookEntity) {
        if (diyBookEntity == null) {
            return null;
        }
        // The id goes through the Book constructor; record id, name, subtitle, type, template, dir
        // and date are copied by setters.
        Book book = new Book(diyBookEntity.getId());
        book.setRecordId(diyBookEntity.getRecordId());
        book.setName(diyBookEntity.getName());
        book.setSubtitle(diyBookEntity.getSubtitle());
        book.setType(diyBookEntity.getType());
        book.setTemplate(diyBookEntity.getTemplate());
        book.setDir(diyBookEntity.getDir());
        book.setDate(diyBookEntity.getDate());
        return book;
    }

    /**
     * Arguments follow the DiyBookEntity constructor's order: id, record id, name, subtitle, type,
     * template, dir, date.
     */
    public DiyBookEntity transform(Book book) {
        return new DiyBookEntity(book.getId(), book.getRecordId(), book.getName(), book.getSubtitle(), book.getType(),
                book.getTemplate(), book.getDir(), book.getDate());
    }
}
