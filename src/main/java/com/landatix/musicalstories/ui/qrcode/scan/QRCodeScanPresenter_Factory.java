/*
 * Dagger factory that builds QRCodeScanPresenter. It holds one Provider per constructor argument.
 * get() asks every provider for a value on each call and passes the values through newInstance, so
 * each get() returns a new presenter. create wraps four providers in a factory, and newInstance
 * builds a presenter directly from ready values.
 */
package com.landatix.musicalstories.ui.qrcode.scan;

import com.landatix.domain.interactor.AnimationGet;
import com.landatix.domain.interactor.GetQRCodeResource;
import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeScanPresenter_Factory implements Factory<QRCodeScanPresenter> {
  /**
   * Providers are stored rather than resolved, so dependencies are fetched only when get() is
   * called.
   */
  private final Provider<GetQRCodeResource> getQRCodeResourceProvider;

  private final Provider<PostResourceReadRecord> postResourceReadRecordProvider;

  private final Provider<ResourceModelDataMapper> resourceModelDataMapperProvider;

  private final Provider<AnimationGet> animationGetProvider;

  public QRCodeScanPresenter_Factory(
      Provider<GetQRCodeResource> getQRCodeResourceProvider,
      Provider<PostResourceReadRecord> postResourceReadRecordProvider,
      Provider<ResourceModelDataMapper> resourceModelDataMapperProvider,
      Provider<AnimationGet> animationGetProvider) {
    this.getQRCodeResourceProvider = getQRCodeResourceProvider;
    this.postResourceReadRecordProvider = postResourceReadRecordProvider;
    this.resourceModelDataMapperProvider = resourceModelDataMapperProvider;
    this.animationGetProvider = animationGetProvider;
  }

  @Override
  public QRCodeScanPresenter get() {
    // The values are passed in the same order as the QRCodeScanPresenter constructor parameters:
    // resource lookup, read-record poster, mapper, animation interactor.
    return newInstance(getQRCodeResourceProvider.get(), postResourceReadRecordProvider.get(), resourceModelDataMapperProvider.get(), animationGetProvider.get());
  }

  public static QRCodeScanPresenter_Factory create(
      Provider<GetQRCodeResource> getQRCodeResourceProvider,
      Provider<PostResourceReadRecord> postResourceReadRecordProvider,
      Provider<ResourceModelDataMapper> resourceModelDataMapperProvider,
      Provider<AnimationGet> animationGetProvider) {
    return new QRCodeScanPresenter_Factory(getQRCodeResourceProvider, postResourceReadRecordProvider, resourceModelDataMapperProvider, animationGetProvider);
  }

  /**
   * Used by get(), and usable on its own when the four dependencies are already at hand, bypassing
   * the providers.
   */
  public static QRCodeScanPresenter newInstance(GetQRCodeResource getQRCodeResource, PostResourceReadRecord postResourceReadRecord, ResourceModelDataMapper resourceModelDataMapper, AnimationGet animationGet) {
    return new QRCodeScanPresenter(getQRCodeResource, postResourceReadRecord, resourceModelDataMapper, animationGet);
  }
}
