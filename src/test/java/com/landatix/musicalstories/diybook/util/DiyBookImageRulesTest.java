package com.landatix.musicalstories.diybook.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The make screens flag a page whose picture does not have the book's shape
 * (isLegalBookImageSize): both sides must scale to the page by the same factor, to one decimal.
 */
public class DiyBookImageRulesTest {

  @Test
  public void aPictureOfTheBooksShapeIsLegalAtAnySize() {
    assertTrue(BookBookRatioContractKt.isLegalBookImageSize(540f, 405f, 1080, 810));
    assertTrue(BookBookRatioContractKt.isLegalBookImageSize(1080f, 810f, 1080, 810));
  }

  @Test
  public void aPictureOfAnotherShapeIsFlagged() {
    assertFalse(BookBookRatioContractKt.isLegalBookImageSize(1080f, 1080f, 1080, 810));
    assertFalse(BookBookRatioContractKt.isLegalBookImageSize(810f, 1080f, 1080, 810));
  }
}
