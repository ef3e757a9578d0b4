/*
 * Loads department locations through GetDeptLocationListUseCase and turns the City list into the
 * adapter's node list. Up to six hot-city nodes come first, then one CityNode per city, each
 * holding its sorted district nodes. The view shows loading on start, then empty, content or error
 * depending on the result. The use case is disposed when the lifecycle owner is destroyed. Every
 * letter key comes from generatePingYin, and lettersComparator puts "#" ahead of A to Z.
 */
package com.landatix.musicalstories.auth.ui.follow.dept.location

import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.entity.node.BaseNode
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.tpauth.location.City
import com.landatix.domain.entity.bean.tpauth.location.District
import com.landatix.domain.interactor.tpauth.follow.GetDeptLocationListUseCase
import com.landatix.musicalstories.auth.ui.follow.dept.location.node.CityNode
import com.landatix.musicalstories.auth.ui.follow.dept.location.node.DistrictNode
import com.landatix.musicalstories.auth.ui.follow.dept.location.node.HotCityNode
import com.landatix.musicalstories.auth.utils.getPingYin
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

class LocationPresenter @Inject constructor(private val locationListUseCase: GetDeptLocationListUseCase) :
    BasePresenter<LocationView>() {

    fun initialize() {

        view.showLoadingView()

        val subscriber = object : DefaultSubscriber<List<City>?>() {
            override fun onNext(entity: List<City>?) {
                super.onNext(entity)
                // A null list leads to no view call here.
                entity?.let { deptLocationResult(it) }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                deptLocationError(e)
            }
        }
        locationListUseCase.execute(subscriber, null)
    }

    private fun deptLocationResult(cities: List<City>) {

        if (cities.isEmpty()) {
            this.view.showEmptyView()

        } else {
            this.view.showContent()

            val items: MutableList<BaseNode> = mutableListOf()
            // Hot cities must come first, because the adapter titles only the first three
            // positions for hot cities and checks the previous row for city headers.
            items.addAll(transformNodeHotCity(cities))
            items.addAll(transformNodeCity(cities))
            view.renderLocationView(items)

        }
    }

    private fun transformNodeHotCity(cities: List<City>): List<BaseNode> {
        return cities.map {
            HotCityNode(cityName = it.name.trim(), "全城", count = it.count,
                letters = generatePingYin(it.name.trim())
            )
        }.toMutableList().apply {
            // Adds a whole-country entry whose count is the sum of all city counts and whose
            // letter is "#". For example, counts 5 and 3 give 8, so with non-negative counts it
            // sorts to the top before take(6) keeps at most six entries.
            add(HotCityNode(cityName = "全国", "", cities.sumOf { it.count }, "#"))
        }.sortedWith { o1, o2 ->
            return@sortedWith hotCityComparator(o1, o2)
        }.take(6).toMutableList()
    }

    private fun hotCityComparator(o1: HotCityNode, o2: HotCityNode): Int {
        // Sorts by descending count; equal counts fall back to letter order.
        val comparative = o2.count - o1.count
        if (comparative == 0) {
            return lettersComparator(o1.letters, o2.letters)
        }
        return comparative
    }

    private fun transformNodeCity(cities: List<City>): List<BaseNode> {

        return cities.map {
            val cityLetters = generatePingYin(it.name.trim())
            CityNode(
                name = it.name.trim(),
                count = it.count,
                letters = cityLetters,
                transformNodeDistricts(it.districts, it, cityLetters)
            )
        }.toMutableList().sortedWith { o1, o2 -> return@sortedWith cityComparator(o1, o2) }
    }

    private fun cityComparator(o1: CityNode, o2: CityNode): Int {
        val comparative = lettersComparator(o1.letters, o2.letters)
        // Sorts by ascending initial letter with "#" first; within one letter, higher counts come
        // first.
        if (comparative == 0) return o2.count - o1.count
        return comparative
    }

    private fun transformNodeDistricts(
        districtList: List<District>,
        city: City,
        cityLetters: String
    ): MutableList<BaseNode> {
        return districtList.map {
            DistrictNode(
                city.name.trim(),
                it.name.trim(),
                it.count,
                letters = generatePingYin(it.name.trim()),
                cityLetters
            )
        }.toMutableList().apply {
            // Adds a whole-city entry with the city's total count and letter "#", so on an equal
            // count it sorts ahead of named districts.
            add(DistrictNode(city.name.trim(), "全城", city.count, letters = "#", cityLetters))
        }.sortedWith { o1, o2 ->
            return@sortedWith districtComparator(o1, o2)
        }.toMutableList()
    }

    private fun districtComparator(o1: DistrictNode, o2: DistrictNode): Int {
        val comparative = o2.count - o1.count
        if (comparative == 0) return lettersComparator(o1.letters, o2.letters)
        return comparative
    }

    private fun lettersComparator(o1: String, o2: String) : Int {
        return when {
            // Equal keys return 0 before the "#" checks, so two "#" keys compare as equal.
            o1 == o2 -> 0
            o2 == "#" -> 1
            o1 == "#" -> -1
            else -> o1.compareTo(o2)
        }
    }

    private fun generatePingYin(text: String): String {
        val tempText = getPingYin(text)
        // An empty transliteration falls back to ' ', which lies outside A to Z. For example, a
        // result starting with "s" gives "S", while one that is empty or starts with a digit gives
        // "#".
        val letter = tempText.firstOrNull()?.uppercaseChar() ?: ' '

        return if (letter in 'A'..'Z') letter.toString() else "#"

    }

    private fun deptLocationError(e: Throwable) {
        LogUtil.e(e, e.message ?: "获取部门的城市失败")
        view.showErrorView()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Disposes the use case so its subscription ends with the screen.
        locationListUseCase.dispose()
    }
}
