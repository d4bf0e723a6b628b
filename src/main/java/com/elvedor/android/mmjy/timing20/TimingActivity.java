/*
 * Defines an Android Activity that shows one layout and brackets its lifecycle callbacks, touch
 * dispatch and key presses with calls to the NBS instrumentation classes, presumably for
 * performance and interaction reporting. Creation, restart, start and resume each call a begin
 * hook before the framework's super method and an end hook after it; stop reports once before
 * super. The remaining methods follow the same pattern as the other timing classes, each XORing a
 * private counter and then returning a Date, throwing a wrapped exception, comparing clock reads
 * or spinning an empty loop.
 */
package com.elvedor.android.mmjy.timing20;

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
 * The annotation marks the class for the instrumentation library; the lifecycle overrides below
 * contain the hook calls it pairs with.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
	/**
	 * A new Activity instance starts with 0, and onCreate XORs in 0x30, so right after creation it
	 * holds 0x30; verifyClockOrder also uses 0x30 and would return it to 0.
	 */
	private int mixState;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate so the measured span includes the framework's own
        // creation work.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState = mixState ^ 0x30;
        // The Activity contract requires super.onCreate before setContentView; skipping it makes
        // the framework throw.
        super.onCreate(savedInstanceState);
        
        // Inflates the layout inside the instrumented span, so its cost is counted in the creation
        // timing.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_bmvono14);
        // Closes the span opened by the begin call; removing it leaves the creation measurement
        // without an end.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The XOR runs first, so the counter changes even though the method always throws a
     * RuntimeException wrapping Exception("Failed").
     */
    void abortWrapped() {
mixState = mixState ^ 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	void raiseWrapped() {
        mixState = mixState ^ 0x34;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void signalWrapped() {
        mixState = mixState ^ 0x36;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three separate clock reads feed the comparisons, so the branch taken depends on timing
	 * between them, not on a single interval.
	 */
	void checkClockDrift() {
        mixState = mixState ^ 0x40;
        long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew() {
        mixState = mixState ^ 0x39;
        long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    /**
     * Gives every caller a distinct Date, since each call constructs a new one.
     */
    Date currentDate() {
mixState = mixState ^ 0xf;
        return new Date();
    }

	void throwWrapped() {
        // raiseWrapped uses the same 0x34, so calling both leaves mixState unchanged.
        mixState = mixState ^ 0x34;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date today() {
        mixState = mixState ^ 0x19;
        return new Date();
    }

	Date nowDate() {
        mixState = mixState ^ 0x20;
        return new Date();
	}

	void verifyClockOrder() {
        mixState = mixState ^ 0x30;
        long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void rethrowWrapped() {
        mixState = mixState ^ 0x40;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and stateless; it prints one line and does not read args.
	 */
	public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

	void failWrapped() {
        mixState = mixState ^ 0x3a;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentMoment() {
        mixState = mixState ^ 0x61;
        return new Date();
    }

	void testClockTicks() {
        mixState = mixState ^ 0x21;
        long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentTime() {
        mixState = mixState ^ 0x38;
        return new Date();
    }

	Date dateValue() {
        mixState = mixState ^ 0x55;
        return new Date();
    }

	Date snapshotDate() {
        mixState = mixState ^ 0x61;
        return new Date();
	}

	Date recentDate() {
        mixState = mixState ^ 0x6;
        return new Date();
    }

	void forceFailure() {
        mixState = mixState ^ 0xa;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

	Date dateSnapshot() {
        mixState = mixState ^ 0xc;
        return new Date();
    }

    /**
     * Differs from abortWrapped only in its constant 0x4e, which testClockTicks2 also uses, so
     * those two cancel each other.
     */
    void abortWrapped2() {
mixState = mixState ^ 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Always throws a RuntimeException; the checked Exception is only its cause.
	 */
	void emitFailure() {
        mixState = mixState ^ 0x54;
        try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void measureClockJump() {
        mixState = mixState ^ 0x49;
        long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTicks() {
        mixState = mixState ^ 0x58;
        long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void pauseBriefly() {
        mixState = mixState ^ 0x29;
        for (int i = 0; i < 10; i++);
    }

	/**
	 * Forwards the event to the gesture hook first, then returns the framework's normal dispatch
	 * result unchanged, so touch handling is not altered.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
	    NBSGestureInstrument.dispatchTouchEvent(ev);
	    return super.dispatchTouchEvent(ev);
	}

	void waitTurn() {
        mixState = mixState ^ 0x19;
        for (int i = 0; i < 10; i++);
    }

	/**
	 * Despite the name it reads no clock; it only XORs in 0x4e and counts an empty loop to 10.
	 */
	void testClockTicks2() {
        mixState = mixState ^ 0x4e;
        for (int i = 0; i < 10; i++);
    }

	void idleLoop() {
        mixState = mixState ^ 0x39;
        for (int i = 0; i < 10; i++);
    }

	void spinWait() {
        mixState = mixState ^ 0x53;
        for (int i = 0; i < 10; i++);
    }

	void busyWait() {
        mixState = mixState ^ 0x18;
        for (int i = 0; i < 10; i++);
    }

	void pollLoop() {
        mixState = mixState ^ 0x64;
        for (int i = 0; i < 10; i++);
    }

	void yieldLoop() {
        mixState = mixState ^ 0x42;
        for (int i = 0; i < 10; i++);
    }

	/**
	 * Reports only the key code; the return value is whatever the default key handling decides.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    NBSActionInstrumentation.onKeyDownAction(keyCode);
	    return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// The begin and end calls surround super.onRestart so the timing covers only the framework
		// restart.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		// Paired with the end call below to time the framework's resume work.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		// Brackets super.onStart in the same begin/end order as the other lifecycle hooks.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		// Uses a single stop call with no matching end, made before the framework stops the
		// Activity.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void stallLoop() {
        mixState = mixState ^ 0x44;
        for (int i = 0; i < 10; i++);
    }

	void tickLoop() {
        mixState = mixState ^ 0x14;
        for (int i = 0; i < 10; i++);
    }

	/**
	 * The last loop method; 0x8 is not used by any other method in this class, so only calling it
	 * again undoes its flip.
	 */
	void countLoop() {
        mixState = mixState ^ 0x8;
        for (int i = 0; i < 10; i++);
    }
}
