/*
 * Keeps a single int mask, starting at 0 as Java fields do, and every instance method flips its
 * bits by XOR with a constant of its own before doing its visible work. That work is one of four
 * kinds: returning a fresh Date for the current time, running an empty ten-step loop, printing how
 * successive System.currentTimeMillis readings compare, or throwing a RuntimeException that wraps
 * a checked Exception. The static methods only print "Hello" and never touch mask. No method calls
 * another, so calls may come in any order, and mask is the only state they share.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockProbe7 {

    // Toggled by the instance methods; never read.
    private int mask;

    Date getTimestamp() {
        // XOR is its own inverse, so a constant applied twice cancels. getStamp uses the same
        // 0x48, so from a mask of 0 this call gives 0x48 and a later getStamp brings it back to 0,
        // in either order.
        mask ^= 0x48;
        // Each call builds a new Date from the clock at that instant, so two results are separate
        // objects and can differ by the milliseconds between the calls.
        return new Date();
    }

    /**
     * Static and bound to no instance. args is never read, so null or an empty array both just
     * print Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle() {
        // The XOR runs before the loop, and the loop body is empty as i counts 0 to 9, so the mask
        // change is the only lasting effect of the call.
        mask ^= 0x47;

        for (int i = 0; i < 10; i++) { }

    }

    Date getStamp() {
        mask ^= 0x48;
        return new Date();
    }

    Date getClockTime() {
        mask ^= 0x27;
        return new Date();
    }

    Date getNow() {
        mask ^= 0x49;
        return new Date();
    }

    /**
     * Takes up to three clock readings, not two: c0 first, a fresh one in the if test, and, when
     * that is not below c0, another in the else-if test. "Stood still" prints only if that third
     * reading still equals c0. With readings 100, 100, 101 the else branch prints "moving
     * forward".
     */
    void checkTimeFlow() {
        mask ^= 0x63;

        long c0 = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back, so a later reading
        // below c0 is possible and leads here.
        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void checkTimeRace() {
        // 0x56 is also checkTimeSpan's constant, so one call of each leaves mask where it was.
        mask ^= 0x56;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    Date getCurrentDate() {
        mask ^= 0x5f;
        return new Date();
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        mask ^= 0x1f;

        for (int i = 0; i < 10; i++) { }

    }

    Date getTickDate() {
        mask ^= 0x1b;
        return new Date();
    }

    void checkClockDirection() {
        mask ^= 0x29;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeMonotonic() {
        mask ^= 0x4d;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void spinLoop() {
        // Constant 4 flips a single bit: a mask of 0 becomes 4, and a second call returns it to 0.
        mask ^= 4;

        for (int i = 0; i < 10; i++) { }

    }

    void checkClockOrder() {
        mask ^= 0x37;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void idleLoop() {
        // idleLoop and waitBriefly both use 0x60, so they cancel in pairs.
        mask ^= 0x60;

        for (int i = 0; i < 10; i++) { }

    }

    void pauseLoop() {
        mask ^= 0x19;

        for (int i = 0; i < 10; i++) { }

    }

    Date getClockDate() {
        mask ^= 0x61;
        return new Date();
    }

    void checkTimeLag() {
        mask ^= 0x2d;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void delayLoop() {
        mask ^= 0x24;

        for (int i = 0; i < 10; i++) { }

    }

    void pauseBriefly() {
        mask ^= 0x2f;

        for (int i = 0; i < 10; i++) { }

    }

    void stallLoop() {
        mask ^= 0x51;

        for (int i = 0; i < 10; i++) { }

    }

    Date getDate() {
        mask ^= 0x43;
        return new Date();
    }

    Date getInstant() {
        mask ^= 0x5a;
        return new Date();
    }

    void checkTimeSpan() {
        mask ^= 0x56;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void waitBriefly() {
        mask ^= 0x60;

        for (int i = 0; i < 10; i++) { }

    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, so callers need no throws clause and can reach the original through
     * getCause(). The mask flip before the try has already happened when the exception leaves.
     */
    void wrapFailure() {
        mask ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A RuntimeException built from a cause takes the cause's toString as its message,
            // here "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        mask ^= 0x1c;

        long c0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < c0) {


            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c0) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void raiseFailure() {
        // raiseFailure and checkTimeSkew share 0x1c. Because the flip happens before the throw,
        // calling both still cancels even though this one never returns normally.
        mask ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFailure() {
        mask ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFailure() {
        mask ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        mask ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        mask ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        mask ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithFailure() {
        mask ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureLater() {
        // The 0x19 here matches pauseLoop, so one call of each restores mask.
        mask ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        mask ^= 0x36;
        return new Date();
    }

    Date getMoment() {
        // 0x2d also appears in checkTimeLag and wrapFailure, so any two of these three calls
        // cancel in mask, and all three together leave a net flip of 0x2d.
        mask ^= 0x2d;
        return new Date();
    }

}
