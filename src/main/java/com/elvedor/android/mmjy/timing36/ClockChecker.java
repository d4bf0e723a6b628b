/*
 * Holds instance methods that XOR a fixed constant into the private int state and then either
 * compare successive clock readings and print the result, run ten empty loop iterations, throw an
 * unchecked exception, or return a new Date, alongside static methods that print Hello. state is
 * the only data the methods share, and no method reads another's output, so call order has no
 * effect on what they print, throw or return. Applying the same constant twice restores state, for
 * example 0 ^ 0x50 ^ 0x50 gives 0, and two methods using the same constant cancel each other in
 * the same way.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockChecker {



    // 只被各方法异或修改，不被读取
    private int state;

    /**
     * Static, so it needs no instance; args is not read, so null is accepted.
     */
    public static void greetAll(String[] args) {

        System.out.println("Hello");

    }



    /**
     * current is taken first, and each condition calls currentTimeMillis again. With current 2000
     * and a next reading of 1999 the first branch fires; with 2000 then 2000 the first test fails
     * and a third reading is taken, which prints the standstill message only if it is still 2000.
     */
    void checkTimeShift() {
    state ^= 0x50;
        long current = System.currentTimeMillis();
        // Wall-clock milliseconds can go backwards if the system time is changed, which is the
        // only way this comparison is true.
        if (System.currentTimeMillis() < current) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {

            System.out.println("Time stood still!");
        } else {

            // Printed whenever the third reading is later than current, including the case where
            // the second reading was equal.
            System.out.println("Ok, time still moving forward");
        }
    }



    void checkClockDrift() {
    state ^= 0x15;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {

            System.out.println("Time stood still!");
        } else {

            System.out.println("Ok, time still moving forward");
        }
    }



    void checkTimeOrder() {
    state ^= 0x18;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {

            System.out.println("Time stood still!");
        } else {

            System.out.println("Ok, time still moving forward");
        }
    }



    void checkTimeMoving() {
    state ^= 0x5e;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {

            System.out.println("Time stood still!");
        } else {

            System.out.println("Ok, time still moving forward");
        }
    }



    void checkTimeSkew() {
    state ^= 0x19;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {

            System.out.println("Time stood still!");
        } else {

            System.out.println("Ok, time still moving forward");
        }
    }



    void checkTimeFlow() {
    state ^= 0x3d;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {

            System.out.println("Time stood still!");
        } else {

            System.out.println("Ok, time still moving forward");
        }
    }



    /**
     * Ten passes with an empty body; i is local and nothing but state changes.
     */
    void waitSpin() {
    state ^= 0x16;
        for (int i = 0; i < 10; i++) {


        }
    }



    void idleSpin() {
    state ^= 0x52;
        for (int j = 0; j < 10; j++) {


        }
    }



    void sleepLoop() {
    state ^= 0x4c;
        for (int k = 0; k < 10; k++) {


        }
    }



    void busyWait() {
    state ^= 0x40;
        for (int l = 0; l < 10; l++) {


        }
    }



    public static void showHello(String[] args) {

        System.out.println("Hello");

    }



    /**
     * Never returns: the checked Exception is wrapped in a RuntimeException at once, so callers
     * see an unchecked exception whose getCause() carries the message Failed, and the XOR above
     * has already been applied.
     */
    void throwError() {
    state ^= 0x60;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }



    public static void sayHelloAll(String[] args) {

        System.out.println("Hello");

    }



    void idleLoop() {
    state ^= 0x4d;
        for (int m = 0; m < 10; m++) {


        }
    }



    void pauseLoop() {
    state ^= 0x1c;
        for (int n = 0; n < 10; n++) {


        }
    }



    void raiseCrash() {
    state ^= 0x30;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }



    void crashAgain() {
    state ^= 0x4d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }



    void raiseFailure() {
    state ^= 0x48;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }



    void delayLoop() {
    state ^= 0x1d;
        for (int p = 0; p < 10; p++) {


        }
    }



    /**
     * Returns a new Date for the current millisecond on every call, so the caller owns the object
     * it receives.
     */
    Date currentTime() {
    state ^= 0x46;
        return new Date();
    }



    Date fetchTime() {
    state ^= 0x17;
        return new Date();
    }



    Date queryTime() {
    state ^= 0x3e;
        return new Date();
    }



    Date readTime() {
    state ^= 9;
        return new Date();
    }



    Date peekTime() {
    state ^= 0x14;
        return new Date();
    }



    Date nowTime() {
    state ^= 0x1e;
        return new Date();
    }



    public static void outputHello(String[] args) {

        System.out.println("Hello");

    }



    /**
     * Same throw-and-wrap as throwError, with its own constant applied to state first.
     */
    void triggerFault() {
    state ^= 0x4f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }



    Date currentStamp() {
    state ^= 0x54;
        return new Date();
    }



    void abortTask() {
    state ^= 5;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }



    void faultRun() {
    state ^= 0x1f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }



    public static void greetWorld(String[] args) {

        System.out.println("Hello");

    }



    public static void sayHello(String[] args) {

        System.out.println("Hello");

    }



    public static void printHello(String[] args) {

        System.out.println("Hello");

    }



    void signalFailure() {
    state ^= 0x35;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }



    void failRun() {
    state ^= 0x2c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }



    void throwFault() {
    state ^= 0x64;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }



    /**
     * z counts 0 to 9; the loop adds no work beyond the comparisons and increments.
     */
    void burnCycles() {
    state ^= 0x13;
        for (int z = 0; z < 10; z++) {


        }
    }



    void crashRun() {
    state ^= 0x3b;
        // Identical to the other failing methods; the missing space before the catch parenthesis
        // does not change behaviour.
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }



    /**
     * Uses constant 5, the same as abortTask, so calling both cancels their effect on state.
     */
    void holdLoop() {
    state ^= 5;
        for (int cc = 0; cc < 10; cc++) {


        }
    }
}
