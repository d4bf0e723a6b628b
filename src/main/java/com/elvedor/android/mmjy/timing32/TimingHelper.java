/*
 * Holds a set of small helper routines that all share one private int, state, which every instance
 * method toggles with a fixed XOR mask before doing its main work. The methods fall into five
 * kinds: static printers that write "Hello", Date getters, empty ten-step loops, methods that
 * always end by throwing a wrapped exception, and clock checks that compare successive
 * System.currentTimeMillis readings. No method calls another, so calls can come in any order.
 * Because XOR is its own inverse, the order of calls never changes the final state, only which
 * masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimingHelper {
    /**
     * Starts at 0 as an int field; only XOR touches it, so two calls with the same mask
     * (raiseAndWrap and idleTenTimes both use 0x18) put it back where it was.
     */
    private int state;

    /**
     * Applies mask 4 before throwing, so the change to state stays even though this method never
     * returns normally.
     */
    void rethrowFailure() {
        state ^= 4;
        try {
            // A checked Exception cannot leave a method that has no throws clause, so it is caught
            // and rethrown as a RuntimeException; callers see getCause() holding an Exception with
            // message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The argument array is never read, so a null or empty array prints the same single "Hello"
     * line; the ten other static printers below behave identically.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void outputWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds, so two calls give
     * separate objects that may differ by a tick.
     */
    Date obtainDate() {
        state ^= 0x27;
        return new Date();
    }

    void raiseFailure() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the only effect is the XOR; from state 0 this gives 0x17, and a
     * later pauseLoop (0x59) turns it into 0x4E.
     */
    void waitTenCycles() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void forceError() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseLoop() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0x18 matches idleTenTimes, so catching this throw and then calling idleTenTimes leaves
     * state as it was before both.
     */
    void raiseAndWrap() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCounter() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {}
    }

    Date fetchDate() {
        state ^= 0x53;
        return new Date();
    }

    void failAndWrap() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTenTimes() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0x10 matches raiseFailure, so the two cancel each other on state.
     */
    void inspectClockTime() {
        state ^= 0x10;
        long currentTimeMillis = System.currentTimeMillis();
        // Each comparison takes its own fresh reading, so up to three clock samples are used per
        // call, not two.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void runEmptyLoop() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same three-sample check as inspectClockTime, differing only in its 0x16 mask on state.
     */
    void checkClockOrder() {
        state ^= 0x16;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTenRounds() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {}
    }

    void compareClockTicks() {
        state ^= 0x1a;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAbort() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With mask 5, from state 0 one call gives 5 and a second call restores 0.
     */
    void delayLoop() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {}
    }

    void abortWithError() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }

    void breakWithException() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x4f is applied before the Date is built; the returned Date does not depend on state.
     */
    Date currentTimestamp() {
        state ^= 0x4f;
        return new Date();
    }

    void rethrowAndWrap() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readCurrentDate() {
        state ^= 0x28;
        return new Date();
    }

    void crashWithFailure() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockProgress() {
        state ^= 0x48;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerException() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of the clock checks; its 0x1b mask differs from compareClockTicks' 0x1a only in the
     * lowest bit, so calling both nets a state change of 1.
     */
    void checkTimeOrder() {
        state ^= 0x1b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
