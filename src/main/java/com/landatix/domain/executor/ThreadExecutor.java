package com.landatix.domain.executor;

import java.util.concurrent.Executor;

/**
 * Encapsulates  thread details.
 */
public interface ThreadExecutor extends Executor {

}
