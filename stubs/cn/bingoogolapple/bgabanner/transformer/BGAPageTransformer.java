/**
 * Stand-in for BGABanner's BGAPageTransformer (library not served): ViewPager page transitions. position
 * is the page's offset from the centre (-1 one page to the left, 1 one page to the right); each effect
 * sets the page's transform from it.
 */
package cn.bingoogolapple.bgabanner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class BGAPageTransformer implements ViewPager.PageTransformer {

    public static BGAPageTransformer getPageTransformer(TransitionEffect effect) {
        return new BGAPageTransformer() {
            @Override
            protected void transform(View page, float position) {
                float offset = Math.abs(position);
                int width = page.getWidth();
                switch (effect) {
                    case Alpha:
                    case Fade:
                        page.setAlpha(1 - offset);
                        break;
                    case Rotate:
                        page.setPivotX(width / 2f);
                        page.setPivotY(page.getHeight());
                        page.setRotation(15 * position);
                        break;
                    case Cube:
                        page.setPivotX(position < 0 ? width : 0);
                        page.setPivotY(page.getHeight() / 2f);
                        page.setRotationY(90 * position);
                        break;
                    case Flip:
                        page.setTranslationX(-width * position);
                        page.setRotationY(180 * position);
                        page.setVisibility(offset < 0.5f ? View.VISIBLE : View.INVISIBLE);
                        break;
                    case Accordion:
                        page.setPivotX(position < 0 ? 0 : width);
                        page.setScaleX(1 - offset);
                        break;
                    case ZoomFade:
                    case Zoom:
                    case ZoomCenter:
                        page.setScaleX(1 - offset / 2);
                        page.setScaleY(1 - offset / 2);
                        page.setAlpha(effect == TransitionEffect.ZoomFade ? 1 - offset : 1);
                        break;
                    case Stack:
                    case ZoomStack:
                    case Depth:
                        if (position > 0) {
                            // The next page stays under the current one and grows into place.
                            page.setTranslationX(-width * position);
                            float scale = effect == TransitionEffect.Stack ? 1 : 1 - offset / 4;
                            page.setScaleX(scale);
                            page.setScaleY(scale);
                            page.setAlpha(effect == TransitionEffect.Depth ? 1 - offset : 1);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1);
        page.setScaleX(1);
        page.setScaleY(1);
        page.setRotation(0);
        page.setRotationY(0);
        page.setTranslationX(0);
        page.setVisibility(View.VISIBLE);
        if (position > -1 && position < 1) {
            transform(page, position);
        }
    }

    protected abstract void transform(View page, float position);
}
