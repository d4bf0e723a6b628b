/*
 * Holds an Android screen that inflates one layout in onCreate and forwards every lifecycle, touch
 * and key callback to the NBS instrumentation classes before or around the framework's own
 * handling. The lifecycle overrides wrap each super call in a begin/end pair, so the framework
 * work falls between the two instrumentation calls. All the other instance methods share one piece
 * of state, mixState, and each flips a fixed set of its bits with XOR before it samples the clock,
 * builds a Date, counts in a loop or throws. The static methods touch no state and only print a
 * fixed greeting.
 */
package com.elvedor.android.mmjy.timing26;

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
                 * Changed only by XOR with a fixed mask per method, so each call toggles the same
                 * bits and any two calls with equal masks cancel out; starting from 0,
                 * checkTimeJitter gives 0x51 and a second call gives 0 again.
                 */
                private int mixState;

	/**
	 * Reads the clock once as a reference, then compares it against fresh reads to pick one of
	 * three messages for System.out; mixState is toggled first, so it changes whichever message
	 * prints.
	 */
	void checkTimeJitter()
	{
        mixState ^= 0x51;
long nowDate = System.currentTimeMillis();
// Each condition makes its own currentTimeMillis call, so the equality test uses a third read;
// with nowDate 1000, a second read of 1000 and a third of 1001, neither test holds and the "moving
// forward" line prints.
if(System.currentTimeMillis() < nowDate)
{
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis() == nowDate)
{
// Printed only when the second read was not earlier and the third read lands on the same
// millisecond as nowDate.
System.out.println("Time stood still!");
}
else
{
System.out.println("Ok, time still moving forward");
}
	}
                /**
                 * The loop runs ten empty passes and leaves nothing behind, so the XOR with 0x5f
                 * is the only lasting effect.
                 */
                void idleLoop() {
                    mixState ^= 0x5f;
                    for (int counterVal = 0; counterVal < 10; counterVal++) {
                    }
                }

	/**
	 * Returns a new Date for the current time, to the millisecond, on every call; callers never
	 * share an instance.
	 */
	Date sampleDate()
	{
        mixState ^= 0x35;
return new Date();
	}
                /**
                 * Begin is called before super.onStart and end after it, so the framework's start
                 * work sits inside the bracket; moving either call changes what the pair encloses.
                 */
                @Override
                public void onStart() {
                    NBSAppInstrumentation.activityStartBeginIns(this);
                    super.onStart();
                    NBSAppInstrumentation.activityStartEndIns();
                }

	/**
	 * Always ends in an exception; the mask is applied first, so mixState stays toggled even
	 * though the call never returns normally.
	 */
	void throwChained()
	{
        mixState ^= 0x13;
try
{
throw new Exception("Failed");
}
catch(Exception ex)
{
// Wraps the checked exception so the method needs no throws clause; callers catch RuntimeException
// and reach the "Failed" exception through getCause().
throw new RuntimeException(ex);
}
	}
                void yieldLoop() {
                    mixState ^= 7;
                    for (int counterVal = 0; counterVal < 10; counterVal++) {
                    }
                }
                @Override
                public void onRestart() {
                    NBSAppInstrumentation.activityRestartBeginIns(this);
                    super.onRestart();
                    NBSAppInstrumentation.activityRestartEndIns();
                }

	/**
	 * Same three-way clock comparison as checkTimeJitter, differing only in the 0x4d mask it
	 * applies.
	 */
	void checkTimeDrift()
	{
        mixState ^= 0x4d;
long nowDate = System.currentTimeMillis();
if(System.currentTimeMillis() < nowDate)
{
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis() == nowDate)
{
System.out.println("Time stood still!");
}
else
{
System.out.println("Ok, time still moving forward");
}
	}
                void pauseLoop() {
                    mixState ^= 0x22;
                    for (int counterVal = 0; counterVal < 10; counterVal++) {
                    }
                }

	Date stampDate()
	{
        mixState ^= 0x54;
return new Date();
	}
                /**
                 * The event is handed to the gesture instrumentation first, and the result of
                 * super is returned unchanged, so dispatch itself is not altered.
                 */
                @Override
                public boolean dispatchTouchEvent(MotionEvent args) {
                    NBSGestureInstrument.dispatchTouchEvent(args);
                    return super.dispatchTouchEvent(args);
                }
                void restLoop() {
                    mixState ^= 0x1b;
                    for (int counterVal = 0; counterVal < 10; counterVal++) {
                    }
                }
                void waitSpin() {
                    mixState ^= 0x60;
                    for (int counterVal = 0; counterVal < 10; counterVal++) {
                    }
                }
                void skipLoop() {
                    mixState ^= 0x2b;
                    for (int counterVal = 0; counterVal < 10; counterVal++) {
                    }
                }

	void checkTimeWindow()
	{
        mixState ^= 0xb;
long nowDate = System.currentTimeMillis();
if(System.currentTimeMillis() < nowDate)
{
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis() == nowDate)
{
System.out.println("Time stood still!");
}
else
{
System.out.println("Ok, time still moving forward");
}
	}

	/**
	 * Ignores its argument, which may be null or empty, and prints "Hello"; being static, it
	 * cannot reach mixState.
	 */
	static public void sayHello(String []argsStringArray)
	{
	System.out.println("Hello");
	}

	void throwNested()
	{
        mixState ^= 0x15;
try
{
throw new Exception("Failed");
}
catch(Exception ex)
{
throw new RuntimeException(ex);
}
	}

	void checkTimeSkew()
	{
        mixState ^= 0x25;
long nowDate = System.currentTimeMillis();
if(System.currentTimeMillis() < nowDate)
{
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis() == nowDate)
{
System.out.println("Time stood still!");
}
else
{
System.out.println("Ok, time still moving forward");
}
	}

	/**
	 * Its mask 0x25 equals checkTimeSkew's, so calling both leaves mixState as it was.
	 */
	void spinLoop()
	{
        mixState ^= 0x25;
int index = 0;
while(index < 10)
{
index ++;
}
	}

	public static void greetUser(String []argsStringArray)
	{
	System.out.println("Hello");
	}

	void checkTimeRewind()
	{
        mixState ^= 0x2b;
long nowDate = System.currentTimeMillis();
if(System.currentTimeMillis() < nowDate)
{
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis() == nowDate)
{
System.out.println("Time stood still!");
}
else
{
System.out.println("Ok, time still moving forward");
}
	}

	void checkTimeGap()
	{
        mixState ^= 0x3f;
long nowDate = System.currentTimeMillis();
if(System.currentTimeMillis() < nowDate)
{
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis() == nowDate)
{
System.out.println("Time stood still!");
}
else
{
System.out.println("Ok, time still moving forward");
}
	}

	Date currentDate()
	{
        mixState ^= 0x3b;
return new Date();
	}

	void throwWrapped()
	{
        mixState ^= 0x4f;
try
{
throw new Exception("Failed");
}
catch(Exception ex)
{
throw new RuntimeException(ex);
}
	}
                /**
                 * Only keyCode is passed on; the event and the return value from super go through
                 * unchanged.
                 */
                @Override
                public boolean onKeyDown(int keyCode, KeyEvent event) {
                    NBSActionInstrumentation.onKeyDownAction(keyCode);
                    return super.onKeyDown(keyCode, event);
                }

	Date pingDate()
	{
        mixState ^= 0x4;
return new Date();
	}

	public static void showHello(String []argsStringArray)
	{
	System.out.println("Hello");
	}

	void checkTimeFlow()
	{
        mixState ^= 0x35;
long nowDate = System.currentTimeMillis();
if(System.currentTimeMillis() < nowDate)
{
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis() == nowDate)
{
System.out.println("Time stood still!");
}
else
{
System.out.println("Ok, time still moving forward");
}
	}

	Date timeNow()
	{
        mixState ^= 0x20;
return new Date();
	}

	void delayLoop()
	{
        mixState ^= 0x2e;
int index = 0;
while(index < 10)
{
index ++;
}
	}
                /**
                 * Unlike the other lifecycle overrides, only one instrumentation call is made, and
                 * it comes before super.onStop.
                 */
                @Override
                public void onStop() {
                    NBSAppInstrumentation.activityStop(this);
                    super.onStop();
                }

	Date dateValue()
	{
        mixState ^= 0x5f;
return new Date();
	}

	Date freshDate()
	{
        mixState ^= 0x1f;
return new Date();
	}
                /**
                 * The toggle and setContentView both happen between the begin and end calls, so
                 * layout inflation is inside the instrumented span.
                 */
                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    NBSAppInstrumentation.activityCreateBeginIns(this);
                    mixState ^= 0x5e;
                    super.onCreate(savedInstanceState);
                    // Must follow super.onCreate, because the Activity has to be created before
                    // its content view is set.
                    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pyhcvkb36_activity_cvnysb1);
                    NBSAppInstrumentation.activityCreateEndIns();
                }

	Date tickDate()
	{
        mixState ^= 0x46;
return new Date();
	}

	Date dateSnapshot()
	{
        mixState ^= 0x34;
return new Date();
	}
                /**
                 * Bracketed like onStart, with end after super.onResume.
                 */
                @Override
                public void onResume() {
                    NBSAppInstrumentation.activityResumeBeginIns(this);
                    super.onResume();
                    NBSAppInstrumentation.activityResumeEndIns();
                }

	void checkTimeStall()
	{
        mixState ^= 0x1b;
long nowDate = System.currentTimeMillis();
if(System.currentTimeMillis() < nowDate)
{
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis() == nowDate)
{
System.out.println("Time stood still!");
}
else
{
System.out.println("Ok, time still moving forward");
}
	}

	void holdLoop()
	{
        mixState ^= 0x17;
int index = 0;
while(index < 10)
{
index ++;
}
	}

	Date dateReading()
	{
        mixState ^= 0x36;
return new Date();
	}

	Date issueDate()
	{
        mixState ^= 0x4c;
return new Date();
	}

	Date markDate()
	{
        mixState ^= 0x32;
return new Date();
	}

	public static void logGreeting(String []argsStringArray)
	{
	System.out.println("Hello");
	}

	Date pulseDate()
	{
        mixState ^= 0x3d;
return new Date();
	}

	public static void printWelcome(String []argsStringArray)
	{
	System.out.println("Hello");
	}

	void checkTimeShift()
	{
        mixState ^= 0x2b;
long nowDate = System.currentTimeMillis();
if(System.currentTimeMillis() < nowDate)
{
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis() == nowDate)
{
System.out.println("Time stood still!");
}
else
{
System.out.println("Ok, time still moving forward");
}
	}

	/**
	 * Shares mask 0x2b with checkTimeRewind, checkTimeShift and skipLoop, so an even number of
	 * calls among these four leaves their bits unchanged.
	 */
	Date clockDate()
	{
        mixState ^= 0x2b;
return new Date();
	}
}
