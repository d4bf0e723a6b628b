/*
 * Shows a single layout screen and wraps its lifecycle callbacks, touch dispatch and key presses
 * in NBS instrumentation calls, so each one is reported before or around the framework's own
 * handling. Each instance helper first flips fixed bits of the private int mixStateA with XOR. It
 * then prints a clock comparison, returns a new Date, throws a wrapped exception or runs an empty
 * ten-step loop. The static methods only print a greeting. XOR is its own inverse and order-free,
 * so mixStateA depends only on which methods have run an odd number of times.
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
public class FillerActivity extends Activity {
	/**
	 * Starts at 0 by the int default. Every XOR pattern here is below 0x80, so the value always
	 * stays between 0 and 127 and can never overflow. For example, onCreate alone gives 0 ^ 0x7 =
	 * 7, and a second XOR with 0x7 would restore 0.
	 */
	private int mixStateA;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before super.onCreate and the layout inflation so the timed span
		// covers both. It is closed by activityCreateEndIns at the end, and reordering either call
		// changes what is measured.
		NBSAppInstrumentation.activityCreateBeginIns(this);
mixStateA ^= 0x7;
super.onCreate(savedInstanceState);
// Inflates the layout resource as the whole content view, so any view lookups must come after this
// line.
setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_mfkisi8);
NBSAppInstrumentation.activityCreateEndIns();
}
public static void printGreetingOne(String[] arguments) {
System.out.println ("Hello");
}
public static void printGreetingTwo(String[] arguments) {
System.out.println ("Hello");
}
/**
 * Reads the wall clock into start, then reads it again in each test. The else-if makes a third
 * read, so the two tests can see different samples. currentTimeMillis can go backwards only if the
 * system clock is adjusted, which is the only way the first branch runs. Example: start 1000 and a
 * next read of 1000 prints the stood-still line, while 1001 then 1001 prints the forward line.
 */
void compareClockOne() {
mixStateA ^= 0x48;
long start =  System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
    System.out.println ("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println ("Time stood still!");
  } else {
    System.out.println ("Ok, time still moving forward");
  }
 }
/**
 * Always ends by throwing. The checked Exception is caught and rewrapped as a RuntimeException, so
 * callers need no throws clause and find the "Failed" exception as getCause(). The XOR runs first,
 * so the field change remains even though the method fails.
 */
void raiseFailureOne() {
mixStateA ^= 0xc;
try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}
void compareClockTwo() {
mixStateA ^= 0x40;
long start =  System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
    System.out.println ("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println ("Time stood still!");
  } else {
    System.out.println ("Ok, time still moving forward");
  }
 }
/**
 * Returns a new Date for the moment of the call. Its 0x4 pattern is also used by
 * getCurrentDateEight, so running both once leaves mixStateA unchanged.
 */
Date getCurrentDateOne() {
mixStateA ^= 0x4;
return new Date();
}
void raiseFailureTwo() {
mixStateA ^= 0x13;
try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}
public static void printGreetingThree(String[] arguments) {
System.out.println ("Hello");
}
public static void printGreetingFour(String[] arguments) {
System.out.println ("Hello");
}
Date getCurrentDateTwo() {
mixStateA ^= 0x24;
return new Date();
}
void raiseFailureThree() {
mixStateA ^= 0x28;
try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}
void compareClockThree() {
mixStateA ^= 0x36;
long start =  System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
    System.out.println ("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println ("Time stood still!");
  } else {
    System.out.println ("Ok, time still moving forward");
  }
 }
void compareClockFour() {
mixStateA ^= 0x2e;
long start =  System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
    System.out.println ("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println ("Time stood still!");
  } else {
    System.out.println ("Ok, time still moving forward");
  }
 }
Date getCurrentDateThree() {
mixStateA ^= 0x1b;
return new Date();
}
void raiseFailureFour() {
mixStateA ^= 0x60;
try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}
/**
 * Static, so it never touches mixStateA. The arguments array is never read, so any value,
 * including null, prints the same line.
 */
