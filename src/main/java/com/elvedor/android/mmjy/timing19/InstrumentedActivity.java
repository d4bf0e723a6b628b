/*
 * This Android Activity shows one layout and wraps its lifecycle and input callbacks with NBS
 * instrumentation calls. onCreate, onRestart, onStart and onResume each bracket the super call
 * with a begin call and an end call. onStop sends a single report before super, and touch and key
 * input are passed on before default handling. The remaining methods copy the demo helpers: they
 * toggle this activity's own mask field and then print, return a Date, loop or throw. They are not
 * called from the lifecycle code shown here.
 */
package com.elvedor.android.mmjy.timing19;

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
public class InstrumentedActivity extends Activity{

	/**
	 * These methods are static, so they can be called without an activity instance and never touch
	 * mask. Like the other printHello variants, this one writes "Hello" to System.out, which on
	 * Android goes to the system log.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloNine(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloTen(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloEleven(String[] args) {
		System.out.println("Hello");
	}


	/**
	 * mask here is this activity's own field, separate from any other class's. Each currentDate
	 * variant flips its own bit pattern and returns a fresh Date for the moment of the call.
	 */
	Date currentDateOne() {
		mask ^= 0x2d;
		return new Date();
	}

	Date currentDateTwo() {
		mask ^= 0x5d;
		return new Date();
	}

	Date currentDateThree() {
		mask ^= 0x37;
		return new Date();
	}

	Date currentDateFour() {
		mask ^= 0x63;
		return new Date();
	}

	Date currentDateFive() {
		mask ^= 0x44;
		return new Date();
	}

	Date currentDateSix() {
		mask ^= 0x3a;
		return new Date();
	}


	/**
	 * This takes the same three clock readings as the other checkClock methods. If it is called on
	 * the main thread it runs quickly, since it only reads the clock and prints.
	 */
	void checkClockOne() {
		mask ^= 0x4f;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTwo() {
		mask ^= 0xe;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockThree() {
		mask ^= 0x31;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFour() {
		mask ^= 0x47;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFive() {
		mask ^= 0x11;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSix() {
		mask ^= 0x4e;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSeven() {
		mask ^= 4;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockEight() {
		mask ^= 0x2e;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockNine() {
		mask ^= 0x5c;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTen() {
		mask ^= 0x2a;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockEleven() {
		// The constant 0x2a is the same as in checkClockTen, so calling both methods once leaves
		// mask unchanged.
		mask ^= 0x2a;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Like the other rethrow helpers, this always throws. If it is called on the main thread and
	 * nothing catches the exception, the uncaught RuntimeException ends the app's process.
	 */
	void failAndRethrowOne() {
		mask ^= 0x25;
		try {

			throw new Exception("Failed");

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failAndRethrowTwo() {
		mask ^= 0x3c;
		try {

			throw new Exception("Failed");

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * failAndRethrowTwoB has the same body shape as the others, with its own constant 0x33. This
	 * class has no failAndRethrowThree.
	 */
	void failAndRethrowTwoB() {
		mask ^= 0x33;
		try {

			throw new Exception("Failed");

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failAndRethrowFour() {
		mask ^= 0x38;
		try {

			throw new Exception("Failed");

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failAndRethrowFive() {
		mask ^= 0x34;
		try {

			throw new Exception("Failed");

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failAndRethrowSix() {
		mask ^= 0x17;
		try {

			throw new Exception("Failed");

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// Scratch value toggled by onCreate and the helpers; never read.
	private int mask;

	void spinOne() {
		// The loop that follows has an empty body, so flipping these bits is the only effect of
		// the call.
		mask ^= 0x49;

		for (int i = 0; i < 10; i++) {
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes first so that the measured span covers the mask toggle,
		// super.onCreate and layout inflation. activityCreateEndIns then closes the span after the
		// content view is set.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		this.mask ^= 0x3a;
		// Activity requires super.onCreate to be called before the view is set up, and skipping it
		// makes the framework throw.
		super.onCreate(savedInstanceState);
		// This inflates the layout resource and installs it as the window content. The cost of
		// inflation falls inside the instrumented create span.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_nievpc2_activity_ptdtgo14);
		NBSAppInstrumentation.activityCreateEndIns();
	}


	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The gesture instrument sees every event before normal dispatch. The return value still
		// comes from super, so instrumentation never changes whether the event is consumed.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}


	void spinTwo(){
		mask ^= 0x48;
		for (int i = 0; i < 10; i++)
		{
		}

	}


	void spinThree(){
		mask ^= 0x1d;
		for (int i = 0; i < 10; i++)
		{
		}

	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		   // Only the key code is reported. Handling and the boolean result are left to the
		   // default Activity behaviour.
		   NBSActionInstrumentation.onKeyDownAction(keyCode);
	         return super.onKeyDown(keyCode,event);
	}


	@Override
	public void onRestart() {
	   // The begin and end calls bracket super.onRestart, so the measured span is only the
	   // framework's restart work.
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
	   // The framework calls onRestart before onStart and onStart before onResume, so each span is
	   // reported in that order when the activity comes back to the foreground.
	   NBSAppInstrumentation.activityStartBeginIns(this);
	   super.onStart();
	   NBSAppInstrumentation.activityStartEndIns();		
	}


	@Override
	public void onStop() {
	   // Unlike the other lifecycle hooks, stop has a single report, sent before super.onStop,
	   // with no matching end call.
	   NBSAppInstrumentation.activityStop(this);
	   super.onStop();
	}


	void spinFour(){
		mask ^= 0x36;
		for (int i = 0; i < 10; i++)
		{
		}

	}


	void spinFive(){
		mask ^= 0x5;
		for (int i = 0; i < 10; i++)
		{
		}

	}

	void spinSix(){
		// spinFive and spinSix both XOR with 0x5. Calling each once toggles the same bits twice
		// and leaves mask as it was.
		mask ^= 0x5;
		for (int i = 0; i < 10; i++)
		{
		}

	}

}
