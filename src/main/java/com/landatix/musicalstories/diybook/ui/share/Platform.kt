package com.landatix.musicalstories.diybook.ui.share

/** 微信好友  */
const val WE_CHAT = 1

/** 微信朋友圈  */
const val WE_CHAT_MOMENTS = 1 shl 1

/** 新浪微博  */
const val SINA_WEIBO = 1 shl 2

/** 二维码  */
const val QR_CODE = 1 shl 4

/** 复制连接  */
const val COPY = 1 shl 5


/** PC端  */
const val PC = 1 shl 3
