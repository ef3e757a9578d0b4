/*
 * Changes the user's nickname. forParams wraps the new nickname, and buildUseCaseObservable
 * forwards it to UserRepository.updateNickname, emitting the repository's User values unchanged.
 */
package com.landatix.domain.interactor.user;

import com.landatix.domain.entity.bean.user.User;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.user.UserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class PostUserNicknameUseCase extends UseCase<User,
        PostUserNicknameUseCase.Params> {

    private final UserRepository userRepository;

    @Inject
    PostUserNicknameUseCase(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Flowable<User> buildUseCaseObservable(PostUserNicknameUseCase.Params params) {
        // There is no check on the nickname, so null or empty values reach the repository as
        // given, and a null Params throws NullPointerException.
        return userRepository.updateNickname(params.nickname);
    }

    public static class Params {

        private final String nickname;

        /**
         * The private constructor leaves forParams as the only way to create Params, which holds
         * one final field.
         */
        private Params(String nickname) {
            this.nickname = nickname;
        }

        //static creattor;
        public static Params forParams(String nickname) {
            return new Params(nickname);
        }
    }
}
