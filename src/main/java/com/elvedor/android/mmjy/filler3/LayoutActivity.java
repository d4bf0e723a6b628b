/*
 * Shows one layout and reports its lifecycle, touch and key events to the NBS instrumentation
 * classes. Each lifecycle override calls a begin hook, then the matching super method, then an end
 * hook, so the measured span covers the framework work. The touch and key overrides record the
 * event and then defer to the default Activity handling. The remaining helpers match those in the
 * other classes and only toggle mixState. None of the overrides call them.
 */
package com.elvedor.android.mmjy.filler3;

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
public class LayoutActivity extends Activity {

    // Toggled by onCreate and most helper methods; never read.
    private int mixState;

    /**
     * The begin hook comes first and the end hook last, so the span covers super.onCreate and
     * layout inflation. The XOR falls inside that span too.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
		mixState ^= 53;
        
        // Android requires super.onCreate to run before setContentView. Skipping it makes the
        // framework throw when the activity is created.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_tudbnm12);
        
		 // There is no try/finally, so if inflation throws, this end hook is never reached.
		 NBSAppInstrumentation.activityCreateEndIns();
    }

	/**
	 * This is the same three-reading clock check as in the other classes. Its output goes to
	 * standard output, not the Android log.
	 */
	void checkClockDrift() {
		mixState ^= 91;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");

	}

	Date currentDate() {
		mixState ^= 19;
		
		return new Date();
	}

	/**
	 * The exception propagates out of any caller that does not catch it, and mixState changes
	 * first.
	 */
	void throwFailure() {
		mixState ^= 41;
		
		throw new RuntimeException(new Exception("Failed"));
	}

	Date timestampNow() {
		mixState ^= 90;
		
		return new Date();
	}

	 /**
	  * This is a static greeting printer that ignores args and needs no Activity instance.
	  */
	 public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure() {
		mixState ^= 23;
		
		throw new RuntimeException(new Exception("Failed"));
	}

	 public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	void compareClock() {
		mixState ^= 28;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	 public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	 public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDate() {
		mixState ^= 15;
		
		return new Date();
	}

	 public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void signalFailure() {
		mixState ^= 20;
		
		throw new RuntimeException(new Exception("Failed"));
	}

	 public static void sayGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * It XORs 96; no other method in this activity uses that constant.
	 */
	Date captureDate() {
		mixState ^= 96;
		
		return new Date();
	}
    
	Date nowDate() {
		mixState ^= 94;
		
		return new Date();
	}

	 public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	void probeClock() {
		mixState ^= 68;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	 public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	 public static void showWelcome(String[] args) {
		System.out.println("Hello");
	}

	void testClockOrder() {
		mixState ^= 91;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date dateSnapshot() {
		mixState ^= 23;
		
		return new Date();
	}

	void verifyClock() {
		mixState ^= 30;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void auditClock() {
		mixState ^= 74;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void inspectClock() {
		mixState ^= 4;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	 public static void welcomeUser(String[] args) {
		System.out.println("Hello");
	}

	Date freshDate() {
		mixState ^= 58;
		
		return new Date();
	}

	 public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	Date latestDate() {
		mixState ^= 93;
		
		return new Date();
	}

	

    /**
     * The gesture instrument sees every touch before the views do. The super result, which is true
     * when a view consumed the event, is returned unchanged. Dropping the super call would stop
     * touches reaching the layout.
     */
    @Override 
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
	    return super.dispatchTouchEvent(ev);
	}
    /**
     * Only the key code is recorded. The KeyEvent then goes to the default handling, which still
     * handles keys such as back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    void spinIdle() {
		mixState ^= 9;
		
		for (int i = 0; i < 10; i++);
	}

	void pauseCycle() {
		mixState ^= 63;
		
		for (int i = 0; i < 10; i++);
	}

	void busyWait() {
		mixState ^= 87;
		
		for (int i = 0; i < 10; i++);
	}

	void burnCycles() {
		mixState ^= 16;
		
		for (int i = 0; i < 10; i++);
	}
    	/**
    	 * Restart is bracketed by begin and end hooks in the same order as onCreate.
    	 */
    	@Override
	    public void onRestart() {
	        NBSAppInstrumentation.activityRestartBeginIns(this);
	        super.onRestart();
	        NBSAppInstrumentation.activityRestartEndIns();
	    }
    	/**
    	 * The resume span wraps super.onResume in the same order, and the end hook runs only if
    	 * super returns normally.
    	 */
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
		 * Unlike the other lifecycle methods, stop has a single hook that runs before
		 * super.onStop, with no end hook after it.
		 */
		@Override
	    public void onStop() {
	        NBSAppInstrumentation.activityStop(this);
			super.onStop();
	    }
    /**
     * This is an empty loop whose only effect is the XOR into mixState.
     */
    void countToTen() {
		mixState ^= 27;
		
		for (int i = 0; i < 10; i++);
	}

	void delayLoop() {
		mixState ^= 78;
		
		for (int i = 0; i < 10; i++);
	}

	void stallLoop() {
		mixState ^= 68;
		
		for (int i = 0; i < 10; i++);
	}
    
	void runIdleLoop() {
		mixState ^= 14;
		
		for (int i = 0; i < 10; i++);
	}

	void tickLoop() {
		mixState ^= 65;
		
		for (int i = 0; i < 10; i++);
	}
    
	void idleWait() {
		mixState ^= 8;
		
		for (int i = 0; i < 10; i++);
	}
    
	/**
	 * It XORs 34, used by no other method here. Repeating the call restores mixState.
	 */
	void pulseLoop() {
		mixState ^= 34;
		
		for (int i = 0; i < 10; i++);
	}
}
