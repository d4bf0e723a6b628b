/*
 * Shows a single fixed layout and does nothing else with it. Every lifecycle, touch and key
 * callback it overrides first reports to the NBS instrumentation classes and then hands off to the
 * Activity superclass. The remaining instance methods share one private counter, tickState, and
 * each XORs a fixed mask into it before doing a small self-contained task: building a Date,
 * printing clock-order messages, throwing a wrapped exception or running an empty loop. The static
 * printGreeting methods touch no state. No method here calls another, so they can be invoked in
 * any order.
 */
package com.elvedor.android.mmjy.timing39;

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
public class FillerActivity extends Activity 
{
    
/**
 * The begin and end instrumentation calls bracket the whole creation step, so the layout inflation
 * falls inside the measured span.
 */
@Override
    protected void onCreate(Bundle savedInstanceState) {
    	NBSAppInstrumentation.activityCreateBeginIns(this);
        // Toggles bits of tickState before the superclass runs. Starting from the default 0 this
        // gives 0x31, and a later createDate1 (mask 0x8) turns that into 0x39.
        tickState ^= 0x31;
super.onCreate(savedInstanceState);
        // Must follow super.onCreate, because the window is only ready for content once the
        // framework's own creation work has run.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_yzfhye4);
        NBSAppInstrumentation.activityCreateEndIns();
    }

/**
 * Always ends by throwing. The checked Exception is wrapped in a RuntimeException, so callers need
 * no throws clause and can get the original from getCause(). The XOR runs before the throw, so
 * tickState changes even though the call fails.
 */
void raiseFailure1()
{
	tickState ^= 0x60;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

/**
 * Each call returns a new Date holding the wall-clock time of the call, to the millisecond.
 */
Date createDate1()
{
	tickState ^= 0x8;
	return new Date();
}

/**
 * Reads the wall clock three times. Time can run backwards because System.currentTimeMillis
 * follows the system clock, which can be set back, so the first branch can be taken.
 */
void checkClockOrder1()
{
	tickState ^= 0x3;
	// Check that we are in forward moving time
	long start = System.currentTimeMillis();
	// Each condition reads the clock again, so the < test and the == test compare start against
	// two different readings. The final else therefore also covers a clock that moved forward
	// between the tests.
	if (System.currentTimeMillis() < start)
	{
		System.out.println("Time travelling, woo hoo!");
	}
	else if (System.currentTimeMillis() == start)
	{
		System.out.println("Time stood still!");
	}
	else
	{
		System.out.println("Ok, time still moving forward");
	}
}

void checkClockOrder2()
{
	tickState ^= 0x14;
	// Check that we are in forward moving time
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
	{
		System.out.println("Time travelling, woo hoo!");
	}
	else if (System.currentTimeMillis() == start)
	{
		System.out.println("Time stood still!");
	}
	else
	{
		System.out.println("Ok, time still moving forward");
	}
}

Date createDate2()
{
	tickState ^= 0x5e;
	return new Date();
}

void checkClockOrder3()
{
	tickState ^= 0x27;
	// Check that we are in forward moving time
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
	{
		System.out.println("Time travelling, woo hoo!");
	}
	else if (System.currentTimeMillis() == start)
	{
		System.out.println("Time stood still!");
	}
	else
	{
		System.out.println("Ok, time still moving forward");
	}
}

/**
 * Static, so it cannot touch tickState. The args array is ignored and may be null.
 */
public static void printGreeting1(String[] args)
{
	System.out.println("Hello");
}

void checkClockOrder4()
{
	tickState ^= 0x21;
	// Check that we are in forward moving time
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
	{
		System.out.println("Time travelling, woo hoo!");
	}
	else if (System.currentTimeMillis() == start)
	{
		System.out.println("Time stood still!");
	}
	else
	{
		System.out.println("Ok, time still moving forward");
	}
}

void raiseFailure2()
{
	tickState ^= 0x28;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

Date createDate3()
{
	tickState ^= 0x51;
	return new Date();
}

public static void printGreeting2(String[] args)
{
	System.out.println("Hello");
}

Date createDate4()
{
	tickState ^= 0x1a;
	return new Date();
}

public static void printGreeting3(String[] args)
{
	System.out.println("Hello");
}

void raiseFailure3()
{
	tickState ^= 0x54;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

Date createDate5()
{
	tickState ^= 0x36;
	return new Date();
}

public static void printGreeting4(String[] args)
{
	System.out.println("Hello");
}

Date createDate6()
{
	tickState ^= 0x4c;
	return new Date();
}

Date createDate7()
{
	tickState ^= 0x21;
	return new Date();
}

public static void printGreeting5(String[] args)
{
	System.out.println("Hello");
}

void raiseFailure4()
{
	tickState ^= 0x3d;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

void raiseFailure5()
{
	tickState ^= 0x3;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

Date createDate8()
{
	tickState ^= 0x1;
	return new Date();
}

public static void printGreeting6(String[] args)
{
	System.out.println("Hello");
}

Date createDate9()
{
	tickState ^= 0x4d;
	return new Date();
}

void raiseFailure6()
{
	tickState ^= 0x58;
	try
	{
		throw new Exception("Failed");
	}
	catch (Exception ex)
	{
		throw new RuntimeException(ex);
	}
}

void checkClockOrder5()
{
	tickState ^= 0x50;
	// Check that we are in forward moving time
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
	{
		System.out.println("Time travelling, woo hoo!");
	}
	else if (System.currentTimeMillis() == start)
	{
		System.out.println("Time stood still!");
	}
	else
	{
		System.out.println("Ok, time still moving forward");
	}
}

public static void printGreeting7(String[] args)
{
	System.out.println("Hello");
}

void checkClockOrder6()
{
	tickState ^= 0xe;
	// Check that we are in forward moving time
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
	{
		System.out.println("Time travelling, woo hoo!");
	}
	else if (System.currentTimeMillis() == start)
	{
		System.out.println("Time stood still!");
	}
	else
	{
		System.out.println("Ok, time still moving forward");
	}
}

Date createDate10()
{
	tickState ^= 0x2b;
	return new Date();
}

public static void printGreeting8(String[] args)
{
	System.out.println("Hello");
}

public static void printGreeting9(String[] args)
{
	System.out.println("Hello");
}

public static void printGreeting10(String[] args)
{
	System.out.println("Hello");
}

void checkClockOrder7()
{
	tickState ^= 0x2f;
	// Check that we are in forward moving time
	long start = System.currentTimeMillis();
	if (System.currentTimeMillis() < start)
	{
		System.out.println("Time travelling, woo hoo!");
	}
	else if (System.currentTimeMillis() == start)
	{
		System.out.println("Time stood still!");
	}
	else
	{
		System.out.println("Ok, time still moving forward");
	}
}

Date createDate11()
{
	tickState ^= 0x5d;
	return new Date();
}

public static void printGreeting11(String[] args)
{
	System.out.println("Hello");
}

public static void printGreeting12(String[] args)
{
	System.out.println("Hello");
}

    /**
     * Reports the event before delegating. The boolean from the superclass still decides whether
     * the touch counts as consumed.
     */
    @Override 
    public boolean dispatchTouchEvent(MotionEvent event) 
    {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
		}

/**
 * The loop body is empty, so the XOR is the only lasting effect of the call.
 */
void spinLoop3()
{
	tickState ^= 0x3a;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop1()
{
	tickState ^= 0x4d;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

void spinLoop4()
{
	tickState ^= 0x55;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}
    
/**
 * Records only the key code. The superclass result decides whether the key press counts as
 * handled, for example whether Back finishes the activity.
 */
@Override 
public boolean onKeyDown(int keyCode, KeyEvent event) 
{
NBSActionInstrumentation.onKeyDownAction(keyCode);
return super.onKeyDown(keyCode, event);
}

/**
 * Uses the same begin/end bracketing as onStart and onResume, with the superclass call between
 * them.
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
 * Unlike the other callbacks, onStop makes one instrumentation call, and it runs before the
 * superclass stops the activity.
 */
@Override
public void onStop() {
	NBSAppInstrumentation.activityStop(this);
	super.onStop();
}

void spinLoop2()
{
	tickState ^= 0xd;
	for (int i = 0; i < 10; i++)
	{
		// Do nothing
	}
}

/**
 * Starts at 0 and only ever changes through ^=. XOR is its own inverse and order does not matter,
 * so the value depends only on which methods ran an odd number of times. checkClockOrder4 and
 * createDate7 share mask 0x21, so calling each once leaves it unchanged.
 */
private int tickState;
}
