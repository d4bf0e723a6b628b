/*
 * An Android Activity whose lifecycle and input callbacks are wrapped with NBS instrumentation
 * calls. Its other members follow the same patterns as TaskStubs: greeting printers, failure
 * wrappers, clock comparisons, date factories and empty loops. The framework calls onCreate,
 * onStart, onResume, onRestart and onStop, and each of these places begin and end hooks around the
 * superclass call so the measured span covers the framework's own work. Touch and key events are
 * reported to the instrumentation before normal dispatch, and their return values are passed
 * through unchanged. The helper methods are independent of the lifecycle and share only the state
 * field.
 */
package com.elvedor.android.mmjy.timing27;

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
public class StubActivity extends Activity
{
	/**
	 * Belongs to each instance and starts at 0, so an Activity the system recreates, for example
	 * after a rotation, starts over. Only XOR updates change it.
	 */
	private int state;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The begin hook runs before super.onCreate, so the measured span includes the framework's
		// creation work and the layout inflation below.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// Starting from 0, state is 65 once creation finishes.
		state ^= 65;
		super.onCreate(savedInstanceState);
		// The view tree exists only after this call, so any view lookup added to this method must
		// come after it.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qdsmya0_activity_odfxmh7);
		// There is no try/finally, so this end call runs only if every step above completes
		// without throwing.
		NBSAppInstrumentation.activityCreateEndIns();
	}

	Date currentDateFirst()
	{
		state ^= 50;
		return new Date();
	}

	Date currentDateSecond()
	{
		state ^= 94;
		return new Date();
	}

	void throwWrappedFailureFirst()
	{
		state ^= 78;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception cause)
		{
			// The caught Exception becomes the cause, and as in the other failure methods, the
			// call never returns normally.
			throw new RuntimeException(cause);
		}
	}

	public static void printHelloFirst(String[] arguments)
	{
		System.out.println("Hello");
	}

	void checkClockFirst()
	{
		state ^= 63;
		long startTime = System.currentTimeMillis();
		// Both comparisons take fresh readings after startTime, so the message depends on the
		// milliseconds that have passed and on any wall-clock change, not on a stored value.
		if (System.currentTimeMillis() < startTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSecond()
	{
		state ^= 71;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockThird()
	{
		state ^= 22;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloSecond(String[] arguments)
	{
		System.out.println("Hello");
	}

	void checkClockFourth()
	{
		state ^= 13;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureSecond()
	{
		state ^= 37;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception cause)
		{
			throw new RuntimeException(cause);
		}
	}

	public static void printHelloThird(String[] arguments)
	{
		System.out.println("Hello");
	}

	Date currentDateThird()
	{
		state ^= 58;
		// Returns a new, mutable Date on every call, so callers can change theirs without
		// affecting each other.
		return new Date();
	}

	public static void printHelloFourth(String[] arguments)
	{
		System.out.println("Hello");
	}

	void throwWrappedFailureThird()
	{
		state ^= 18;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception cause)
		{
			throw new RuntimeException(cause);
		}
	}

	void checkClockFifth()
	{
		state ^= 69;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureFourth()
	{
		state ^= 96;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception cause)
		{
			throw new RuntimeException(cause);
		}
	}

	void throwWrappedFailureFifth()
	{
		state ^= 47;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception cause)
		{
			throw new RuntimeException(cause);
		}
	}

	void checkClockSixth()
	{
		state ^= 92;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateFourth()
	{
		state ^= 44;
		return new Date();
	}

	public static void printHelloFifth(String[] arguments)
	{
		System.out.println("Hello");
	}

	void throwWrappedFailureSixth()
	{
		state ^= 41;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception cause)
		{
			throw new RuntimeException(cause);
		}
	}

	public static void printHelloSixth(String[] arguments)
	{
		System.out.println("Hello");
	}

	void throwWrappedFailureSeventh()
	{
		state ^= 90;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception cause)
		{
			throw new RuntimeException(cause);
		}
	}

	void throwWrappedFailureEighth()
	{
		state ^= 74;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception cause)
		{
			throw new RuntimeException(cause);
		}
	}

	void checkClockSeventh()
	{
		state ^= 16;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloSeventh(String[] arguments)
	{
		System.out.println("Hello");
	}

	void throwWrappedFailureNinth()
	{
		state ^= 54;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception cause)
		{
			throw new RuntimeException(cause);
		}
	}

	public static void printHelloEighth(String[] arguments)
	{
		System.out.println("Hello");
	}

	void throwWrappedFailureTenth()
	{
		state ^= 36;
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception cause)
		{
			throw new RuntimeException(cause);
		}
	}

	void idleFirst()
	{
		state ^= 25;
		// The loop body is empty, so the state toggle is the method's only lasting effect.
		for (int i = 0; i < 10; i++)
		{
		}
	}

	void idleSecond()
	{
		state ^= 82;
		for (int i = 0; i < 10; i++)
		{
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		// The event is reported before normal dispatch, so the instrumentation sees every touch
		// even when a view consumes it. The superclass result, which says whether the event was
		// handled, is returned unchanged.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	void idleThird()
	{
		state ^= 19;
		for (int i = 0; i < 10; i++)
		{
		}
	}

	void idleFourth()
	{
		state ^= 97;
		for (int i = 0; i < 10; i++)
		{
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Only the key code is passed to the instrumentation; the superclass still decides whether
		// the key was handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart()
	{
		// Begin and end hooks wrap super.onRestart as in onCreate. Android calls onRestart before
		// onStart when a stopped Activity returns, so these spans are recorded in that order.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume()
	{
		// The begin hook runs before super.onResume and the end hook after it, so the span covers
		// exactly the framework's resume work.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart()
	{
		// Uses the same begin and end placement as the other lifecycle callbacks, so the span
		// covers only super.onStart.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop()
	{
		// Unlike the other callbacks, stop uses a single hook placed before super.onStop, so no
		// end point is recorded after the framework's own stop work.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void idleFifth()
	{
		state ^= 48;
		for (int i = 0; i < 10; i++)
		{
		}
	}

	void idleSixth()
	{
		state ^= 79;
		for (int i = 0; i < 10; i++)
		{
		}
	}

	void idleSeventh()
	{
		state ^= 42;
		for (int i = 0; i < 10; i++)
		{
		}
	}

	void idleEighth()
	{
		state ^= 64;
		for (int i = 0; i < 10; i++)
		{
		}
	}

	void idleNinth()
	{
		state ^= 23;
		for (int i = 0; i < 10; i++)
		{
		}
	}

	void idleTenth()
	{
		// XOR with 2 flips a single bit. Starting from 0, calling this and idleFifth gives 2 ^ 48
		// = 50, the same value currentDateFirst produces alone.
		state ^= 2;
		for (int i = 0; i < 10; i++)
		{
		}
	}

	void idleEleventh()
	{
		// Uses the same constant, 44, as currentDateFourth, so calling both restores state to its
		// earlier value.
		state ^= 44;
		for (int i = 0; i < 10; i++)
		{
		}
	}
}
