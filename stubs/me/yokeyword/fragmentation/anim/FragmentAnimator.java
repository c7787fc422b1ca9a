package me.yokeyword.fragmentation.anim;

/** Stand-in for Fragmentation's FragmentAnimator (library not served): the animations of fragment transitions. */
public class FragmentAnimator {
    protected int enter;
    protected int exit;
    protected int popEnter;
    protected int popExit;

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }
}
