package com.landatix.domain.interactor.base;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * Each use case subscribes on the {@link ThreadExecutor} and delivers its
 * results on the scheduler of the {@link PostExecutionThread}.
 */
public abstract class UseCase<T, Params> {
    private ThreadExecutor threadExecutor;
    private PostExecutionThread postExecutionThread;

    /**
     * Holds every subscription started by execute, so one dispose() call cancels all of them
     * together.
     */
    private CompositeDisposable disposables;

    public UseCase(ThreadExecutor threadExecutor,
                   PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Builds an {@link Flowable} which will be used when executing the current {@link UseCase}.
     */
    protected abstract Flowable<T> buildUseCaseObservable(Params params);

    /**
     * Executes the current use case.
     *
     * @param useCaseSubscriber The subscriber that listens to the flowable built
     *                          with {@link #buildUseCaseObservable(Object)}.
     */
    @SuppressWarnings("unchecked")
    public void execute(DisposableSubscriber<T> useCaseSubscriber, Params params) {
        // subscribeOn runs the repository work on the thread executor. observeOn moves delivery to
        // the post-execution scheduler, so all subscriber callbacks run there.
        this.addDisposables(this.buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(this.threadExecutor))
                .observeOn(this.postExecutionThread.getScheduler())
                .subscribeWith(useCaseSubscriber));
    }

    /**
     * Same scheduling as above. Errors go to onError, and completion is not reported.
     */
    @SuppressWarnings("unchecked")
    public void execute(Consumer<T> onNext,
                        Consumer<Throwable> onError,
                        Params params) {
        this.addDisposables(this.buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(this.threadExecutor))
                .observeOn(this.postExecutionThread.getScheduler())
                .subscribe(onNext, onError));
    }

    /**
     * Same scheduling, but completion is also reported through onComplete.
     */
    @SuppressWarnings("unchecked")
    public void execute(Consumer<T> onNext,
                        Consumer<Throwable> onError,
                        Action onComplete,
                        Params params) {
        this.addDisposables(this.buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(this.threadExecutor))
                .observeOn(this.postExecutionThread.getScheduler())
                .subscribe(onNext, onError, onComplete));
    }

    /**
     * clear() cancels the held subscriptions but leaves the container open, so execute can be
     * called again after dispose().
     */
    public void dispose() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }

    private void addDisposables(Disposable disposable) {
        disposables.add(disposable);
    }
}
