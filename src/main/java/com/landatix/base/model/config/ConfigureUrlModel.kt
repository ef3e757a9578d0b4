package com.landatix.base.model.config

/**
 * 配置的地址
 */
data class ConfigureUrlModel(
    /**
     * 学校培训页地址
     */
    val trainUrl: String
)
