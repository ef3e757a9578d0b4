/*
 * Turns a ShareLogModel into parameters for the share use case and runs it. init must run first,
 * because it injects the postShare field.
 */
package com.landatix.musicalstories.provider;

import android.content.Context;

import com.landatix.base.model.ShareLogModel;
import com.landatix.base.provider.ShareLogProvider;
import com.landatix.base.subscriber.DefaultSubscriber;
import com.landatix.domain.interactor.PostShare;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;

import javax.inject.Inject;

public class ShareLogProviderImpl implements ShareLogProvider {
  @Inject PostShare postShare;
  @Override public void addShareLog(ShareLogModel model) {
    // Copies twelve model fields into the params in the order forParams takes them; nothing is
    // returned to the caller.
    PostShare.Params params = PostShare.Params.forParams(model.getContentId(),model.getThemeType(), model.getResourceType(),
        model.getFunction(), model.getTitle(), model.getImage(), model.getUrl(),model.getDesc(),model.getPlatform(),
        model.getContentType(),model.isHasRecord(),model.getShareId());
    postShare.execute(new DefaultSubscriber(),params);
  }

  @Override public void init(Context context) {
    AppModuleKit.getInstance().providerPlus().inject(this);
  }
}
