/*
 * Dagger factory for a TalentShowPresenter that takes no dependencies. Each get() call builds a
 * fresh presenter, while create() always returns one shared factory.
 */
package com.landatix.musicalstories.ui.talentshow;

import dagger.internal.Factory;

public final class TalentShowPresenter_Factory implements Factory<TalentShowPresenter> {
    @Override
    public TalentShowPresenter get() {
        return newInstance();
    }

    public static TalentShowPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TalentShowPresenter newInstance() {
        return new TalentShowPresenter();
    }

    /**
     * Holder idiom: the JVM builds the shared factory when this class is first used, which is the
     * first create() call.
     */
    private static final class InstanceHolder {
        private static final TalentShowPresenter_Factory INSTANCE = new TalentShowPresenter_Factory();
    }
}
