package app.application.factory;

import app.time.SystemClock;

/**
 * The factory is shared through instance, but every get() call returns a new SystemClock.
 */
public final class StaticInstanceFactory implements dagger.internal.Factory {
    public static final StaticInstanceFactory instance;
        
    static {
        instance = new StaticInstanceFactory();
    }
    
    public StaticInstanceFactory() {
        super();
    }
    
    @Override
    public Object get() {
        final Object obj = new SystemClock();
        dagger.internal.Preconditions.checkNotNull(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
