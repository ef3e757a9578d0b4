/*
 * Turns the full department list into a city summary. Departments are grouped by city, each city's
 * group is grouped again by district, and every City and District carries the number of
 * departments it holds. group is a generic one-pass bucketing helper fed by a key extractor.
 */
package com.landatix.domain.interactor.tpauth.follow;

import com.landatix.domain.entity.bean.dept.Dept;
import com.landatix.domain.entity.bean.tpauth.location.City;
import com.landatix.domain.entity.bean.tpauth.location.District;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.dept.DeptRepository;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 获取机构列表
 *
 */

public class GetDeptLocationListUseCase extends UseCase<List<City>, Void> {

    private final DeptRepository deptRepository;

    @Inject
    GetDeptLocationListUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            DeptRepository deptRepository) {

        super(threadExecutor, postExecutionThread);
        this.deptRepository = deptRepository;

    }

    @Override
    protected Flowable<List<City>> buildUseCaseObservable(Void voids) {
        return deptRepository.deptList().map(this::transformCityList);
    }

    private List<City> transformCityList(List<Dept> depts) {

        // For example, departments in (X,P), (X,P), (X,Q) and (Y,R) give city X with a count of 3
        // and districts P:2 and Q:1, plus city Y with a count of 1 and district R:1.
        Map<String, List<Dept>> cityGroup = group(depts, Dept::getCity);
        List<City> cityList = new ArrayList<>();
        // Cities and districts come out in HashMap iteration order, which is neither sorted nor
        // the input order.
        for (Map.Entry<String, List<Dept>> cityEntry : cityGroup.entrySet()) {
            Map<String, List<Dept>> districtGroup = group(cityEntry.getValue(), Dept::getDistrict);

            List<District> districts = new ArrayList<>();
            for (Map.Entry<String, List<Dept>> districtEntry : districtGroup.entrySet()) {
                districts.add(new District(districtEntry.getKey(), districtEntry.getValue().size()));
            }
            cityList.add(new City(cityEntry.getKey(), cityEntry.getValue().size(), districts));
        }
        return cityList;
    }

    /**
     * This is a single-method key extractor, so method references such as Dept::getCity fit it.
     */
    private interface Function<T> {
        String getKey(T data);
    }

    private <T> Map<String, List<T>> group(List<T> list, Function<T> function) {
        // HashMap accepts a null key, so departments whose city or district is null form one group
        // of their own instead of failing.
        Map<String, List<T>> map = new HashMap<>();
        for (T t : list) {
            String key = function.getKey(t);
            List<T> subList = map.get(key);
            // The first item with a key creates that key's bucket. Items keep their input order
            // within a bucket.
            if (subList == null) {
                subList = new ArrayList<>();
                map.put(key, subList);
            }
            subList.add(t);

        }
        return map;
    }
}
