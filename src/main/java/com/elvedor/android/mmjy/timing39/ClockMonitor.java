/*
 * Holds getters that stamp a new Date, checks that read System.currentTimeMillis three times and
 * print one of three fixed lines, methods that always throw a RuntimeException wrapping a checked
 * Exception, empty ten-step loops, and static methods that print Hello. Every instance method
 * first XORs its own constant into the private int field, and none reads it back or depends on
 * another call, so methods can be invoked in any order. Static methods touch no instance data and
 * can run without an object.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockMonitor {

    /**
     * Zero on construction; since XOR is its own inverse, its value after a run of calls depends
     * only on which methods ran an odd number of times. Example: validateTicks and abortOperation
     * both use 0x1a, so calling each once leaves the field where it was.
     */
    private int state;

    /**
     * The returned Date carries the time of the call to the millisecond and is a fresh object each
     * time.
     */
    Date sampleDate() {
        state ^= 0x29;
        return new Date();
    }

    /**
     * Three separate clock reads drive the outcome: t, then one read for the less-than test, then
     * another for the equality test only if the first test fails. If t = 500 and the later reads
     * are 500 and 502, the output is the moving-forward line.
     */
    void checkClockJitter() {
        state ^= 0x16;
        long t = System.currentTimeMillis();
        // A smaller later reading is possible only because currentTimeMillis tracks the system
        // wall clock, which can be set back.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Completes only by throwing: the catch turns the checked Exception into a RuntimeException
     * with it as cause, and the state change made first is kept.
     */
    void raiseIssue() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is ignored, so any array, including null, gives the same single Hello line.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void detectTimeSkew() {
        state ^= 0x34;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR with 0x1 flips only the lowest bit, so from 0 one call gives 1 and a second gives 0.
     */
    void throwProblem() {
        state ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTicks() {
        state ^= 0x56;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        state ^= 0x4a;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 0x28;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    void validateTicks() {
        state ^= 0x1a;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClock() {
        state ^= 0x5f;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 0x3f matches stallCycles, so one call to each returns the field to its earlier
     * value.
     */
    void checkTimeNow() {
        state ^= 0x3f;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClock() {
        state ^= 0x5a;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortOperation() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateReading() {
        state ^= 0x4b;
        return new Date();
    }

    void throwTrouble() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x58 like compareTimes; calling both once cancels out, while dateCapture alone from 0
     * leaves 0x58.
     */
    Date dateCapture() {
        state ^= 0x58;
        return new Date();
    }

    void monitorDrift() {
        state ^= 0x38;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        state ^= 0x03;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeSnapshot() {
        state ^= 0x2e;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each of the three reads can fall on either side of a millisecond boundary, so repeated calls
     * may print different lines under identical conditions.
     */
    void compareTimes() {
        state ^= 0x58;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureSkew() {
        state ^= 0x19;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        state ^= 0x61;
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseTrigger() {
        state ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty loop body: the counter is local and discarded, so nothing besides the XOR survives the
     * call, and no pause is promised.
     */
    void spinCycle() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x08 flips only bit 3. After throwTrouble's 0x04 from 0, the field becomes 0x0c, which is
     * the constant raiseTrigger applies, so those three calls together restore 0.
     */
    void busyLoop() {
        state ^= 0x08;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        state ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countWait() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }
}
