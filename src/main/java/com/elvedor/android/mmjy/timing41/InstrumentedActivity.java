/*
 * An Android Activity whose lifecycle, touch and key callbacks report to the NBS instrumentation
 * classes around the framework's own handling, and whose onCreate inflates one layout. Create,
 * restart, resume and start each call a Begin method, then super, then the matching End method, so
 * each pair brackets the framework's work; stop reports once, before super. The remaining members
 * follow the helper pattern of the other timing41 classes: instance methods XOR a constant into
 * flags and then return a Date, throw a wrapped exception, print the clock direction or spin a
 * short loop, and static printGreeting methods print Hello.
 */
package com.elvedor.android.mmjy.timing41;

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

public class InstrumentedActivity extends Activity {

    /**
     * Belongs to this Activity instance, so every new instance the system creates starts at 0;
     * onCreate then toggles it by 0x2b.
     */
    private int flags;

    /**
     * activityCreateBeginIns receives this activity and runs before super.onCreate.
     * activityCreateEndIns comes after setContentView, so layout inflation falls inside the
     * bracket. There is no finally, so if setContentView throws, the End call is skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        flags ^= 0x2b;
        super.onCreate(savedInstanceState);
        // The layout is referenced through the generated R class, so removing or renaming that
        // resource breaks compilation instead of failing at run time.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yqwoqq16_activity_qhfbke4);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Toggles 0x07 and then always throws; callers on the UI thread that do not catch it will have
     * the exception propagate out of their callback.
     */
    void throwWrappedFaultI() {
        flags ^= 0x07;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    void throwWrappedFaultJ() {
        flags ^= 0x42;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * The toggle and the Date construction happen together; no other state is touched.
     */
    Date fetchDateD() {
        flags ^= 0x55;
        return new Date(); }

    void throwWrappedFaultK() {
        flags ^= 0x57;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    void throwWrappedFaultL() {
        flags ^= 0x16;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    public static void printGreeting21(
            String[] arguments) {
        System.out.println("Hello"); }

    public static void printGreeting22(
            String[] arguments) {
        System.out.println("Hello"); }

    public static void printGreeting23(
            String[] arguments) {
        System.out.println("Hello"); }

    Date peekDateF() {
        flags ^= 0x0f;
        return new Date(); }

    /**
     * Reads the clock up to three times; with t1 = 200, a second read of 201 skips the first
     * branch, and a third read of 201 is not equal to 200, so the forward message prints.
     */
    void checkClockWarp() {
        flags ^= 0x5b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    Date readDateD() {
        flags ^= 0x32;
        return new Date(); }

    public static void printGreeting24(
            String[] arguments) {
        System.out.println("Hello"); }

    public static void printGreeting25(
            String[] arguments) {
        System.out.println("Hello"); }

    Date sampleDateD() {
        flags ^= 0x0d;
        return new Date(); }

    public static void printGreeting26(
            String[] arguments) {
        System.out.println("Hello"); }

    void checkClockFreeze() {
        flags ^= 0x59;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    /**
     * fetchDateE and readDateE both use 0x1a, so calling each once leaves flags unchanged.
     */
    Date fetchDateE() {
        flags ^= 0x1a;
        return new Date(); }

    Date readDateE() {
        flags ^= 0x1a;
        return new Date(); }

    void checkClockFlow() {
        flags ^= 0x52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    /**
     * 0x0d is shared with sampleDateD and throwWrappedFaultP; calling all three once each leaves
     * 0x0d set.
     */
    void throwWrappedFaultM() {
        flags ^= 0x0d;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    void throwWrappedFaultN() {
        flags ^= 0x2f;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    public static void printGreeting27(
            String[] arguments) {
        System.out.println("Hello"); }

    void throwWrappedFaultO() {
        flags ^= 0x4f;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    Date peekDateE() {
        flags ^= 0x18;
        return new Date(); }

    void checkClockRelay() {
        flags ^= 0x3e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    void checkClockRate() {
        flags ^= 0x28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    void throwWrappedFaultP() {
        flags ^= 0x0d;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    public static void printGreeting28(
            String[] arguments) {
        System.out.println("Hello"); }

    public static void printGreeting29(
            String[] arguments) {
        System.out.println("Hello"); }

    public static void printGreeting30(
            String[] arguments) {
        System.out.println("Hello"); }

    void spinTenth() {
        flags ^= 0x53;
        for (
                int i = 0;
                i < 10;
                i++) { } }

    void spinEleventh() {
        flags ^= 0x1b;
        for (
                int i = 0;
                i < 10;
                i++) { } }

    /**
     * Every touch event goes to NBSGestureInstrument before normal dispatch. The boolean returned
     * is super's result, unaltered, so whether the event counts as consumed comes only from the
     * framework.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinTwelfth() {
        flags ^= 0x5e;
        for (
                int i = 0;
                i < 10;
                i++) { } }

    void spinThirteenth() {
        flags ^= 0x47;
        for (
                int i = 0;
                i < 10;
                i++) { } }

    void spinFourteenth() {
        flags ^= 0x11;
        for (
                int i = 0;
                i < 10;
                i++) { } }

    void spinFifteenth() {
        flags ^= 0x24;
        for (
                int i = 0;
                i < 10;
                i++) { } }

    /**
     * Only the key code is passed to the instrumentation, not the KeyEvent. The result comes from
     * super, so key handling such as Back keeps its default behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The Begin call runs before super.onRestart and the End call after it, so the pair encloses
     * the framework's restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracket pattern as onRestart. If super.onResume throws, activityResumeEndIns is not
     * reached.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The Begin call receives this activity; the End call takes no argument and relies on the
     * preceding Begin.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other lifecycle hooks, this makes a single call before super.onStop and has no
     * End counterpart.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Ten empty iterations; the toggle of 0x0b is the only effect.
     */
    void spinSixteenth() {
        flags ^= 0x0b;
        for (
                int i = 0;
                i < 10;
                i++) { } }

    void spinSeventeenth() {
        flags ^= 0x3c;
        for (
                int i = 0;
                i < 10;
                i++) { } }

    void spinEighteenth() {
        flags ^= 0x08;
        for (
                int i = 0;
                i < 10;
                i++) { } }

    /**
     * Toggles 0x56; this constant is not shared with any other method here, so each call flips the
     * same bits back and forth.
     */
    void spinNineteenth() {
        flags ^= 0x56;
        for (
                int i = 0;
                i < 10;
                i++) { } }

}
