/*
 * Each test registers the providers or screens a transformer looks up through ARouter, composes
 * the transformer onto a one-item Flowable and asserts how the stream ends. A user the transformer
 * blocks leaves the stream with no value, no error and no completion, and the matching screen is
 * started. A provider whose lookup fails makes the stream complete empty. The @After step removes
 * every registered path and signs the test user out, so no test depends on another's state.
 */
package com.landatix.base.transformer;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.core.TestRoutes;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.fenmenix.auth.cache.AuthCache;
import com.fenmenix.auth.model.AuthModel;
import com.fenmenix.auth.model.AuthState;
import com.landatix.base.app.BaseTestApplication;
import com.landatix.base.model.UserModel;
import com.landatix.base.model.auth.AuthRoleModel;
import com.landatix.base.model.module.ModuleDetailModel;
import com.landatix.base.provider.ProviderCallback;
import com.landatix.base.provider.permission.PermissionProvider;
import com.landatix.base.provider.tpauth.auth.AuthRoleProvider;
import com.landatix.base.provider.user.UserProvider;
import com.landatix.domain.interactor.base.UseCase;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The transformers hold a stream back, and open the page that can unblock it, when the user may not go on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseTestApplication.class)
public class BaseTransformerTest {

  /**
   * One empty activity serves as both the login and the alert destination; only its class name is
   * checked.
   */
  public static class Screen extends Activity {}

  /** The signed-in state the app's user provider reports. */
  public static class TestUserProvider implements UserProvider {
    /**
     * Static because ARouter creates the provider instance itself, so the test can only reach it
     * through the class.
     */
    static UserModel user;

    @Override
    public boolean isLogged() {
      return user != null;
    }

    @Override
    public UserModel getUser() {
      return user;
    }

    @Override
    public void init(Context context) {}
  }

  /** Role and module lookups that fail, as they do without a network. */
  public static class FailingProvider implements AuthRoleProvider, PermissionProvider {
    /**
     * Delegates, so both overloads fail the same way.
     */
    @Override
    public UseCase<?, ?> getAuthRole(long deptId, ProviderCallback<AuthRoleModel> callback) {
      return getAuthRole(callback);
    }

    @Override
    public UseCase<?, ?> getAuthRole(ProviderCallback<AuthRoleModel> callback) {
      // The error is reported synchronously, during the call, and no use case is returned.
      callback.error("网络错误");
      return null;
    }

    @Override
    public UseCase<?, ?> getModuleState(ProviderCallback<ModuleDetailModel> callback, long moduleId) {
      callback.error("网络错误");
      return null;
    }

    @Override
    public void init(Context context) {}
  }

  /**
   * Clearing a path also drops ARouter's cached provider instance, so the next test gets a fresh
   * provider.
   */
  @After
  public void clearRoutes() {
    TestRoutes.clear("/user/userProvider", "/user/login", "/auth/unauthorized/alert", "/tpAuth/authRoleProvider",
        "/app/PermissionProvider");
    TestUserProvider.user = null;
  }

  @Test
  public void signedOutStreamWaitsAndLoginOpens() throws Exception {
    TestRoutes.put("/user/userProvider", RouteType.PROVIDER, TestUserProvider.class);
    TestRoutes.put("/user/login", RouteType.ACTIVITY, Screen.class);

    // test() subscribes at once, so the transformer runs its checks on this line.
    TestSubscriber<String> subscriber = Flowable.just("x").compose(new LoginTransformer<>()).test();

    // Held back: the stream neither emits, fails nor completes while the login screen opens.
    subscriber.assertNoValues().assertNoErrors().assertNotComplete();
    assertEquals(Screen.class.getName(),
        TestRoutes.awaitStartedActivity().getComponent().getClassName());
  }

  @Test
  public void realNameAuthPassesOnlyAnAuthenticatedUser() throws Exception {
    UserModel user = new UserModel();
    // Id 42 is the key the auth cache entry below is stored under.
    user.setUserCenterId(42);
    TestUserProvider.user = user;
    TestRoutes.put("/user/userProvider", RouteType.PROVIDER, TestUserProvider.class);
    TestRoutes.put("/auth/unauthorized/alert", RouteType.ACTIVITY, Screen.class);

    // No auth state is cached for user 42 yet, so the stream is held and the alert screen is
    // started.
    Flowable.just("x").compose(new AuthTransformer<>(false)).test()
        .assertNoValues().assertNoErrors().assertNotComplete();
    assertEquals(Screen.class.getName(),
        TestRoutes.awaitStartedActivity().getComponent().getClassName());

    // Under review passes only when the caller ignores the review.
    AuthModel checking = new AuthModel();
    checking.setState(AuthState.STATE_CHECKING);
    new AuthCache().put(RuntimeEnvironment.getApplication(), 42, checking);
    Flowable.just("x").compose(new AuthTransformer<>(false)).test().assertNoValues();
    // With the review ignored the stream emits true, not the original "x", and then completes.
    Flowable.just("x").compose(new AuthTransformer<>(true)).test().assertValue(true).assertComplete();
  }

  @Test
  public void failedRoleLookupEndsTheStream() {
    TestRoutes.put("/tpAuth/authRoleProvider", RouteType.PROVIDER, FailingProvider.class);

    // Unlike a blocked user, a failed role lookup completes the stream without a value or an
    // error.
    Flowable.just("x").compose(new AuthRoleTransformer<>(AuthRoleTransformer.WORK_TYPE)).test()
        .assertNoValues().assertNoErrors().assertComplete();
  }

  @Test
  public void failedModuleLookupEndsTheStream() {
    TestRoutes.put("/app/PermissionProvider", RouteType.PROVIDER, FailingProvider.class);

    // Module id 4 is looked up through the failing provider, so the stream completes empty.
    Flowable.just("x").compose(new ModuleStateTransformer<>(4L)).test()
        .assertNoValues().assertNoErrors().assertComplete();
  }
}
