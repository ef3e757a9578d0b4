/*
 * Supplies GuLiYuRecordPresenter instances to Dagger. It holds one Provider per presenter
 * dependency, and on each get() it pulls a value from every provider and passes them to
 * newInstance, which calls the presenter constructor. create builds the factory from the
 * providers, and newInstance can be called directly when the three dependencies are already at
 * hand.
 */
package com.landatix.musicalstories.ui.guliyu.record;

import com.landatix.domain.interactor.DeleteGuLiYuRecord;
import com.landatix.domain.interactor.PostGuLiYuRecord;
import com.landatix.musicalstories.mapper.GuLiYuRecordModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuLiYuRecordPresenter_Factory implements Factory<GuLiYuRecordPresenter> {
  private final Provider<PostGuLiYuRecord> postGuLiYuRecordProvider;

  private final Provider<DeleteGuLiYuRecord> deleteGuLiYuRecordProvider;

  private final Provider<GuLiYuRecordModelDataMapper> guLiYuRecordModelDataMapperProvider;

  public GuLiYuRecordPresenter_Factory(Provider<PostGuLiYuRecord> postGuLiYuRecordProvider,
      Provider<DeleteGuLiYuRecord> deleteGuLiYuRecordProvider,
      Provider<GuLiYuRecordModelDataMapper> guLiYuRecordModelDataMapperProvider) {
    this.postGuLiYuRecordProvider = postGuLiYuRecordProvider;
    this.deleteGuLiYuRecordProvider = deleteGuLiYuRecordProvider;
    this.guLiYuRecordModelDataMapperProvider = guLiYuRecordModelDataMapperProvider;
  }

  @Override
  public GuLiYuRecordPresenter get() {
    // Every call asks all three providers again. Whether the presenter shares its use cases with
    // other objects therefore depends on how those providers are scoped, not on this factory.
    return newInstance(postGuLiYuRecordProvider.get(), deleteGuLiYuRecordProvider.get(), guLiYuRecordModelDataMapperProvider.get());
  }

  public static GuLiYuRecordPresenter_Factory create(
      Provider<PostGuLiYuRecord> postGuLiYuRecordProvider,
      Provider<DeleteGuLiYuRecord> deleteGuLiYuRecordProvider,
      Provider<GuLiYuRecordModelDataMapper> guLiYuRecordModelDataMapperProvider) {
    return new GuLiYuRecordPresenter_Factory(postGuLiYuRecordProvider, deleteGuLiYuRecordProvider, guLiYuRecordModelDataMapperProvider);
  }

  public static GuLiYuRecordPresenter newInstance(PostGuLiYuRecord postGuLiYuRecord,
      DeleteGuLiYuRecord deleteGuLiYuRecord,
      GuLiYuRecordModelDataMapper guLiYuRecordModelDataMapper) {
    // The argument order must match the presenter constructor: the post use case, then the delete
    // use case, then the mapper.
    return new GuLiYuRecordPresenter(postGuLiYuRecord, deleteGuLiYuRecord, guLiYuRecordModelDataMapper);
  }
}
