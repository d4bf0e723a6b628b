/*
 * An Android activity that inflates one layout on creation and wraps its lifecycle, touch and key
 * callbacks in NBS instrumentation calls placed around the framework's own handling. Its helper
 * methods each fold a fixed constant into the private state field with XOR, then read the clock,
 * build a Date, run an empty loop or throw. Because every update is an XOR, the field's value
 * depends only on which helpers ran an odd number of times, never on the order they ran in.
 */
package com.elvedor.android.mmjy.timing31;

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
public class ClockActivity extends Activity {
	/**
	 * Starts at 0 and is changed only by XOR with constants from 3 to 97, which all fit in seven
	 * bits, so the value always stays between 0 and 127.
	 */
	private int state;

   @Override
protected void onCreate(Bundle savedInstanceState) {
    // The begin call comes before super.onCreate and the end call after setContentView, so the
    // measured span covers both framework setup and layout inflation.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    
        // XOR with 42 here and again in checkTimeFlow cancels out: from 0, onCreate gives 42 and a
        // later checkTimeFlow brings it back to 0.
        state ^= 42;
        super.onCreate(savedInstanceState);
              setContentView(R.layout.mmjy_com_elvedor_android_mmjy_szububc53_activity_iysazm12);
    
        
    NBSAppInstrumentation.activityCreateEndIns();
	}


void checkTimeOrder() {
    long startMillis = System.currentTimeMillis();
    state ^= 27;
    // Each comparison takes a fresh clock reading. With startMillis 1000, a reading of 1000 here
    // skips this branch, and if the clock has reached 1001 by the next reading, the moving-forward
    // line prints instead of the stood-still one.
    if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void sleepLoop() {
    state ^= 18;
    // The loop body is empty, so the XOR above is the method's only lasting effect.
    for (int i = 0; i < 10; i++) {}
}

void spinWait() {
    state ^= 75;
    for (int i = 0; i < 10; i++) {}
}

Date currentDate() {
    state ^= 10;
    // A new Date is built from the current wall-clock time on each call, so two calls may return
    // different instants.
    return new Date();
}

void delayLoop() {
    state ^= 97;
    for (int i = 0; i < 10; i++) {}
}

void checkClockDrift() {
    long startMillis = System.currentTimeMillis();
    state ^= 7;
    if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void spinLoop() {
    state ^= 6;
    for (int i = 0; i < 10; i++) {}
}

void checkElapsed() {
    long startMillis = System.currentTimeMillis();
    state ^= 26;
    if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void idleLoop() {
    state ^= 77;
    for (int i = 0; i < 10; i++) {}
}

void stallLoop() {
    state ^= 66;
    for (int i = 0; i < 10; i++) {}
}

Date timestamp() {
    state ^= 67;
    return new Date();
}

void pauseLoop() {
    state ^= 49;
    for (int i = 0; i < 10; i++) {}
}

Date snapshotDate() {
    state ^= 60;
    return new Date();
}

Date freshDate() {
    state ^= 50;
    return new Date();
}

void raiseError() {
    state ^= 56;
    // The checked Exception is caught at once and rethrown inside a RuntimeException, so callers
    // need no throws clause. The method never returns normally, but the XOR above is already
    // applied when it throws.
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}

/**
 * The args array is never read, so null and an empty array behave the same.
 */
public static void printHello(String[] args) {
    System.out.println("Hello");
}

void checkTimeFlow() {
    state ^= 42;
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void failWithException() {
    state ^= 47;
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}

Date dateNow() {
    state ^= 43;
    return new Date();
}

public static void printGreeting(String[] args) {
    System.out.println("Hello");
}

void failWithError() {
    // The constant 6 is also used by spinLoop, so running both leaves state as it was.
    state ^= 6;
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}

public static void sayHi(String[] args) {
    System.out.println("Hello");
}

public static void showHello(String[] args) {
    System.out.println("Hello");
}

Date currentTime() {
    state ^= 3;
    return new Date();
}

Date nowDate() {
    state ^= 82;
    return new Date();
}

void stillLoop() {
    state ^= 94;
    for (int i = 0; i < 10; i++) {}
}

void quietLoop() {
    state ^= 54;
    for (int i = 0; i < 10; i++) {}
}

public static void displayHello(String[] args) {
    System.out.println("Hello");
}

public static void logHello(String[] args) {
    System.out.println("Hello");
}

public static void echoHello(String[] args) {
    System.out.println("Hello");
}

public static void outputHello(String[] args) {
    System.out.println("Hello");
}

void lullLoop() {
    state ^= 9;
    for (int i = 0; i < 10; i++) {}
}

void raiseFault() {
    state ^= 87;
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}

Date dateValue() {
    state ^= 44;
    return new Date();
}

Date newDate() {
    state ^= 86;
    return new Date();
}

void waitIdle() {
    state ^= 85;
    for (int i = 0; i < 10; i++) {}
}

@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
  // The gesture is reported before super handles it, and the framework's return value is passed
  // back unchanged.
  NBSGestureInstrument.dispatchTouchEvent(ev);
  return super.dispatchTouchEvent(ev);
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
  NBSActionInstrumentation.onKeyDownAction(keyCode);
  return super.onKeyDown(keyCode, event);
}

@Override
public void onRestart() {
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
  // Unlike the other lifecycle hooks, stop uses one call placed before super.onStop, with no
  // matching end call.
  NBSAppInstrumentation.activityStop(this);
  super.onStop();
}

Date dateStamp() {
    state ^= 33;
    return new Date();
}

void spinIdle() {
    state ^= 40;
    for (int i = 0; i < 10; i++) {}
}

void holdLoop() {
    state ^= 38;
    for (int i = 0; i < 10; i++) {}
}

void throwError() {
    state ^= 28;
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}

}
