/*
 * Holds three integer constants for route extras; 0x03 equals 0x01 | 0x02.
 */
package com.landatix.base.router

/**
 * 路由扩展常量
 */
class RouterExtrasConstant {
    companion object {
        const val ROUTER_EXTRAS_LOGIN = 0x01
        const val ROUTER_EXTRAS_AUTH = 0x02
        const val ROUTER_EXTRAS_AUTH_IGNORE_CHECKED = 0x03
    }
}
