/*
 * Routes animator lifecycle events to one of several targets, with the behaviour fixed by the mode
 * given at construction, so one listener class serves the payment progress sheet, a plain
 * callback, an action bar overlay, a transition and pull-to-refresh layouts. The untyped target is
 * cast to whatever type the mode expects, so a target that does not match its mode throws
 * ClassCastException on the first event. Modes 4, 5 and the default branch update refresh-layout
 * state after an animation ends. Any mode a callback does not handle falls through to the
 * adapter's empty implementation.
 */
package app.payment.sheet;

import tasks.AnimationTask;
import async.AsyncHolder;
import viewutil.AnimationCallback;
import refresh.LoadMoreHolder;
import refresh.RefreshAnimationHolder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.transition.Transition;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class AnimationCallbackListener extends AnimatorListenerAdapter {
    /**
     * Its type depends on mode: PaymentProgressSheet for 0, AnimationCallback for 1,
     * ActionBarOverlayLayout for 2, Transition for 3, SmartRefreshLayout for 4, an AsyncHolder
     * wrapping a LoadMoreHolder for 5, and RefreshAnimationHolder for any other value.
     */
    public final Object target;
    /**
     * Picks the branch in each callback; negative values and values above 5 take the default
     * branches.
     */
    public final int mode;

    @Override
    public void onAnimationCancel(Animator animation) {
        // Only modes 1 and 2 react to cancellation, and mode 2 clears the same overlay fields as
        // it does on end.
        switch (mode) {
            case 1: {
                ((AnimationCallback) target).onAnimationCancel();
                break;
            }
            case 2: {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                // Clearing the stored animator and the fling flag leaves the overlay with no
                // animation in progress, the same as a normal end.
                layout.mCurrentActionBarTopAnimator = null;
                layout.mAnimatingForFling = false;
                break;
            }
            default: {
                super.onAnimationCancel(animation);
                break;
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0: {
                super.onAnimationEnd(animation);
                PaymentProgressSheet pv = (PaymentProgressSheet) target;
                // One second (1000 ms) after the end animation, a mode-4 AnimationTask that
                // carries this listener is posted on the failure view.
                pv.failureView.postDelayed(new AnimationTask(this, 4), 1000);
                break;
            }
            case 1: {
                ((AnimationCallback) target).onAnimationEnd();
                break;
            }
            case 2: {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                layout.mCurrentActionBarTopAnimator = null;
                layout.mAnimatingForFling = false;
                break;
            }
            case 3: {
                ((Transition) target).end();
                // Removing this listener after ending the transition stops a later run of the same
                // animator from ending the transition again.
                animation.removeListener(this);
                break;
            }
            case 4: {
                // a zero duration marks a cancelled animation
                if (animation == null || 0 != animation.getDuration()) {
                    // Dropping reboundAnimator marks the rebound as finished before any state
                    // change is made.
                    SmartRefreshLayout layout = (SmartRefreshLayout) target;
                    layout.reboundAnimator = null;
                    // When the spinner offset is back at 0 and the state is not None, with neither
                    // its e nor its d field true, the layout goes to None and the vice-state sync
                    // below is skipped.
                    if (layout.mSpinner == 0) {
                        RefreshState state = layout.mState;
                        if (RefreshState.None != state && !state.e && !state.d) {
                            layout.notifyStateChanged(RefreshState.None);
                            break;
                        }
                    }
                    RefreshState state = layout.mState;
                    // Otherwise the vice state is copied from the current state, but only when the
                    // two differ.
                    if (state != layout.mViceState) {
                        layout.setViceState(state);
                        break;
                    }
                }
                break;
            }
            case 5: {
                // Same zero-duration guard as mode 4, so a cancelled load-more animation leaves
                // the footer locked and the state unchanged.
                if (animation == null || 0 != animation.getDuration()) {
                    LoadMoreHolder holder = (LoadMoreHolder) ((AsyncHolder) target).holder;
                    SmartRefreshLayout layout = holder.layout;
                    // The footer is unlocked first, and no-more-data is set when the load reported
                    // finished, before the state may drop from LoadFinish to None.
                    layout.mFooterLocked = false;
                    if (holder.finished) {
                        layout.setNoMoreData(true);
                    }
                    if (layout.mState == RefreshState.LoadFinish) {
                        layout.notifyStateChanged(RefreshState.None);
                        break;
                    }
                }
                break;
            }
            default: {
                if (animation == null || 0 != animation.getDuration()) {
                    RefreshAnimationHolder holder = (RefreshAnimationHolder) target;
                    SmartRefreshLayout layout = holder.layout;
                    // Once the rebound is cleared, the layout either moves on to refreshing when
                    // s0 is non-null or sets its kernel state to None.
                    layout.reboundAnimator = null;

                    if (layout.s0 != null) {
                        RefreshState state = layout.mState;
                        // The kernel is moved to ReleaseToRefresh, unless the layout already
                        // reports that state, before refreshing is switched on.
                        if (state != RefreshState.ReleaseToRefresh) {
                            layout.mKernel.setState(RefreshState.ReleaseToRefresh);
                        }
                        layout.setStateRefreshing(true);
                    } else {
                        layout.mKernel.setState(RefreshState.None);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Only mode 1 forwards the start event.
        switch (this.mode) {
            case 1: {
                ((AnimationCallback) target).onStart();
                break;
            }
            default: {
                super.onAnimationStart(animation);
                break;
            }
        }
    }

    public AnimationCallbackListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Shortcut for mode 1, which forwards start, end and cancel to the callback.
     */
    public AnimationCallbackListener(AnimationCallback callback, View view) {
        this.mode = 1;
        this.target = callback;
    }
}
