/*
 * A second instrumented Android activity with the same shape: onCreate inflates its own layout
 * between NBS begin and end calls, and the lifecycle, touch and key overrides report to the
 * instrumentation around the framework's default behavior. Its private checksum is folded by XOR
 * from helper methods that read the clock, make Dates, loop, print or throw. The framework's
 * lifecycle order sets the sequence of instrumentation calls: onCreate, onStart and onResume each
 * bracket their super call, onRestart brackets a return from the stopped state, and onStop reports
 * once before stopping.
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
public class LaunchClockActivity extends Activity {
	/**
	 * This field is separate from TimeProbe5's field of the same name. Each instance starts at 0,
	 * and onCreate sets it to 36 before any helper runs.
	 */
	private int checksum;

   @Override
protected void onCreate(Bundle savedInstanceState) {
    NBSAppInstrumentation.activityCreateBeginIns(this);
    
        // The XOR runs before super.onCreate, so it is applied even if the framework call throws.
        checksum ^= 36;
        super.onCreate(savedInstanceState);
              // This layout resource differs from ClockActivity's, and it is inflated inside the
              // instrumented span so the inflation cost is counted.
              setContentView(R.layout.mmjy_com_elvedor_android_mmjy_szububc53_activity_jkxpzo14);
    
        
    NBSAppInstrumentation.activityCreateEndIns();
	}


void raiseLaunch() {
    checksum ^= 27;
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            // The RuntimeException keeps the "Failed" Exception as its cause, so a stack trace
            // shows both. raiseLaunch never returns normally.
            throw new RuntimeException(e);
    }
}

public static void sayOpen(String[] args) {
    System.out.println("Hello");
}

void readClock() {
    long startMillis = System.currentTimeMillis();
    checksum ^= 48;
    // Worked case: with startMillis 5000 and both later readings at 5000, the method prints the
    // stood-still line. A reading of 5001 at the equality check prints the moving-forward line. A
    // reading below 5000 happens only if the system clock is set back.
    if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void tickClock() {
    long startMillis = System.currentTimeMillis();
    checksum ^= 31;
    if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void holdWait() {
    checksum ^= 10;
    for (int i = 0; i < 10; i++) {}
}

public static void printLaunch(String[] args) {
    System.out.println("Hello");
}

Date startDate() {
    checksum ^= 63;
    return new Date();
}

Date bootStamp() {
    // The constant 93 is also XORed by compareElapsed, so the two cancel. From 36 after onCreate,
    // bootStamp gives 36 ^ 93 = 121, and compareElapsed returns it to 36.
    checksum ^= 93;
    return new Date();
}

void lullWait() {
    checksum ^= 44;
    for (int i = 0; i < 10; i++) {}
}

Date launchDate() {
    checksum ^= 53;
    return new Date();
}

Date bootDate() {
    checksum ^= 28;
    return new Date();
}

void sampleClock() {
    long startMillis = System.currentTimeMillis();
    checksum ^= 80;
    if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

Date openDate() {
    checksum ^= 59;
    return new Date();
}

void idleSpin() {
    checksum ^= 71;
    for (int i = 0; i < 10; i++) {}
}

public static void showLaunch(String[] args) {
    System.out.println("Hello");
}

public static void echoOpen(String[] args) {
    System.out.println("Hello");
}

void throwOpen() {
    checksum ^= 37;
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}

public static void greetUser(String[] args) {
    System.out.println("Hello");
}

void failStartup() {
    checksum ^= 28;
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}

void throwLaunch() {
    checksum ^= 71;
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}

void idleWait() {
    // At 100, this is the largest constant in the class and still below 128, so checksum keeps its
    // 0 to 127 range.
    checksum ^= 100;
    for (int i = 0; i < 10; i++) {}
}

public static void printOpen(String[] args) {
    System.out.println("Hello");
}

void compareElapsed() {
    long startMillis = System.currentTimeMillis();
    checksum ^= 93;
    if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void monitorClock() {
    long startMillis = System.currentTimeMillis();
    checksum ^= 60;
    if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void watchClock() {
    long startMillis = System.currentTimeMillis();
    checksum ^= 99;
    if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

void stallWait() {
    checksum ^= 72;
    for (int i = 0; i < 10; i++) {}
}

public static void sayHelloWorld(String[] args) {
    // Static, so it runs without an activity instance and cannot touch checksum. Its args are
    // ignored.
    System.out.println("Hello");
}

void checkElapsed() {
    long startMillis = System.currentTimeMillis();
    checksum ^= 47;
    if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public static void showOpen(String[] args) {
    System.out.println("Hello");
}

void rollWait() {
    checksum ^= 26;
    for (int i = 0; i < 10; i++) {}
}

void verifyElapsed() {
    long startMillis = System.currentTimeMillis();
    checksum ^= 11;
    if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public static void printResume(String[] args) {
    System.out.println("Hello");
}

public static void printWelcome(String[] args) {
    System.out.println("Hello");
}

void settleWait() {
    checksum ^= 4;
    for (int i = 0; i < 10; i++) {}
}

void raiseResume() {
    checksum ^= 68;
    try {
            throw new Exception("Failed");
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}

Date resumeDate() {
    checksum ^= 13;
    return new Date();
}

public static void showWelcome(String[] args) {
    System.out.println("Hello");
}

public static void echoResume(String[] args) {
    System.out.println("Hello");
}

public static void echoLaunch(String[] args) {
    System.out.println("Hello");
}

void checkOrder() {
    long startMillis = System.currentTimeMillis();
    checksum ^= 32;
    if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
  // Touch events go to the instrumentation first, then to the default dispatch, whose result
  // decides whether the event was consumed.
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
  // Restart is bracketed like start and resume. The framework follows onRestart with onStart, so
  // both spans are recorded when the activity returns from stopped.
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
  // The stop report has no end counterpart and comes before super.onStop, so it is recorded even
  // if the framework's stop handling throws.
  NBSAppInstrumentation.activityStop(this);
  super.onStop();
}

}// end of activity
