package app.application.factory;

import app.time.SystemClock;

/**
 * The factory is shared through instance, but every a() call returns a new SystemClock.
 */
public final class StaticInstanceFactory implements d.c.b_2 {
    public static final StaticInstanceFactory instance;
        
    static {
        instance = new StaticInstanceFactory();
    }
    
    public StaticInstanceFactory() {
        super();
    }
    
    @Override
    public Object a() {
        final Object obj = new SystemClock();
        a.c.a.b.b.o.b_2.h(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
