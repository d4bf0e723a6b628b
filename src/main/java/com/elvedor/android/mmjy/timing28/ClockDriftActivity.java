/*
 * Defines an Android screen that inflates one layout and reports its lifecycle, touch and key
 * events to the NetworkBench instrumentation agent. Each lifecycle callback wraps its framework
 * super call in the agent's begin and end calls. Alongside sit many standalone helpers that
 * compare wall-clock readings, build Date objects, throw wrapped exceptions or run empty loops.
 * Every instance helper first XORs a fixed constant into the private mixState field, which is the
 * only state they share. The static printHello methods touch nothing but standard output. No
 * helper calls another, so they can run in any order.
 */
package com.elvedor.android.mmjy.timing28;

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
public class ClockDriftActivity extends Activity {
	/**
	 * Starts at 0 on construction, and each instance method XORs its own constant into it. XOR is
	 * its own inverse, so applying the same constant twice restores the prior value. The field
	 * therefore depends only on which methods ran an odd number of times, not on their order. It
	 * is never returned or tested in this class.
	 */
	private int mixState;

	@Override
	protected void onCreate(Bundle extras) {
		// The begin marker comes before any other work, so the measured span covers the XOR,
		// super.onCreate and layout inflation. activityCreateEndIns closes that span only if the
		// method returns normally.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// From a fresh instance, 0 ^ 82 leaves mixState at 82. currentDateC XORs the same 82 and
		// would bring it back to 0.
		mixState  ^= 82;;
		super.onCreate(extras);
		// setContentView comes after super.onCreate, as Activity setup expects.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_olymqd3);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Because the method is static it cannot reach mixState. args is ignored, and the only effect
	 * is one line on standard output.
	 */
	public static void printHelloA(final String[] args) {

        System.out.println("Hello");
    }

	void checkClockDriftA() {
		mixState  ^= 14;;
		// currentTimeMillis is wall-clock time, which can step backwards when the system clock is
		// set, so the first branch is reachable.
		long initial = System.currentTimeMillis();
		// Each condition takes a fresh clock reading: the < test uses one later reading and the ==
		// test uses a second one, so a tick between them decides which message prints. Example:
		// initial is 1000, the first read gives 1000 (not less) and the second gives 1001, so the
		// last message prints.
		if (System.currentTimeMillis() < initial) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == initial) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
/**
 * Each call allocates a new Date holding the current time. The XOR runs first, so it happens even
 * if the caller discards the result.
 */
Date currentDateA() {
	 mixState  ^= 61;;
     return new Date();
 }
/**
 * Never returns normally. The checked Exception is thrown and caught at once, then rethrown as the
 * cause of a RuntimeException, so callers need no throws clause. getCause().getMessage() yields
 * "Failed", and mixState has already been toggled by 73 when the exception escapes.
 */
void throwWrappedA() {
	 mixState  ^= 73;;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
Date currentDateB() {
	 mixState  ^= 79;;
     return new Date();
 }
void checkClockDriftB() {
	 // Same check as checkClockDriftA, differing only in the constant 58. Calling A and then B
	 // from 0 gives 14 ^ 58 = 52.
	 mixState  ^= 58;;
     long initial = System.currentTimeMillis();
     if (System.currentTimeMillis() < initial) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == initial) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
Date currentDateC() {
	 // Uses the same constant as onCreate, so after onCreate (82) a single call here returns
	 // mixState to 0.
	 mixState  ^= 82;;
     return new Date();
 }
 void checkClockDriftC() {
	 mixState  ^= 10;;
     long initial = System.currentTimeMillis();
     if (System.currentTimeMillis() < initial) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == initial) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 void checkClockDriftD() {
	 mixState  ^= 67;;
     long initial = System.currentTimeMillis();
     if (System.currentTimeMillis() < initial) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == initial) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 void checkClockDriftE() {
	 mixState  ^= 23;;
     long initial = System.currentTimeMillis();
     if (System.currentTimeMillis() < initial) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == initial) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }

 public static void printHelloB(final String[] args) {

     System.out.println("Hello");
 }
Date currentDateD() {
	 mixState  ^= 24;;
     return new Date();
 }

public static void printHelloC(final String[] args) {

     System.out.println("Hello");
 }
Date currentDateE() {
	 mixState  ^= 99;;
     return new Date();
 }
void throwWrappedB() {
	 mixState  ^= 51;;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
Date currentDateF() {
	 mixState  ^= 85;;
     return new Date();
 }
void checkClockDriftF() {
	 mixState  ^= 33;;
     long initial = System.currentTimeMillis();
     if (System.currentTimeMillis() < initial) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == initial) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
public static void printHelloD(final String[] args) {

     System.out.println("Hello");
 }
void throwWrappedC() {
	 mixState  ^= 26;;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
Date currentDateG() {
	 mixState  ^= 15;;
     return new Date();
 }
void throwWrappedD() {
	 mixState  ^= 98;;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
 void checkClockDriftG() {
	 mixState  ^= 77;;
     long initial = System.currentTimeMillis();
     if (System.currentTimeMillis() < initial) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == initial) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
public static void printHelloE(final String[] args) {

                System.out.println("Hello");
        }
 void checkClockDriftH() {
	 mixState  ^= 6;;
     long initial = System.currentTimeMillis();
     if (System.currentTimeMillis() < initial) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == initial) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 void checkClockDriftI() {
	 mixState  ^= 88;;
     long initial = System.currentTimeMillis();
     if (System.currentTimeMillis() < initial) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == initial) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
Date currentDateH() {
	 mixState  ^= 29;;
     return new Date();
 }

public static void printHelloF(final String[] args) {

    System.out.println("Hello");
}
void throwWrappedE() {
	 mixState  ^= 75;;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
Date currentDateI() {
	 mixState  ^= 13;;
    return new Date();
}
void checkClockDriftJ() {
	 mixState  ^= 15;;
    long initial = System.currentTimeMillis();
    if (System.currentTimeMillis() < initial) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == initial) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}
void throwWrappedF() {
	 mixState  ^= 35;;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
 void checkClockDriftK() {
	 mixState  ^= 44;;
     long initial = System.currentTimeMillis();
     if (System.currentTimeMillis() < initial) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == initial) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
public static void printHelloG(final String[] args) {

    System.out.println("Hello");
}
/**
 * The loop body is empty, so apart from the XOR by 67 the method only counts i from 0 to 9 and
 * returns.
 */
void spinLoopA() {
	 mixState  ^= 67;;
    for (int i = 0; i < 10; i++) {
    }
}
void spinLoopB() {
	 mixState  ^= 39;;
    for (int i = 0; i < 10; i++) {
    }
}
void spinLoopC() {
	 mixState  ^= 28;;
    for (int i = 0; i < 10; i++) {
    }
}
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
    // The gesture instrument sees the event before the framework dispatches it. The return value
    // is always super's, so the instrument's call cannot change whether the touch counts as
    // handled.
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
}
void spinLoopD() {
	 mixState  ^= 5;;
    for (int i = 0; i < 10; i++) {
    }
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the key code is passed to the agent. The KeyEvent and the handled flag go to and come
    // from super unchanged.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
}
@Override
public void onRestart() {
    // The begin and end calls bracket super.onRestart, so the recorded span is exactly the
    // framework's restart work.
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
    // Stop is reported by a single call before super.onStop, unlike the begin and end pairs in the
    // other callbacks.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
}
void spinLoopE() {
	 mixState  ^= 95;;
    for (int i = 0; i < 10; i++) {
    }
}
void spinLoopF() {
	 mixState  ^= 50;;
    for (int i = 0; i < 10; i++) {
    }
}
void spinLoopG() {
	 // Last of the loop helpers, with 43 as its constant. From 0, spinLoopA (67) followed by this
	 // method gives 67 ^ 43 = 104.
	 mixState  ^= 43;;
    for (int i = 0; i < 10; i++) {
    }
}
}
