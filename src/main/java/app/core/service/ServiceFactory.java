package app.core.service;

import a.h.a.d_2;

/**
 * Each a() call returns a new CameraStoragePermissions instance.
 */
public final class ServiceFactory implements d.c.b_2 {
    public final f.a.a_2<d_2> dataProvider;

    public ServiceFactory(f.a.a_2<d_2> provider) {
        this.dataProvider = provider;
    }

    @Override
    public Object a() {
        return new CameraStoragePermissions(this.dataProvider.a());
    }
}
