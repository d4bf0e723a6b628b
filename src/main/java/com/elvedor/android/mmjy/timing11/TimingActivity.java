/*
 * An Android screen that loads one layout and reports its lifecycle and input events to the NBS
 * instrumentation classes, with begin and end calls placed around each superclass callback. The
 * class also carries a set of package-private helpers that share one int field, state. Every
 * helper first XORs state with its own fixed constant and then waits in a short empty loop,
 * throws, prints a clock comparison or returns the current Date. The static print methods are
 * independent of the instance and of state.
 */
package com.elvedor.android.mmjy.timing11;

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
 * The annotation marks the class for the NBS instrumentation, alongside the explicit begin and end
 * calls below.
 */
@NBSInstrumented
public class  TimingActivity extends Activity {
 @Override
  
      protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call comes last, so the measured
        // span covers the framework's setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
// XOR flips fixed bits, so calling onCreate twice restores state: 0 ^ 67 = 67, and 67 ^ 67 = 0.
this.state = this.state ^ 67;

  super.onCreate(savedInstanceState);

        // The layout is set after super.onCreate, once the Activity's base setup has run.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_flvcnu20_activity_ofhwjg6);

      NBSAppInstrumentation.activityCreateEndIns();}

  /**
   * Each static print method ignores args and writes the same "Hello" line to standard output,
   * even when args is null.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  public static void printHi(String[] args) {
    System.out.println("Hello");
  }
  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }
  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }
  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }


  /**
   * The only lasting effect is the XOR on state, because the empty loop produces no value;
   * burnCycles and throwFailure both use 58, so calling each once leaves state as it was.
   */
  void burnCycles() {
this.state = this.state ^ 58;

      for (int i = 0; i < 10; i++) {
        // do nothing
      }
}

void spinLoop() {
this.state = this.state ^ 33;

      for (int i = 0; i < 10; i++) {
        // do nothing
      }
}

void waitTicks() {
this.state = this.state ^ 19;

      for (int i = 0; i < 10; i++) {
        // do nothing
      }
}

void idleSpin() {
this.state = this.state ^ 54;

      for (int i = 0; i < 10; i++) {
        // do nothing
      }
}

void pauseBriefly() {
this.state = this.state ^ 10;

      for (int i = 0; i < 10; i++) {
        // do nothing
      }
}

/**
 * The XOR runs before the throw, so it sticks even though the method never returns normally;
 * callers always get a RuntimeException whose cause is a checked Exception with the message
 * "Failed".
 */
void failOperation() {
this.state = this.state ^ 38;

      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
}

void escalateFault() {
this.state = this.state ^ 44;

      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
}

void throwFailure() {
this.state = this.state ^ 58;

      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
}

void abortOperation() {
this.state = this.state ^ 45;

      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
}

void signalError() {
this.state = this.state ^ 27;

      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
}

void reportFailure() {
this.state = this.state ^ 98;

      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
}

void raiseError() {
this.state = this.state ^ 51;

      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
}



/**
 * The clock is read three times: once into mix1, once for the "<" test and, only if that test
 * fails, again for the "==" test. If mix1 = 1000 and the next two reads return 1000 and 1001,
 * neither test holds and the "moving forward" line prints. A "<" result is possible only if the
 * wall clock is set back between reads.
 */
void checkClockTick() {
this.state = this.state ^ 55;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void checkClockDrift() {
this.state = this.state ^ 65;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void checkClockSkew() {
this.state = this.state ^ 82;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void checkClockStall() {
this.state = this.state ^ 68;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void checkClockLapse() {
this.state = this.state ^ 28;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void checkClockPause() {
this.state = this.state ^ 44;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void checkClockSync() {
this.state = this.state ^ 85;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void checkClockReverse() {
this.state = this.state ^ 91;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void checkClockDelta() {
this.state = this.state ^ 22;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void checkClockOrder() {
this.state = this.state ^ 74;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

void checkClockSlip() {
this.state = this.state ^ 76;
long mix1 = System.currentTimeMillis();
if (System.currentTimeMillis() < mix1) {
  System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == mix1) {
  System.out.println("Time stood still!");
} else {
  System.out.println("Ok, time still moving forward");
}
}

/**
 * Each getter returns a new Date holding the time of the call, so two calls give separate objects;
 * only the XOR constant on state differs between them.
 */
Date getAccessDate() {
this.state = this.state ^ 32;

      return new Date();
}

Date getCurrentDate() {
this.state = this.state ^ 50;

      return new Date();
}

Date getOpenDate() {
this.state = this.state ^ 28;

      return new Date();
}

Date getCloseDate() {
this.state = this.state ^ 95;

      return new Date();
}

Date getIssueDate() {
this.state = this.state ^ 92;

      return new Date();
}

Date getSignDate() {
this.state = this.state ^ 12;

      return new Date();
}

Date getRenewDate() {
this.state = this.state ^ 25;

      return new Date();
}

Date getPostDate() {
this.state = this.state ^ 64;

      return new Date();
}

Date getSentDate() {
this.state = this.state ^ 8;

      return new Date();
}

Date getAuditDate() {
this.state = this.state ^ 18;

      return new Date();
}

Date getRecordDate() {
this.state = this.state ^ 53;

      return new Date();
}

/**
 * Shared by every helper through XOR updates and starts at 0; its value depends only on which
 * helpers ran and how many times each, not on their order.
 */
private int state;
/**
 * The event goes to the gesture instrumentation first, and the superclass result is returned
 * unchanged, so touch handling is the same as without it.
 */
@Override
public boolean dispatchTouchEvent(MotionEvent mv){
NBSGestureInstrument.dispatchTouchEvent(mv); 
return super.dispatchTouchEvent(mv);
}

/**
 * Only the key code goes to the instrumentation; the superclass still decides whether the key is
 * consumed.
 */
@Override
public boolean onKeyDown( int keyCode, KeyEvent event ){
NBSActionInstrumentation.onKeyDownAction(keyCode); 
return super.onKeyDown(keyCode,event);
}

/**
 * onRestart, onResume and onStart all follow the onCreate pattern: a begin call, then the
 * superclass callback, then an end call.
 */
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

/**
 * The stop is reported before super.onStop, and no end call follows.
 */
@Override
public void onStop() {
NBSAppInstrumentation.activityStop(this);
super.onStop();
}

}
