/*
 * Runs an Android screen that inflates one layout in onCreate and routes its lifecycle, touch and
 * key callbacks through the NBS instrumentation classes. Begin/end calls wrap the framework's own
 * super call, or a single call comes first, so the framework's behaviour is unchanged. Each
 * instance also keeps a private int state that most other instance methods XOR with their own
 * constant. Beside the callbacks sit standalone helpers that return dates, compare clock reads,
 * throw wrapped exceptions or run empty loops; none of them calls another.
 */
package com.elvedor.android.mmjy.timing25;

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
 * The class is marked for the NBS agent, and the overridden callbacks below each call into its
 * instrumentation classes before delegating to Activity.
 */
@NBSInstrumented

public class 

TimingActivity 

extends Activity

{

	/**
	 * Per instance, so a newly created activity starts again at 0. All constants used here are at
	 * most 100 and below 128, so the value stays within 0 to 127.
	 */
	private int state;

	

	

	/**
	 * Runs once per instance when the system creates the activity; savedInstanceState is null on a
	 * first launch and is passed on unchanged either way.
	 */
	@Override

	protected void onCreate(

	final Bundle savedInstanceState

	)

	{
	  // The begin call comes first so the measured span covers both the super call and layout
	  // inflation. The XOR with 51 is undone by getCurrentDate9, which uses the same constant.
	  NBSAppInstrumentation.activityCreateBeginIns(this);state ^= 51 ;

		// Activity requires this super call; leaving it out makes the framework throw when
		// onCreate returns.
		super.onCreate(

		savedInstanceState

		);

		

		// Inflates this layout resource and sets it as the whole window content; views are
		// available only after this returns.
		setContentView(

		R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_uribyh7

		);
		// Closes the span opened by the begin call, after the content view is set.
		NBSAppInstrumentation.activityCreateEndIns();}

	

	

	/**
	 * Always throws a RuntimeException whose cause is the checked "Failed" exception; state is
	 * toggled by 92 first and keeps that change.
	 */
	void throwFailure(

	){

		

	  state ^= 92 ;
		try

		

		{

			

			throw new 

			Exception(

			"Failed"

			);

			

		}

		

		catch(

		final Exception e

		)

		{

			

			throw new RuntimeException(

			e

			);

			

		}

	}

	

	

	

	public static void sayHello(

	final

	String[]
args

	)

	

	{

		

		System.out.println(

		"Hello"

		);

		

	}

	

	

	

	

	/**
	 * Compares two later wall-clock reads with a baseline, so the printed line depends on timing.
	 * A system time change can select the first branch, and a millisecond boundary between the
	 * last two reads selects the third.
	 */
	void checkClockDrift(

	){

		

	  state ^= 77 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	void throwFailure2(

	){

		

	  state ^= 70 ;
		try

		

		{

			

			throw new 

			Exception(

			"Failed"

			);

			

		}

		

		catch(

		final Exception e

		)

		{

			

			throw new RuntimeException(

			e

			);

			

		}

	}

	

	

	/**
	 * Toggles 39 in state and returns a new Date with the current time, a separate object per
	 * call.
	 */
	Date getCurrentDate(

	)

	{

		

	  state ^= 39 ;
		return new 

		Date(

		);

		

	}

	



	

	Date getCurrentDate2(

	)

	{

		

	  state ^= 86 ;
		return new 

		Date(

		);

		

	}

	



	

	/**
	 * Uses 100, the largest constant in this class (binary 1100100), which still leaves state
	 * below 128.
	 */
	Date getCurrentDate3(

	)

	{

		

	  state ^= 100 ;
		return new 

		Date(

		);

		

	}

	



	

	

   /**
    * Passes every touch event to the gesture instrument before the normal dispatch to views. It
    * returns the result of super, so which view consumes the event is unchanged.
    */
   @Override  public boolean dispatchTouchEvent(MotionEvent ev) {    NBSGestureInstrument.dispatchTouchEvent(ev);    return super.dispatchTouchEvent(ev);  }
	void checkClockDrift2(

	){

		

	  state ^= 53 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	void checkClockDrift3(

	){

		

	  state ^= 21 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	Date getCurrentDate4(

	)

	{

		

	  state ^= 17 ;
		return new 

		Date(

		);

		

	}

	



	

	void checkClockDrift4(

	){

		

	  state ^= 9 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	public static void sayHello2(

	final

	String[]
args

	)

	

	{

		

		System.out.println(

		"Hello"

		);

		

	}

	

	

	void throwFailure3(

	){

		

	  state ^= 84 ;
		try

		

		{

			

			throw new 

			Exception(

			"Failed"

			);

			

		}

		

		catch(

		final Exception e

		)

		{

			

			throw new RuntimeException(

			e

			);

			

		}

	}

	

	

	public static void sayHello3(

	final

	String[]
args

	)

	

	{

		

		System.out.println(

		"Hello"

		);

		

	}

	

	

	void checkClockDrift5(

	){

		

	  state ^= 32 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	Date getCurrentDate5(

	)

	{

		

	  state ^= 42 ;
		return new 

		Date(

		);

		

	}

	



	

	void checkClockDrift6(

	){

		

	  state ^= 46 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	/**
	 * Shares 36 with checkClockDrift10; one call to each leaves state where it was.
	 */
	void checkClockDrift7(

	){

		

	  state ^= 36 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	Date getCurrentDate6(

	)

	{

		

	  state ^= 38 ;
		return new 

		Date(

		);

		

	}

	



	

	Date getCurrentDate7(

	)

	{

		

	  state ^= 16 ;
		return new 

		Date(

		);

		

	}

	



	

	void checkClockDrift8(

	){

		

	  state ^= 6 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	void checkClockDrift9(

	){

		

	  state ^= 48 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	public static void sayHello4(

	final

	String[]
args

	)

	

	{

		

		System.out.println(

		"Hello"

		);

		

	}

	

	

	Date getCurrentDate8(

	)

	{

		

	  state ^= 52 ;
		return new 

		Date(

		);

		

	}

	



	

	void throwFailure4(

	){

		

	  state ^= 37 ;
		try

		

		{

			

			throw new 

			Exception(

			"Failed"

			);

			

		}

		

		catch(

		final Exception e

		)

		{

			

			throw new RuntimeException(

			e

			);

			

		}

	}

	

	

	void checkClockDrift10(

	){

		

	  state ^= 36 ;
		final long 

		timeBegin 

		= System.currentTimeMillis();

		

		if(

		System.currentTimeMillis()
		<
		timeBegin

		)

		{

			

			System.out.println(

			"Time travelling, woo hoo!"

			);

			

		}

		else

		if(

		System.currentTimeMillis()
		==
		timeBegin

		)

		{

			

			System.out.println(

			"Time stood still!"

			);

			

		}

		else

		{

			

			System.out.println(

			"Ok, time still moving forward"

			);

			

		}

	}

	

	

	public static void sayHello5(

	final

	String[]
args

	)

	

	{

		

		System.out.println(

		"Hello"

		);

		

	}

	

	

	public static void sayHello6(

	final

	String[]
args

	)

	

	{

		

		System.out.println(

		"Hello"

		);

		

	}

	

	

	Date getCurrentDate9(

	)

	{

		

	  state ^= 51 ;
		return new 

		Date(

		);

		

	}

	



	

	public static void sayHello7(

	final

	String[]
args

	)

	

	{

		

		System.out.println(

		"Hello"

		);

		

	}

	

	

	Date getCurrentDate10(

	)

	{

		

	  state ^= 7 ;
		return new 

		Date(

		);

		

	}

	



	

	Date getCurrentDate11(

	)

	{

		

	  state ^= 73 ;
		return new 

		Date(

		);

		

	}

	



	/**
	 * Ten empty iterations; the only lasting effect is state ^= 29.
	 */
	void spin15()

	{

	  state ^= 29 ;

		for(

		int i = 0;
		i < 10; 
		i++

		)

		{ }

	}

	void spin16()

	{

	  state ^= 39 ;

		for(

		int i = 0;
		i < 10; 
		i++

		)

		{ 
		}

	}

	void spin17()

	{

	  state ^= 21 ;

		for(

		int i = 0;
		i < 10; 
		i++

		)

		{ }

	}

	

	

	

	/**
	 * Records only the key code, then lets Activity decide. The boolean from super, not the
	 * instrumentation, tells the system whether the key was consumed.
	 */
	@Override

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		NBSActionInstrumentation.onKeyDownAction(keyCode);

		return super.onKeyDown(keyCode, event);	}

	/**
	 * Wraps the super call in a begin/end pair so the restart step is timed; the end call runs
	 * only if super returns normally.
	 */
	@Override

	public void onRestart() {

		NBSAppInstrumentation.activityRestartBeginIns(this);

		super.onRestart();

		NBSAppInstrumentation.activityRestartEndIns();}

	/**
	 * Same begin/super/end bracket as onRestart, applied to the resume step.
	 */
	@Override

	public void onResume() {

		NBSAppInstrumentation.activityResumeBeginIns(this);

		super.onResume();

		NBSAppInstrumentation.activityResumeEndIns();}

	/**
	 * Brackets the start step the same way; the begin call must precede super for the span to
	 * include it.
	 */
	@Override

	public void onStart() {

		NBSAppInstrumentation.activityStartBeginIns(this);

		super.onStart();

		NBSAppInstrumentation.activityStartEndIns();}

	/**
	 * Makes a single instrumentation call before super, with no paired end call.
	 */
	@Override

	public void onStop() {

		NBSAppInstrumentation.activityStop(this);

		super.onStop();		}

	void spin18()

	{

	  state ^= 34 ;

		for(

		int i = 0;
		i < 10; 
		i++

		)

		{ 
		}

	}

	void spin19()

	{

	  state ^= 79 ;

		for(

		int i = 0;
		i < 10; 
		i++

		)

		{ }

	}

	void spin20()

	{

	  state ^= 32 ;

		for(

		int i = 0;
		i < 10; 
		i++

		)

		{ 
		}

	}

	void spin21()

	{

	  state ^= 31 ;

		for(

		int i = 0;
		i < 10; 
		i++

		)

		{ 
		}

	}

	/**
	 * Last of the loop helpers: ten empty iterations after toggling 95 in state.
	 */
	void spin22()

	{

	  state ^= 95 ;

		for(

		int i = 0;
		i < 10; 
		i++

		)

		{ }

	}

	

	

	

	

	

	

	

	

	

	

	

}
