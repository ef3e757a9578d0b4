/*
 * Converts search results from the server into domain Search objects, either one at a time or as a
 * list. For each result it looks up the theme in the local greenDAO database by theme id to fill
 * in the theme type. It also copies the nested module entries into ThemeModular objects.
 */
package com.landatix.data.net.search.mapper;

import com.landatix.data.db.bean.Theme;
import com.landatix.data.db.greendao.ThemeDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.net.search.result.SearchResult;
import com.landatix.domain.entity.bean.search.Search;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class SearchResultMapper {

    @Inject
    public SearchResultMapper() {
    }

    /**
     * Returns null for a null result; the list overload drops such nulls.
     */
    public Search transform(SearchResult result) {
        if (result == null) {
            return null;
        }

        final Search search = new Search();
        search.setFunctionId(result.getFunctionId());
        search.setThemeId(result.getThemeId());

        // Runs one synchronous database query per result, so mapping a list of n results issues n
        // queries.
        final ThemeDao themeDao = DBHelper.getInstance().getDaoSession().getThemeDao();
        // greenDAO's unique() gives null when no theme matches, which leaves the theme type unset,
        // and throws if more than one row matches.
        final Theme theme = themeDao.queryBuilder().where(ThemeDao.Properties.Id.eq(result.getThemeId())).build().unique();
        if (theme != null) {
            // The category value is narrowed to int for the theme type.
            search.setThemeType((int) theme.getCategory());
        }
        search.setName(result.getName());
        search.setDesc(result.getDesc());
        search.setImg(result.getImg());
        search.setUrl(result.getUrl());
        search.setShareUrl(result.getShareUrl());
        search.setOrder(result.getOrder());
        final List<Search.ThemeModular> modularList = transformModular(result.getModularList());
        search.setThemeModularList(modularList);
        return search;
    }

    /**
     * Always returns a list: empty when the input is null or empty, with input order kept.
     */
    public List<Search> transform(List<SearchResult> results) {
        final List<Search> searches = new ArrayList<>();
        if (results != null && !results.isEmpty()) {
            for (final SearchResult result : results) {
                final Search search = transform(result);
                if (search != null) {
                    searches.add(search);
                }
            }
        }
        return searches;
    }

    private List<Search.ThemeModular> transformModular(List<SearchResult.ThemeModularResult> modularResults) {
        if (modularResults == null || modularResults.isEmpty()) {
            // Gives null, not an empty list, for a missing or empty module list, so readers of
            // getThemeModularList must handle null.
            return null;
        }

        final List<Search.ThemeModular> modularList = new ArrayList<>();
        for (final SearchResult.ThemeModularResult result :  modularResults) {
            final Search.ThemeModular modular = new Search.ThemeModular();
            modular.setFunctionResConnId(result.getFunctionResConnId());
            modular.setResConnId(result.getResConnId());
            modular.setResId(result.getResId());
            modular.setType(result.getType());
            modularList.add(modular);
        }
        return modularList;
    }
}
