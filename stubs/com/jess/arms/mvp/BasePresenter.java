package com.jess.arms.mvp;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.Preconditions;

/**
 * Stand-in for MVPArms' BasePresenter (library not served): holds the model and the view, registers
 * itself with EventBus when created (if useEventBus) and lets both go in onDestroy.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = Preconditions.checkNotNull(model, "model can not be null");
        this.mRootView = Preconditions.checkNotNull(rootView, "rootView can not be null");
        onStart();
    }

    @Override
    public void onStart() {
        if (useEventBus()) EventBusManager.register(this);
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) EventBusManager.unregister(this);
        if (mModel != null) mModel.onDestroy();
        this.mModel = null;
        this.mRootView = null;
    }

    /** Whether this presenter receives EventBus events ({@code @Subscribe} methods). */
    public boolean useEventBus() {
        return true;
    }
}
