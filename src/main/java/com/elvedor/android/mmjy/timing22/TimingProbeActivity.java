/*
 * Shows a layout inside an Android Activity whose lifecycle, touch and key callbacks each report
 * to the networkbench instrumentation agent before or around delegating to the framework.
 * Alongside them sits a set of package-private helpers. Each helper flips bits of a private int by
 * XOR and then reads the clock, builds a Date, throws, prints or runs an empty loop. For create,
 * restart, resume and start, the agent's begin call comes before the superclass call and the end
 * call after it. The helpers share only hashState and need no particular call order.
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
public class TimingProbeActivity extends Activity {
    /**
     * Per-instance int that starts at 0, which onCreate and every helper change with ^=. Because
     * XOR undoes itself, calling the same method twice restores the earlier value. Two methods
     * with the same constant also cancel each other, for example currentDate3 and
     * checkClockDrift8, which both use 58.
     */
    private int hashState;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		// Opening the create bracket before super.onCreate lets the agent's span cover framework
		// setup and layout inflation. The matching end call is the last step.
		NBSAppInstrumentation.activityCreateBeginIns(this);

		// From the initial 0 this leaves 74; a later currentDate call would move it to 74 ^ 32 =
		// 106.
		hashState ^= 74;
        super.onCreate(savedInstanceState);
        // The content view is set after super.onCreate. If inflation throws here,
        // activityCreateEndIns is never reached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_rahrxi8);
		NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed", so callers need no throws clause.
     */
    void throwWrapped() {
		
		// This XOR runs before the try, so it stays applied even though the method never returns
		// normally.
		hashState ^= 29;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

	/**
	 * Prints Hello and never reads args, so a null or empty array behaves the same; greet2 to
	 * greet6 repeat this exactly.
	 */
	public static void greet(String[] args) {
		System.out.println("Hello");
	}

    /**
     * Returns a new Date for the moment of the call after toggling hashState. currentDate2 to
     * currentDate10 differ only in their XOR constant.
     */
    Date currentDate() {
		
		hashState ^= 32;
        return new Date();
    }

    /**
     * Reads the wall clock up to three times: once into initial, once for the less-than test and,
     * if that fails, again for the equality test. The branches therefore compare different
     * instants. For example, initial 1000, second read 1001 and third read 1001 print the forward
     * message.
     */
    void checkClockDrift() {
		
		hashState ^= 27;
        final long initial = System.currentTimeMillis();
        // A smaller reading can occur only if the system clock was set back between the reads,
        // since currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves as throwWrapped, except that the constant applied before the throw is 2.
     */
    void throwWrapped2() {
		
		hashState ^= 2;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    void checkClockDrift2() {
		
		hashState ^= 41;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
		
		hashState ^= 40;
        return new Date();
    }

    Date currentDate3() {
		
		hashState ^= 58;
        return new Date();
    }

	public static void greet2(String[] args) {
		System.out.println("Hello");
	}

    void checkClockDrift3() {
		
		// The check below is the same as in checkClockDrift; only the constant 83 differs.
		hashState ^= 83;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
		
		hashState ^= 26;
        return new Date();
    }

    void checkClockDrift4() {
		
		hashState ^= 63;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
		
		hashState ^= 94;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    Date currentDate5() {
		
		hashState ^= 33;
        return new Date();
    }

    Date currentDate6() {
		
		hashState ^= 75;
        return new Date();
    }

    Date currentDate7() {
		
		hashState ^= 70;
        return new Date();
    }

	public static void greet3(String[] args) {
		System.out.println("Hello");
	}

    void checkClockDrift5() {
		
		hashState ^= 15;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void greet4(String[] args) {
		System.out.println("Hello");
	}

    void checkClockDrift6() {
		
		hashState ^= 81;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7() {
		
		hashState ^= 62;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
		
		hashState ^= 87;
        return new Date();
    }

	public static void greet5(String[] args) {
		System.out.println("Hello");
	}

    /**
     * Leaves hashState changed by 37 and then throws; a caller that catches the RuntimeException
     * sees the updated value.
     */
    void throwWrapped4() {
		
		hashState ^= 37;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    void throwWrapped5() {
		
		hashState ^= 6;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    void checkClockDrift8() {
		
		hashState ^= 58;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
		
		hashState ^= 48;
        return new Date();
    }

    void checkClockDrift9() {
		
		hashState ^= 43;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void greet6(String[] args) {
		System.out.println("Hello");
	}

    void throwWrapped6() {
		
		hashState ^= 12;
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    void checkClockDrift10() {
		
		hashState ^= 56;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift11() {
		
		hashState ^= 54;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
		
		hashState ^= 63;
        return new Date();
    }

    void checkClockDrift12() {
		
		hashState ^= 6;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	/**
	 * Passes each touch to the gesture instrument before normal dispatch. The handled flag comes
	 * only from super.dispatchTouchEvent.
	 */
	@Override
    public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	/**
	 * Runs an empty loop of ten iterations, then flips hashState by 82. The loop touches no field,
	 * so the XOR is the only lasting effect.
	 */
	void spinTenTimes() {
      for (int i = 0; i < 10; i++) {
      }
		
		hashState ^= 82;

    }

	void spinTenTimes2() {
      for (int i = 0; i < 10; i++) {
      }
		
		hashState ^= 12;

    }

	void spinTenTimes3() {
      for (int i = 0; i < 10; i++) {
      }
		
		hashState ^= 74;

    }

	void spinTenTimes4() {
      for (int i = 0; i < 10; i++) {
      }
		
		hashState ^= 86;

    }

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Reports only the key code to the agent, then lets the framework handle the key and
		// supply the return value.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

	@Override
    public void onRestart() {
		// The begin and end calls bracket super.onRestart so the agent can time the framework's
		// restart work; resume and start below follow the same order.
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
		// Stop is reported with a single call before super.onStop rather than as a begin/end pair
		// around it.
		NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

	/**
	 * Calling this and then spinTenTimes6 from 0 leaves 50 ^ 68 = 118.
	 */
	void spinTenTimes5() {
      for (int i = 0; i < 10; i++) {
      }
		
		hashState ^= 50;

    }

	void spinTenTimes6() {
      for (int i = 0; i < 10; i++) {
      }
		
		hashState ^= 68;

    }
}
