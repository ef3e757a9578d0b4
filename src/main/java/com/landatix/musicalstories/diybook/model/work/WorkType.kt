/*
 * Whether a user started or joined a work, with integer codes.
 */
package com.landatix.musicalstories.diybook.model.work

enum class WorkType constructor(val value:Int) {

    INITIATOR(1),//发起

    PARTICIPANT(2),//参与

}
