/*
 * Instance helpers that each XOR a constant into one private int and then take one fixed action.
 * That action is one of: creating a Date for now, throwing a RuntimeException around a checked
 * exception, comparing repeated wall-clock readings and printing the outcome, or looping ten times
 * with no body. The static greeting methods share no state with the rest and simply print. Calls
 * are independent and order-free. Since XOR is self-inverse, the field's value reflects only which
 * constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ScratchBuffer {

    /**
     * Begins at 0. Some constants repeat: captureMoment, delaySpins and throwStalled use 0x45;
     * fetchMoment, checkClockGlitch and throwDropped use 0x25; throwInterrupt and holdSpins use
     * 0x10. Any two calls sharing a constant cancel each other.
     */
    private int mixValue;

    /**
     * Applies 0x0C and then always throws. The RuntimeException carries the original Exception as
     * its cause, so the "Failed" message remains reachable through getCause.
     */
    void throwPending() {
        mixValue ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Starting from 0, this flip by 0x45 followed by burnSpins (0x19) gives 0x5C. The returned
     * Date is a new object with the current millisecond time.
     */
    Date captureMoment() {
        mixValue ^= 0x45;
        return new Date();
    }

    /**
     * Start, first-test and second-test values come from three separate clock reads. With start
     * 2000, readings of 2000 and then 2000 print the stood-still line, while 2000 and then 2002
     * print the forward line.
     */
    void checkClockRun() {
        mixValue ^= 0x5D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwMismatch() {
        mixValue ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Never uses args, so an empty or null array makes no difference to the output.
     */
    public static void greetSubscriberOne(String[] args) {
        System.out.println("Hello");
    }

    void throwOverrun() {
        mixValue ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockBurst() {
        mixValue ^= 0x4B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetListener(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        mixValue ^= 0x5E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The time-travel branch needs a later reading below start, which only happens if the wall
     * clock is moved back during the call.
     */
    void checkClockDelta() {
        mixValue ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetHandler(String[] args) {
        System.out.println("Hello");
    }

    public static void greetObserver(String[] args) {
        System.out.println("Hello");
    }

    Date peekMoment() {
        mixValue ^= 0x34;
        return new Date();
    }

    Date fetchMoment() {
        mixValue ^= 0x25;
        return new Date();
    }

    /**
     * Placing the flip before the try block means it happens on every call, even though control
     * always leaves through the rethrown RuntimeException.
     */
    void throwFrozen() {
        mixValue ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockGlitch() {
        mixValue ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwInterrupt() {
        mixValue ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrag() {
        mixValue ^= 0x0D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other greeters, it is static, reads no fields and writes one line to standard
     * output.
     */
    public static void greetCaller(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPeer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPeer2(String[] args) {
        System.out.println("Hello");
    }

    void throwThrottle() {
        mixValue ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFadeAlt() {
        mixValue ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x28 with obtainMoment, so one call to each leaves mixValue unchanged whichever runs
     * first.
     */
    void checkClockBounce() {
        mixValue ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleMoment() {
        mixValue ^= 0x38;
        return new Date();
    }

    void throwStalled() {
        mixValue ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwOffline() {
        mixValue ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses 0x07, the same as throwMismatch, which cancels this flip if each runs once. The clock
     * test works as in checkClockRun.
     */
    void checkClockWrap() {
        mixValue ^= 0x07;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampMoment() {
        mixValue ^= 0x4F;
        return new Date();
    }

    /**
     * Applies 0x25 before throwing. With fetchMoment and checkClockGlitch also using 0x25, any odd
     * total count of calls among the three leaves that bit pattern set.
     */
    void throwDropped() {
        mixValue ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the call's moment after applying 0x28. Callers may change the
     * returned object without affecting later calls.
     */
    Date obtainMoment() {
        mixValue ^= 0x28;
        return new Date();
    }

    void throwSevered() {
        mixValue ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop counts from 0 to 9 with no body and produces nothing, so the XOR with 0x44 is the
     * only state change.
     */
    void spinPause() {
        mixValue ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSpins() {
        mixValue ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

    void delaySpins() {
        mixValue ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    void burnSpins() {
        mixValue ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    void waitSpins() {
        mixValue ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Applies 0x10, as throwInterrupt does, so calling both once restores the earlier value.
     */
    void holdSpins() {
        mixValue ^= 0x10;
        for (int i = 0; i < 10; i++) {}
    }

    void stallSpins() {
        mixValue ^= 0x0E;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Starting from 0, stallSpins (0x0E) followed by this method (0x03) leaves mixValue at 0x0D.
     */
    void spinIdle() {
        mixValue ^= 0x03;
        for (int i = 0; i < 10; i++) {}
    }
}
