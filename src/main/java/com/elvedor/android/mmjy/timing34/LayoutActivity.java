/*
 * Android activity that shows a single layout and reports its lifecycle steps, touches and key
 * presses to the NBS instrumentation hooks, each wrapped around the matching framework call.
 * onCreate, onStart, onResume and onRestart each call a begin hook before the super call and an
 * end hook after it; onStop reports once, before super. The other methods are package-private or
 * static helpers that share one piece of state, mixValue, which most of them XOR with a fixed
 * constant. Nothing in this class reads mixValue. The helpers either return a new Date, print to
 * standard output, spin an empty loop, or always throw.
 */
package com.elvedor.android.mmjy.timing34;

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
public class LayoutActivity extends Activity{

	/**
	 * Per-instance int that starts at 0, the Java default for fields. Each XOR step flips a fixed
	 * set of bits, so applying the same constant twice restores the earlier value.
	 */
	private int mixValue;

  /** Called when the activity is first created. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
		// The begin hook runs before super.onCreate and the end hook runs after setContentView, so
		// the measured span includes layout inflation. Both hooks need to stay paired in this
		// order.
		NBSAppInstrumentation.activityCreateBeginIns(this);
			// Starting from 0, this leaves 56. A later currentDateOne then gives 56 ^ 25 = 33.
			mixValue ^= 56;

    super.onCreate(savedInstanceState);
    // Inflates the activity's only layout; a missing resource ID would fail at compile time
    // through R.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_jgrpae4);
		NBSAppInstrumentation.activityCreateEndIns();
  }
  
  /**
   * Flips mixValue first and then always ends in a RuntimeException. The XOR stays in effect even
   * though the call fails.
   */
  void raiseErrorOne() {

    mixValue ^= 35;

		// The checked Exception is wrapped in a RuntimeException so the method needs no throws
		// clause. Callers see "Failed" as the cause's message.
		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  /**
   * Returns a fresh Date set to the current wall-clock time on every call, after flipping
   * mixValue.
   */
  Date currentDateOne() {

    mixValue ^= 25;


    return new Date();
  }

  void raiseErrorTwo() {

    mixValue ^= 16;

		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  /**
   * Takes one clock reading as start, then compares it with new readings and prints which case was
   * seen. System.currentTimeMillis is wall-clock time and can move backwards if the system clock
   * is changed.
   */
  void checkClockOne() {


		mixValue ^= 80;

		long start = System.currentTimeMillis();

		// Each branch test reads the clock again. As a result, the equality test uses a different
		// reading from the less-than test.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
  }

  void checkClockTwo() {


		mixValue ^= 3;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
  }

  /**
   * Static and independent of instance state. It ignores args, which may be null, and always
   * prints the same line.
   */
  public static void printHelloOne(final String[] args) {

    System.out.println("Hello");
  }

  void raiseErrorThree() {

    mixValue ^= 57;

		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  void raiseErrorFour() {

    mixValue ^= 17;

		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  Date currentDateTwo() {

    // currentDateThree XORs the same 7, so calling both cancels out: x ^ 7 ^ 7 = x.
    mixValue ^= 7;


    return new Date();
  }

  void checkClockThree() {


		mixValue ^= 77;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
  }

  void checkClockFour() {


		mixValue ^= 13;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
  }

  public static void printHelloTwo(final String[] args) {

    System.out.println("Hello");
  }

  void raiseErrorFive() {

    mixValue ^= 60;

		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  void raiseErrorSix() {

    mixValue ^= 8;

		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  Date currentDateThree() {

    mixValue ^= 7;


    return new Date();
  }

  void raiseErrorSeven() {

    mixValue ^= 2;

		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  void raiseErrorEight() {

    mixValue ^= 69;

		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  void checkClockFive() {


		mixValue ^= 50;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
  }

  public static void printHelloThree(final String[] args) {

    System.out.println("Hello");
  }

  Date currentDateFour() {

    mixValue ^= 64;


    return new Date();
  }

  public static void printHelloFour(final String[] args) {

    System.out.println("Hello");
  }

  Date currentDateFive() {

    mixValue ^= 52;


    return new Date();
  }

  Date currentDateSix() {

    mixValue ^= 57;


    return new Date();
  }

  void checkClockSix() {


		mixValue ^= 81;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
  }

  void raiseErrorNine() {

    mixValue ^= 16;

		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  void checkClockSeven() {


		mixValue ^= 99;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
  }

  Date currentDateSeven() {

    mixValue ^= 38;


    return new Date();
  }

  public static void printHelloFive(final String[] args) {

    System.out.println("Hello");
  }

  public static void printHelloSix(final String[] args) {

    System.out.println("Hello");
  }

  void raiseErrorTen() {

    mixValue ^= 53;

		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  void checkClockEight() {


		mixValue ^= 87;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
  }

  void raiseErrorEleven() {

    mixValue ^= 91;

		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  void raiseErrorTwelve() {

    mixValue ^= 40;

		try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
  }

  public static void printHelloSeven(final String[] args) {

    System.out.println("Hello");
  }

  Date currentDateEight() {

    mixValue ^= 8;


    return new Date();
  }

  /**
   * Only the XOR has an effect; the loop runs ten empty iterations and changes nothing else.
   */
  void spinOne() {

    mixValue ^= 86;

		for (int i = 0; i < 10; i++) {
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture is reported before the framework dispatch, so it is recorded whether or not
		// a view consumes it. The super result is returned unchanged.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

  void spinTwo() {

    mixValue ^= 63;

		for (int i = 0; i < 10; i++) {
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code goes to the hook. Default key handling and its return value come from
		// super.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// Same begin/super/end bracket as onCreate, covering only the framework restart work.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		// Bracket around onResume; the end hook follows super so the span covers the framework's
		// resume work.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		// Bracket around onStart, in the same begin-then-end order as the other lifecycle hooks.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		// Unlike the other lifecycle methods, stop is reported with a single call made before
		// super.onStop.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

  /**
   * spinFour XORs the same 29, so calling spinThree and spinFour in either order leaves mixValue
   * as it was.
   */
  void spinThree() {

    mixValue ^= 29;

		for (int i = 0; i < 10; i++) {
		}
	}

  void spinFour() {

    mixValue ^= 29;

		for (int i = 0; i < 10; i++) {
		}
	}

  void spinFive() {

    mixValue ^= 72;

		for (int i = 0; i < 10; i++) {
		}
	}
}
