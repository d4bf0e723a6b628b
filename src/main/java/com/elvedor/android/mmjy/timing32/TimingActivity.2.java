/*
 * Hosts a single screen whose onCreate inflates one layout. Each lifecycle, touch and key override
 * wraps the framework call with instrumentation hooks: a begin hook runs before super and an end
 * hook runs after it where both exist. The other instance methods share one int field, and each
 * flips that field with its own XOR constant. After the flip, each either prints a clock
 * comparison, returns a new Date, throws a wrapped exception, or counts to ten. The static
 * printGreeting methods just print Hello.
 */
package com.elvedor.android.mmjy.timing32;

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
 * Extends the platform Activity directly and writes nothing to the saved Bundle, so xorState
 * starts again at 0 whenever the system builds a new instance of this screen.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    // Toggled by the filler methods; never read.
    private int xorState;

    /**
     * Creation is bracketed: the begin hook runs before super.onCreate and the end hook after
     * setContentView, so the span between them includes layout inflation. Moving setContentView
     * below the end hook would take inflation out of that span.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR with the same constant twice restores the value: from 0 one call gives 0x55, and a
        // second call on the same instance gives 0 again.
        xorState ^= 0x55;
        super.onCreate(savedInstanceState);
        // Inflates the screen's only layout. No views are looked up afterwards, so this class
        // depends on no particular view ids inside it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tcyekub46_activity_tufbwk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Reads the wall clock up to three times and prints which way it moved. currentTimeMillis
     * follows the system wall clock, which can be set backwards, so the first branch can be
     * reached.
     */
    void checkTimeDirection1() {
        xorState ^= 0x5f;
        final long startTime = System.currentTimeMillis();

        // Each test calls currentTimeMillis anew instead of comparing one saved reading. Example:
        // with startTime 1000, this test reads 1000 (not less) and the next reads 1001 (not
        // equal), so the else branch prints even though the first reading had not changed.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as checkTimeDirection1; only the XOR constant differs, so a
     * change to the check has to be made in every copy.
     */
    void checkTimeDirection2() {
        xorState ^= 0x25;
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and needs no instance; args is never read, so null, an empty array or any strings all
     * just print Hello.
     */
    public static void printGreeting1(String args[]){
        System.out.println("Hello");
    }

    /**
     * Same clock check, toggling with 0x4c.
     */
    void checkTimeDirection3() {
        xorState ^= 0x4c;
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting11(String args[]){
        System.out.println("Hello");
    }

    public static void printGreeting3(String args[]){
        System.out.println("Hello");
    }

    /**
     * Never returns normally: every call flips xorState and then throws a RuntimeException.
     */
    void throwFailure1() {
        xorState ^= 0x45;
        Exception failure = new Exception("Failed");
        try {
            // The handler just below catches this checked Exception at once, which is why the
            // method needs no throws clause.
            throw failure;
        } catch (Exception e) {
            // Wraps rather than replaces: getCause() on the thrown RuntimeException gives the
            // Exception with message Failed. The xorState change made above stays in place.
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String args[]){
        System.out.println("Hello");
    }

    public static void printGreeting5(String args[]){
        System.out.println("Hello");
    }

    public static void printGreeting6(String args[]){
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the wall-clock time at the call, to the millisecond. Each call
     * gives its own instance, so a caller changing one leaves the others alone.
     */
    Date currentDate1() {
        xorState ^= 0x47;
        return new Date();
    }

    public static void printGreeting7(String args[]){
        System.out.println("Hello");
    }

    /**
     * Same clock check, toggling with 0x4.
     */
    void checkTimeDirection4() {
        xorState ^= 0x4;
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate1, toggling with 0x32, which checkTimeDirection7 also uses, so calling
     * both leaves xorState as it was.
     */
    Date currentDate2() {
        xorState ^= 0x32;
        return new Date();
    }

    void checkTimeDirection5() {
        xorState ^= 0x5b;
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock check, toggling with 0x49.
     */
    void checkTimeDirection6() {
        xorState ^= 0x49;
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same throw-and-wrap as throwFailure1; its 0xf matches throwFailure8, so calling the pair
     * cancels the toggle.
     */
    void throwFailure2() {
        xorState ^= 0xf;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting8(String args[]){
        System.out.println("Hello");
    }

    void checkTimeDirection7() {
        xorState ^= 0x32;
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws the same wrapped exception after toggling with 0x2.
     */
    void throwFailure3() {
        xorState ^= 0x2;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fresh Date of the current time after toggling with 0x26.
     */
    Date currentDate3() {
        xorState ^= 0x26;
        return new Date();
    }

    void checkTimeDirection8() {
        xorState ^= 0x4a;
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        xorState ^= 0x3a;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws the same wrapped exception after toggling with 0x2f.
     */
    void throwFailure5() {
        xorState ^= 0x2f;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting9(String args[]){
        System.out.println("Hello");
    }

    void throwFailure6() {
        xorState ^= 0x41;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        xorState ^= 0x3f;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock check, toggling with 0x5e.
     */
    void checkTimeDirection9() {
        xorState ^= 0x5e;
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection10() {
        xorState ^= 0x38;
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting10(String args[]){
        System.out.println("Hello");
    }

    void throwFailure8() {
        xorState ^= 0xf;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fresh Date of the current time after toggling with 0x19.
     */
    Date currentDate4() {
        xorState ^= 0x19;
        return new Date();
    }

    void throwFailure9() {
        xorState ^= 0x2c;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock check, toggling with 0xd.
     */
    void checkTimeDirection11() {
        xorState ^= 0xd;
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Passes every touch event to the gesture hook first, then returns the framework's result
     * unchanged, so whether a touch is consumed is decided by super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e){
        NBSGestureInstrument.dispatchTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    /**
     * Counts i from 0 to 9 with an empty body; apart from the XOR toggle it changes nothing and
     * returns nothing.
     */
    void spinLoop1() {
        xorState ^= 0x55;
        for (int i = 0; i < 10; i++) {
            ;

        }
    }

    void spinLoop2() {
        xorState ^= 0x17;
        for (int i = 0; i < 10; i++) {
            ;

        }
    }

    /**
     * Only the key code reaches the hook. The KeyEvent goes to super, whose return value decides
     * whether the key is consumed.
     */
    @Override
    public boolean onKeyDown(int key, KeyEvent e){
        NBSActionInstrumentation.onKeyDownAction(key);
        return super.onKeyDown(key, e);
    }

    /**
     * Same begin, super, end bracketing as onCreate, placed around the restart step.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Bracketing around onResume, so the span covers the framework's resume work.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Bracketing around onStart, in the same begin-before, end-after order.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop has one hook call, placed before super and with no matching end call, unlike the
        // other lifecycle overrides.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoop3() {
        xorState ^= 0x29;
        for (int i = 0; i < 10; i++) {
            ;

        }
    }

    void spinLoop4() {
        xorState ^= 0x46;
        for (int i = 0; i < 10; i++) {
            ;

        }
    }

    /**
     * Ten empty iterations after toggling with 0x16.
     */
    void spinLoop5() {
        xorState ^= 0x16;
        for (int i = 0; i < 10; i++) {
            ;

        }
    }

    /**
     * Ten empty iterations after toggling with 0x23.
     */
    void spinLoop6() {
        xorState ^= 0x23;
        for (int i = 0; i < 10; i++) {
            ;

        }
    }
}
