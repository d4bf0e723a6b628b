/*
 * Hosts one screen whose lifecycle callbacks, touch dispatch and key handling are each wrapped by
 * calls into the NBS instrumentation classes before passing control to the Activity superclass.
 * onCreate inflates a fixed layout between a begin and an end hook. Restart, resume and start are
 * likewise bracketed by begin/end pairs around the super call, while stop sends a single hook
 * first. The remaining members are the same kinds of probe as in TimeProbe3: they toggle a private
 * XOR int, print fixed text, return new Dates, throw wrapped exceptions or spin an empty loop, and
 * the lifecycle code never calls them.
 */
package com.elvedor.android.timing;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

/**
 * The annotation comes from the same instrumentation package as the hook calls below. The hooks
 * themselves are still written out by hand in each override.
 */
@NBSInstrumented
public class TimeProbeActivity extends Activity {
    // Flipped by the methods below; never read.
    private int scrambleState;

    /**
     * Framework entry point for creating the screen. The order matters: the begin hook comes
     * first, then the state flip, the super call and the layout, and the end hook comes last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling this before super.onCreate means the span between begin and end covers both the
        // superclass setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        scrambleState ^= 0x2b;
        // super.onCreate must run before setContentView, as the Activity contract requires,
        // otherwise the framework rejects the call.
        super.onCreate(savedInstanceState);
        // The resource identifier is used as it stands. It decides which view tree the screen
        // shows.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_azrshe4);
        // Closes the span opened by activityCreateBeginIns. If setContentView throws, this line is
        // skipped and the span is left open.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a new Date for the current moment on each call. The XOR with 0x1e is its only other
     * effect.
     */
    Date currentDateFirst() {
        scrambleState ^= 0x1e;
        return new Date();
    }

    Date currentDateSecond() {
        scrambleState ^= 0x3c;
        return new Date();
    }

    Date currentDateThird() {
        scrambleState ^= 0x39;
        return new Date();
    }

    /**
     * Flips bits, then always throws a RuntimeException whose cause is a checked Exception
     * carrying "Failed". Any caller on the main thread that does not catch it will crash the
     * process.
     */
    void failWithWrappedFirst() {
        scrambleState ^= 0x33;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares the baseline reading with two later, separate clock reads, so "Time stood still!"
     * needs the third reading to equal t0, not the second.
     */
    void checkClockOrderFirst() {
        scrambleState ^= 0x53;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFourth() {
            scrambleState ^= 0x47;
            return new Date();
        }

    void failWithWrappedSecond() {
                scrambleState ^= 0x49;
                try {
                    Exception e = new Exception("Failed");
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    Date currentDateFifth() {
        // Constant 7 is also used by currentDateNinth, so calling both restores the prior value:
        // 0x10 ^ 7 = 0x17, and 0x17 ^ 7 = 0x10.
        scrambleState ^= 7;
        return new Date();
    }

    public static void printHelloSecond(String[] args) {
            System.out.println("Hello");
        }

    void checkClockOrderSecond() {
        // Shares 0x2d with checkClockOrderSixth. Each pair of calls to these two cancels out in
        // scrambleState.
        scrambleState ^= 0x2d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderThird() {
        scrambleState ^= 0x24;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderFourth() {
        scrambleState ^= 2;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSixth() {
        scrambleState ^= 0xf;
        return new Date();
    }

    void checkClockOrderFifth() {
        // 0xf here matches currentDateSixth, so those two calls cancel each other as well.
        scrambleState ^= 0xf;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeventh() {
        scrambleState ^= 0x25;
        return new Date();
    }

    void failWithWrappedThird() {
                scrambleState ^= 0x11;
                try {
                    Exception e = new Exception("Failed");
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void failWithWrappedFourth() {
                scrambleState ^= 0x3b;
                try {
                    Exception e = new Exception("Failed");
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void failWithWrappedFifth() {
                scrambleState ^= 0x1a;
                try {
                    Exception e = new Exception("Failed");
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    Date currentDateEighth() {
        // 0x3c is also used by currentDateSecond, so running both returns scrambleState to where
        // it was.
        scrambleState ^= 0x3c;
        return new Date();
    }

    void failWithWrappedSixth() {
                scrambleState ^= 0x18;
                try {
                    Exception e = new Exception("Failed");
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void checkClockOrderSixth() {
        scrambleState ^= 0x2d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFourth(String[] args) {
            System.out.println("Hello");
        }

    Date currentDateNinth() {
        scrambleState ^= 7;
        return new Date();
    }

    void failWithWrappedSeventh() {
                scrambleState ^= 0x26;
                try {
                    Exception e = new Exception("Failed");
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    Date currentDateTenth() {
        // 3 flips the two lowest bits: 0 becomes 3, and 3 becomes 0.
        scrambleState ^= 3;
        return new Date();
    }

    void checkClockOrderSeventh() {
        scrambleState ^= 0x3e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderEighth() {
        scrambleState ^= 0x2c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderNinth() {
        scrambleState ^= 0x20;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderTenth() {
        scrambleState ^= 0x2e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrappedEighth() {
                scrambleState ^= 0x3d;
                try {
                    Exception e = new Exception("Failed");
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    public static void printHelloFifth(String[] args) {
            System.out.println("Hello");
        }

    /**
     * Same three-way clock verdict as the other checkClockOrder methods. The only difference is
     * its XOR constant, 0x29.
     */
    void checkClockOrderEleventh() {
        scrambleState ^= 0x29;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs i from 0 to 9 with an empty body after the flip. It produces no output and no return
     * value.
     */
    void spinTenTimesFirst() {
        scrambleState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The gesture hook sees every touch before the view hierarchy does. The boolean returned
		// by super still decides whether the event counts as consumed.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

    void spinTenTimesSecond() {
            scrambleState ^= 8;
            for (int i = 0; i < 10; i++) {
            }
        }

    void spinTenTimesThird() {
                scrambleState ^= 0xa;
                for (int i = 0; i < 10; i++) {
                }
            }


	/**
	 * Only keyCode goes to the action hook, not the KeyEvent. The return value comes unchanged
	 * from super, so default key handling, such as back navigation, still applies.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}


	@Override
	public void onRestart() {
		// The begin and end hooks surround super.onRestart, so the measured span covers exactly
		// the superclass restart work.
		NBSAppInstrumentation.activityRestartBeginIns(this);

		super.onRestart();

		NBSAppInstrumentation.activityRestartEndIns();
	}


	@Override
	public void onResume() {
		// Same bracketing as onRestart. If super.onResume throws, the end hook never runs.
		NBSAppInstrumentation.activityResumeBeginIns(this);

		super.onResume();

		NBSAppInstrumentation.activityResumeEndIns();
	}


	@Override
	public void onStart() {
		// The begin/end pair wraps super.onStart only. The begin hook is the only one of the two
		// that receives this Activity.
		NBSAppInstrumentation.activityStartBeginIns(this);

		super.onStart();

		NBSAppInstrumentation.activityStartEndIns();
	}


	@Override
	public void onStop() {
		// Unlike the other lifecycle overrides, stop sends one hook with no matching end call, and
		// it runs before super.onStop.
		NBSAppInstrumentation.activityStop(this);

		super.onStop();
	}

    void spinTenTimesFourth() {
                scrambleState ^= 0x13;
                for (int i = 0; i < 10; i++) {
                }
            }

    void spinTenTimesFifth() {
                    // 0x25 sets bits 0, 2 and 5: applied to 0 it gives 37, and a second call gives
                    // 0 again.
                    scrambleState ^= 0x25;
                    for (int i = 0; i < 10; i++) {
                    }
                }
}
