package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for Fragmentation's SupportFragment (library not served): keeps its activity in
 * _mActivity and calls onLazyInitView once, the first time the fragment is resumed while visible
 * (not hidden, user-visible hint set).
 */
public class SupportFragment extends Fragment {
    protected FragmentActivity _mActivity;
    private boolean mLazyInitDone;
    private Bundle mSavedInstanceState;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyInitIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyInitIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyInitIfVisible();
    }

    private void lazyInitIfVisible() {
        if (!mLazyInitDone && isResumed() && !isHidden() && getUserVisibleHint()) {
            mLazyInitDone = true;
            onLazyInitView(mSavedInstanceState);
        }
    }

    /** Called once, when the fragment is first shown to the user. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }
}
