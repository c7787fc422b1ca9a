/**
 * Stand-in for pager2banner's Banner (library not served): a ViewPager2 whose neighbour pages peek in
 * from both sides, with the page transformers added to it.
 */
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends RelativeLayout {
    private final ViewPager2 viewPager2;
    private final CompositePageTransformer transformers = new CompositePageTransformer();

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        viewPager2.setOffscreenPageLimit(1);
        viewPager2.setPageTransformer(transformers);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** multiWidth: how far the side pages show; pageMargin: the gap between pages. */
    public Banner setPageMargin(int multiWidth, int pageMargin) {
        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        recyclerView.setPadding(multiWidth + pageMargin, 0, multiWidth + pageMargin, 0);
        recyclerView.setClipToPadding(false);
        transformers.addTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    public Banner addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
        return this;
    }

    /**
     * Pages neither turn by themselves nor loop here, whereas the library's Banner turns them on a
     * timer and wraps round at the ends.
     */
    public Banner setAdapter(RecyclerView.Adapter adapter) {
        viewPager2.setAdapter(adapter);
        return this;
    }

    public int getCurrentPager() {
        return viewPager2.getCurrentItem();
    }
}
