/*
 * Turns touches on link text into press highlighting and navigation, in three modes: agreement and
 * privacy links on the register screen (1), the login link on the register screen (0) and the
 * register link on the login screen (any other value). Each mode first fills the link's edge
 * coordinates on the activity once, then hit-tests the touch against them. Down and move apply the
 * pressed style, up navigates on a hit and restores the normal style, and any other action only
 * restores it. The listener always returns false, so the view still receives the event.
 */
package com.org.app2wintrade.activity.user;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for clickable link text on the login and register screens.
 */
public final class UserLinkTouchListener implements View.OnTouchListener {

    /**
     * The cast in each case expects the activity subclass that matches the mode; a wrong pairing
     * throws ClassCastException before any try block is reached.
     */
    public final UserLoginBaseActivity activity;
    /**
     * Selects the link set; 1 and 0 have their own cases and every other value falls to the
     * default branch.
     */
    public final int mode;

    public UserLinkTouchListener(UserLoginBaseActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The default label sits between case 1 and case 0, but Java matches case labels first, so
        // mode 0 still reaches its own case.
        switch (mode) {
            case 1: {
                // agreement and privacy policy links on the register screen
                UserRegisterActivity a = (UserRegisterActivity) activity;
                // Both edges at 0.0f mark coordinates not yet measured. The setters receive the
                // TextView and a character offset for each edge and fill the stored coordinates,
                // so later touches reuse them. With space 1, agreeText 10 and serviceAgreementText
                // 8, the agreement link spans offsets 11 to 19.
                if (a.agreeLeftX == 0.0f && a.agreeRightX == 0.0f) {
                    UserRegisterActivity.invokeSetAgreeLeftSelectionAxis(a, UserRegisterActivity.getBinding(a).agreementText,
                            a.space.length() + a.agreeText.length());
                    UserRegisterActivity.invokeSetAgreeRightSelectionAxis(a, UserRegisterActivity.getBinding(a).agreementText,
                            a.space.length() + a.agreeText.length() + a.serviceAgreementText.length());
                }
                if (a.policyLeftX == 0.0f && a.policyRightX == 0.0f) {
                    // The policy span starts after agreeText, three spaces, serviceAgreementText and
                    // andText, and ends privacyPolicyText later. With agreeText 10, space 1,
                    // serviceAgreementText 8, andText 5 and privacyPolicyText 6, that is
                    // offsets 26 to 32.
                    UserRegisterActivity.invokeSetPolicyLeftSelectionAxis(a, UserRegisterActivity.getBinding(a).agreementText,
                            a.agreeText.length() + (a.space.length() * 3) + a.serviceAgreementText.length() + a.andText.length());
                    UserRegisterActivity.invokeSetPolicyRightSelectionAxis(a, UserRegisterActivity.getBinding(a).agreementText,
                            a.agreeText.length() + (a.space.length() * 3) + a.serviceAgreementText.length() + a.andText.length()
                                    + a.privacyPolicyText.length());
                }
                // Down and move only change the look of the link; navigation waits for the up
                // event, so a press that slides off the link and is released elsewhere opens
                // nothing.
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        || event.getAction() == MotionEvent.ACTION_MOVE) {
                    try {
                        float touchX = event.getX();
                        float touchY = event.getY();
                        // A left edge to the right of the right edge means the link wraps onto a
                        // second line. The first part runs from leftX to the line end between topY
                        // and bottomY, and the second from the line start to rightX between
                        // bottomY and endBottomY. Otherwise the link is one rectangle. All
                        // comparisons are strict, so a touch exactly on an edge misses.
                        if (a.agreeLeftX > a.agreeRightX) {
                            if (touchX > a.agreeLeftX
                                    && touchY > a.agreeTopY
                                    && touchY < a.agreeBottomY) {
                                UserRegisterActivity.invokeInitAgreePress(a);
                            } else if (touchX < a.agreeRightX
                                    && touchY > a.agreeBottomY
                                    && touchY < a.agreeEndBottomY) {
                                UserRegisterActivity.invokeInitAgreePress(a);
                            }
                        } else if (touchX > a.agreeLeftX
                                && touchX < a.agreeRightX
                                && touchY > a.agreeTopY
                                && touchY < a.agreeBottomY) {
                            UserRegisterActivity.invokeInitAgreePress(a);
                        }
                        // The policy link is tested separately from the agreement link with the
                        // same wrapped or single-line rule, so both checks run on every event.
                        if (a.policyLeftX > a.policyRightX) {
                            if (touchX > a.policyLeftX
                                    && touchY > a.policyTopY
                                    && touchY < a.policyBottomY) {
                                UserRegisterActivity.invokeInitPolicyPress(a);
                            } else if (touchX < a.policyRightX
                                    && touchY > a.policyBottomY
                                    && touchY < a.policyEndBottomY) {
                                UserRegisterActivity.invokeInitPolicyPress(a);
                            }
                        } else if (touchX > a.policyLeftX
                                && touchX < a.policyRightX
                                && touchY > a.policyTopY
                                && touchY < a.policyBottomY) {
                            UserRegisterActivity.invokeInitPolicyPress(a);
                        }
                    } catch (Exception ignored) {
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        float touchX = event.getX();
                        float touchY = event.getY();
                        if (a.agreeLeftX > a.agreeRightX) {
                            if (touchX > a.agreeLeftX
                                    && touchY > a.agreeTopY
                                    && touchY < a.agreeBottomY) {
                                // A hit on the agreement link opens page 0; the policy link below
                                // opens page 1.
                                a.toWebActivity(0);
                            } else if (touchX < a.agreeRightX
                                    && touchY > a.agreeBottomY
                                    && touchY < a.agreeEndBottomY) {
                                a.toWebActivity(0);
                            }
                        } else if (touchX > a.agreeLeftX
                                && touchX < a.agreeRightX
                                && touchY > a.agreeTopY
                                && touchY < a.agreeBottomY) {
                            a.toWebActivity(0);
                        }
                        if (a.policyLeftX > a.policyRightX) {
                            if (touchX > a.policyLeftX
                                    && touchY > a.policyTopY
                                    && touchY < a.policyBottomY) {
                                a.toWebActivity(1);
                            } else if (touchX < a.policyRightX
                                    && touchY > a.policyBottomY
                                    && touchY < a.policyEndBottomY) {
                                a.toWebActivity(1);
                            }
                        } else if (touchX > a.policyLeftX
                                && touchX < a.policyRightX
                                && touchY > a.policyTopY
                                && touchY < a.policyBottomY) {
                            a.toWebActivity(1);
                        }
                        // The normal style is restored after every up, whether or not a link was
                        // hit, and also in the catch when the hit test throws, so a pressed look
                        // does not outlive the gesture.
                        UserRegisterActivity.invokeInitService(a);
                    } catch (Exception ignored) {
                        UserRegisterActivity.invokeInitService(a);
                    }
                } else {
                    // Cancel and any other action also restore the normal style, which ends a
                    // press that finishes without an up.
                    UserRegisterActivity.invokeInitService(a);
                }
                // Returning false leaves the event unconsumed, so the TextView's own touch
                // handling still runs.
                return false;
            }
            default: {
                // register link on the login screen
                UserLoginActivity a = (UserLoginActivity) activity;
                // Uses the same lazy measurement as the register screen, with the edges stored in
                // leftX and rightX of the login activity.
                if (a.leftX == 0.0f && a.rightX == 0.0f) {
                    // The left edge uses noAccountText alone and the right edge adds space and
                    // registerText. With noAccountText 12, space 1 and registerText 8, that is
                    // offsets 12 and 21.
                    UserLoginActivity.geTvLeftSelectionAxisOn(a, UserLoginActivity.getBinding(a).registerLinkText, a.noAccountText.length());
                    UserLoginActivity.geTvRightSelectionAxisOn(a, UserLoginActivity.getBinding(a).registerLinkText,
                            a.space.length() + a.noAccountText.length() + a.registerText.length());
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        || event.getAction() == MotionEvent.ACTION_MOVE) {
                    try {
                        float touchX = event.getX();
                        float touchY = event.getY();
                        // Uses the same two-line or single-line hit test as the agreement link,
                        // with this activity's leftX, rightX, topY, bottomY and endBottomY.
                        if (a.leftX > a.rightX) {
                            if (touchX > a.leftX
                                    && touchY > a.topY
                                    && touchY < a.bottomY) {
                                a.initRegisterPressStr();
                            } else if (touchX < a.rightX
                                    && touchY > a.bottomY
                                    && touchY < a.endBottomY) {
                                a.initRegisterPressStr();
                            }
                        } else if (touchX > a.leftX
                                && touchX < a.rightX
                                && touchY > a.topY
                                && touchY < a.bottomY) {
                            a.initRegisterPressStr();
                        }
                    } catch (Exception ignored) {
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        float touchX = event.getX();
                        float touchY = event.getY();
                        if (a.leftX > a.rightX) {
                            if (touchX > a.leftX
                                    && touchY > a.topY
                                    && touchY < a.bottomY) {
                                // A hit on up opens the register screen; the normal style is then
                                // restored either way.
                                a.toRegisterActivity();
                            } else if (touchX < a.rightX
                                    && touchY > a.bottomY
                                    && touchY < a.endBottomY) {
                                a.toRegisterActivity();
                            }
                        } else if (touchX > a.leftX
                                && touchX < a.rightX
                                && touchY > a.topY
                                && touchY < a.bottomY) {
                            a.toRegisterActivity();
                        }
                        a.initRegisterNormalStr();
                    } catch (Exception ignored) {
                        a.initRegisterNormalStr();
                    }
                } else {
                    a.initRegisterNormalStr();
                }
                return false;
            }
            case 0: {
                // login link on the register screen
                UserRegisterActivity a = (UserRegisterActivity) activity;
                // Lazy measurement for the login link: the left edge is at the end of loginStr1
                // and the right edge comes after space and loginStr2. With loginStr1 10, space 1
                // and loginStr2 5, the edges are at offsets 10 and 16.
                if (a.leftX == 0.0f && a.rightX == 0.0f) {
                    UserRegisterActivity.invokeSetLoginLeftSelectionAxis(a, UserRegisterActivity.getBinding(a).loginLinkText, a.loginStr1.length());
                    UserRegisterActivity.invokeSetLoginRightSelectionAxis(a, UserRegisterActivity.getBinding(a).loginLinkText,
                            a.loginStr1.length() + a.space.length() + a.loginStr2.length());
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        || event.getAction() == MotionEvent.ACTION_MOVE) {
                    try {
                        float touchX = event.getX();
                        float touchY = event.getY();
                        // Down and move apply the pressed style only inside the link, using the
                        // same wrapped or single-line hit test.
                        if (a.leftX > a.rightX) {
                            if (touchX > a.leftX
                                    && touchY > a.topY
                                    && touchY < a.bottomY) {
                                UserRegisterActivity.invokeInitLoginPressStr(a);
                            } else if (touchX < a.rightX
                                    && touchY > a.bottomY
                                    && touchY < a.endBottomY) {
                                UserRegisterActivity.invokeInitLoginPressStr(a);
                            }
                        } else if (touchX > a.leftX
                                && touchX < a.rightX
                                && touchY > a.topY
                                && touchY < a.bottomY) {
                            UserRegisterActivity.invokeInitLoginPressStr(a);
                        }
                    } catch (Exception ignored) {
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        float touchX = event.getX();
                        float touchY = event.getY();
                        if (a.leftX > a.rightX) {
                            if (touchX > a.leftX
                                    && touchY > a.topY
                                    && touchY < a.bottomY) {
                                // A hit on up opens the login screen.
                                a.toLoginActivity();
                            } else if (touchX < a.rightX
                                    && touchY > a.bottomY
                                    && touchY < a.endBottomY) {
                                a.toLoginActivity();
                            }
                        } else if (touchX > a.leftX
                                && touchX < a.rightX
                                && touchY > a.topY
                                && touchY < a.bottomY) {
                            a.toLoginActivity();
                        }
                        // The normal style is restored after every up, including when the hit test
                        // throws, and on any other action below.
                        UserRegisterActivity.invokeInitLoginNormalStr(a);
                    } catch (Exception ignored) {
                        UserRegisterActivity.invokeInitLoginNormalStr(a);
                    }
                } else {
                    UserRegisterActivity.invokeInitLoginNormalStr(a);
                }
                return false;
            }
        }
    }
}
