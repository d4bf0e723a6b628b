/*
 * Shares mixState the same way: nearly every instance method XORs it with its own constant and
 * then does one small job. Some instance methods return a new Date for the current moment. Others
 * always throw a RuntimeException that wraps a checked Exception, print a line after comparing
 * wall-clock readings, or run an empty ten-step loop. The static methods only print "Hello". No
 * method calls another and none reads mixState, so the order of calls changes only the field's
 * value.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockProbe12 {
    /**
     * Starts at 0; each call flips the bits set in that method's constant, so the order of calls
     * does not change the final value, only which methods ran and how often.
     */
    private int mixState;

    /**
     * Static, so it touches no instance state; args is never read, and a null array is accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a fresh Date on every call. Worked example from a new instance: mixState becomes 0 ^
     * 58 = 58, and getCurrentDate then makes it 58 ^ 32 = 26.
     */
    Date getTimestamp() {
        mixState ^= 58;
        return new Date();
    }

    /**
     * The try block cannot finish normally, so the catch always runs and the caller always gets a
     * RuntimeException whose cause carries the message "Failed".
     */
    void failFast() {
        try {
            mixState ^= 15;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes start from the wall clock and reads the clock again in each branch test, so the output
     * depends on how the clock moves between those reads, not only on start.
     */
    void checkClockDrift() {
        mixState ^= 27;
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
     * failNow and failHard both XOR 30, so one call of each cancels out even though both throw.
     */
    void failNow() {
        try {
            mixState ^= 30;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        mixState ^= 32;
        return new Date();
    }

    void failSafe() {
        try {
            mixState ^= 97;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        // checkTimeDirection uses the same constant 6, so calling both clock checks once leaves
        // mixState unchanged.
        mixState ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void failDeferred() {
        try {
            mixState ^= 46;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuietly() {
        try {
            mixState ^= 31;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failHard() {
        try {
            mixState ^= 30;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        mixState ^= 49;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date getInstant() {
        mixState ^= 2;
        return new Date();
    }

    void failLoud() {
        try {
            mixState ^= 51;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLater() {
        try {
            mixState ^= 9;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAbort() {
        try {
            mixState ^= 92;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date getMoment() {
        mixState ^= 48;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void failSilently() {
        try {
            mixState ^= 81;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        mixState ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStamp() {
        mixState ^= 91;
        return new Date();
    }

    void checkTimeDirection() {
        mixState ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockJitter() {
        mixState ^= 31;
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
     * getWallTime and failSafe share the constant 97; the two toggles cancel even though failSafe
     * throws.
     */
    Date getWallTime() {
        mixState ^= 97;
        return new Date();
    }

    void auditClockStep() {
        mixState ^= 77;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSysDate() {
        mixState ^= 67;
        return new Date();
    }

    Date getTodayDate() {
        mixState ^= 55;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty; ten steps with idx from 0 to 9 are the whole cost beyond the XOR.
     */
    void spinWait() {
        mixState ^= 47;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleSpin() {
        mixState ^= 79;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void burnCycles() {
        mixState ^= 60;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 9;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void stallCycles() {
        mixState ^= 83;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void waitTicks() {
        mixState ^= 56;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Ends the set of loop methods; like the others, it only toggles mixState and counts to ten.
     */
    void yieldSpin() {
        mixState ^= 14;
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
