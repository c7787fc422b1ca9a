package com.jess.arms.mvp;

/** Stand-in for MVPArms' IPresenter (library not served). */
public interface IPresenter {
    void onStart();

    /** Called by the view as it is destroyed. */
    void onDestroy();
}
