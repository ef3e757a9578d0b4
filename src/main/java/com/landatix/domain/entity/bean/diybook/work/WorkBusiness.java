/*
 * Pairs a Work with a Book in two private fields, both null by default.
 */
package com.landatix.domain.entity.bean.diybook.work;

import com.landatix.domain.entity.bean.diybook.book.Book;

public class WorkBusiness {

    private Work work;
    private Book book;

}
