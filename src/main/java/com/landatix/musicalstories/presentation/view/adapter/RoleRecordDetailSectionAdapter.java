/*
 * Sectioned RecyclerView adapter that adds nothing to the library class; its @Inject constructor
 * lets Dagger create it.
 */
package com.landatix.musicalstories.presentation.view.adapter;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import javax.inject.Inject;

public class RoleRecordDetailSectionAdapter extends SectionedRecyclerViewAdapter {

    @Inject
    public RoleRecordDetailSectionAdapter() {
    }
}
