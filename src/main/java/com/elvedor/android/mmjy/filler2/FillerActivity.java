/*
 * An Android activity that inflates one layout in onCreate and routes each lifecycle, touch and
 * key callback through NBS instrumentation calls placed before or around the framework's own
 * handling. Alongside those callbacks are many package-private helpers. Each helper XORs a fixed
 * constant into the int field mixState, then does one of four things: returns a new Date, throws a
 * wrapped exception, prints a clock comparison or runs an empty ten-step loop. XOR is commutative
 * and self-inverse, so the field's value depends only on which helpers ran an odd number of times,
 * never on their order.
 */
package com.elvedor.android.mmjy.filler2;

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

// Filler activity: the helper methods only toggle bits of mixState, which nothing reads.
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * Starts at 0 as a Java int default and is only ever changed by XOR with constants below 0x80,
     * so it always stays within 0..0x7f.
     */
    private int mixState;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // The begin call precedes super.onCreate and the end call follows setContentView, so the
        // measured span covers both base-class setup and layout inflation; moving either call
        // would shrink what is recorded.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // From the initial 0 this leaves mixState at 0x32; a later getNowDate would XOR in 0x49
        // and give 0x7b.
        mixState ^= 0x32;
	  	super.onCreate(savedInstanceState);
		// Runs after super.onCreate so the window prepared by the base class exists before content
		// is attached to it.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imoily24_activity_bmsare4);
        NBSAppInstrumentation.activityCreateEndIns();
	}

    /**
     * Returns a newly allocated Date holding the wall-clock time at the moment of the call, so
     * callers may mutate it without affecting any other caller.
     */
    Date getNowDate() {
        mixState ^= 0x49;
        return new Date();
    }

    Date getSpareDate() {
        mixState ^= 0x16;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause and getCause().getMessage()
     * yields "Failed"; the XOR above still takes effect first.
     */
    void failWithWrapped() {
        mixState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock up to three times, once into now and once more for each comparison
     * reached, so the equality test uses a different reading than the less-than test. The backward
     * message needs the system clock to be set back between reads, the still message needs the
     * third read to land in the same millisecond as the first, and anything else prints the
     * forward message.
     */
    void checkClockDrift() {
        mixState ^= 0x26;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot touch mixState; args is never read, so any array, null included,
     * produces the same single line on standard output.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    Date getEndDate() {
        mixState ^= 0x38;
        return new Date();
    }

    Date getCreatedDate() {
        mixState ^= 0x27;
        return new Date();
    }

    /**
     * Same three-way timing comparison as checkClockDrift with a different constant; the branch
     * taken depends only on clock readings, never on mixState.
     */
    void checkClockSkew() {
        mixState ^= 0x2b;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    Date getUpdatedDate() {
        mixState ^= 0xd;
        return new Date();
    }

    /**
     * Uses 0x5c, the same constant as checkClockTick, so calling both once returns mixState to its
     * earlier value.
     */
    Date getExpiryDate() {
        mixState ^= 0x5c;
        return new Date();
    }

    void checkClockJump() {
        mixState ^= 0x24;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        mixState ^= 0x5c;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLastDate() {
        mixState ^= 0x29;
        return new Date();
    }

    /**
     * XORs 0x5d, as getTargetDate does: from 0x32 this gives 0x6f, and a following getTargetDate
     * brings it back to 0x32.
     */
    Date getBaseDate() {
        mixState ^= 0x5d;
        return new Date();
    }

    Date getTargetDate() {
        mixState ^= 0x5d;
        return new Date();
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips only bit 1 (value 2) before throwing. The RuntimeException propagates, so statements
     * after the call site in the same block do not run.
     */
    void throwFailure() {
        mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        mixState ^= 0x19;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFailure() {
        mixState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        mixState ^= 0x46;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        mixState ^= 0x41;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        mixState ^= 0x3d;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        mixState ^= 0x37;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Passes every touch event to the gesture instrument first, then returns the base class result
     * unchanged, so whether the event is consumed is decided only by normal view dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Shares 0x49 with getNowDate, so the two cancel each other. The loop counts i from 0 to 9
     * with an empty body, leaving the XOR as the method's only lasting effect.
     */
    void spinOnce() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThrice() {
        mixState ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinQuick() {
        mixState ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Records the key code before delegating; the boolean comes straight from Activity, so default
     * key handling, including back, behaves as the framework defines.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart, so the span measures only the framework's
        // restart work.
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

    /**
     * Unlike the other lifecycle overrides, onStop makes one instrumentation call, before
     * super.onStop, with no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinSlow() {
        mixState ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Flips bit 1 just as throwFailure does, so running both leaves mixState where it started.
     */
    void spinLong() {
        mixState ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinShort() {
        mixState ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMedium() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDeep() {
        mixState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBrief() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSteady() {
        mixState ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x1d flips bits 0, 2, 3 and 4: for example 0x32 becomes 0x2f.
     */
    void spinRapid() {
        mixState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
