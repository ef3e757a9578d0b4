/*
 * Assembles a book's pages from the numbered image files in its directory on disk, joining each
 * image with the book's rows for that page number. Regular pages come from the book's "phone"
 * folder and carry resources, a tag and text. Copy pages come from its "original" folder and carry
 * only the tag. Both paths resolve the book through BookCache, list and sort the files by number,
 * and read each image's size without decoding pixels. The file's number is then used as the page
 * index for every lookup.
 */
package com.landatix.data.cache.diybook.book.impl;

import android.graphics.BitmapFactory;

import com.landatix.data.cache.diybook.book.BookCache;
import com.landatix.data.cache.diybook.book.BookPageCache;
import com.landatix.data.cache.diybook.book.BookResCache;
import com.landatix.data.cache.diybook.book.BookTagCache;
import com.landatix.data.cache.diybook.book.BookTextCache;
import com.landatix.data.db.bean.DiyBookEntity;
import com.landatix.data.db.bean.DiyBookImageEntity;
import com.landatix.data.db.bean.DiyBookPageEntity;
import com.fenmenix.inject.scope.AppScope;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class BookPageCacheImpl implements BookPageCache {

    /**
     * Resolves the book whose Dir locates the page folders.
     */
    private final BookCache bookCache;
    /**
     * These three are queried once per page, by book id and page number.
     */
    private final BookResCache bookResCache;
    private final BookTagCache bookTagCache;
    private final BookTextCache bookTextCache;


    @Inject
    BookPageCacheImpl(BookCache bookCache, BookResCache bookResCache,
                             BookTagCache bookTagCache, BookTextCache bookTextCache) {
        this.bookCache = bookCache;
        this.bookResCache = bookResCache;
        this.bookTagCache = bookTagCache;
        this.bookTextCache = bookTextCache;
    }


    @Override
    public List<DiyBookPageEntity> getBookPages(long bookId) {
        return getPages(bookId);
    }

    @Override
    public List<DiyBookPageEntity> getCopyBookPages(long bookId) {
        return getCopyPages(bookId);
    }

    private List<DiyBookPageEntity> getCopyPages(long bookId) {
        List<DiyBookPageEntity> pageList = new ArrayList<>();
        DiyBookEntity book = bookCache.getBook(bookId);
        // An unknown book id gives an empty list, not null.
        if (book == null) {
            return pageList;
        }
        File coverFile = new File(book.getDir(), "original");
        List<DiyBookImageEntity> imageList = queryBookImages(coverFile);
        for (DiyBookImageEntity image : imageList) {
            DiyBookPageEntity page = createCopyBookPage(book.getId(), image);
            pageList.add(page);
        }
        return pageList;
    }

    private DiyBookPageEntity createCopyBookPage(long bookId, DiyBookImageEntity image) {
        File imageFile = new File(image.getPath());
        String name = imageFile.getName();
        // For example, "3.jpg" gives page 3. A name without a dot, or with a non-numeric stem,
        // would throw here, so such files are skipped when the directory is listed.
        int index = Integer.parseInt(name.substring(0, name.lastIndexOf(".")));
        DiyBookPageEntity page = new DiyBookPageEntity(index);
        page.setImage(image);
        // Copy pages only get the tag; resources and text are not attached.
        page.setTag(bookTagCache.getBookTag(bookId, index));
        return page;
    }

    private List<DiyBookPageEntity> getPages(long bookId) {
        List<DiyBookPageEntity> pageList = new ArrayList<>();
        DiyBookEntity book = bookCache.getBook(bookId);
        if (book == null) {
            return pageList;
        }
        File coverFile = new File(book.getDir(), "phone");
        List<DiyBookImageEntity> imageList = queryBookImages(coverFile);
        for (DiyBookImageEntity image : imageList) {
            DiyBookPageEntity page = createDiyBookPage(book.getId(), image);
            pageList.add(page);
        }
        return pageList;
    }

    private DiyBookPageEntity createDiyBookPage(long bookId, DiyBookImageEntity image) {
        File file = new File(image.getPath());
        String name = file.getName();
        // Same numbering as for copy pages; for example, 12.png becomes page 12, and that number
        // keys the resource, tag and text lookups below.
        int index = Integer.parseInt(name.substring(0, name.lastIndexOf(".")));
        DiyBookPageEntity page = new DiyBookPageEntity(index);
        page.setImage(image);
        page.setRes(bookResCache.getRes(bookId, index));
        page.setTag(bookTagCache.getBookTag(bookId, index));
        page.setText(bookTextCache.getText(bookId, index));
        return page;
    }


    private List<DiyBookImageEntity> queryBookImages(File pageDir) {
        List<DiyBookImageEntity> imageList = new ArrayList<>();
        // The filter keeps only names whose part before the last dot parses as an int. listFiles
        // gives null when the folder is missing or unreadable, and that case is treated like an
        // empty folder.
        File[] imageFiles = pageDir.listFiles(this::isPageFile);
        if (imageFiles == null || imageFiles.length <= 0) {
            return imageList;
        }
        // Numeric order puts 2 before 10, where plain name order would put 10 first.
        sortByFileName(imageFiles);
        // only read image bounds, no pixel data
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // One Options object is reused. Each decode overwrites outWidth and outHeight, which
        // createDiyBookImage reads right after, so each image's size must be taken before the next
        // decode.
        for (File imageFile : imageFiles) {
            DiyBookImageEntity image = createDiyBookImage(imageFile, options);
            imageList.add(image);
        }
        return imageList;
    }


    private boolean isPageFile(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf(".");
        // A name with no dot, such as "cover", is rejected; ".5" has an empty stem, fails parsing
        // and is rejected too.
        if (dot < 0) {
            return false;
        }
        try {
            Integer.parseInt(name.substring(0, dot));
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void sortByFileName(File[] imageFiles) {
        Arrays.sort(imageFiles, (o1, o2) -> {
            String or1 = o1.getName();
            or1 = or1.substring(0, or1.lastIndexOf("."));
            String or2 = o2.getName();
            or2 = or2.substring(0, or2.lastIndexOf("."));
            // Every name reaching here passed isPageFile, so it has a dot and a numeric stem and
            // the parse succeeds.
            return Integer.parseInt(or1) - Integer.parseInt(or2);
        });
    }

    private DiyBookImageEntity createDiyBookImage(File imageFile, BitmapFactory.Options options) {
        // With inJustDecodeBounds set, this only fills the size fields and returns no bitmap; a
        // file that cannot be decoded leaves outWidth and outHeight at -1.
        BitmapFactory.decodeFile(imageFile.getPath(), options);
        return new DiyBookImageEntity(options.outWidth, options.outHeight, imageFile.getPath());
    }
}
