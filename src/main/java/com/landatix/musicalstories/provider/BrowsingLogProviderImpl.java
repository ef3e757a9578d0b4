/*
 * Turns a BrowsingLogModel into parameters for the browsing-history use case and runs it. init
 * must run first, because it injects the use case that addBrowsingLog calls.
 */
package com.landatix.musicalstories.provider;

import android.content.Context;

import com.landatix.base.model.BrowsingLogModel;
import com.landatix.base.provider.BrowsingLogProvider;
import com.landatix.base.subscriber.DefaultSubscriber;
import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;

import javax.inject.Inject;

public class BrowsingLogProviderImpl implements BrowsingLogProvider {
  /**
   * This field is filled by the injection in init and stays null until then.
   */
  @Inject BrowsingHistorySaveHistory postBrowsingHistoryLog;

  @Override public void addBrowsingLog(BrowsingLogModel model) {
    // Copies twelve model fields into the params in the order forParams takes them; nothing is
    // returned to the caller.
    BrowsingHistorySaveHistory.Params params = BrowsingHistorySaveHistory.Params.forParams(
        model.getHistoryType(),
        model.getThemeId(), model.getContentId(), model.getThumbnail(), model.getName(),
        model.getThemeType(), model.getResourceType(), model.getResourceFunction(),
        model.getDemoUrl(), model.isFree(), model.getFunctionId(), model.getResConnId());
    postBrowsingHistoryLog.execute(new DefaultSubscriber(), params);
  }

  @Override public void init(Context context) {
    AppModuleKit.getInstance().providerPlus().inject(this);
  }
}
