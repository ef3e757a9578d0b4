/*
 * Copies the launching intent's extras into NewsPublishActivity's fields. The book detail and
 * combination are read as Parcelable extras and the flag as a boolean. The two lists arrive as
 * strings and are parsed by a SerializationService looked up through ARouter. When that lookup
 * yields null, both lists keep their earlier values and an error is logged.
 */
package com.landatix.musicalstories.diybook.ui.pp.news.publish

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.musicalstories.diybook.model.BookPartSelectedModel
import com.landatix.musicalstories.diybook.model.CombinationModel
import com.landatix.musicalstories.diybook.model.book.BookDetailModel

// ARouter finds this injector by the name "<activity class>$$ARouter$$Autowired".
class `NewsPublishActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        // The service is looked up again on every inject call.
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as NewsPublishActivity
        substitute.bookDetailModel = substitute.intent.getParcelableExtra<BookDetailModel>("bookDetail")
        substitute.combinationModel = substitute.intent.getParcelableExtra<CombinationModel>("combination")
        // The field's current value is the default, so a missing extra keeps it unchanged.
        substitute.isCombination = substitute.intent.getBooleanExtra("isCombination", substitute.isCombination)
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the full generic type at runtime, so the
            // parser can build a List of BookPartSelectedModel.
            substitute.selectedPartList =
                serializationService!!.parseObject(
                    substitute.intent.getStringExtra("selectedPart"),
                    object :
                        TypeWrapper<List<@JvmSuppressWildcards BookPartSelectedModel?>?>() {}.type
                )
        } else {
            // selectedPartList keeps its prior value, which is null unless it was set earlier.
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'selectedPartList' in class 'NewsPublishActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        if (null != serializationService) {
            substitute.isContainerResList =
                serializationService!!.parseObject(
                    substitute.intent.getStringExtra("isContainerResList"),
                    object : TypeWrapper<List<@JvmSuppressWildcards Boolean?>?>() {}.type
                )
        } else {
            // isContainerResList likewise keeps its prior value here.
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'isContainerResList' in class 'NewsPublishActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
