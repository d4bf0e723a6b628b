/*
 * Hosts one Android screen: onCreate inflates a fixed layout, and the lifecycle, touch and key
 * overrides pass each event to the NBS instrumentation classes before or around the superclass
 * call. All the other instance methods share one private int, flags, and each of them XORs a fixed
 * mask into it before printing, returning a new Date, throwing or looping. Because XOR undoes
 * itself, the value of flags depends only on which masks were applied an odd number of times, not
 * on the order of the calls. The static greet methods touch no state.
 */
package com.elvedor.android.mmjy.timing25;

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
public class PlaceholderActivity extends Activity
{
	/**
	 * Starts at 0 and is changed only by XOR with constant masks. Applying the same mask twice
	 * restores the earlier value: 0 ^ 0x18 = 0x18, and 0x18 ^ 0x18 = 0. Methods that share a mask
	 * cancel each other, for example currentTime and spinPause (both 0x36), or spinBurn, spinStart
	 * and throwBurst (all 0x15).
	 */
	private int flags;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The begin call comes first and the end call comes last, so the span between them covers
		// the flag toggle, the superclass onCreate and the layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// After this line flags holds 0x18 on a fresh instance, because the field starts at 0.
		this.flags = this.flags ^ 0x18;
		super.onCreate(savedInstanceState);
		// Inflates the screen's layout after super.onCreate, because Activity requires the base
		// setup to have run before content is set.
		setContentView(
				R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_bpbfol11);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Ignores its argument, so a null or empty array behaves the same as any other; it prints
	 * "Hello" on its own line to standard output. The other greet methods have the same body.
	 */
	public static void greetAlpha(String[] arguments) {
		System.out.println("Hello");
	}

	/**
	 * The flag toggle happens before the throw and is not rolled back, so each call flips bits
	 * 0x1c even though the method always ends in an exception. The checked Exception is caught at
	 * once and rethrown wrapped in a RuntimeException, so callers need no throws clause and find
	 * "Failed" in getCause().
	 */
	void raiseFault() {
		this.flags = this.flags ^ 0x1c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetBeta(String[] arguments) {
		System.out.println("Hello");
	}

	void checkClockRange() {
		this.flags = this.flags ^ 0x43;
		long currentTimeMillis = System.currentTimeMillis();
		// The clock is read three times: once into the local, once for this test and once more for
		// the equality test. Example: stored 1000, second read 1000 is not less, third read 1001
		// is not equal, so it prints "moving forward". The first branch can only run if the wall
		// clock is set back between reads.
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetGamma(String[] arguments) {
		System.out.println("Hello");
	}

	public static void greetDelta(String[] arguments) {
		System.out.println("Hello");
	}

	void failTask() {
		this.flags = this.flags ^ 0x43;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwStop() {
		this.flags = this.flags ^ 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetEpsilon(String[] arguments) {
		System.out.println("Hello");
	}

	public static void greetZeta(String[] arguments) {
		System.out.println("Hello");
	}

	/**
	 * Toggles 0x36, then returns a new Date for the current instant. Each call builds its own
	 * mutable object, so changing one result does not affect another.
	 */
	Date currentTime() {
		this.flags = this.flags ^ 0x36;
		return new Date();
	}

	void checkClockSpan() {
		this.flags = this.flags ^ 0x48;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFlow() {
		this.flags = this.flags ^ 0x4f;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwCrash() {
		this.flags = this.flags ^ 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockBias() {
		this.flags = this.flags ^ 0x31;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSync() {
		this.flags = this.flags ^ 0x13;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentLedger() {
		this.flags = this.flags ^ 0x61;
		return new Date();
	}

	void raiseFlag() {
		this.flags = this.flags ^ 2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetEta(String[] arguments) {
		System.out.println("Hello");
	}

	public static void greetTheta(String[] arguments) {
		System.out.println("Hello");
	}

	Date currentSample() {
		this.flags = this.flags ^ 0x24;
		return new Date();
	}

	void raiseAbort() {
		this.flags = this.flags ^ 4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwBurst() {
		this.flags = this.flags ^ 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentWatermark() {
		this.flags = this.flags ^ 0x1e;
		return new Date();
	}

	public static void greetIota(String[] arguments) {
		System.out.println("Hello");
	}

	void checkClockStall() {
		this.flags = this.flags ^ 0x1f;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetKappa(String[] arguments) {
		System.out.println("Hello");
	}

	void throwOverrun() {
		this.flags = this.flags ^ 0x49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwSpike() {
		this.flags = this.flags ^ 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure() {
		this.flags = this.flags ^ 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockBeat() {
		this.flags = this.flags ^ 0x4e;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseError() {
		this.flags = this.flags ^ 0x35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Runs ten empty iterations and returns; the only lasting effect is the 0x5e toggle of flags.
	 */
	void spinLoad() {
		this.flags = this.flags ^ 0x5e;
		for (int i = 0; i < 10; i++)
			;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Reports the event first, then returns whatever the superclass dispatch decides, so
		// whether the touch is consumed is unchanged.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	void spinHold() {
		this.flags = this.flags ^ 0xb;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinPause() {
		this.flags = this.flags ^ 0x36;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinBurn() {
		this.flags = this.flags ^ 0x15;
		for (int i = 0; i < 10; i++)
			;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is passed to the instrumentation; the event and the boolean result
		// still come from the superclass.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// The same begin/super/end bracketing as onCreate, without a flag change. onResume and
		// onStart follow the same pattern.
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
		// Unlike the other lifecycle hooks, stop has only one instrumentation call, made before
		// super.onStop, with no matching end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void spinWait() {
		this.flags = this.flags ^ 0x24;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinRound() {
		this.flags = this.flags ^ 0x1d;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinStart() {
		this.flags = this.flags ^ 0x15;
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Ten empty iterations after toggling 0x30; any caller ordering among the spin methods makes
	 * no difference to the final flags value.
	 */
	void spinHalt() {
		this.flags = this.flags ^ 0x30;
		for (int i = 0; i < 10; i++)
			;
	}
}
