/*
 * Wraps a single Search value with the Module and ModuleState it belongs with. It has the same
 * shape as the music holders but holds one object instead of lists, and its fields are read and
 * replaced only through plain accessors.
 */
package com.landatix.domain.entity.business.search;

import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.search.Search;
import com.landatix.domain.entity.bean.state.ModuleState;

public class SearchBusiness {

    private Search search;

    private Module function;

    private ModuleState state;

    /**
     * All three references are stored as given, nulls included.
     */
    public SearchBusiness(Search search, Module function, ModuleState state) {
        this.search = search;
        this.function = function;
        this.state = state;
    }

    public Search getSearch() {
        return search;
    }

    public void setSearch(Search search) {
        this.search = search;
    }

    public Module getFunction() {
        return function;
    }

    public void setFunction(Module function) {
        this.function = function;
    }

    public ModuleState getState() {
        return state;
    }

    public void setState(ModuleState state) {
        this.state = state;
    }
}
