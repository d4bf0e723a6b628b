/*
 * Shows a single layout and wraps the activity's lifecycle callbacks, touch dispatch and key
 * presses in instrumentation hooks placed around each superclass call. The remaining instance
 * methods fall into independent groups. Some throw a RuntimeException wrapping a checked
 * Exception, and some compare successive System.currentTimeMillis readings and print which way the
 * clock moved. Others return a new Date for the current instant or run an empty ten-step loop.
 * None of them calls another, and the static "Hello" printers stand apart. Their only shared
 * effect is XORing a constant into state, so call order never changes the final value, and a
 * method called an even number of times leaves no trace.
 */
package com.elvedor.android.mmjy.timing;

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

@NBSInstrumented
public class TimingActivity extends Activity {
    // XOR-toggled by the methods below and never read.
    private int state;

	
	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The begin hook runs before super.onCreate and the end hook only after setContentView, so
        // the recorded span covers both the framework's creation work and layout inflation; moving
        // either call would shrink that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
		// Starting from 0, this leaves state at 0x21; getReferenceDate XORs the same constant, so
		// one call to each brings state back to 0.
		state ^= 0x21;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_jdabvd3);
		NBSAppInstrumentation.activityCreateEndIns();
    }

    void throwFailure() {
		state ^= 0x30;
// Throwing and immediately catching a checked Exception means every call ends in a
// RuntimeException whose cause carries the message "Failed", and callers need no throws clause;
// the same pattern repeats in every method below that XORs state and then throws.
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

    void checkClockOrder() {
		state ^= 0x3c;
long t0 = System.currentTimeMillis();
		// Each comparison reads the clock again, so up to three readings are taken; with t0 =
		// 1000, a second reading of 1000 skips the first branch, and a third reading of 1001 skips
		// the equality test, printing "moving forward" even though the second reading matched.
		// Because currentTimeMillis is wall-clock time, a system clock adjustment can make the
		// first branch fire.
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    Date getCurrentDate() {
		state ^= 7;
// Every call allocates a separate Date holding the current millisecond, so a caller that mutates
// the returned object affects no other caller.
return new Date();
	}

    Date getStartDate() {
		state ^= 1;
return new Date();
	}

    void compareClockTicks() {
		state ^= 4;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void raiseFailure() {
		state ^= 0x22;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

    public static void printGreeting(final String[] args)
    {
        // The argument is never read, so any array, including null, produces the same single line
        // of output.
        System.out.println("Hello");
    }

    Date getSnapshotDate() {
		state ^= 6;
return new Date();
	}

    void failWithError() {
		state ^= 0x43;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

    void verifyClockMonotonic() {
		state ^= 1;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void throwWrappedError() {
		state ^= 0x1e;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

    Date getTimestampDate() {
		state ^= 0x1c;
return new Date();
	}

    public static void sayHello(final String[] args)
    {
        System.out.println("Hello");
    }

    void testClockSkew() {
		state ^= 0x3e;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void inspectClockRate() {
		state ^= 0x35;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    Date getReferenceDate() {
		state ^= 0x21;
return new Date();
	}

    void throwRuntimeFailure() {
		state ^= 0x54;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

    public static void showWelcome(final String[] args)
    {
        System.out.println("Hello");
    }

    void signalFailure() {
		state ^= 5;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

    void assertClockForward() {
		state ^= 2;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void abortWithFailure() {
		state ^= 0x28;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

    void triggerFailure() {
		state ^= 0x35;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

    void forceFailure() {
		state ^= 0x27;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

    void testClockDirection() {
		state ^= 0x62;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void examineClockOrder() {
		state ^= 0x41;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    public static void announceHello(final String[] args)
    {
        System.out.println("Hello");
    }

    void raiseWrappedFailure() {
		state ^= 0x5a;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

    Date getCapturedDate() {
		state ^= 0x17;
return new Date();
	}

    Date getLatestDate() {
		state ^= 0x18;
return new Date();
	}

    void throwCaughtFailure() {
		state ^= 0x26;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}

    void checkClockProgress() {
		state ^= 9;
long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void spinIdle() {
		state ^= 0x3e;
// The loop body is empty and i is local, so the only lasting effect of this method is the XOR
// above.
for (int i = 0; i < 10; i++) { }
	}

    void waitBriefly() {
		state ^= 0x35;
for (int i = 0; i < 10; i++) { }
	}

    @Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The gesture is reported before normal dispatch, and super's result is returned
		// unchanged, so whether the touch is consumed is still decided by the framework.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}
    void spinCycles() {
		state ^= 0xc;
for (int i = 0; i < 10; i++) { }
	}

    void runIdleCycles() {
		state ^= 0x59;
for (int i = 0; i < 10; i++) { }
	}

    void burnCycles() {
		state ^= 0x27;
for (int i = 0; i < 10; i++) { }
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the hook; the KeyEvent and the handled/unhandled decision
        // both stay with super.onKeyDown.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
	@Override
	public void onRestart() {
		// As in onCreate, begin and end bracket the superclass call so the measured span is
		// exactly the framework's restart work.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		 NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		// Start and resume follow the same begin-super-end order; removing an end call would leave
		// its begin call unmatched.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		// Unlike the other callbacks, stop uses one hook before super with no end call, so it
		// records the moment of stopping rather than a duration.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

    void stallBriefly() {
		state ^= 0xb;
for (int i = 0; i < 10; i++) { }
	}

    void delayTicks() {
		state ^= 0x52;
for (int i = 0; i < 10; i++) { }
	}

    void idleWait() {
		state ^= 0x41;
for (int i = 0; i < 10; i++) { }
	}

    void spinDelay() {
		state ^= 0x45;
for (int i = 0; i < 10; i++) { }
	}
}
