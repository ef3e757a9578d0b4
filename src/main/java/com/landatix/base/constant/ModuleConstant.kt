package com.landatix.base.constant

/** 扫描 */
const val MODULE_SCAN = 6L

/** 令牌扫描 */
const val MODULE_SCAN_TOKE = 7L

/** 绘本DIY */
const val MODULE_BOOK_DIY = 4L

/** 资讯 */
const val MODULE_NEWS = 10L
