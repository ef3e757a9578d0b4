package com.landatix.domain;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import io.reactivex.schedulers.Schedulers;

/**
 * Test doubles for the domain's use cases while the data layer is not in the build: repositories
 * that answer the named methods, and executors that run on the calling thread.
 */
public final class DomainTestDoubles {

    public static final ThreadExecutor SAME_THREAD = Runnable::run;
    public static final PostExecutionThread TRAMPOLINE = Schedulers::trampoline;

    private DomainTestDoubles() {
    }

    public static final class On {
        final String method;
        final Function<Object[], Object> answer;

        On(String method, Function<Object[], Object> answer) {
            this.method = method;
            this.answer = answer;
        }
    }

    public static On on(String method, Function<Object[], Object> answer) {
        return new On(method, answer);
    }

    /** A repository whose named methods give the answers; any other method fails the test. */
    @SuppressWarnings("unchecked")
    public static <T> T repository(Class<T> type, On... answers) {
        Map<String, Function<Object[], Object>> byName = new HashMap<>();
        for (On on : answers) {
            byName.put(on.method, on.answer);
        }
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Function<Object[], Object> answer = byName.get(method.getName());
            if (answer == null) {
                throw new AssertionError("unexpected call " + type.getSimpleName() + "." + method.getName());
            }
            return answer.apply(args == null ? new Object[0] : args);
        });
    }

    /** Runs the use case as the app does (execute) and gives every value it delivers. */
    public static <T, P> List<T> run(UseCase<T, P> useCase, P params) {
        List<T> values = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        useCase.execute(values::add, errors::add, params);
        if (!errors.isEmpty()) {
            throw new AssertionError(errors.get(0));
        }
        return values;
    }
}