public static void printGreetingFive(String[] arguments) {
System.out.println ("Hello");
}
void raiseFailureFive() {
mixStateA ^= 0x24;
try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}
Date getCurrentDateFour() {
mixStateA ^= 0x4f;
return new Date();
}
Date getCurrentDateFive() {
mixStateA ^= 0x5;
return new Date();
}
void compareClockFive() {
mixStateA ^= 0x47;
long start =  System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
    System.out.println ("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println ("Time stood still!");
  } else {
    System.out.println ("Ok, time still moving forward");
  }
 }
public static void printGreetingSix(String[] arguments) {
System.out.println ("Hello");
}
void raiseFailureSix() {
mixStateA ^= 0x16;
try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}
void compareClockSix() {
mixStateA ^= 0x11;
long start =  System.currentTimeMillis();
if (System.currentTimeMillis() < start) {
    System.out.println ("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println ("Time stood still!");
  } else {
    System.out.println ("Ok, time still moving forward");
  }
 }
Date getCurrentDateSix() {
mixStateA ^= 0x13;
return new Date();
}
void raiseFailureSeven() {
mixStateA ^= 0x2f;
try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}
public static void printGreetingSeven(String[] arguments) {
System.out.println ("Hello");
}
Date getCurrentDateSeven() {
mixStateA ^= 0x27;
return new Date();
}
Date getCurrentDateEight() {
mixStateA ^= 0x4;
return new Date();
}
/**
 * The loop body is empty, so the ten iterations produce nothing. The XOR is the only lasting
 * effect.
 */
void spinLoopOne() {
mixStateA ^= 0x37;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopTwo() {
mixStateA ^= 0x28;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}

@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
// Reports the touch to the gesture instrumentation before normal dispatch, then returns the
// framework's result unchanged, so whether the event counts as consumed is not altered.
NBSGestureInstrument.dispatchTouchEvent(ev);
return super.dispatchTouchEvent(ev);
}

void spinLoopThree() {
mixStateA ^= 0xa;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopFour() {
mixStateA ^= 0x64;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
/**
 * Uses the same 0x2c pattern as spinLoopSix, so running both once leaves mixStateA as it was.
 */
void spinLoopFive() {
mixStateA ^= 0x2c;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopSix() {
mixStateA ^= 0x2c;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopSeven() {
mixStateA ^= 0x28;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopEight() {
mixStateA ^= 0x2f;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopNine() {
mixStateA ^= 0x4f;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopTen() {
mixStateA ^= 0xa;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
// Records only the key code, then lets the base Activity decide. The returned value still tells
// the system whether the key was handled.
NBSActionInstrumentation.onKeyDownAction(keyCode);
return super.onKeyDown(keyCode, event);
}

@Override
public void onRestart() {
// Restart, resume and start each bracket their super call with a begin and an end instrumentation
// call, in the same way as onCreate.
NBSAppInstrumentation.activityRestartBeginIns(this);
super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();
}

@Override
public void onResume () {
NBSAppInstrumentation.activityResumeBeginIns(this);
super.onResume();
NBSAppInstrumentation.activityResumeEndIns();
}@Override
public void onStart() {
NBSAppInstrumentation.activityStartBeginIns(this);
super.onStart();
NBSAppInstrumentation.activityStartEndIns();
}@Override
public void onStop() {
// Stop is reported with a single call before super.onStop, with no matching end call.
NBSAppInstrumentation.activityStop(this);
super.onStop();
}
/**
 * Shares 0x15 with spinLoopTwelve, so the two cancel out when each runs once.
 */
void spinLoopEleven() {
mixStateA ^= 0x15;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
void spinLoopTwelve() {
mixStateA ^= 0x15;
for (int counter = 0; counter < 10; ++counter) {
    // Do nothing    
  }
}
}
