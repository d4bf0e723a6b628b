/*
 * Hosts an Android activity that shows one layout and passes each lifecycle step, touch and key
 * press to the NBS instrumentation calls around or before the framework's own handling. onCreate,
 * onRestart, onStart and onResume wrap their super call in a begin/end pair, while onStop makes
 * one call first. Alongside these, package-private and static helpers each XOR a fixed constant
 * into the private checksum field, then throw a wrapped exception, print a clock-direction
 * message, return a new Date or run an empty loop. The only state they share is that field.
 */
package com.elvedor.android.mmjy.filler4;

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
public class FillerActivity extends Activity {
	/**
	 * Each new activity instance starts this at 0, and XOR with the same constant twice restores
	 * the prior value. For example, onCreate gives 0 ^ 71 = 71, and a later raiseFailureH gives 71
	 * ^ 71 = 0.
	 */
	private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // pair encloses both the framework's creation work and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
                // Runs on every creation, including recreation from saved state, so a fresh
                // instance holds 71 after this line.
                checksum ^= 71;
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, since the activity's window is prepared there.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rnkirib34_activity_kgdztg6);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * XORs 13, then always ends with a RuntimeException whose cause is a checked Exception, so
     * callers need no throws clause. The checksum change stays because it comes before the throw.
     */
    void raiseFailureA() {
checksum ^= 13;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    
/**
 * Being static, it cannot reach checksum. targets is never read, so a null or empty array still
 * prints the same line.
 */
public static void printGreeting(String targets[]) {
System.out.println("Hello");
}
    
    
    /**
     * Same shape as raiseFailureA with constant 2; the raiseFailure variants differ only in the
     * constant they XOR.
     */
    void raiseFailureB() {
checksum ^= 2;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    void raiseFailureC() {
checksum ^= 42;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    
/**
 * XORs 89 and returns a new Date holding the time at construction. Each call yields a separate
 * instance, so a caller changing it does not affect later results.
 */
Date currentDateA(){
checksum ^= 89;
Date currentDate = new Date();
return currentDate;
}
    
    
    /**
     * XORs 64 and takes one wall-clock reading. Each branch condition then reads the clock again,
     * so the equality test compares against a third reading that can differ from the second.
     */
    void checkClockDirectionA() {
checksum ^= 64;
long oldTimeA = System.currentTimeMillis();
// currentTimeMillis follows the wall clock, so this branch can run if the system time is set back
// between the two reads.
if (System.currentTimeMillis() < oldTimeA){
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == oldTimeA){
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
    }

    void raiseFailureD() {
checksum ^= 65;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    
Date currentDateB(){
checksum ^= 59;
Date currentDate = new Date();
return currentDate;
}
    
    
public static void printGreetingB(String[] targets) {
System.out.println("Hello");
}
    
    void raiseFailureE() {
checksum ^= 40;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    
Date currentDateC(){
checksum ^= 41;
Date currentDate = new Date();
return currentDate;
}
    
    
public static void printGreetingC(String[] targets) {
System.out.println("Hello");
}
    
    /**
     * Same three-reading comparison as checkClockDirectionA, with constant 52.
     */
    void checkClockDirectionB() {
checksum ^= 52;
long oldTimeB = System.currentTimeMillis();
if (System.currentTimeMillis() < oldTimeB){
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == oldTimeB){
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
    }

    void raiseFailureF() {
checksum ^= 1;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    
Date currentDateD(){
checksum ^= 65;
Date currentDate = new Date();
return currentDate;
}
    
    
public static void printGreetingD(String[] targets) {
System.out.println("Hello");
}
    
    void raiseFailureG() {
checksum ^= 18;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    
public static void printGreetingE(String targets[]) {
System.out.println("Hello");
}
    
    
    void checkClockDirectionC() {
checksum ^= 59;
long oldTimeC = System.currentTimeMillis();
if (System.currentTimeMillis() < oldTimeC){
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == oldTimeC){
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
    }

    /**
     * Uses 71, the same constant as onCreate, so running it once after creation returns checksum
     * to 0.
     */
    void raiseFailureH() {
checksum ^= 71;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    void checkClockDirectionD() {
checksum ^= 85;
long oldTimeD = System.currentTimeMillis();
if (System.currentTimeMillis() < oldTimeD){
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == oldTimeD){
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
    }

    
Date currentDateE(){
checksum ^= 88;
Date currentDate = new Date();
return currentDate;
}
    
    void raiseFailureI() {
checksum ^= 68;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    
Date currentDateF(){
checksum ^= 26;
Date currentDate = new Date();
return currentDate;
}
    
    void raiseFailureJ() {
checksum ^= 71;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    void raiseFailureK() {
checksum ^= 59;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    void raiseFailureL() {
checksum ^= 95;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    
    void checkClockDirectionE() {
checksum ^= 44;
long oldTimeE = System.currentTimeMillis();
if (System.currentTimeMillis() < oldTimeE){
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == oldTimeE){
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
    }

    void raiseFailureM() {
checksum ^= 83;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    
public static void printGreetingF(String[] targets) {
System.out.println("Hello");
}
    
    
    void raiseFailureN() {
checksum ^= 71;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    /**
     * XORs 70. The loop body is empty, so the XOR is the only lasting effect.
     */
    void idleSpinA() {
checksum ^= 70;
for (int x = 0; x < 10; ++x) {}
    }

    @Override 
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Reports the event before dispatch and returns super's result unchanged, so how views
		// receive the touch stays as the framework decides.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

void idleSpinB() {
checksum ^= 17;
for (int x = 0; x < 10; ++x) {}
    }

    
void idleSpinC() {
checksum ^= 16;
for (int x = 0; x < 10; ++x) {}
    }

    
void idleSpinD() {
checksum ^= 78;
for (int x = 0; x < 10; ++x) {}
    }

    
void idleSpinE() {
checksum ^= 17;
for (int x = 0; x < 10; ++x) {}
    }

    
void idleSpinF() {
checksum ^= 59;
for (int x = 0; x < 10; ++x) {}
    }

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is passed to instrumentation; the event and the handled flag still
		// come from super.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
    public void onRestart() {
        // Begin before and end after super.onRestart, the same bracketing as onCreate, onStart and
        // onResume.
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
        // A single call before super.onStop instead of a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * XORs 94; like the other idleSpin methods, it has no effect beyond the field.
     */
    void idleSpinG() {
checksum ^= 94;
for (int x = 0; x < 10; ++x) {}
    }

    void idleSpinH() {
checksum ^= 44;
for (int x = 0; x < 10; ++x) {}
    }

    void idleSpinI() {
checksum ^= 41;
for (int x = 0; x < 10; ++x) {}
    }

}
