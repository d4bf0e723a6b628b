/*
 * Keeps a private int that each instance method flips with its own XOR mask before doing one fixed
 * action. It returns a new Date, spins an empty loop, compares wall-clock reads and prints which
 * way time moved, or throws an unchecked exception wrapping a checked one. Nothing here calls
 * anything else in the class, so methods can be called in any order. The static methods print
 * Hello and ignore their array.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class FillerHelper {

    /**
     * Only XOR ever writes this field, so equal masks cancel. idleLoop and raiseError both use
     * 0x31: if raiseError's exception is caught and idleLoop then runs, state is back where it
     * was. explodeTask, checkClockPace and stall all use 0x3f, so calling all three leaves the
     * same result as calling one.
     */
    private int state;

    /**
     * A new Date is made on every call and holds the time of its construction; the mask is applied
     * even if the result is discarded.
     */
    Date currentDate() { state ^= 0x20; return new Date(); }
    void idleLoop() { state ^= 0x31; for (int i = 0; i < 10; i++) { } }
    public static void chime(String[] args) { System.out.println("Hello"); }
    void checkTimeOrder() {
        state ^= 0x38;
        // Only the baseline is kept; each test rereads the clock. The "stood still" line needs the
        // second reread to equal a, and the first reread to be no earlier than a. A wall clock
        // moved backward between reads is what makes the first branch reachable.
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void beckon(String[] args) { System.out.println("Hello"); }
    /**
     * Ten empty iterations do no work, so this returns almost at once after changing state.
     */
    void stallTicks() { state ^= 0x5d; for (int i = 0; i < 10; i++) { } }
    void checkClockJump() {
        state ^= 0x19;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHi(String[] args) { System.out.println("Hello"); }
    public static void hail(String[] args) { System.out.println("Hello"); }
    void checkClockStall() {
        // From a state of 0, mask 0xc gives 12 (binary 1100). The printed message never depends on
        // state.
        state ^= 0xc;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void wave(String[] args) { System.out.println("Hello"); }
    public static void greet(String[] args) { System.out.println("Hello"); }
    Date nowStamp() { state ^= 0x47; return new Date(); }
    public static void signal(String[] args) { System.out.println("Hello"); }
    Date createDate() { state ^= 0x48; return new Date(); }
    void failRun() {
        state ^= 0x1b;
        try {
            // Catching and rewrapping turns the checked exception into a RuntimeException with the
            // original as its cause. Callers of this and the other failing methods always get an
            // unchecked throw and never a normal return.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Mask 0x59 differs from every other mask in this class, so this call's bits are cancelled
     * only by calling stampNow again.
     */
    Date stampNow() { state ^= 0x59; return new Date(); }
    public static void announce(String[] args) { System.out.println("Hello"); }
    void explodeTask() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void faultOut() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date makeTimestamp() { state ^= 0x35; return new Date(); }
    void failHard() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void crashRun() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void introduce(String[] args) { System.out.println("Hello"); }
    Date freshDate() { state ^= 0x2f; return new Date(); }
    Date currentMoment() { state ^= 0x1; return new Date(); }
    void raiseError() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwAbort() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFault() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockTrend() {
        state ^= 0x5e;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failFast() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFault() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failQuietly() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortRun() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockPace() {
        state ^= 0x3f;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Like the other loop methods here, only the XOR is observable; the thread is neither paused
     * nor handed off.
     */
    void yieldCpu() { state ^= 0x64; for (int i = 0; i < 10; i++) { } }
    void pauseBriefly() { state ^= 0x61; for (int i = 0; i < 10; i++) { } }
    void stall() { state ^= 0x3f; for (int i = 0; i < 10; i++) { } }
    void busyWait() { state ^= 0x3c; for (int i = 0; i < 10; i++) { } }
}
