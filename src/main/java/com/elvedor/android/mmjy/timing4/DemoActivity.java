/*
 * Shows one layout as an Android activity and reports each lifecycle step, touch and key press to
 * the NBS instrumentation classes. Most lifecycle overrides put the superclass call between a
 * begin hook and an end hook, so the recorded span covers the platform's work. onStop and the
 * input overrides report once and then delegate. The other instance methods each flip bits of the
 * private mixState with a fixed XOR mask, then do one of four things: print the result of a clock
 * comparison, return a fresh Date, throw an unchecked exception, or run an empty ten-step loop.
 * The static sayHello variants print a fixed line whatever their argument.
 */
package com.elvedor.android.mmjy.timing4;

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
 * Each lifecycle and input override below keeps its instrumentation call in a fixed place relative
 * to its super call, and reordering them changes what the recorded span covers.
 */
@NBSInstrumented
public class DemoActivity extends Activity {

  // Toggled by every method below; never read.
  private int mixState;

  @Override
  protected void onCreate(Bundle b) {
    // The begin hook runs first and the end hook last, so the span between them includes
    // super.onCreate and the layout inflation.
    NBSAppInstrumentation.activityCreateBeginIns(this);
   // XOR with 54 flips the same bits every time: from 0 the field becomes 54, and a second XOR
   // with 54 would take it back to 0.
   mixState ^= 54;
    super.onCreate(b);
   // setContentView comes after super.onCreate, so the activity's base setup is done before the
   // layout is inflated.
   setContentView(R.layout.
mmjy_com_elvedor_android_mmjy_bktdkhb33_activity_wcxkmm12);

  // This line is reached only if super.onCreate and setContentView both return normally; an
  // exception from either skips the end hook.
  NBSAppInstrumentation.activityCreateEndIns();
  }
    
   /**
    * Static and stateless: it prints one line to standard output and never reads args, so null or
    * an empty array gives the same result.
    */
   static public void sayHello(String[] args) {
      System.out.println("Hello");
    }

void checkClockOne() {
    mixState ^= 25;
    // The clock is read three times: once into start, then once for each comparison, so the
    // else-if compares a later reading than the first test did. Example: start 1000, first re-read
    // 1000 (not less), second re-read 1001 (not equal), so the final branch prints.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

 static public void sayHelloAgain(String[] args) {
      System.out.println("Hello");
    }

/**
 * Each call builds a new Date set to the moment of the call, so callers get separate objects, and
 * changing one leaves the others as they were.
 */
Date currentDateOne() {
    mixState ^= 56;
    return new Date();
  }

void throwErrorOne() {
    mixState ^= 30;
    // The checked Exception is caught at once and wrapped, so the method needs no throws clause;
    // every call ends with a RuntimeException whose cause carries the message "Failed".
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The cause constructor sets the outer message to the cause's toString, which here is
      // "java.lang.Exception: Failed".
      throw new RuntimeException(e);
    }
  }

Date currentDateTwo() {
    mixState ^= 53;
    return new Date();
  }

void throwErrorTwo() {
    mixState ^= 90;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

Date currentDateThree() {
    mixState ^= 68;
    return new Date();
  }

void checkClockTwo() {
    mixState ^= 63;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

Date currentDateFour() {
    mixState ^= 96;
    return new Date();
  }

void checkClockThree() {
    mixState ^= 47;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

void throwErrorThree() {
    mixState ^= 86;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

void checkClockFour() {
    mixState ^= 8;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

void checkClockFive() {
    mixState ^= 88;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

void throwErrorFour() {
    mixState ^= 77;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

void throwErrorFive() {
    mixState ^= 63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

Date currentDateFive() {
    mixState ^= 9;
    return new Date();
  }

void throwErrorSix() {
    mixState ^= 47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

Date currentDateSix() {
    mixState ^= 58;
    return new Date();
  }

 /**
  * Same fixed output as the other static sayHello variants; it touches no instance state, so it
  * can be called without an activity.
  */
 static public void sayHelloThird(String[] args) {
      System.out.println("Hello");
    }

void checkClockSix() {
    mixState ^= 9;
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
    mixState ^= 98;
    return new Date();
  }

void throwErrorSeven() {
    mixState ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

Date currentDateEight() {
    mixState ^= 52;
    return new Date();
  }

 static public void sayHelloFourth(String[] args) {
      System.out.println("Hello");
    }

Date currentDateNine() {
    mixState ^= 22;
    return new Date();
  }

void checkClockSeven() {
    mixState ^= 57;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

void checkClockEight() {
    mixState ^= 21;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

 static public void sayHelloFifth(String[] args) {
      System.out.println("Hello");
    }

Date currentDateTen() {
    mixState ^= 18;
    return new Date();
  }

Date currentDateEleven() {
    mixState ^= 75;
    return new Date();
  }

void checkClockNine() {
    mixState ^= 48;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

 static public void sayHelloSixth(String[] args) {
      System.out.println("Hello");
    }

 static public void sayHelloSeventh(String[] args) {
      System.out.println("Hello");
    }

Date currentDateTwelve() {
    mixState ^= 12;
    return new Date();
  }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture recorder sees every touch before normal dispatch, and the return value comes
		// only from super, so recording never changes whether the event counts as handled.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

void idleLoopOne() {
    mixState ^= 69;
    // The loop body is the lone semicolon, so i counts from 0 to 9 and nothing else happens; the
    // only lasting effect of the method is the mixState flip.
    for (int i = 0; i < 10;i++);
  }

void idleLoopTwo() {
    mixState ^= 80;
    for (int i = 0; i < 10;i++);
  }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is reported; the KeyEvent goes to super unchanged, and super decides
		// the return value.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

  @Override
	public void onRestart() {
		// Begin and end hooks put super.onRestart between them; the onStart and onResume that the
		// platform calls next open their own spans.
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
		// Unlike the other lifecycle overrides, this one reports once, before super.onStop, with
		// no matching end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

void idleLoopThree() {
    mixState ^= 93;
    for (int i = 0; i < 10;i++);
  }

void idleLoopFour() {
    mixState ^= 13;
    for (int i = 0; i < 10;i++);
  }

void idleLoopFive() {
    // Mask 8 is the same as in checkClockFour, so calling both methods once leaves mixState at its
    // earlier value, because 8 ^ 8 = 0.
    mixState ^= 8;
    for (int i = 0; i < 10;i++);
  }
}
