package com.landatix.musicalstories.ui.home.delegate

/**
 * 搜索框
 */
const val VIEW_TYPE_SEARCH =1
/**
 * 广告轮播图
 */
const val VIEW_TYPE_BANNER =2
/**
 * 分栏
 */
const val VIEW_TYPE_SECTION =3
/**
 * 免费拥有
 */
const val VIEW_TYPE_FREE =4
/**
 * 为您推荐
 */
const val VIEW_TYPE_RECOMMEND =5

/**
 * VIP会员
 */
const val VIEW_TYPE_VIP =6
