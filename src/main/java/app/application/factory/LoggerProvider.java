/*
 * Builds the app logger as a ConditionalAction from the feature flags and the debug and release
 * Timber trees. AppComponent wraps it in a caching provider, so the component creates it at most
 * once.
 */
package app.application.factory;

import app.core.flags.FeatureFlags;
import app.core.injection.ConditionalAction;

public final class LoggerProvider implements dagger.internal.Factory {

    public final ScopeMarker loggerModule;

    public final javax.inject.Provider<FeatureFlags> applicationType;

    public final javax.inject.Provider<timber.log.Timber.Tree> debugTree;

    public final javax.inject.Provider<timber.log.Timber.Tree> releaseTree;

    public LoggerProvider(ScopeMarker loggerModule,
                          javax.inject.Provider<FeatureFlags> applicationType,
                          javax.inject.Provider<timber.log.Timber.Tree> debugTree,
                          javax.inject.Provider<timber.log.Timber.Tree> releaseTree) {
        this.loggerModule = loggerModule;
        this.applicationType = applicationType;
        this.debugTree = debugTree;
        this.releaseTree = releaseTree;
    }

    /**
     * Calls get on all three providers each time, so both trees are created whatever the flags
     * hold; a null result is rejected with NullPointerException.
     */
    @Override
    public Object get() {
        ConditionalAction logger = new ConditionalAction(applicationType.get(), debugTree.get(),
                releaseTree.get());
        dagger.internal.Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
        return logger;
    }

}
