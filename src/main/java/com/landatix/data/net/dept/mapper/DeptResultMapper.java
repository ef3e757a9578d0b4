/*
 * Converts department records from the network response into database entities, including each
 * department's labels. The collection overload calls the single-item transform for each element
 * and drops any null it returns. The single-item transform copies fields one by one, turns the
 * creation time into seconds, and hands labels to transformLabels, which maps each label through
 * transformLabel and sorts the result by id. The mapper holds no state between calls.
 */
package com.landatix.data.net.dept.mapper;

import com.landatix.data.db.bean.DeptEntity;
import com.landatix.data.net.dept.result.DeptResult;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class DeptResultMapper {

    @Inject
    public DeptResultMapper() {
        super();
    }

    /**
     * Always returns a new list, never null: empty when source is null or empty. Null items are
     * skipped, so the output can be shorter than the input, and it keeps the source's iteration
     * order.
     */
    public List<DeptEntity> transform(Collection<DeptResult> source) {
        List<DeptEntity> target = new ArrayList<>();
        if (source != null && !source.isEmpty()) {
            for (DeptResult item : source) {
                DeptEntity e = transform(item);
                if (e != null) {
                    target.add(e);
                }
            }
        }
        return target;
    }

    /**
     * A null source gives null, which lets the collection overload skip that entry.
     */
    public DeptEntity transform(DeptResult source) {
        if (source == null) {
            return null;
        }
        DeptEntity target = new DeptEntity();

        target.setId(source.getId());
        target.setName(source.getName());
        target.setTitle(source.getTitle());
        target.setOrderNum(source.getOrderNum());
        target.setPhone(source.getPhone());
        target.setEmail(source.getEmail());
        target.setAddress(source.getAddress());
        target.setLongitude(source.getLongitude());
        target.setLatitude(source.getLatitude());
        target.setLogo(source.getLogo());
        target.setProvince(source.getProvince());
        target.setCity(source.getCity());
        target.setDistrict(source.getDistrict());
        // Milliseconds from getTime() are divided by 1000 and truncated, so 1500999 becomes 1500.
        // A missing time is stored as 0.
        target.setCreateTime(source.getCreateTime() == null ? 0 : source.getCreateTime().getTime() / 1000);
        target.setLabels(transformLabels(source.getLabels()));


        return target;
    }

    /**
     * A null or empty source gives an empty list and skips sorting. Otherwise null labels are
     * dropped and the rest are ordered by ascending id.
     */
    private List<DeptEntity.LabelEntity> transformLabels(List<DeptResult.LabelResult> source) {
        List<DeptEntity.LabelEntity> target = new ArrayList<>();
        if (source != null && !source.isEmpty()) {
            for (DeptResult.LabelResult item : source) {
                DeptEntity.LabelEntity e = transformLabel(item);
                if (e != null) {
                    target.add(e);
                }
            }
            // Long.compare avoids the overflow that subtracting ids could cause. Collections.sort
            // is stable, so labels with equal ids keep their source order.
            Collections.sort(target,(o1, o2) -> Long.compare(o1.getId(), o2.getId()));
        }
        return target;

    }

    /**
     * A null label gives null, and transformLabels drops it.
     */
    private DeptEntity.LabelEntity transformLabel(DeptResult.LabelResult source) {
        if (source == null) {
            return null;
        }
        DeptEntity.LabelEntity target = new DeptEntity.LabelEntity();
        target.setId(source.getId());
        target.setName(source.getName());
        target.setFontColor(source.getFontColor());
        target.setBgColor(source.getBgColor());
        target.setIcon(source.getIcon());
        target.setComment(source.getComment());
        return target;
    }
}
