/*
 * Loads gift-card theme data from the network, stores the response in the gift-card cache under
 * the given id, then reads the relations back from that cache.
 */
package com.landatix.data.repository.other.datasource.giftcard;

import com.landatix.data.cache.other.GiftCardCache;
import com.landatix.data.db.bean.GiftCardThemeRelation;
import com.landatix.data.net.HttpHelper;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudGiftCardStore implements GiftCardStore {

    private GiftCardCache giftCardCache;

    public CloudGiftCardStore(GiftCardCache giftCardCache) {
        this.giftCardCache = giftCardCache;
    }

    @Override
    public Flowable<List<GiftCardThemeRelation>> getGiftCardThemeType(long id, String deviceCode) {
        Map<String, Object> param = new HashMap<>();
        param.put("packageids", deviceCode);
        return HttpHelper.getApiService().giftCardDetail(param)
                .doOnNext(giftThemeWrappers -> giftCardCache.put(giftThemeWrappers, id))
                .flatMap(giftThemeWrappers -> giftCardCache.get(id));
    }
}
