/*
 * An Android activity that inflates one layout in onCreate and brackets its lifecycle callbacks
 * with NBS instrumentation calls placed around each superclass call. Touch and key events go to
 * NBS recorders first, and then to the default Activity handling. The other instance methods do
 * not take part in that path. Each one first flips bits of the private int checksum with XOR, and
 * then prints a message, returns a new Date, throws a wrapped exception or runs an empty loop. The
 * static sayHello variants only print.
 */
package com.elvedor.android.mmjy.filler;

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
 * The annotation goes with the NBS calls that are written by hand inside the overridden callbacks
 * below.
 */
@NBSInstrumented
public class FillerActivity extends Activity{
	

// Toggled by each method below; never read.
private int checksum;@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The begin call comes before super.onCreate and the end call comes after setContentView,
		// so the measured span includes layout inflation. Moving either call changes what gets
		// timed.
		NBSAppInstrumentation.activityCreateBeginIns(this);
// XOR with 0x0004 flips a single bit. throwWrappedFailureSixth uses the same mask, so running both
// from 0 gives 0 -> 4 -> 0.
checksum ^= 0x0004;
		super.onCreate(savedInstanceState);
		// This must follow super.onCreate. The id is a generated resource constant.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kliuweb30_activity_gcnirg6);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	 /**
	  * The argument is never dereferenced, so a null or empty array still just prints Hello.
	  */
	 public static void sayHello(String people[]){
		System.out.println("Hello");
	}

			  /**
			   * Every call allocates a new Date for the current moment, so two calls return
			   * distinct objects that can differ by some milliseconds.
			   */
			  Date fetchDate(){
checksum ^= 0x0027;
	      return new Date();
			}

			  Date fetchTimestamp(){
checksum ^= 0x001f;
	      return new Date();
			}

	 public static void sayHelloAgain(String people[]){
		System.out.println("Hello");
	}

			  Date fetchCurrentDate(){
checksum ^= 0x0003;
	      return new Date();
			}

			  void compareClockTime(){
checksum ^= 0x0018;
		// The time is read once here. Each condition below calls currentTimeMillis again, so the
		// two tests compare against two different later readings. Example: stored 1000, the first
		// test reads 1000 (not less), the second reads 1001 (not equal), so the else message
		// prints.
		long timeRightNow = System.currentTimeMillis();
		
		// This branch runs only if the wall clock was set back between the two reads.
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}

			  /**
			   * The checked Exception is caught at once and rethrown unchecked with itself as the
			   * cause. The method therefore always ends by throwing a RuntimeException, yet it
			   * declares no throws clause. Callers reach the "Failed" message through getCause().
			   */
			  void throwWrappedFailure(){
// The toggle runs before the throw, so checksum keeps the new value even though the call fails.
checksum ^= 0x0002;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}

			  void compareClockTimeAgain(){
checksum ^= 0x0025;
		long timeRightNow = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}

			  Date fetchDateAgain(){
checksum ^= 0x0049;
	      return new Date();
			}

			  void compareClockTimeThird(){
checksum ^= 0x002b;
		long timeRightNow = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}

			  Date fetchDateThird(){
checksum ^= 0x004d;
	      return new Date();
			}

			  Date fetchDateFourth(){
checksum ^= 0x0050;
	      return new Date();
			}

	 public static void sayHelloThird(String people[]){
		System.out.println("Hello");
	}

			  void throwWrappedFailureAgain(){
checksum ^= 0x004c;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}

			  Date fetchDateFifth(){
// fetchDateFifth and throwWrappedFailureFifth both use 0x002c, so calling each once leaves
// checksum as it was.
checksum ^= 0x002c;
	      return new Date();
			}

			  void throwWrappedFailureThird(){
checksum ^= 0x0040;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}

	 public static void sayHelloFourth(String people[]){
		System.out.println("Hello");
	}

			  void compareClockTimeFourth(){
checksum ^= 0x0048;
		long timeRightNow = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}

			  void throwWrappedFailureFourth(){
checksum ^= 0x0039;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}

			  void throwWrappedFailureFifth(){
checksum ^= 0x002c;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}

			  void throwWrappedFailureSixth(){
checksum ^= 0x0004;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}

			  Date fetchDateSixth(){
checksum ^= 0x003e;
	      return new Date();
			}

			  void compareClockTimeFifth(){
checksum ^= 0x003a;
		long timeRightNow = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}

			  void compareClockTimeSixth(){
checksum ^= 0x0017;
		long timeRightNow = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}

			  Date fetchDateSeventh(){
checksum ^= 0x0038;
	      return new Date();
			}

			  Date fetchDateEighth(){
checksum ^= 0x000c;
	      return new Date();
			}

	 public static void sayHelloFifth(String people[]){
		System.out.println("Hello");
	}

	 public static void sayHelloSixth(String people[]){
		System.out.println("Hello");
	}

			  void throwWrappedFailureSeventh(){
checksum ^= 0x003d;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}

			  void compareClockTimeSeventh(){
checksum ^= 0x0035;
		long timeRightNow = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}

			  void throwWrappedFailureEighth(){
checksum ^= 0x0025;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}

			  void throwWrappedFailureNinth(){
checksum ^= 0x0039;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}

			  void throwWrappedFailureTenth(){
checksum ^= 0x0043;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}

			  Date fetchDateNinth(){
checksum ^= 0x0055;
	      return new Date();
			}

			  Date fetchDateTenth(){
checksum ^= 0x0020;
	      return new Date();
			}

			  void compareClockTimeEighth(){
checksum ^= 0x0049;
		long timeRightNow = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}

			  /**
			   * The loop body is empty. It runs i from 0 to 9 and has no effect beyond the
			   * checksum toggle above it.
			   */
			  void spinLoop(){
checksum ^= 0x0016;
		for (int i=0;i<10;i++) {
}

			}

@Override
public boolean dispatchTouchEvent(MotionEvent event) {
   // The event is recorded first, and then the superclass result is returned unchanged, so the
   // dispatch and consumption of touches stay the default.
   NBSGestureInstrument.dispatchTouchEvent(event);
   return super.dispatchTouchEvent(event);
}

			  void spinLoopTwo(){
checksum ^= 0x0060;
		for (int i=0;i<10;i++) {
}

			}

			  void spinLoopThree(){
checksum ^= 0x001d;
		for (int i=0;i<10;i++) {
}

			}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
   // The key code is logged before normal handling. The superclass result, such as whether a back
   // press was handled, passes through unchanged.
   NBSActionInstrumentation.onKeyDownAction(keyCode);
   return super.onKeyDown(keyCode, event);
}


	@Override
	public void onRestart()
	{
	// The same begin/super/end bracket as onCreate, timing only the superclass restart.
	NBSAppInstrumentation.activityRestartBeginIns(this);
	super.onRestart();
	NBSAppInstrumentation.activityRestartEndIns();
	}


	@Override
	public void onResume()
	{
	// The end call follows super.onResume, so the recorded span covers the default resume work.
	NBSAppInstrumentation.activityResumeBeginIns(this);
	super.onResume();
	NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart()
	{
	NBSAppInstrumentation.activityStartBeginIns(this);
	super.onStart();
	NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop()
	{
	// Stop is reported with a single call before super, rather than a begin/end pair.
	NBSAppInstrumentation.activityStop(this);
	super.onStop();
	}

			  void spinLoopFour(){
checksum ^= 0x0026;
		for (int i=0;i<10;i++) {
}

			}

}
