/*
 * An Android screen that inflates one layout and wraps its lifecycle, touch and key callbacks in
 * instrumentation calls, with each begin call before the framework super call and each end call
 * after it. The other members stand alone: failure methods always throw, clock methods print a
 * line comparing successive time readings, date methods return fresh Date objects, short loops do
 * nothing, and static methods print a greeting. onCreate and every non-override instance method
 * first toggle mixState with their own fixed XOR constant, the only state these methods share.
 */
package com.elvedor.android.timing3;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class PlaceholderActivity extends android.app.Activity {
    /**
     * Changed only by XOR, so a method's constant cancels when that method runs twice, and the
     * final value does not depend on call order; starting at 0, onCreate gives 44 and auditClock,
     * which also uses 44, brings it back to 0.
     */
    private int mixState;

    
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
                                						// The begin hook comes before super.onCreate and the
                                						// end hook after setContentView, so the measured
                                						// span includes layout inflation; moving
                                						// setContentView below the end call would leave it
                                						// out of the span.
                                						NBSAppInstrumentation.activityCreateBeginIns(this);
		mixState ^= 44;
		
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qqfbsk10_activity_pxscrd3);
                                						NBSAppInstrumentation.activityCreateEndIns();
						}
	
	
	/**
	 * argv is never read, so a null or empty array is fine; every static greeting method here
	 * prints the same fixed line to standard output.
	 */
	public static void greet(String[] argv) {
		System.out.println("Hello");
	}
	
	
	public static void announce(String[] argv) {
		System.out.println("Hello");
	}
	
	
	void failWithException(){	
		mixState ^= 58;
		
		try {
			// The checked Exception is caught at once and wrapped, so callers get an unchecked
			// RuntimeException that holds it as the cause and need no throws clause; the method
			// never returns normally, but the XOR above has already taken effect.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	
	public static void say(String[] argv) {
		System.out.println("Hello");
	}
	
	
	Date fetchDate(){	
		mixState ^= 10;
		
		// Each call builds a new Date holding the current time in milliseconds, so two callers
		// never share one instance and may change theirs freely.
		Date date = new Date();
		return date;
	}
	
	
	public static void display(String[] argv) {
		System.out.println("Hello");
	}
	
	
	public static void show(String[] argv) {
		System.out.println("Hello");
	}
	
	
	Date readDate(){	
		mixState ^= 34;
		
		Date date = new Date();
		return date;
	}
	
	
	void verifyClock()
{

	mixState ^= 86;
	
	 // currentTimeMillis is wall-clock time, which can be set back; that is the only way the first
	 // branch below can run.
	 long before = System.currentTimeMillis();



        // Each condition takes its own fresh reading, so the equality test compares before with a
        // later sample than the one just checked; with before 1000, a first re-read of 1000 and a
        // second of 1001, neither test holds and the final branch prints.
        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	void inspectClock()
{

	mixState ^= 61;
	
	 long before = System.currentTimeMillis();



        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	public static void log(String[] argv) {
		System.out.println("Hello");
	}
	
	void probeClock()
{

	mixState ^= 28;
	
	 long before = System.currentTimeMillis();



        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	public static void emit(String[] argv) {
		System.out.println("Hello");
	}
	
	Date currentDate(){	
		mixState ^= 33;
		
		Date date = new Date();
		return date;
	}
	
	
	public static void hail(String[] argv) {
		System.out.println("Hello");
	}
	
	void raiseFailure(){	
		mixState ^= 82;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	Date timestampNow(){	
		mixState ^= 43;
		
		Date date = new Date();
		return date;
	}
	
	Date obtainDate(){	
		mixState ^= 89;
		
		Date date = new Date();
		return date;
	}
	
	
	public static void welcome(String[] argv) {
		System.out.println("Hello");
	}
	
	void triggerFailure(){	
		mixState ^= 47;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	void traceClock()
{

	mixState ^= 62;
	
	 long before = System.currentTimeMillis();



        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	Date makeDate(){	
		mixState ^= 48;
		
		Date date = new Date();
		return date;
	}
	
	void abortWithError(){	
		mixState ^= 73;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	
	public static void broadcast(String[] argv) {
		System.out.println("Hello");
	}
	
	
	public static void salute(String[] argv) {
		System.out.println("Hello");
	}
	
	Date snapshotDate(){	
		mixState ^= 95;
		
		Date date = new Date();
		return date;
	}
	
	Date sampleDate(){	
		mixState ^= 20;
		
		Date date = new Date();
		return date;
	}
	
	void examineClock()
{

	mixState ^= 81;
	
	 long before = System.currentTimeMillis();



        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	void auditClock()
{

	mixState ^= 44;
	
	 long before = System.currentTimeMillis();



        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	void scanClock()
{

	mixState ^= 76;
	
	 long before = System.currentTimeMillis();



        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	
	public static void signal(String[] argv) {
		System.out.println("Hello");
	}
	
	
	public static void recite(String[] argv) {
		System.out.println("Hello");
	}
	
	
	@Override
	public boolean dispatchTouchEvent(android.view.MotionEvent ev) {
    // The gesture is reported first, then the framework routes it; the boolean from super still
    // decides whether the event counts as consumed.
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }
	
	
	void stall(){	
		mixState ^= 70;
		
		// Ten iterations with an empty body, so the XOR on mixState is the method's only lasting
		// effect.
		for (int i=0; i<10; i++) {}
	}
	
	void hold(){	
		mixState ^= 78;
		
		for (int i=0; i<10; i++) {}
	}
	
	void delay(){	
		mixState ^= 38;
		
		for (int i=0; i<10; i++) {}
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode,android.view.KeyEvent event) {
    // Only the key code is recorded; the framework handles the key itself, including the default
    // back-key behaviour.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }
	
	
	@Override
	public void onRestart() {
                                						// Same bracket as onCreate, here around the
                                						// framework's restart work; onResume and onStart
                                						// follow the same begin, super, end order.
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
	
	
	@Override
	public void onStop() {
                                						// Unlike the other lifecycle hooks, this is a single
                                						// call made before super.onStop, with no matching
                                						// end call.
                                						NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
	
	void rest(){	
		mixState ^= 13;
		
		for (int i=0; i<10; i++) {}
	}
	
	void sleepBriefly(){	
		mixState ^= 39;
		
		for (int i=0; i<10; i++) {}
	}
	
	void linger(){	
		mixState ^= 23;
		
		for (int i=0; i<10; i++) {}
	}
	
	void dawdle(){	
		mixState ^= 77;
		
		for (int i=0; i<10; i++) {}
	}
	
	void lull(){	
		// 4 flips only bit 2 of mixState, so two lull calls in a row restore the value they
		// started from.
		mixState ^= 4;
		
		for (int i=0; i<10; i++) {}
	}
	
	
	
}
