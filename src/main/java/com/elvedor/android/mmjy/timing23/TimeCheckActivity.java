/*
 * An Android activity that inflates one layout and routes its lifecycle callbacks, touch dispatch
 * and key presses through the NBS instrumentation classes, always handing control on to the
 * framework's Activity code and returning its result. Next to these, package-private helpers
 * change the shared mask field by XOR with a fixed constant and then do one of four things. They
 * spin a ten-step loop, compare successive readings of System.currentTimeMillis and print the
 * outcome, return a fresh Date, or throw. Because XOR undoes itself, applying the same constant
 * twice restores mask's earlier value, whatever calls came between.
 */
package com.elvedor.android.mmjy.timing23;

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
public class TimeCheckActivity extends Activity {
	/**
	 * mask starts at 0 as an int field default, and each method XORs in its own constant; for
	 * example onCreate turns 0 into 33, and a later spinIdle gives 33 ^ 8 = 41.
	 */
	private int mask;@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before super.onCreate and the end call after setContentView, so the
		// bracketed span covers both the framework's creation work and the layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
// 33 is 32 + 1, so on a fresh instance this sets bits 0 and 5; a second XOR with 33 would clear
// them again.
mask^=33;
		super.onCreate(savedInstanceState);
		// The layout is named through its generated R id, so renaming the layout resource changes
		// this constant and this line stops compiling.
		setContentView(com.elvedor.android.R.layout.mmjy_com_elvedor_android_mmjy_osafvn13_activity_dcqoha0);
		NBSAppInstrumentation.activityCreateEndIns();
}


                 @Override
    public boolean dispatchTouchEvent(MotionEvent event){
        // The gesture hook sees each event before the framework dispatches it, and the returned
        // flag is the framework's, so the hook never decides whether the touch was consumed.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the hook; the boolean still comes from super.onKeyDown, so
        // default key handling is unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }


@Override
	public void onStart() {
		// Same begin, super, end bracket as onCreate; the framework call must stay between the two
		// hook calls to keep them paired.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
}


@Override
	public void onResume() {
		// Resume follows the same bracket pattern, with its own begin and end pair.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
}


@Override
	public void onRestart() {
		// Restart is bracketed the same way as start and resume.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
}


@Override
	public void onStop() {
		// Unlike the other callbacks, stop makes a single hook call before super.onStop and has no
		// matching end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}public static void printHello(String []args)
	{
		// Each static print method ignores its args array and writes the same Hello line, so args
		// may be null or empty.
		System.out.println("Hello");
	}public static void printGreeting(String []args)
	{
		System.out.println("Hello");
	}public static void printWelcome(String []args)
	{
		System.out.println("Hello");
	}public static void printBanner(String []args)
	{
		System.out.println("Hello");
	}public static void printNotice(String []args)
	{
		System.out.println("Hello");
	}public static void printMessage(String []args)
	{
		System.out.println("Hello");
	}void spinIdle()
	{
// spinIdle and the seven methods after it differ only in their XOR constant; the semicolon right
// after the for header leaves the loop body empty, so it just counts ii from 0 to 9 and returns.
mask^=8;
              for (int ii = 0; ii < 10; ii++);
	}void stallLoop()
	{
mask^=79;
              for (int ii = 0; ii < 10; ii++);
	}void delayLoop()
	{
mask^=63;
              for (int ii = 0; ii < 10; ii++);
	}void pauseShort()
	{
mask^=24;
              for (int ii = 0; ii < 10; ii++);
	}void spinLoop()
	{
mask^=28;
              for (int ii = 0; ii < 10; ii++);
	}void busyWait()
	{
mask^=73;
              for (int ii = 0; ii < 10; ii++);
	}void waitCycles()
	{
mask^=67;
              for (int ii = 0; ii < 10; ii++);
	}void pauseBriefly()
	{
mask^=17;
              for (int ii = 0; ii < 10; ii++);
	}void checkSystemTime()
	{
		mask^=77;
		// Up to three clock reads happen: t0, a new one for the less-than test and another for the
		// equality test. If t0 is 1000, the second read 1000 and the third 1001, neither earlier
		// branch matches and the forward message prints. Only a backward step in wall-clock time,
		// which currentTimeMillis allows, reaches the first branch.
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

void checkSystemClock()
	{
		// 01 is an octal literal equal to 1, so this toggles only the lowest bit of mask.
		mask^=01;
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

void reportTimeDelta()
	{
		mask^=80;
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

void reportTimeOrder()
	{
		mask^=40;
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

void reportClockDrift()
	{
		// reportClockDrift and reportClockSkew both use 99, so calling them one after the other
		// leaves mask as it was.
		mask^=99;
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

void reportClockSkew()
	{
		mask^=99;
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}

void checkClockOrder()
	{
		mask^=24;
		long t0=System.currentTimeMillis();
		if(System.currentTimeMillis()<t0)
		System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis()==t0)
		System.out.println("Time stood still!");
		else
		System.out.println("Ok, time still moving forward");
	}


Date getDateValue()
	{
		mask^=30;
		// Each Date getter returns a new object holding the time at the moment of the call, so
		// separate calls never share an instance.
		return new Date();
	}
Date getTimestamp()
	{
		// getTimestamp and getNowDate both use 21, so calling one after the other cancels their
		// effect on mask.
		mask^=21;
		return new Date();
	}
Date fetchDate()
	{
		mask^=4;
		return new Date();
	}
Date getLatestDate()
	{
		mask^=83;
		return new Date();
	}
Date getSystemDate()
	{
		mask^=78;
		return new Date();
	}
Date obtainDate()
	{
		mask^=5;
		return new Date();
	}
Date getNowDate()
	{
		mask^=21;
		return new Date();
	}
Date getClockDate()
	{
		mask^=82;
		return new Date();
	}
Date getCurrentDate()
	{
		mask^=22;
		return new Date();
	}
	Date getInstant()
	{
		mask^=70;
		return new Date();
	}
Date readDate()
	{
		mask^=89;
		return new Date();
	}
 void throwError()
	{
		mask^=12;
		try
		{
			// The checked Exception is caught at once and rethrown wrapped, so callers need no
			// throws clause; the Failed message is reachable through getCause. mask is toggled
			// before the throw, so that change stays even though the method never returns
			// normally.
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}void throwFailure()
	{
		mask^=28;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}void throwFault()
	{
		mask^=86;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}void throwIssue()
	{
		mask^=90;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}void throwWrapped()
	{
		// 24 is also the constant of pauseShort and checkClockOrder, so any two of these three
		// calls cancel each other on mask.
		mask^=24;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}void throwAlert()
	{
		mask^=17;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}void raiseError()
	{
		mask^=8;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}void throwProblem()
	{
		mask^=57;
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
}
