package app.application.factory;

import f.a.a_2;

/**
 * Returned factories are inner instances bound to the AppComponent passed in here.
 */
public class ModuleFrameProvider implements a_2
{
    public final AppComponent module;
    
    public ModuleFrameProvider(final AppComponent module) {
        super();
        this.module = module;
    }
    
    @Override
    public Object a() {
        // Creates a new subcomponent factory on every request
        return this.module.new FrameSubcomponentFactory(null);
    }
}
