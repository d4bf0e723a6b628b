/*
 * An Android Activity that shows a layout resource on creation. Its lifecycle, touch and key
 * callbacks call NBS instrumentation hooks around or before the matching superclass call, then
 * return the superclass result unchanged. It also carries the same probe methods as the other
 * classes: instance methods that XOR a constant into the private checksum before returning a Date,
 * comparing clock reads, throwing a wrapped exception or looping idly, plus static greeting
 * printers. No callback invokes any probe method. The only probe touched by the lifecycle is
 * onCreate, which also flips checksum.
 */
package com.elvedor.android.timing;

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
 * The annotation marks the class for the NBS instrumentation library, whose calls appear in the
 * overridden callbacks below.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
	
	/**
	 * Each Activity instance gets its own checksum starting at 0, so a recreated Activity starts
	 * over. onCreate flips it with 0x26, the same constant idleLoopE uses, so the two cancel each
	 * other.
	 */
	private int checksum; 

	/** Called when the activity is first created. */
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// The begin hook runs before super.onCreate and the end hook after setContentView, so the
    	// bracketed span covers both the superclass setup and inflating the layout.
    	NBSAppInstrumentation.activityCreateBeginIns(this);
		checksum ^= 0x26;
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, because the Activity's window setup happens in the
        // superclass call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_syoiwc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    
    
	/**
	 * Static, so it does not need the Activity instance and does not change checksum.
	 */
	public static void printHelloA(String[] src){System.out.println("Hello");}
	Date currentDateA()
	{
		checksum ^= 0x27;
	   return new Date();
	}
	
	/**
	 * Three separate reads of System.currentTimeMillis(). For example, t0=500, t1=499 prints the
	 * "time travelling" line without taking the third read, because the first test already
	 * succeeded.
	 */
	void compareClockReadingsA()
	{
		checksum ^= 0x43;
	   long before = System.currentTimeMillis();
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}

	/**
	 * Throws a RuntimeException wrapping a checked Exception with the message "Failed" on every
	 * call. Called on the main thread with nothing catching it, this would end the Activity's
	 * process. The checksum flip happens before the throw.
	 */
	void throwWrappedFailureA()
	{
		checksum ^= 0x9;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}
	void throwWrappedFailureB()
	{
		checksum ^= 0x2e;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}

	Date currentDateB()
	{
		checksum ^= 0x5a;
	   return new Date();
	}
	
	void compareClockReadingsB()
	{
		checksum ^= 0x1f;
	   long before = System.currentTimeMillis();
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}

	void throwWrappedFailureC()
	{
		checksum ^= 0x29;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}

	void throwWrappedFailureD()
	{
		checksum ^= 0x41;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}

	void compareClockReadingsC()
	{
		checksum ^= 0x21;
	   long before = System.currentTimeMillis();
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}

	public static void printHelloB(String[] src){System.out.println("Hello");}

	void throwWrappedFailureE()
	{
		checksum ^= 0x8;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}

	public static void printHelloC(String[] src){System.out.println("Hello");}

	void compareClockReadingsD()
	{
		checksum ^= 0x3c;
	   long before = System.currentTimeMillis();
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}

	void compareClockReadingsE()
	{
		checksum ^= 0x5b;
	   long before = System.currentTimeMillis();
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}

	/**
	 * Returns a new Date for the moment of the call; only its XOR constant sets it apart from
	 * currentDateA and the other currentDate methods.
	 */
	Date currentDateC()
	{
		checksum ^= 0x1e;
	   return new Date();
	}

	void throwWrappedFailureF()
	{
		checksum ^= 0x47;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}

	void compareClockReadingsF()
	{
		checksum ^= 0x1c;
	   long before = System.currentTimeMillis();
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}

	public static void printHelloD(String[] src){System.out.println("Hello");}

	public static void printHelloE(String[] src){System.out.println("Hello");}

	void throwWrappedFailureG()
	{
		checksum ^= 0x2f;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}

	void compareClockReadingsG()
	{
		checksum ^= 0x18;
	   long before = System.currentTimeMillis();
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}

	public static void printHelloF(String[] src){System.out.println("Hello");}

	public static void printHelloG(String[] src){System.out.println("Hello");}

	void throwWrappedFailureH()
	{
		checksum ^= 0x44;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}

	Date currentDateD()
	{
		checksum ^= 0x1a;
	   return new Date();
	}

	Date currentDateE()
	{
		checksum ^= 0x42;
	   return new Date();
	}

	void compareClockReadingsH()
	{
		checksum ^= 0x24;
	   long before = System.currentTimeMillis();
	   if(System.currentTimeMillis() <before)
	   {
		   System.out.println("Time travelling, woo hoo!");
	   }
	   else if(System.currentTimeMillis() == before)
	   {
		   System.out.println("Time stood still!");
	   }
	   else
	   {
		   System.out.println("Ok, time still moving forward");
	   }
	}

	public static void printHelloH(String[] src){System.out.println("Hello");}

	Date currentDateF()
	{
		// Uses 0xc, which throwWrappedFailureI, idleLoopF and idleLoopI also use. With four uses
		// in total, running each once leaves checksum unchanged.
		checksum ^= 0xc;
	   return new Date();
	}

	void throwWrappedFailureI()
	{
		checksum ^= 0xc;
	   try {
	      throw new Exception("Failed");
	   } catch (Exception e) {
	      throw new RuntimeException(e);
	   }
	}


	/**
	 * Passes the event to NBSGestureInstrument before normal dispatch, then returns the superclass
	 * result. Whether the touch counts as consumed is therefore decided entirely by the standard
	 * Activity dispatch.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event){
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}
	/**
	 * Ten empty iterations; the XOR with 0x17 is the only change to object state.
	 */
	void idleLoopA()
	{
		checksum ^= 0x17;
	   for(int i = 0; i < 10; i++){}
	}

	void idleLoopB()
	{
		checksum ^= 0x37;
	   for(int i = 0; i < 10; i++){}
	}

	void idleLoopC()
	{
		checksum ^= 0x5d;
	   for(int i = 0; i < 10; i++){}
	}

	void idleLoopD()
	{
		checksum ^= 0x3a;
	   for(int i = 0; i < 10; i++){}
	}

	
	/**
	 * Only the key code reaches the instrumentation call. The KeyEvent goes on untouched to the
	 * superclass, whose boolean result decides whether the key counts as handled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onRestart(){
		// Like onCreate, onRestart, onResume and onStart each pair a begin hook before the
		// superclass call with an end hook after it. The begin hook must stay first and the end
		// hook last to keep the pair around super.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	@Override
	public void onResume(){
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
	@Override
	public void onStart(){
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	@Override
	public void onStop(){
		// Unlike the other lifecycle overrides, onStop makes a single instrumentation call before
		// super.onStop and has no end hook after it.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
	/**
	 * Uses 0x26, the constant onCreate also applies, so one onCreate plus one idleLoopE call
	 * leaves checksum unchanged.
	 */
	void idleLoopE()
	{
		checksum ^= 0x26;
	   for(int i = 0; i < 10; i++){}
	}

	void idleLoopF()
	{
		checksum ^= 0xc;
	   for(int i = 0; i < 10; i++){}
	}

	void idleLoopG()
	{
		checksum ^= 0x51;
	   for(int i = 0; i < 10; i++){}
	}

	void idleLoopH()
	{
		checksum ^= 0x23;
	   for(int i = 0; i < 10; i++){}
	}

	void idleLoopI()
	{
		checksum ^= 0xc;
	   for(int i = 0; i < 10; i++){}
	}

}
