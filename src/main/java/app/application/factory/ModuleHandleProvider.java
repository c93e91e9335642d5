/*
 * Hands out OnboardSubcomponentBuilder instances tied to the AppComponent passed in.
 */
package app.application.factory;

import javax.inject.Provider;

public class ModuleHandleProvider implements Provider
{
    /**
     * Each builder is an inner instance of this component, so it stays bound to it.
     */
    public final AppComponent component;
    
    public ModuleHandleProvider(final AppComponent component) {
        super();
        this.component = component;
    }
    
    @Override
    public Object get() {
        // Creates a new subcomponent factory on every request
        return this.component.new OnboardSubcomponentBuilder(null);
    }
}
