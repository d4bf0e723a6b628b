/*
 * Collects clock probes, exception wrappers, short empty loops and static greetings in a plain
 * class with no Android dependencies. Each instance method toggles the private int marker with its
 * own constant and then does work that never reads marker. Clock probes compare successive
 * System.currentTimeMillis reads and print one of three messages, failure methods always end in a
 * RuntimeException, and Date methods return fresh current-time objects. No call depends on another
 * having run first. Repeated constants make some calls cancel: 0x4d in wrapCause and raiseFault,
 * 0x4a in throwRuntime and idleLoop, 0x31 in checkClockDirection and tightLoop.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockHelper {
    /**
     * Starts at 0 for each new instance and changes only through XOR with per-method constants.
     * Calling rethrowFailure (0x1) and then failWithCause (0x4) gives 0x5.
     */
    private int marker;

    /**
     * Static, so it can be called without a ClockHelper instance; it neither reads args nor
     * touches marker.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles marker by 0x16 and always throws a RuntimeException wrapping the checked Exception
     * "Failed". The wrapper lets the method be declared without a throws clause.
     */
    void throwWrapped() {
        marker ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times. With t0 = 2000 and later reads of 2000 and 2000 it prints
     * "Time stood still!", which happens whenever all reads fall in the same millisecond.
     */
    void checkClockDirection() {
        marker ^= 0x31;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        marker ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        marker ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        marker ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles marker by 0x43, then returns a new Date for the current instant with millisecond
     * precision.
     */
    Date nowDate() {
        marker ^= 0x43;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * With marker at 0x43 after nowDate, the 0xb toggle here leaves 0x48, the constant waitCycles
     * uses, so a following waitCycles brings marker back to 0.
     */
    void checkClockRate() {
        marker ^= 0xb;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        marker ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        marker ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The less-than branch depends on the wall clock moving backwards between two adjacent reads,
     * for example when the system time is adjusted.
     */
    void checkClockJitter() {
        marker ^= 0x45;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failHard() {
        marker ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwUnchecked() {
        marker ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Raises an unchecked exception after the 0x52 toggle. Catching RuntimeException and calling
     * getCause() yields the Exception with message "Failed".
     */
    void rethrowUnchecked() {
        marker ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A fresh Date on every call; marker moves by 0x3e whether or not the result is used.
     */
    Date readDate() {
        marker ^= 0x3e;
        return new Date();
    }

    void checkClockOrder() {
        marker ^= 0x6;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        marker ^= 0x57;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        marker ^= 0x44;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwCause() {
        marker ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x4d with raiseFault, so one call of each leaves marker where it started, since both
     * toggle before throwing.
     */
    void wrapCause() {
        marker ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        marker ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x3a also appears in throwCause and spinWait; calling all three leaves a net change of 0x3a,
     * because two of the toggles cancel.
     */
    void throwFault() {
        marker ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        marker ^= 0xa;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * From marker 0, the 0x24 toggle gives 0x24 before the clock reads; the printed message does
     * not depend on marker.
     */
    void checkClockStability() {
        marker ^= 0x24;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUserAll(String[] args) {
        System.out.println("Hello");
    }

    void throwChecked() {
        marker ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, then returns; marker changes by 0x4a, matching
     * throwRuntime.
     */
    void idleLoop() {
        marker ^= 0x4a;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        marker ^= 0x3a;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseBriefly() {
        marker ^= 0x1a;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Toggles marker by 0x31, the same as checkClockDirection, so the pair cancels; the loop has
     * no body.
     */
    void tightLoop() {
        marker ^= 0x31;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Returns right after ten empty iterations; the 0x48 toggle is its only lasting effect.
     */
    void waitCycles() {
        marker ^= 0x48;
        for (int i = 0; i < 10; i++) { }
    }
}
