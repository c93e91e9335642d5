package app.application.factory;

import javax.inject.Provider;

/**
 * Returned factories are inner instances bound to the AppComponent passed in here.
 */
public class ModulePreferencesProvider implements Provider
{
    public final AppComponent module;
    
    public ModulePreferencesProvider(final AppComponent module) {
        super();
        this.module = module;
    }
    
    @Override
    public Object get() {
        // Creates a new subcomponent factory on every request
        return this.module.new HomeSubcomponentBuilder(null);
    }
}
