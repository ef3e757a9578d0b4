/*
 * Passes unit saves and lookups, by category id or by unit id, straight through to a unit DAL that
 * each instance creates for itself.
 */
package com.fenmenix.commonlibrary.model.impl;

import com.fenmenix.commonlibrary.db.bean.Unit;
import com.fenmenix.commonlibrary.db.dal.IUnitDal;
import com.fenmenix.commonlibrary.db.dal.impl.UnitDalImpl;
import com.fenmenix.commonlibrary.model.IUnitModel;

import java.util.List;

public class UnitModelImpl implements IUnitModel {

    private IUnitDal mUnitDal;

    /**
     * Each new instance builds its own UnitDalImpl, so instances share no DAL object.
     */
    public UnitModelImpl() {
        mUnitDal = new UnitDalImpl();
    }

    @Override
    public void saveOrReplaceUnit(List<Unit> units) {
        mUnitDal.saveOrReplaceUnits(units);
    }

    @Override
    public List<Unit> getUnits(long categoryId) {
        // The DAL result is returned as is, including null or an empty list.
        List<Unit> units = mUnitDal.getUnits(categoryId);
        if (units != null && units.size() > 0) {
            for (int i = 0; i < units.size(); i++) {
            }
        }

        return units;
    }

    @Override
    public Unit getUnit(long unitId) {
        // Returns whatever the DAL finds for this id, unchanged.
        return mUnitDal.getUnit(unitId);
    }
}
