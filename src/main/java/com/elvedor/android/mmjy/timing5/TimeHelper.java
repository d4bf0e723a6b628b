/*
 * Keeps one int, mixState, that each instance method flips with its own XOR constant before
 * printing a clock comparison, returning a new Date, throwing a wrapped exception or counting an
 * empty loop. The many static greeting methods all print the same fixed line, ignore their
 * argument and never touch mixState. XOR is self-inverse, so the field's value depends only on
 * which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeHelper
{
    /**
     * Starts at 0 per instance; nowDate and mintDate both use 0x4d, so calling both restores it.
     */
    private int mixState;

    Date nowDate() { mixState ^= 0x4d;
        return new Date();
    }

    /**
     * Always throws: the checked Exception is wrapped so the method compiles without a throws
     * clause, and the cause keeps the message "Failed".
     */
    void failSoft() { mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three separate clock reads: one stored, then one per comparison, so the else-if checks a
     * later reading than the if.
     */
    void checkTime() { mixState ^= 0x53;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x33 matches churnTicks; one call of each cancels.
     */
    void failHard() { mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so any array or null prints the same line.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() { mixState ^= 6;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x35 toggled onto 0 gives 0x35; a second logOrder call clears it again.
     */
    void logOrder() { mixState ^= 0x35;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x54 is shared with failNow, so those two calls cancel.
     */
    Date takeStamp() { mixState ^= 0x54;
        return new Date();
    }

    Date snapshotTime() { mixState ^= 0x4a;
        return new Date();
    }

    /**
     * Same static output as sayHi; none of these greeting methods depend on instance state.
     */
    public static void greetLater(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayAhoy(String[] args) {
        System.out.println("Hello");
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayBye(String[] args) {
        System.out.println("Hello");
    }

    void failTimer() { mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * New Date per call at millisecond resolution; callers own the returned object.
     */
    Date makeTime() { mixState ^= 0x2a;
        return new Date();
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x5e also appears in sleepTicks; calling both leaves mixState unchanged.
     */
    void logFlow() { mixState ^= 0x5e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTime() { mixState ^= 0x49;
        return new Date();
    }

    void logState() { mixState ^= 0xf;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcomeAll(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    Date makeNow() { mixState ^= 0x4c;
        return new Date();
    }

    void failNow() { mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcomeGuest(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x27 matches loopSpin, so the pair restores mixState.
     */
    Date makeStamp() { mixState ^= 0x27;
        return new Date();
    }

    Date mintDate() { mixState ^= 0x4d;
        return new Date();
    }

    /**
     * 0x44 flips bits 2 and 6: 0x4d becomes 0x09.
     */
    Date dateOfNow() { mixState ^= 0x44;
        return new Date();
    }

    public static void welcomeVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeHome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations, i from 0 to 9; only the preceding XOR outlasts the call.
     */
    void waitCycle() { mixState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycle() { mixState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() { mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnTicks() { mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pumpTicks() { mixState ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepTicks() { mixState ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSpin() { mixState ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x5f flips bits 0 to 4 and 6: 0x3f becomes 0x60.
     */
    void tickIdle() { mixState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
