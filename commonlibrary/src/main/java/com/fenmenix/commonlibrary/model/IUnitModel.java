/*
 * Declares unit storage: bulk save-or-replace, listing by category, lookup by id.
 */
package com.fenmenix.commonlibrary.model;

import com.fenmenix.commonlibrary.db.bean.Unit;

import java.util.List;

public interface IUnitModel {
    void saveOrReplaceUnit(List<Unit> units);

    List<Unit> getUnits(long categoryId);

    Unit getUnit(long unitId);
}
