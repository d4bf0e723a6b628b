/*
 * An Android screen that inflates one layout in onCreate and otherwise behaves as a plain
 * Activity, with calls into the NBS instrumentation classes around its lifecycle and input
 * callbacks. onCreate, onRestart, onResume and onStart call an NBS begin hook, then the superclass
 * method, then an end hook, so the superclass work falls between the two hooks. onStop has a
 * single hook before super. The touch and key overrides pass the event or key code to NBS and then
 * return the superclass result unchanged. The remaining methods repeat the XOR-and-act helpers
 * (clock checks, new Dates, wrapped exceptions, empty loops) and static greeting printers.
 */
package com.elvedor.android.mmjy.timing29;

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
public class PlaceholderActivity extends Activity {

    /**
     * onCreate and every helper XOR their own constant into this field. Starting from 0,
     * onCreate's 0x1f leaves 0x1f right after creation, and a later holdCycle (0x2e) and
     * throwFault (0x26) both use different constants, so neither cancels it.
     */
    private int checksum;
    /**
     * The begin hook sits on the opening line, before super.onCreate, and the end hook runs only
     * after setContentView, so both the superclass setup and the layout inflation fall between
     * them. If either of those throws, the end hook is skipped.
     */
    @Override()
    protected void onCreate(Bundle savedInstanceState) {NBSAppInstrumentation.activityCreateBeginIns(this);

        this.checksum ^= 0x1f;
        super.onCreate(savedInstanceState);//必须调用基类方法
        // This must follow super.onCreate. The id comes from the generated R class of the
        // com.elvedor.android package, not this one, so the layout must exist in that module's
        // resources.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rrcdds18_activity_wcqjbg6);//设置布局
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Like the other static print methods here, it ignores args and writes "Hello" to standard
     * output.
     */
    public static void printChapter(String[] args) {
        System.out.println("Hello");
    }

    void relayFailure() {
        // The XOR runs before the throw, so even a call that ends in an exception changes the
        // accumulator.
        checksum ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive an unchecked RuntimeException whose cause is the "Failed" exception
            // created just above.
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateStamp() {
        checksum ^= 0x61;
        return new Date();
    }
    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    Date dateValue() {
        checksum ^= 0x0a;
        return new Date();
    }

    void throwFault() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    void raiseChain() {
        checksum ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timeSnapshot() {
        checksum ^= 0x04;
        return new Date();
    }

    void rethrowFault() {
        checksum ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkDrift() {
        checksum ^= 0x42;
        // Up to three clock reads decide the message; "Time stood still!" prints only when the
        // third read equals this first one.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date timestampAt() {
        checksum ^= 0x40;
        return new Date();
    }

    /**
     * Each call returns a new Date for the moment of the call; 0x01 is shared with relayFailure,
     * so calling both cancels their XORs.
     */
    Date nowDate() {
        checksum ^= 0x01;
        return new Date();
    }
    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }
    public static void printPreview(String[] args) {
        System.out.println("Hello");
    }
    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }
    public static void printDetails(String[] args) {
        System.out.println("Hello");
    }
    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void failSequence() {
        checksum ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateValue() {
        checksum ^= 0x3a;
        return new Date();
    }

    Date dateMark() {
        checksum ^= 0x45;
        return new Date();
    }
    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotStamp() {
        checksum ^= 0x5e;
        return new Date();
    }
    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void verifyTicks() {
        checksum ^= 0x32;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }
    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    void failRelay() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTickOrder() {
        checksum ^= 0x49;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHint(String[] args) {
        System.out.println("Hello");
    }
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        checksum ^= 0x0b;
        return new Date();
    }
    /**
     * NBSGestureInstrument receives every touch before the view hierarchy does; the return value
     * still comes from super, so whether the event counts as consumed is unchanged.
     */
    @Override()
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinCycle2() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        checksum ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLoop() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }

    void holdCycle() {
        checksum ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Only the key code goes to NBS, not the KeyEvent. The superclass alone decides whether the
     * key is handled, so default key behaviour is kept.
     */
    @Override()
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin hook opens the method and the end hook follows super.onRestart, the same
     * bracketing used by onResume and onStart below.
     */
    @Override()
    public void onRestart() {NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
        
    }
    @Override()
    public void onResume() {NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
        
    }
    @Override()
    public void onStart() {NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
        
    }
    /**
     * Unlike the other lifecycle overrides, this one has a single hook, called before
     * super.onStop, with no matching end call.
     */
    @Override()
    public void onStop() {NBSAppInstrumentation.activityStop(this);
        super.onStop();
        
    }
    /**
     * The last helper follows the same XOR-then-empty-loop pattern; 0x18 appears in no other
     * method of this class.
     */
    void busyCycle() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) {}
    }
    
}
