/*
 * Shows one screen: on creation it sets its layout from a fixed resource, and each lifecycle,
 * touch and key callback reports to the NBS instrumentation classes around or before passing the
 * call on to Activity. Where a Begin/End pair is used, the two calls bracket the super call so the
 * work between them is enclosed. Alongside sit the same kinds of helper routines as in the other
 * probe classes, each XOR-ing a private int and then returning a Date, throwing, printing a clock
 * comparison, looping or printing a greeting.
 */
package com.elvedor.android.mmjy.timing15;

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
public class ClockProbeActivity extends Activity {

/**
 * Per instance, starts at 0 and changes only by XOR; onCreate flips it with 0x59, so right after
 * onCreate on a fresh instance it holds 0x59.
 */
private int state;

@Override
protected void onCreate(Bundle savedInstanceState) {
// Called first and paired with activityCreateEndIns at the end, so everything between them,
// including the layout inflation, falls inside the bracket.
NBSAppInstrumentation.activityCreateBeginIns(this);
    state = state ^ 0x59;
 // Activity requires this super call; the saved Bundle is null on a first start and is passed on
 // as received.
 super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window content; if this throws, the End
        // call below does not run.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hnyrebb27_activity_naozof5);
NBSAppInstrumentation.activityCreateEndIns();}

void checkClockDrift() {
    state = state ^ 0x2e;
	long now = System.currentTimeMillis();
	// Same three-read comparison as in TimeProbe3: each branch condition reads the clock again, so
	// the message depends on two later reads, not one.
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void raiseStartupFailure() {
  state = state ^ 0x5b;
 // Always ends by throwing a RuntimeException that wraps an Exception with message "Failed"; the
 // XOR above is kept.
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void checkClockSkew() {
    state = state ^ 0x30;
	long now = System.currentTimeMillis();
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

public static void sayHelloOne(String[] args) { System.out.println("Hello"); }

void checkClockJump() {
    state = state ^ 0x19;
	long now = System.currentTimeMillis();
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void raiseResumeFailure() {
  state = state ^ 0x4;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

public static void sayHelloEleven(String[] args) { System.out.println("Hello"); }

void raiseTouchFailure() {
  state = state ^ 0x1e;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void raiseSaveFailure() {
  state = state ^ 0x2f;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void raiseStateFailure() {
  state = state ^ 0x10;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void raiseRenderFailure() {
  state = state ^ 0x20;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void checkClockRate() {
    state = state ^ 0x53;
	long now = System.currentTimeMillis();
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void raiseLayoutFailure() {
  state = state ^ 0x5b;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void raiseViewFailure() {
  state = state ^ 0x2d;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

/**
 * Returns a new Date holding the current wall-clock time; every current* method here does the same
 * with a different mask.
 */
Date currentDate() {
  state = state ^ 0x49;
 return new Date();
  }

void checkClockPhase() {
    state = state ^ 0x26;
	long now = System.currentTimeMillis();
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void raiseMenuFailure() {
  state = state ^ 0x27;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void checkClockWindow() {
    state = state ^ 0xe;
	long now = System.currentTimeMillis();
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

public static void sayHelloThree(String[] args) { System.out.println("Hello"); }

void raiseDrawFailure() {
  state = state ^ 0x56;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

public static void sayHelloFour(String[] args) { System.out.println("Hello"); }

void raiseSyncFailure() {
  state = state ^ 0x62;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

void checkClockTicks() {
    state = state ^ 0x46;
	long now = System.currentTimeMillis();
	if(System.currentTimeMillis()<now) {
		System.out.println("Time travelling, woo hoo!");
	} else if(System.currentTimeMillis()==now) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

Date currentTimestamp() {
  state = state ^ 0x47;
 return new Date();
  }

public static void sayHelloFive(String[] args) { System.out.println("Hello"); }

public static void sayHelloSix(String[] args) { System.out.println("Hello"); }

public static void sayHelloSeven(String[] args) { System.out.println("Hello"); }

public static void sayHelloEight(String[] args) { System.out.println("Hello"); }

Date currentInstant() {
  state = state ^ 0x21;
 return new Date();
  }

Date currentWallClock() {
  state = state ^ 0x46;
 return new Date();
  }

Date currentCalendar() {
  state = state ^ 0x2e;
 return new Date();
  }

Date currentMoment() {
  state = state ^ 0xc;
 return new Date();
  }

void raiseLoadFailure() {
  state = state ^ 0x19;
 try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
  }

public static void sayHelloNine(String[] args) { System.out.println("Hello"); }

public static void sayHelloTen(String[] args) { System.out.println("Hello"); }

void idleSpinOne() {
    state = state ^ 0x3f;
// Ten empty iterations with no result; only the XOR changes anything.
for(int i = 0;i<10;i++) {}
}

@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The event is reported first, then handed to Activity, and the method returns Activity's
		// result, so whether the touch counts as consumed is decided there.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

void idleSpinTwo() {
    state = state ^ 0x6;
for(int i = 0;i<10;i++) {}
}

void idleSpinThree() {
    state = state ^ 0x1d;
for(int i = 0;i<10;i++) {}
}

@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is reported; the KeyEvent itself goes only to super, whose return
		// value decides whether the key is handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

@Override
public void onRestart() {
// Begin before super and End after, so the restart work sits between the two calls; onResume and
// onStart follow the same pattern.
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
 // Unlike the other callbacks there is no Begin/End pair: one report is made before super.onStop
 // runs.
 NBSAppInstrumentation.activityStop(this);
 super.onStop();}

void idleSpinFour() {
    state = state ^ 0x22;
for(int i = 0;i<10;i++) {}
}

void idleSpinFive() {
    // Mask 0x41 flips bits 0 and 6; e.g. state 0x59 becomes 0x18.
    state = state ^ 0x41;
for(int i = 0;i<10;i++) {}
}

}
