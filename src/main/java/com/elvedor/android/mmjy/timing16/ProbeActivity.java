/*
 * An Android Activity that shows one layout and passes its lifecycle callbacks, touch dispatch and
 * key presses to NBS instrumentation classes around the framework's own handling. The create,
 * start, resume and restart overrides each call a begin hook, then the super method, then an end
 * hook, so each pair encloses the framework work. onStop uses a single hook before super, and
 * onKeyDown and dispatchTouchEvent report first and then delegate. Alongside these are standalone
 * probe methods of the same kinds as in the other classes, each XOR-toggling the private state
 * field.
 */
package com.elvedor.android.mmjy.timing16;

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
 * Annotation from the same instrumentation package whose hooks the overrides below call.
 */
@NBSInstrumented
public class ProbeActivity extends Activity {
	// Flipped by the methods below; never read.
	private int state; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	// The begin hook runs before super.onCreate, so the end hook at the close brackets both
	// framework setup and layout inflation. The end call takes no activity argument.
	NBSAppInstrumentation.activityCreateBeginIns(this);
	state ^= 0x4c;
	// Must stay in the override: Android throws SuperNotCalledException if an Activity's onCreate
	// does not pass through to super. It also has to precede setContentView.
	super.onCreate(savedInstanceState);
		// Inflates the generated layout resource and makes it the content view. A missing or
		// renamed id fails at compile time through R.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imqnej9_activity_gtfkuk10);
	NBSAppInstrumentation.activityCreateEndIns();
  }
@Override
public boolean dispatchTouchEvent(MotionEvent event){
  // The gesture hook receives the event before the view hierarchy does, so it sees every touch,
  // including those a child consumes. The boolean returned is super's alone.
  NBSGestureInstrument.dispatchTouchEvent(event);
  return super.dispatchTouchEvent(event);
}
void checkTimeFlow0 () {
// XOR with 0x5b, the same constant as currentDate1 and idleLoop20. From 0, any two of these calls
// restore state to 0, and a third leaves 0x5b.
state ^= 0x5b;
long last = System.currentTimeMillis();
     // Three separate clock reads feed the two comparisons. A tick between the second and third
     // reads (1000, 1000, 1001) gives the forward message rather than the still one.
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
/**
 * Returns a new Date on every call, so two calls never share an instance.
 */
Date currentDate1 () {
state ^= 0x5b;
return new java.util.Date();
}
void idleLoop2 () {
state ^= 0x1b;
// Ten empty iterations; only the state toggle above persists.
for(int i = 0; i < 10; i++){}
}
void idleLoop3 () {
state ^= 0x40;
for(int i = 0; i < 10; i++){}
}
Date currentDate4 () {
state ^= 0x3d;
return new java.util.Date();
}
Date currentDate5 () {
state ^= 0x5c;
return new java.util.Date();
}
/**
 * Static and stateless: it prints Hello to standard output on every call.
 */
public static void printHello6 (String[] args) {
System.out.println("Hello");
}
/**
 * Always throws: the inner Exception is caught immediately and rethrown as the cause of a
 * RuntimeException, after state has been toggled.
 */
void failWithException7 () {
state ^= 0x1f;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
void failWithException8 () {
state ^= 0x2e;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
Date currentDate9 () {
state ^= 0x21;
return new java.util.Date();
}
public static void printHello10 (String[] args) {
System.out.println("Hello");
}
Date currentDate11 () {
state ^= 0x10;
return new java.util.Date();
}
Date currentDate12 () {
state ^= 0x64;
return new java.util.Date();
}
Date currentDate13 () {
state ^= 0x14;
return new java.util.Date();
}
public static void printHello14 (String[] args) {
System.out.println("Hello");
}
void failWithException15 () {
state ^= 0x44;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
void idleLoop16 () {
state ^= 0x51;
for(int i = 0; i < 10; i++){}
}
void idleLoop17 () {
state ^= 0x3c;
for(int i = 0; i < 10; i++){}
}
void checkTimeFlow18 () {
state ^= 0x38;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
void idleLoop19 () {
state ^= 0x2f;
for(int i = 0; i < 10; i++){}
}
void idleLoop20 () {
state ^= 0x5b;
for(int i = 0; i < 10; i++){}
}
void failWithException21 () {
state ^= 0x39;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
void idleLoop22 () {
state ^= 0x15;
for(int i = 0; i < 10; i++){}
}
Date currentDate23 () {
state ^= 0x3b;
return new java.util.Date();
}
Date currentDate24 () {
state ^= 0x5c;
return new java.util.Date();
}
public static void printHello25 (String[] args) {
System.out.println("Hello");
}
void idleLoop26 () {
state ^= 0xe;
for(int i = 0; i < 10; i++){}
}
public static void printHello27 (String[] args) {
System.out.println("Hello");
}
void failWithException28 () {
state ^= 0x33;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
void checkTimeFlow29 () {
state ^= 0x1;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
void idleLoop31 () {
state ^= 0x6;
for(int i = 0; i < 10; i++){}
}
void checkTimeFlow30 () {
state ^= 0x44;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
Date currentDate32 () {
state ^= 0x34;
return new java.util.Date();
}
public static void printHello33 (String[] args) {
System.out.println("Hello");
}
void checkTimeFlow34 () {
state ^= 0x2e;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
void idleLoop35 () {
state ^= 0x11;
for(int i = 0; i < 10; i++){}
}
void failWithException36 () {
state ^= 0xf;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
void checkTimeFlow37 () {
state ^= 0x47;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
void idleLoop38 () {
state ^= 0x4d;
for(int i = 0; i < 10; i++){}
}
Date currentDate39 () {
state ^= 0x58;
return new java.util.Date();
}
	@Override
	public void onStart() {
	// The begin and end hooks bracket super.onStart, in the same pattern as onCreate.
	NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
	NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onResume() {
	// Hook, super, hook order as in onStart. Moving super.onResume outside the pair would leave
	// the framework work outside whatever span the hooks record.
	NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
	NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	// Only the key code is reported. The event then goes unchanged to super, whose return value
	// alone decides whether the key counts as handled.
	NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
	// The bracketing pattern again, this time around super.onRestart, which Android calls before
	// onStart when a stopped activity returns.
	NBSAppInstrumentation.activityRestartBeginIns(this);
	super.onRestart();
	NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onStop() {
	// Unlike the other lifecycle overrides, this has one hook, called before super.onStop, with no
	// end counterpart.
	NBSAppInstrumentation.activityStop(this);
	super.onStop();
	}
}
