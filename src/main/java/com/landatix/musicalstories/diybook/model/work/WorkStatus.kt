/*
 * Work lifecycle states, each with a stored integer code.
 */
package com.landatix.musicalstories.diybook.model.work

enum class WorkStatus constructor(val value:Int) {

    READY(0),//待启动状态

    STARTING(1),//接龙进行中

    END(2),//已经收口

    ;

    companion object{

        /**
         * Throws NoSuchElementException for any code except 0, 1 or 2.
         */
        fun fromInt(value: Int)=values().first { it.value==value }
    }

}
