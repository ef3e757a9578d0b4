/*
 * Converts between the stored per-page tag rows of a book and lists of BookTag domain objects, in
 * both directions. Reading copies each TagEntity of one row into a new BookTag with the same
 * position, text and direction. Writing walks a page-to-tags map and builds one DiyBookTagEntity
 * per page by chaining generateBookTagEntity, generateTagEntityList and generateTagEntity. The
 * class keeps no state between calls, so one instance can serve every caller.
 */
package com.landatix.data.entity.mapper.diybook;

import com.landatix.data.db.bean.DiyBookTagEntity;
import com.landatix.domain.entity.bean.diybook.book.BookTag;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@AppScope
public class BookTagEntityDataMapper {

    @Inject
    BookTagEntityDataMapper() {}

    /**
     * A null row yields an empty list rather than null, so callers can iterate the result
     * directly; tag order follows the row's tag list.
     */
    public List<BookTag> transform(DiyBookTagEntity entity) {
        List<BookTag> bookTags = new ArrayList<>();

        if(entity != null) {
            for(DiyBookTagEntity.TagEntity tagEntity : entity.getTags()) {
                BookTag bookTag = new BookTag();
                bookTag.setPercentX(tagEntity.getPercentX());
                bookTag.setPercentY(tagEntity.getPercentY());
                bookTag.setText(tagEntity.getText());
                bookTag.setDirection(tagEntity.getDirection());

                bookTags.add(bookTag);
            }
        }

        return bookTags;
    }

    /**
     * Each map key is a page number: {1: [a, b], 3: [c]} yields two entities, page 1 with two tags
     * and page 3 with one, both carrying bookId; output order is the map's iteration order, and a
     * null or empty map gives an empty list.
     */
    public List<DiyBookTagEntity> transform(long bookId, Map<Integer, List<BookTag>> map) {
        List<DiyBookTagEntity> diyBookTagEntities = new ArrayList<>();

        if(map != null && !map.isEmpty()) {
            for(Map.Entry<Integer, List<BookTag>> each : map.entrySet()) {
                diyBookTagEntities.add(generateBookTagEntity(bookId, each.getKey(), each.getValue()));
            }
        }

        return diyBookTagEntities;
    }

    private DiyBookTagEntity generateBookTagEntity(long bookId, int page, List<BookTag> bookTags) {
        DiyBookTagEntity entity = new DiyBookTagEntity();
        entity.setBookId(bookId);
        entity.setPage(page);

        entity.setTags(generateTagEntityList(bookTags));

        return entity;
    }

    private List<DiyBookTagEntity.TagEntity> generateTagEntityList(List<BookTag> bookTags) {
        List<DiyBookTagEntity.TagEntity> tags = new ArrayList<>();

        // A null or empty tag list still yields an empty list, so a page mapped to no tags becomes
        // an entity with an empty tag list, not a null one.
        if(bookTags != null && !bookTags.isEmpty()) {
            for(BookTag each : bookTags) {
                DiyBookTagEntity.TagEntity tag = generateTagEntity(each);
                if(tag != null) {
                    tags.add(tag);
                }
            }
        }

        return tags;
    }

    private DiyBookTagEntity.TagEntity generateTagEntity(BookTag tag) {
        // Returning null here lets generateTagEntityList drop null elements instead of storing
        // empty tags.
        if(tag == null) {
            return null;
        }

        DiyBookTagEntity.TagEntity entity = new DiyBookTagEntity.TagEntity();
        entity.setPercentX(tag.getPercentX());
        entity.setPercentY(tag.getPercentY());
        entity.setText(tag.getText());
        entity.setDirection(tag.getDirection());

        return entity;
    }

}
