/*
 * Builds AuthFollowModelDataMapper objects from three providers: the dept mapper, the parent
 * follow relate mapper and the parent auth relate mapper. create() and the constructor only keep
 * the providers; get() asks each one for a value, in that order, and passes the results to
 * newInstance, which calls the mapper's constructor with the arguments in the same order.
 */
package com.landatix.musicalstories.auth.mapper.follow;

import com.landatix.base.mapper.DeptModelDataMapper;
import com.landatix.musicalstories.auth.mapper.auth.parent.ParentAuthRelateModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthFollowModelDataMapper_Factory implements Factory<AuthFollowModelDataMapper> {
  private final Provider<DeptModelDataMapper> deptMapperProvider;

  private final Provider<ParentFollowRelateModelDataMapper> followRelateMapperProvider;

  private final Provider<ParentAuthRelateModelDataMapper> authRelateMapperProvider;

  public AuthFollowModelDataMapper_Factory(Provider<DeptModelDataMapper> deptMapperProvider,
      Provider<ParentFollowRelateModelDataMapper> followRelateMapperProvider,
      Provider<ParentAuthRelateModelDataMapper> authRelateMapperProvider) {
    this.deptMapperProvider = deptMapperProvider;
    this.followRelateMapperProvider = followRelateMapperProvider;
    this.authRelateMapperProvider = authRelateMapperProvider;
  }

  @Override
  public AuthFollowModelDataMapper get() {
    // Arguments are positional, so the order of the provider calls here must match newInstance's
    // parameter order; a new mapper is returned on every call.
    return newInstance(deptMapperProvider.get(), followRelateMapperProvider.get(), authRelateMapperProvider.get());
  }

  public static AuthFollowModelDataMapper_Factory create(
      Provider<DeptModelDataMapper> deptMapperProvider,
      Provider<ParentFollowRelateModelDataMapper> followRelateMapperProvider,
      Provider<ParentAuthRelateModelDataMapper> authRelateMapperProvider) {
    return new AuthFollowModelDataMapper_Factory(deptMapperProvider, followRelateMapperProvider, authRelateMapperProvider);
  }

  public static AuthFollowModelDataMapper newInstance(DeptModelDataMapper deptMapper,
      ParentFollowRelateModelDataMapper followRelateMapper,
      ParentAuthRelateModelDataMapper authRelateMapper) {
    return new AuthFollowModelDataMapper(deptMapper, followRelateMapper, authRelateMapper);
  }
}
