/*
 * Fills the activity's injected PostResourceReadRecord field. create wraps a Provider, and each
 * injectMembers call takes a new value from provider.get() and passes it to the static setter. The
 * setter writes the field directly, which works only because the field is non-private and both
 * classes share a package.
 */
package com.landatix.musicalstories.ui.recognition.combination;

import com.landatix.domain.interactor.PostResourceReadRecord;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecognitionCombinationActivity_MembersInjector
    implements MembersInjector<RecognitionCombinationActivity> {
  private final Provider<PostResourceReadRecord> postResourceReadRecordProvider;

  public RecognitionCombinationActivity_MembersInjector(
      Provider<PostResourceReadRecord> postResourceReadRecordProvider) {
    this.postResourceReadRecordProvider = postResourceReadRecordProvider;
  }

  public static MembersInjector<RecognitionCombinationActivity> create(
      Provider<PostResourceReadRecord> postResourceReadRecordProvider) {
    return new RecognitionCombinationActivity_MembersInjector(postResourceReadRecordProvider);
  }

  @Override
  public void injectMembers(RecognitionCombinationActivity instance) {
    injectPostResourceReadRecord(instance, postResourceReadRecordProvider.get());
  }

  public static void injectPostResourceReadRecord(RecognitionCombinationActivity instance,
      PostResourceReadRecord postResourceReadRecord) {
    // Making the activity's field private would break this direct assignment.
    instance.postResourceReadRecord = postResourceReadRecord;
  }
}
