package com.landatix.data.repository.dept;

import com.landatix.data.entity.mapper.dept.DeptEntityDataMapper;
import com.landatix.data.repository.dept.datasource.DeptDataStore;
import com.landatix.data.repository.dept.datasource.DeptStoreFactory;
import com.landatix.domain.entity.bean.dept.Dept;
import com.landatix.domain.repository.dept.DeptRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 部门（组织机构）
 */
@Singleton
public class DeptDataRepository implements DeptRepository {

    private final DeptStoreFactory deptStoreFactory;
    private final DeptEntityDataMapper deptEntityDataMapper;

    /**
     * Constructs a {@link DeptRepository}.
     */
    @Inject
    DeptDataRepository(DeptStoreFactory deptStoreFactory,
                       DeptEntityDataMapper deptEntityDataMapper) {
        this.deptStoreFactory = deptStoreFactory;
        this.deptEntityDataMapper = deptEntityDataMapper;
    }

    @Override
    public Flowable<List<Dept>> deptList(Long... ids) {
        // The factory chooses disk or cloud from ids, and the same ids are then passed to
        // that store. Null or empty ids mean all systems.
        final DeptDataStore deptDataStore = this.deptStoreFactory.create(ids);
        return deptDataStore.deptList(ids).map(this.deptEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<Dept>> deptList(String city, String district) {
        // Filtering by city and district always reads the local cache, because the cloud store
        // throws for this overload.
        DeptDataStore deptDataStore = this.deptStoreFactory.createDiskStore();
        return deptDataStore.deptList(city, district).map(this.deptEntityDataMapper::transform);
    }

}
