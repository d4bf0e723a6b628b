/*
 * Holds per-instance helpers with no Android dependency: timestamps, clock comparisons, wrapped
 * exceptions, empty loops and static greetings. Every instance method first XORs its own constant
 * into mixState. The Date methods then return the current time, and the clock methods compare a
 * snapshot with fresh readings and print which case held. The failure methods always throw, and
 * the idle methods loop with no effect. Separate instances keep separate mixState values.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ScratchHelper {
    /**
     * Starts at 0 for each new instance. For example, readTimestampA then readTimestampB gives
     * 0x5f, then 0x5f ^ 0x4c = 0x13.
     */
    private int mixState;

    /**
     * Allocates a new Date at the current wall-clock time after the toggle.
     */
    Date readTimestampA() {
        mixState ^= 0x5f;
        return new Date();
    }

    Date readTimestampB() {
        mixState ^= 0x4c;
        return new Date();
    }

    /**
     * The snapshot is compared with two separate re-reads. With snapshot 500, re-reads of 500 then
     * 501 print the forward message, because the equality test sees 501. Its constant 0x15 matches
     * readTimestampJ, so one call of each cancels out.
     */
    void checkClockSkewA() {
        mixState ^= 0x15;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewB() {
        mixState ^= 0x47;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x4 with spinIdleC, so calling both once restores mixState.
     */
    Date readTimestampC() {
        mixState ^= 0x4;
        return new Date();
    }

    Date readTimestampD() {
        mixState ^= 0x31;
        return new Date();
    }

    /**
     * Prints Hello and ignores args; needs no instance.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception. Since mixState has
     * already been toggled, a caller that catches it sees the changed value.
     */
    void wrapFailureA() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailureB() {
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison, with the output depending on the moment each re-read happens.
     */
    void checkClockSkewC() {
        mixState ^= 0x46;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureC() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailureD() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles 0x64, then prints exactly one of the three messages.
     */
    void checkClockSkewD() {
        mixState ^= 0x64;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 0x20 matches spinIdleB, so those two calls cancel in mixState.
     */
    void checkClockSkewE() {
        mixState ^= 0x20;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestampE() {
        mixState ^= 0x32;
        return new Date();
    }

    /**
     * Returns a distinct Date each call, so mutating one does not affect later results.
     */
    Date readTimestampF() {
        mixState ^= 0x6;
        return new Date();
    }

    Date readTimestampG() {
        mixState ^= 0x56;
        return new Date();
    }

    void checkClockSkewF() {
        mixState ^= 0x17;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestampH() {
        mixState ^= 0x12;
        return new Date();
    }

    Date readTimestampI() {
        mixState ^= 0x38;
        return new Date();
    }

    /**
     * Identical behaviour to the other greeting methods; static, so mixState is untouched.
     */
    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block throws unconditionally, so the catch clause always runs and the method has no
     * normal exit.
     */
    void wrapFailureE() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureF() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureG() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingI(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestampJ() {
        mixState ^= 0x15;
        return new Date();
    }

    /**
     * Up to three clock reads per call, and only the first is kept.
     */
    void checkClockSkewG() {
        mixState ^= 0x40;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewH() {
        mixState ^= 0x42;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty body runs 10 iterations with no effect, leaving the toggle as the only change.
     */
    void spinIdleA() {
        mixState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleB() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleC() {
        mixState ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleD() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleE() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles 0x45, then loops without effect.
     */
    void spinIdleF() {
        mixState ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }
}
