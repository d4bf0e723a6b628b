/*
 * Android Activity that shows one layout and wraps each lifecycle and input callback with calls
 * into the NBS instrumentation classes, so that library is told when creation, start, resume and
 * restart begin and end, when stop happens, and receives every touch event and key-down code. Each
 * Begin call runs before the matching super call and each End call after it, so the recorded span
 * covers the framework's own work. The framework decides the order of the lifecycle calls; the
 * overrides only add the instrumentation around them and return the super results unchanged.
 * Beside that the class carries the same private seed and helper methods as the other classes in
 * this package: clock-reading checks, empty ten-step loops, fresh Date factories, always-throwing
 * methods and static Hello printers.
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

/**
 * Carries the NBSInstrumented marker in addition to the explicit instrumentation calls made in
 * each override below.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
	
	  /**
	   * Calls super.onCreate before setContentView, the usual order for an Activity, and ends the
	   * instrumentation span only after the layout is set, so inflating it counts inside the span.
	   */
	  @Override
	protected void onCreate(Bundle savedInstanceState) {
      NBSAppInstrumentation.activityCreateBeginIns(this);
    // Runs on each creation, so an instance created once holds 23; a recreated Activity is a new
    // instance and starts again from 0.
    seed ^= 23;
    super.onCreate(savedInstanceState);
    // The layout id comes from the generated R class, so the resource has to exist in the app or
    // the build fails.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_yjqwzn13);
	    NBSAppInstrumentation.activityCreateEndIns();
  }
	  
		/**
		 * Begin before super and End after it; if super.onStart throws, the End call is skipped
		 * and the span is left open.
		 */
		@Override
		public void onStart() {
			NBSAppInstrumentation.activityStartBeginIns(this);
			super.onStart();
			NBSAppInstrumentation.activityStartEndIns();
		}

		/**
		 * Same bracketing as onStart, applied to resume.
		 */
		@Override
		public void onResume() {
			NBSAppInstrumentation.activityResumeBeginIns(this);
			super.onResume();
			NBSAppInstrumentation.activityResumeEndIns();
		}
		/**
		 * Unlike the other lifecycle overrides this makes a single instrumentation call, placed
		 * before super.onStop, so stop has no separate end marker.
		 */
		@Override
	    public void onStop() {
	        NBSAppInstrumentation.activityStop(this);
	        super.onStop();
	    }

		/**
		 * Brackets the framework's restart work with a begin and end call in the same way as
		 * onStart.
		 */
		@Override
		public void onRestart() {
			NBSAppInstrumentation.activityRestartBeginIns(this);
			super.onRestart();
	    	NBSAppInstrumentation.activityRestartEndIns();
		}

		/**
		 * Hands every touch event to the gesture instrument first and then returns the framework's
		 * own result, so whether the touch is consumed is decided by super alone.
		 */
		@Override
		public boolean dispatchTouchEvent(MotionEvent ev) {
			NBSGestureInstrument.dispatchTouchEvent(ev);
			return super.dispatchTouchEvent(ev);

		}

		/**
		 * Passes only the key code, not the KeyEvent, to the action instrumentation, and leaves
		 * the return value to super.onKeyDown.
		 */
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			NBSActionInstrumentation.onKeyDownAction(keyCode);
			return super.onKeyDown(keyCode, event);
		}

	/**
	 * Toggled by onCreate and by the instance helpers below, each with its own constant; since XOR
	 * undoes itself, a helper called twice leaves seed as it was.
	 */
	private int seed;

  /**
   * Reads the clock once into time and twice more in the conditions, printing which relation the
   * later readings had; its only output is to standard output, on whatever thread calls it.
   */
  void checkClockOffset() {
    seed ^= 3;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a fresh Date set to the moment of the call; generateDate uses the same constant 20, so
   * one call of each leaves seed unchanged.
   */
  Date createDate() {
    seed ^= 20;
    return new Date();
  }

  void checkClockSkew() {
    seed ^= 36;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void probeClock() {
    seed ^= 82;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

	/**
	 * Static and stateless: prints Hello whatever args holds, including null or an empty array.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

  Date makeDate() {
    seed ^= 91;
    return new Date();
  }

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

  void inspectClock() {
    seed ^= 61;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always throws a RuntimeException whose cause is a checked Exception with message Failed; the
   * toggle by 95 has already been applied when the exception leaves.
   */
  void raiseFailure() {
    seed ^= 95;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void announce(String[] args) {
		System.out.println("Hello");
	}

  Date buildDate() {
    seed ^= 1;
    return new Date();
  }

  void triggerFailure() {
    seed ^= 71;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses constant 61, as inspectClock and probeClockOffset do, so any two of these calls cancel:
   * seed 0 becomes 61 and then 0.
   */
  void auditClock() {
    seed ^= 61;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithCause() {
    seed ^= 73;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void measureClockDrift() {
    seed ^= 37;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void abortWithError() {
    seed ^= 36;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift() {
    seed ^= 2;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void signalFailure() {
    seed ^= 50;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

  Date issueDate() {
    seed ^= 77;
    return new Date();
  }

  Date generateDate() {
    seed ^= 20;
    return new Date();
  }

    /**
     * Ten empty iterations leave nothing behind, so only the toggle by 95 persists; raiseFailure
     * uses 95 too, so one call of each restores seed.
     */
    void busyWait() {
        seed ^= 95;
        for(int bbb = 0; bbb < 10; bbb ++)
        {

        }
    }

  void probeClockOffset() {
    seed ^= 61;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void escalateFailure() {
    seed ^= 86;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void inspectClockOffset() {
    seed ^= 35;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void auditClockOffset() {
    seed ^= 76;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

    void stallBriefly() {
        seed ^= 13;
        for(int a = 0; a < 10; a ++)
        {

        }
    }

  void measureClockOffset() {
    seed ^= 97;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Wraps and rethrows like the other failure methods; its constant 3 matches checkClockOffset, so
   * those two calls also cancel on seed.
   */
  void wrapFailure() {
    seed ^= 3;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date produceDate() {
    seed ^= 69;
    return new Date();
  }

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

    void spinLoop() {


        seed ^= 98;
        for(int b = 0; b < 10; b ++)
        {

        }
    }

    void idleLoop() {
        seed ^= 39;
        for(int c = 0; c < 10; c ++)
        {

        }
    }

    void pauseTicks() {
        seed ^= 25;
        for(int d = 0; d < 10; d ++)
        {

        }
    }

    void delayTicks() {
        seed ^= 9;
        for(int e = 0; e < 10; e ++)
        {

        }
    }

    void warmUp() {
        seed ^= 7;
        for(int f = 0; f < 10; f ++)
        {

        }
    }

  /**
   * The same three-reading check; the else branch is also taken when the third reading is earlier
   * than time, because only equality is tested before it.
   */
  void verifyClock() {

    seed ^= 64;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }

  }

	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints the same single Hello line as the other static greeting methods and reads nothing
	 * from args.
	 */
	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}
}
