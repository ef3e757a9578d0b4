package com.landatix.musicalstories.ui.message;

import com.landatix.musicalstories.app.PresenterFragment_MembersInjector;
import com.landatix.musicalstories.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  private final Provider<MessageListPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<MessageListAdapter> mAdapterProvider;

  public MessageListFragment_MembersInjector(Provider<MessageListPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider, Provider<MessageListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MessageListFragment> create(
      Provider<MessageListPresenter> mPresenterProvider, Provider<Navigator> mNavigatorProvider,
      Provider<MessageListAdapter> mAdapterProvider) {
    return new MessageListFragment_MembersInjector(mPresenterProvider, mNavigatorProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MessageListFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    PresenterFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(MessageListFragment instance, MessageListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
