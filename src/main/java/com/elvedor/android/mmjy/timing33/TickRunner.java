/*
 * Prints fixed messages, hands out the current time and reports on the wall clock, and every
 * instance method first XORs its own constant into the private scramble field. The static greeting
 * methods share no state and ignore their arguments. The instance methods touch only scramble, so
 * they need no particular call order. Because XOR undoes itself and is order-free, scramble after
 * any sequence of calls depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TickRunner {

    /**
     * Ignores args, which may be null or empty, and writes the line Hello to standard output; the
     * nine static methods that follow do exactly the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNow(String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0 for each new instance and changes only by XOR with a per-method constant, so it
     * stays between 0 and 0x7f given the constants used here. For example, getTickDate and
     * getCreatedDate both apply 0x11, so calling both takes it from 0 to 0x11 and back to 0.
     */
    private int scramble;

    /**
     * Flips scramble bits, then returns a new Date for the moment of the call, so two calls give
     * distinct objects whose times may still be equal.
     */
    Date getStartDate() {
        scramble ^= 0x23;
        return new Date(); }
    Date getCurrentDate() {
        scramble ^= 0x56;
        return new Date(); }
    Date getElapsedDate() {
        scramble ^= 0x17;
        return new Date(); }
    Date getRefreshDate() {
        scramble ^= 0x2b;
        return new Date(); }
    Date getExpiryDate() {
        scramble ^= 0x3b;
        return new Date(); }
    Date getTickDate() {
        scramble ^= 0x11;
        return new Date(); }
    Date getCreatedDate() {
        scramble ^= 0x11;
        return new Date(); }
    Date getUpdatedDate() {
        scramble ^= 0x3d;
        return new Date(); }
    Date getAnchorDate() {
        scramble ^= 0xb;
        return new Date(); }
    Date getSyncDate() {
        scramble ^= 0x5f;
        return new Date(); }
    /**
     * The empty ten-step loop yields nothing, so the only lasting effect of this and the nine
     * similar methods below is the XOR into scramble.
     */
    void spinCycles() {
        scramble ^= 0x40;
        for (int i = 0; i < 10; i++) {} }
    void stallThread() {
        scramble ^= 9;
        for (int i = 0; i < 10; i++) {} }
    void waitBriefly() {
        scramble ^= 0x16;
        for (int i = 0; i < 10; i++) {} }
    void idleLoop() {
        scramble ^= 0x1b;
        for (int i = 0; i < 10; i++) {} }
    void burnTime() {
        scramble ^= 0x54;
        for (int i = 0; i < 10; i++) {} }
    void pauseBriefly() {
        scramble ^= 0x1e;
        for (int i = 0; i < 10; i++) {} }
    void loopIdle() {
        scramble ^= 0x38;
        for (int i = 0; i < 10; i++) {} }
    void delayTick() {
        scramble ^= 1;
        for (int i = 0; i < 10; i++) {} }
    void spinIdle() {
        scramble ^= 0x36;
        for (int i = 0; i < 10; i++) {} }
    void pauseLoop() {
        scramble ^= 0x45;
        for (int i = 0; i < 10; i++) {} }
    /**
     * Always throws: a checked Exception with message Failed is wrapped in a RuntimeException, so
     * callers need no throws clause and find the original as the cause. The XOR runs before the
     * throw and persists, so after getStartDate set scramble to 0x23, this call brings it back to
     * 0 even if the exception is caught.
     */
    void triggerFailure() {
        scramble ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    void raiseFailure() {
        scramble ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    void throwWrappedFailure() {
        scramble ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    void failWithWrap() {
        scramble ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    /**
     * Reads the clock into t1, and then each condition reads it again. A second reading below t1
     * means the wall clock was set back. Otherwise a third reading equal to t1 means no
     * millisecond passed. Because the equality test uses a fresh reading, a second reading equal
     * to t1 still falls to the forward message once the third has advanced. The five methods below
     * repeat this with other constants.
     */
    void checkClockStep() {
        scramble ^= 0x5e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }
    void checkClockSkew() {
        scramble ^= 0x1;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }
    void checkClockJump() {
        scramble ^= 0x4e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }
    void checkClockDrift() {
        scramble ^= 0x2b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }
    void checkClockOrder() {
        scramble ^= 0xc;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }
    void checkClockRun() {
        scramble ^= 0x8;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }
}
