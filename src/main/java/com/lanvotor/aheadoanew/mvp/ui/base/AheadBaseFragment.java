/*
 * Base fragment that connects a view layer to the MVP framework. It supplies a per-fragment cache
 * built on first use and a BehaviorSubject of fragment events, which bindings such as
 * bindUntilEvent read. It also handles view binding and presenter teardown. onCreateView() takes
 * the layout view from the subclass's initView() and binds it before calling initData(). On
 * destroy, the bindings are released and the presenter, which may be null, is destroyed.
 */
package com.lanvotor.aheadoanew.mvp.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment基类 集成操作 流程：
 * 1、initView 返回布局并绑定 butterknife
 * 2、启用EventBus（由框架按 useEventBus 注册）
 * 3、初始化数据（initData），懒加载由 onLazyInitView 完成
 */
public abstract class AheadBaseFragment<P extends IPresenter> extends SupportFragment implements IFragment, FragmentLifecycleable, IView {

    protected final String TAG = this.getClass().getSimpleName();
    /**
     * A BehaviorSubject replays the latest event to new subscribers, so a binding made partway
     * through the lifecycle still sees the current state.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();
    private Cache<String, Object> mCache;
    private Unbinder mUnbinder;
    protected Context mContext;
    //mvp
    @Inject
    public P mPresenter;//如果当前页面逻辑简单, Presenter 可以为 null

    /**
     * Built on first call from the app component's cache factory. The method is synchronized so
     * two threads cannot each build a cache.
     */
    @Override
    public synchronized Cache<String, Object> provideCache() {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(CacheType.FRAGMENT_CACHE);
        }
        return mCache;
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        //绑定到butterknife，之后才初始化数据
        if (view != null) mUnbinder = ButterKnife.bind(this, view);
        // initData runs even when initView returned null and nothing was bound, so a subclass
        // without a layout must not touch bound fields there.
        initData(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is skipped since it has nothing to release; the reference is cleared
        // afterwards in every case.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
        if (mPresenter != null) mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
    }

    //启用EventBus
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }
}
