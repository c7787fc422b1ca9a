/** Stand-in for BGABanner's TransitionEffect (library not served): the page transition names. */
package cn.bingoogolapple.bgabanner.transformer;

public enum TransitionEffect {
    Default, Alpha, Rotate, Cube, Flip, Accordion, ZoomFade, Fade, ZoomCenter, ZoomStack, Stack, Depth, Zoom
}
