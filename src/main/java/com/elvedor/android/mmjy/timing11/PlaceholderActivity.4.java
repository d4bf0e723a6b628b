/*
 * A plain Android screen that inflates one layout in onCreate and otherwise hands every lifecycle,
 * touch and key callback to Activity, calling the NBS instrumentation classes around each one.
 * Hooks with a begin/end pair call begin first, then super, then end, so the framework's work
 * falls between the two calls; onStop makes one call before super. The int field state is shared
 * by onCreate and every instance helper, and each of them XORs its own constant into it: getDate
 * methods then return a new Date, checkClockSkew methods compare System.currentTimeMillis readings
 * and print one of three messages, throwWrapped methods throw, and spinLoop methods count to ten.
 * XOR is commutative and self-inverse, so state depends only on which of these ran an odd number
 * of times, not on their order.
 */
package com.elvedor.android.mmjy.timing11;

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
 * The annotation and the explicit NBS calls are the class's only link to the instrumentation
 * library; because the class extends Activity directly, each hook ends in the default Activity
 * behaviour.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Called when the activity is first created. 
     */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate so the begin call comes before all framework creation work
		// and before the layout is inflated; activityCreateEndIns closes the pair, and an
		// exception thrown in between would skip that end call.
		NBSAppInstrumentation.activityCreateBeginIns(this);

		// state is an int field, so it starts at 0 and is 0x16 (22) after this line; a later
		// getDate1 (0x8) would make it 0x1e, and XORing 0x16 again would bring it back to 0x8.
		state ^= 0x16;
        // Activity requires this super call, or the framework throws SuperNotCalledException;
        // savedInstanceState is null on a first launch and carries saved framework state on
        // recreation.
        super.onCreate(savedInstanceState);
        // Makes the one layout resource named here the screen's content; R is generated from
        // resources, so a missing or renamed layout fails at compile time rather than at run time.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_flvcnu20_activity_tirjkc2);
		NBSAppInstrumentation.activityCreateEndIns();
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The event goes to NBSGestureInstrument first, and super's result is returned unchanged,
		// so whether a touch counts as consumed is decided entirely by Activity and the view
		// hierarchy.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}
	@Override
	public boolean onKeyDown(int i, KeyEvent event) {
		// Only the key code i goes to the instrumentation; the KeyEvent is passed to super
		// untouched, and super's return value decides whether the key is treated as handled.
		NBSActionInstrumentation.onKeyDownAction(i);
		return super.onKeyDown(i, event);
	}
	@Override
	public void onRestart() {
		// onRestart, onStart and onResume share one shape: a begin call taking this, the required
		// super call, then a no-argument end call.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	@Override
	public void onResume() {
		// The framework calls onResume after onStart, and onRestart before onStart when a stopped
		// activity comes back, so these begin/end pairs arrive in restart, start, resume order.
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
		// Stop has a single instrumentation call, made before super.onStop, so nothing runs after
		// the framework's stop work in this hook.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
	/* Toggled by the helpers below; never read. */
private int state; Date getDate1() {state ^= 0x8; return new Date();
}; Date getDate2() {state ^= 0x47; return new Date();
}; Date getDate3() {state ^= 0x4b; return new Date();
}; Date getDate4() {state ^= 0xe; return new Date();
}; Date getDate5() {state ^= 0x17; return new Date();
}; Date getDate6() {state ^= 0x2b; return new Date();
}; void checkClockSkew1() {state ^= 0x14; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew2() {state ^= 0x44; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew3() {state ^= 0x30; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew4() {state ^= 0x58; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew5() {state ^= 0x56; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew6() {state ^= 0x1b; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew7() {state ^= 0x44; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew8() {state ^= 0x4; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew9() {state ^= 0x3c; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew10() {state ^= 0x39; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew11() {state ^= 0x3c; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew12() {state ^= 0x1f; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew13() {state ^= 0x59; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; 
/**
 * Static and never reads args, so null or any array is accepted; it only writes Hello to standard
 * output, and because it is not named main, the JVM will not use it as an entry point.
 */
public static void printGreeting1(String[] args) {System.out.println("Hello");}; 
public static void printGreeting2(String[] args) {System.out.println("Hello");}; 
public static void printGreeting3(String[] args) {System.out.println("Hello");}; 
/**
 * printGreeting1 to printGreeting8 have identical bodies, so any one gives the same single line of
 * output; as static methods they cannot reach the instance field state.
 */
public static void printGreeting4(String[] args) {System.out.println("Hello");}; 
public static void printGreeting5(String[] args) {System.out.println("Hello");}; 
public static void printGreeting6(String[] args) {System.out.println("Hello");}; 
public static void printGreeting7(String[] args) {System.out.println("Hello");}; 
/**
 * From throwWrapped1 on, each method XORs state first and then always throws: the checked
 * Exception with message Failed is caught at once and rethrown wrapped in RuntimeException, so
 * callers need no throws clause, never get a normal return, and keep the change to state.
 */
public static void printGreeting8(String[] args) {System.out.println("Hello");}; void throwWrapped1() {state ^= 0x4e; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped2() {state ^= 0x56; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped3() {state ^= 0xa; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped4() {state ^= 0x17; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped5() {state ^= 0xd; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped6() {state ^= 0x61; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void spinLoop1() {state ^= 0x19; for (int i=0; i<10; i++) { }}; void spinLoop2() {state ^= 0x27; for (int i=0; i<10; i++) { }}; void spinLoop3() {state ^= 0xc; for (int i=0; i<10; i++) { }}; void spinLoop4() {state ^= 0x10; for (int i=0; i<10; i++) { }}; void spinLoop5() {state ^= 0x2d; for (int i=0; i<10; i++) { }}; void spinLoop6() {state ^= 0x44; for (int i=0; i<10; i++) { }}; void spinLoop7() {state ^= 0x28; for (int i=0; i<10; i++) { }}; 
}
