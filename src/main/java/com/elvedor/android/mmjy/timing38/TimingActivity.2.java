/*
 * An Android screen that inflates one layout in onCreate and surrounds each lifecycle, touch and
 * key callback with NBS instrumentation calls placed around the framework's own handling. Every
 * instance helper first toggles bits of the shared flags field with XOR. It then builds a Date,
 * compares clock readings and prints the result, runs an empty loop, or throws a wrapped
 * exception. The helpers do not call each other, so their order matters only to the cumulative
 * flags value.
 */
package com.elvedor.android.mmjy.timing38;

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
public class TimingActivity extends Activity {
  /**
   * Because XOR is its own inverse, two calls with the same constant cancel: getExpiryDate then
   * checkClockSkew (both 42) leaves the value unchanged, while 0 ^ 98 ^ 31 gives 125.
   */
  private int flags;

  /**
   * args is never read, so null is accepted; every static print method here writes the same line
   * to standard output.
   */
  public static void printTag(String[] args) {
    System.out.println("Hello");
  }

  public static void printHeading(String[] args) {
    System.out.println("Hello");
  }

  public static void printCaption(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printFooter(String[] args) {
    System.out.println("Hello");
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  public static void printSubtitle(String[] args) {
    System.out.println("Hello");
  }

  public static void printTitle(String[] args) {
    System.out.println("Hello");
  }

  @Override
protected void onCreate(Bundle savedInstanceState) {
        // The begin call precedes super.onCreate and the end call follows setContentView, so the
        // measured span covers framework setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
flags ^= 98;
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate so the activity is set up before its content view is inflated.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_oimhhm12);
        NBSAppInstrumentation.activityCreateEndIns();
}

  /**
   * Always ends by throwing: the checked Exception is caught at once and rethrown as an unchecked
   * RuntimeException with it as the cause, so callers need no throws clause. The flags toggle
   * above has already taken effect when it propagates.
   */
  void abortOperation() {
  flags ^= 31;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  /**
   * Returns a new Date for the current moment, not a stored value, so two calls give distinct
   * objects.
   */
  Date getExpiryDate() {
  flags ^= 42;
  Date mockExpiry = new Date();
  return mockExpiry;
}

  /**
   * Takes a baseline in mark, then re-reads the clock for each comparison. The first branch fires
   * only if the wall clock was set back between reads, and the second only if a read lands in the
   * same millisecond, e.g. mark 1000 and reading 1000. A later reading such as 1001 prints the
   * third message.
   */
  void checkClockSkew() {
  flags ^= 42;
  long mark = System.currentTimeMillis();
  if (System.currentTimeMillis() < mark) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == mark) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }

}

  void triggerFailure() {
  flags ^= 13;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  void inspectClock() {
  flags ^= 27;
  long mark = System.currentTimeMillis();
  if (System.currentTimeMillis() < mark) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == mark) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }

}

  void monitorTime() {
  flags ^= 91;
  long mark = System.currentTimeMillis();
  if (System.currentTimeMillis() < mark) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == mark) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }

}

  void signalFailure() {
  flags ^= 43;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  void reportFailure() {
  flags ^= 32;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  void compareTimes() {
  flags ^= 23;
  long mark = System.currentTimeMillis();
  if (System.currentTimeMillis() < mark) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == mark) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }

}

  void rethrowFailure() {
  flags ^= 35;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  void syncTimer() {
  flags ^= 79;
  long mark = System.currentTimeMillis();
  if (System.currentTimeMillis() < mark) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == mark) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }

}

  void validateClock() {
  flags ^= 83;
  long mark = System.currentTimeMillis();
  if (System.currentTimeMillis() < mark) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == mark) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }

}

  void checkClockDrift() {
  flags ^= 72;
  long mark = System.currentTimeMillis();
  if (System.currentTimeMillis() < mark) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == mark) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }

}

  /**
   * The loop body is empty, so apart from the flags toggle the method returns after ten iterations
   * with nothing changed.
   */
  void spinWait() {
  flags ^= 44;
  for(int i = 0; i < 10; i++) {
    ;
  }
}

Date getUpdatedDate() {
  flags ^= 93;
  Date mockUpdated = new Date();
  return mockUpdated;
}

  void spinCount() {
  flags ^= 66;
  for(int i = 0; i < 10; i++) {
    ;
  }
}

Date getDueDate() {
  flags ^= 84;
  Date mockDue = new Date();
  return mockDue;
}

  void judgeTimeFlow() {
  flags ^= 68;
  long mark = System.currentTimeMillis();
  if (System.currentTimeMillis() < mark) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == mark) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }

}

  /**
   * Uses 83 like validateClock, so calling both cancels their toggles.
   */
  void pauseLoop() {
  flags ^= 83;
  for(int i = 0; i < 10; i++) {
    ;
  }
}

  void escalateFailure() {
  flags ^= 24;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  void probeTime() {
  flags ^= 33;
  long mark = System.currentTimeMillis();
  if (System.currentTimeMillis() < mark) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == mark) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }

}

Date getDeadline() {
  flags ^= 14;
  Date mockDeadline = new Date();
  return mockDeadline;
}

Date getStartTime() {
  flags ^= 22;
  Date mockStart = new Date();
  return mockStart;
}

  void idleLoop() {
  flags ^= 8;
  for(int i = 0; i < 10; i++) {
    ;
  }
}

  /**
   * 42 is shared with getExpiryDate and checkClockSkew; any two of the three cancel.
   */
  void failOperation() {
  flags ^= 42;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

Date getCreatedDate() {
  flags ^= 79;
  Date mockCreated = new Date();
  return mockCreated;
}

  void raiseFailure() {
  flags ^= 39;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  void verifyClockSync() {
  flags ^= 74;
  long mark = System.currentTimeMillis();
  if (System.currentTimeMillis() < mark) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == mark) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }

}

  /**
   * Shares 74 with verifyClockSync.
   */
  void spinIdle() {
  flags ^= 74;
  for(int i = 0; i < 10; i++) {
    ;
  }
}

  void throwRuntimeFailure() {
  flags ^= 79;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}

  void throwFailure() {
  flags ^= 73;
  try {
    throw new Exception("Failed");
  } catch(Exception ex) {
    throw new RuntimeException(ex);
  }
}
@Override

    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event before normal dispatch; the framework's own return value is passed
        // back, so which view consumes the touch is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

@Override

public boolean onKeyDown(int keyCode, KeyEvent event){
        // The key code is recorded before super handles it; the result is returned untouched.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
@Override

public void onRestart() {
        // Begin and end bracket only the super call; onResume and onStart follow the same pairing.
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
        // Unlike the other callbacks, this records one event before super.onStop rather than a
        // begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
