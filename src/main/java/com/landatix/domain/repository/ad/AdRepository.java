package com.landatix.domain.repository.ad;

import com.landatix.domain.entity.bean.ad.Advertisement;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 类描述：广告仓库
 */
public interface AdRepository {

    /**
     * 广告列表
     *
     * @return
     */
    Flowable<List<Advertisement>> advertisements();
}
