package app.application.factory;

import app.core.flags.FeatureFlags;
import app.core.injection.component.AppLogger;

/**
 * Builds the app logger from the feature flags and both trees.
 */
public final class LoggerProvider implements d.c.b_2 {

    public final ScopeMarker loggerModule;

    public final f.a.a_2<FeatureFlags> applicationType;

    public final f.a.a_2<l.a.a_2.c_2> debugTree;

    public final f.a.a_2<l.a.a_2.c_2> releaseTree;

    public LoggerProvider(ScopeMarker loggerModule,
                          f.a.a_2<FeatureFlags> applicationType,
                          f.a.a_2<l.a.a_2.c_2> debugTree,
                          f.a.a_2<l.a.a_2.c_2> releaseTree) {
        this.loggerModule = loggerModule;
        this.applicationType = applicationType;
        this.debugTree = debugTree;
        this.releaseTree = releaseTree;
    }

    @Override
    public Object a() {
        AppLogger logger = new AppLogger(applicationType.a(), debugTree.a(),
                releaseTree.a());
        a.c.a.b.b.o.b_2.h(logger, "Cannot return null from a non-@Nullable @Provides method");
        return logger;
    }

}
