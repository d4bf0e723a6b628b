/*
 * An Android activity that shows one layout and forwards lifecycle, touch and key callbacks to NBS
 * instrumentation hooks around the superclass calls. Begin and end calls bracket super.onCreate,
 * onRestart, onResume and onStart; onStop gets one call before super. Touch and key events are
 * reported first and then passed to the default handling. Like its sibling classes, it also
 * carries methods that XOR fixed constants into a private int state and run clock checks, wrapped
 * throws, Date creation and greeting prints.
 */
package com.elvedor.android.mmjy.timing38;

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
 * The annotation and the overridden callbacks below go together: each callback calls an NBS hook
 * itself, next to the superclass call.
 */
@NBSInstrumented
public class ClockActivity extends Activity {
    /**
     * Starts at 0 in every new activity instance and is not saved to the Bundle. If the system
     * recreates the activity, the new instance sees only the XOR done in onCreate.
     */
    private int state;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before anything else, so the span up to activityCreateEndIns covers both
        // super.onCreate and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Applied on every creation, so a fresh instance holds 0x47 once onCreate finishes.
        state ^= 0x47;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and sets it as this activity's content. It comes after
        // super.onCreate, which the activity's creation needs first.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_bwrwtb1);
        // Closes the span opened at the start of onCreate; it is last so that no creation step
        // falls outside it.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * spinLoop and spinLoopEight both use 0x4e, so calling both leaves state as it was.
     */
    void spinLoop(){
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo(){
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree(){
        // 7 flips the lowest three bits: 0 becomes 7, and 5 becomes 2.
        state ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour(){
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive(){
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix(){
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven(){
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEight(){
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopNine(){
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads the clock into start, then reads it again in each condition. Three messages are
     * possible: earlier, equal or other, with the last covering any later reading as well as a
     * clock stepped back between reads.
     */
    void checkClock() {
        state ^= 0x3c;
        long start = System.currentTimeMillis();

        // Happens only if the system wall clock moved backwards after start was read.
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        state ^= 0x33;
        long start = System.currentTimeMillis();

        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        state ^= 0x64;
        long start = System.currentTimeMillis();

        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        state ^= 0x2b;
        long start = System.currentTimeMillis();

        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        state ^= 0x2c;
        long start = System.currentTimeMillis();

        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        state ^= 0xb;
        long start = System.currentTimeMillis();

        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception becomes the cause of the RuntimeException, so an
     * uncaught call here propagates out of the activity method that made it.
     */
    void throwWrapped() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedTwo() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedThree() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFour() {
        // 8 flips bit 3 only: 0 becomes 8, and 8 becomes 0.
        state ^= 8;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFive() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedSix() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedSeven() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedEight() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedNine() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedTen() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date holding the current time, and XORs state first.
     */
    Date currentDate() {
        state ^= 0x2d;
        return new Date();
    }

    Date currentDateTwo() {
        state ^= 0x1d;
        return new Date();
    }

    Date currentDateThree() {
        state ^= 0x4d;
        return new Date();
    }

    Date currentDateFour() {
        state ^= 0x2c;
        return new Date();
    }

    Date currentDateFive() {
        state ^= 0x61;
        return new Date();
    }

    Date currentDateSix() {
        state ^= 0x2b;
        return new Date();
    }

    /**
     * Static, so it has no access to the activity or its state. args is ignored, so any array or
     * null gives the same output.
     */
    public static void printHello(String[] args) {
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

    /**
     * Reports every touch event to NBSGestureInstrument before normal dispatch. The method returns
     * the superclass result, so whether the event counts as handled is decided by the default
     * dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Only the key code goes to the hook; the superclass still receives both arguments and decides
     * the return value.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same bracketing as onCreate: the begin call, then the superclass restart, then the end call.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Begin and end calls surround super.onResume, so nothing else in resume runs outside the
     * pair.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Brackets super.onStart in the same way as onResume.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * A single hook call before super.onStop, with no end call, unlike the other lifecycle
     * methods.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


}
