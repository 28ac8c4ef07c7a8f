/*
 * Exposes dialog and helper objects through ComponentProvider getters, each reading one Observer
 * field that ComponentBuilder.build fills in. Getter and field names are crossed: getStore reads
 * engineProvider and getEngine reads storeProvider.
 */
package di;

import app.base.BaseActivity;
import app.dialog.CefrDescriptionDialog;
import dialog2.LoginDialog;
import app.feature.FeatureHelper;
import app.session.SessionHelper;

import inject.Observer;

public final class ComponentImpl implements ComponentProvider {
    public Observer<LoginDialog> engineProvider;
    /**
     * No getter here reads this; build feeds it into the other four providers.
     */
    public Observer<BaseActivity<?>> repoProvider;
    public Observer<SessionHelper> sourceProvider;
    public Observer<CefrDescriptionDialog> storeProvider;
    public Observer<FeatureHelper> clientProvider;

    @Override
    public final LoginDialog getStore() {
        return this.engineProvider.get();
    }

    @Override
    public final FeatureHelper getFeatureHelper() {
        return this.clientProvider.get();
    }

    @Override
    public final SessionHelper getClient() {
        return this.sourceProvider.get();
    }

    @Override
    public final CefrDescriptionDialog getEngine() {
        return this.storeProvider.get();
    }

}
