/*
 * An Android screen that shows one fixed layout and reports its lifecycle, touch and key events to
 * the NetworkBench agent. For the lifecycle methods, each super call sits between begin and end
 * hooks. The class also holds small helpers: some return a new Date for the current moment, some
 * compare repeated System.currentTimeMillis reads and print one of three messages, some always
 * throw a wrapped exception, some run an empty ten-step loop, and some print "Hello". Each
 * instance helper first XORs its own constant into the private int mixFlag, which is the only
 * state they share. No call order is required, and because XOR undoes itself, applying the same
 * constant twice restores the earlier value.
 */
package com.elvedor.android.mmjy.timing22;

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
public class PlaceholderActivity extends Activity {private int mixFlag;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
// The begin hook runs before super.onCreate and the end hook after setContentView, so the measured
// span covers both the framework work and the layout inflation.
NBSAppInstrumentation.activityCreateBeginIns(this);
mixFlag ^= 0x23;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_fmnagj9);
NBSAppInstrumentation.activityCreateEndIns();
	}

	void checkClockDirection() {
mixFlag ^= 0x11;
		// startTime is read once, and each comparison below takes a fresh clock reading. The <
		// branch is reached only if the wall clock was set back between reads. The == test runs on
		// yet another read, so if the millisecond rolls over after the first comparison, control
		// falls to the forward message.
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date makeDate() {
mixFlag ^= 0x1c;
		// Each call builds a new Date for the current millisecond, so callers never share an
		// instance.
		return new Date();
	}

	/**
	 * The args array is ignored, so null or empty input gives the same output. Being static, these
	 * printers never touch mixFlag.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	Date buildDate() {
mixFlag ^= 0x37;
		return new Date();
	}

	void checkClockRun() {
mixFlag ^= 0x46;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failFirst() {
mixFlag ^= 0x53;
		// The checked Exception is thrown and caught at once, so callers only ever see a
		// RuntimeException whose cause carries the message "Failed". mixFlag has already been
		// XORed by then, so a failed call still changes it.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failTenth() {
mixFlag ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failThird() {
mixFlag ^= 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date issueDate() {
mixFlag ^= 3;
		return new Date();
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	Date obtainDate() {
mixFlag ^= 0x58;
		return new Date();
	}

	void checkClockSkew() {
mixFlag ^= 1;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void failFourth() {
mixFlag ^= 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	Date provideDate() {
mixFlag ^= 0x34;
		return new Date();
	}

	void failFifth() {
// This uses the same constant as provideDate, so one call to each cancels out in mixFlag.
mixFlag ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void failSixth() {
mixFlag ^= 0x22;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}

	void failSeventh() {
mixFlag ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failEighth() {
mixFlag ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printLine(String[] args) {
		System.out.println("Hello");
	}

	public static void printSummary(String[] args) {
		System.out.println("Hello");
	}

	Date createDate() {
mixFlag ^= 0xd;
		return new Date();
	}

	void checkClockTick() {
mixFlag ^= 0x5b;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift() {
mixFlag ^= 0x55;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printFooter(String[] args) {
		System.out.println("Hello");
	}

	void checkClockJump() {
mixFlag ^= 0x56;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date newDate() {
mixFlag ^= 0x39;
		return new Date();
	}

	void checkClockStep() {
mixFlag ^= 8;
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failNinth() {
// failSixth also uses 0x22, so calling both leaves mixFlag as it was.
mixFlag ^= 0x22;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event goes to the gesture instrument before normal dispatch, and the value from
        // super alone decides whether the touch counts as consumed.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

	void idleLoopI() {
mixFlag ^= 0x16;
		// The loop body is empty and runs ten times, so the only lasting effect of each idleLoop
		// method is the XOR above it.
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopB() {
mixFlag ^= 0x11;
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopC() {
mixFlag ^= 0x57;
		for (int index = 0; index < 10; index++) {
		}
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the instrumentation. The full event goes to super, whose
        // return value reports whether the key was handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart() {
// Begin and end hooks bracket super.onRestart so the agent times the framework's restart work.
// onResume and onStart follow the same pattern.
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
NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
// Unlike the other lifecycle methods, this makes a single agent call, placed before super.onStop,
// with no end hook.
NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

	void idleLoopJ() {
mixFlag ^= 0x48;
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopE() {
mixFlag ^= 0x10;
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopF() {
mixFlag ^= 0x5d;
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopG() {
mixFlag ^= 0x37;
		for (int index = 0; index < 10; index++) {
		}
	}

	void idleLoopH() {
// 0x58 is also used by obtainDate, so a call to each leaves mixFlag unchanged.
mixFlag ^= 0x58;
		for (int index = 0; index < 10; index++) {
		}
	}
}
