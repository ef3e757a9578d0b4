/*
 * Maps a stored DiyBookTextEntity to a BookText that carries just its id and text.
 */
package com.landatix.data.entity.mapper.diybook;

import com.landatix.data.db.bean.DiyBookTextEntity;
import com.landatix.domain.entity.bean.diybook.book.BookText;
import com.fenmenix.inject.scope.AppScope;

import javax.inject.Inject;

@AppScope
public class BookTextEntityDataMapper {

    @Inject
    BookTextEntityDataMapper() {}

    public BookText transform(DiyBookTextEntity entity) {
        // A null entity maps to null, so callers must check the result before use.
        if(entity == null) {
            return null;
        }

        return new BookText(entity.getId(), entity.getText());
    }
}
