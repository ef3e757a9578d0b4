/*
 * Maps stored DeptEntity department records into domain Dept objects, including each department's
 * nested labels. The collection transform feeds each element to the single-record transform, which
 * copies the scalar fields and then calls transformLabels, which maps each LabelEntity through
 * transformLabel. At both levels null items map to null and are left out of the resulting lists.
 */
package com.landatix.data.entity.mapper.dept;

import com.landatix.data.db.bean.DeptEntity;
import com.landatix.domain.entity.bean.dept.Dept;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeptEntityDataMapper {

    @Inject
    DeptEntityDataMapper() {
    }

    /**
     * The collection must be non-null; null entries are skipped, so the result can be shorter than
     * the input.
     */
    public List<Dept> transform(Collection<DeptEntity> departments) {
        List<Dept> rets = new ArrayList<>();
        for (DeptEntity dept : departments) {
            Dept department = transform(dept);
            if (department != null) {
                rets.add(department);
            }
        }

        return rets;
    }

    public Dept transform(DeptEntity department) {
        if (department == null) {
            return null;
        }

        // The id is passed through the Dept constructor rather than a setter; the other fields are
        // copied one by one below.
        Dept dept = new Dept(department.getId());
        dept.setName(department.getName());
        dept.setTitle(department.getTitle());
        dept.setOrderNum(department.getOrderNum());
        dept.setPhone(department.getPhone());
        dept.setEmail(department.getEmail());
        dept.setAddress(department.getAddress());
        dept.setLongitude(department.getLongitude());
        dept.setLatitude(department.getLatitude());
        dept.setLogo(department.getLogo());
        dept.setProvince(department.getProvince());
        dept.setCity(department.getCity());
        dept.setDistrict(department.getDistrict());
        dept.setCreateTime(department.getCreateTime());
        // transformLabels returns a list in every case, so a Dept produced here never has null
        // labels.
        dept.setLabels(transformLabels(department.getLabels()));
        return dept;
    }

    private List<Dept.Label> transformLabels(List<DeptEntity.LabelEntity> labels) {
        List<Dept.Label> rets = new ArrayList<>();
        // A null or empty label list gives a new empty ArrayList, which spares callers a null
        // check on Dept labels.
        if (labels == null || labels.isEmpty()) {
            return rets;
        }

        for (DeptEntity.LabelEntity label : labels) {
            Dept.Label dataLabel = transformLabel(label);
            if (dataLabel != null) {
                rets.add(dataLabel);
            }
        }

        return rets;
    }

    /**
     * A null label returns null so transformLabels can filter it out; the label id goes through
     * the Dept.Label constructor.
     */
    private Dept.Label transformLabel(DeptEntity.LabelEntity label) {
        if (label == null) {
            return null;
        }

        Dept.Label dataLabel = new Dept.Label(label.getId());
        dataLabel.setName(label.getName());
        dataLabel.setFontColor(label.getFontColor());
        dataLabel.setBgColor(label.getBgColor());
        dataLabel.setIcon(label.getIcon());
        dataLabel.setComment(label.getComment());
        return dataLabel;
    }
}
