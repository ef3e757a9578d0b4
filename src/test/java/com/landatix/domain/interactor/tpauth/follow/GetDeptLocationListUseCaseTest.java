/*
 * Checks that GetDeptLocationListUseCase groups departments by city and then by district, with a
 * count at each level. Four departments across two cities come from a stub, and three of them
 * share the first city. The result is flattened into TreeMaps keyed by name, so the comparison
 * does not depend on the order in which the use case lists cities or districts.
 */
package com.landatix.domain.interactor.tpauth.follow;

import static com.landatix.domain.DomainTestDoubles.SAME_THREAD;
import static com.landatix.domain.DomainTestDoubles.TRAMPOLINE;
import static com.landatix.domain.DomainTestDoubles.on;
import static com.landatix.domain.DomainTestDoubles.repository;
import static com.landatix.domain.DomainTestDoubles.run;
import static org.junit.Assert.assertEquals;

import com.landatix.domain.entity.bean.dept.Dept;
import com.landatix.domain.entity.bean.tpauth.location.City;
import com.landatix.domain.entity.bean.tpauth.location.District;
import com.landatix.domain.repository.dept.DeptRepository;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.Flowable;

public class GetDeptLocationListUseCaseTest {

    /**
     * Only the city and district are set, because grouping reads nothing else.
     */
    private static Dept dept(long id, String city, String district) {
        Dept dept = new Dept(id);
        dept.setCity(city);
        dept.setDistrict(district);
        return dept;
    }

    @Test
    public void deptsAreCountedByCityAndByDistrict() {
        List<Dept> all = Arrays.asList(dept(1, "杭州市", "西湖区"), dept(2, "杭州市", "滨江区"),
                dept(3, "杭州市", "西湖区"), dept(4, "宁波市", "鄞州区"));
        DeptRepository depts = repository(DeptRepository.class, on("deptList", args -> Flowable.just(all)));

        List<City> cities = run(new GetDeptLocationListUseCase(SAME_THREAD, TRAMPOLINE, depts), null).get(0);

        Map<String, String> counts = new TreeMap<>();
        for (City city : cities) {
            Map<String, Integer> districts = new TreeMap<>();
            for (District district : city.getDistricts()) {
                districts.put(district.getName(), district.getCount());
            }
            // Each city is written as its count followed by its sorted district counts.
            counts.put(city.getName(), city.getCount() + " " + districts);
        }
        // The first city holds 3 departments, split 2 and 1 over its districts, and the second
        // city holds 1.
        assertEquals("{宁波市=1 {鄞州区=1}, 杭州市=3 {滨江区=1, 西湖区=2}}", counts.toString());
    }
}
