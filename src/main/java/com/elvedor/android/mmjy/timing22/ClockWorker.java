/*
 * Holds a private int that each instance method changes by XOR with a fixed constant before doing
 * its fixed work: returning a new Date for now, comparing System.currentTimeMillis readings and
 * printing the result, throwing a wrapped exception, or spinning an empty ten-step loop. The
 * static methods print Hello and do nothing else. Methods never call each other and take no
 * arguments apart from the unread args, so they can run in any order. Several methods share
 * constants, so their toggles cancel in pairs.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockWorker {

    /**
     * Holds the XOR of the constants of every method call made so far, starting from 0. Order does
     * not matter, and calling any method an even number of times removes its effect.
     */
    private int mask;

    /**
     * args is never read, so null is accepted; the only effect is printing Hello.
     */
    public static void printHello(String[] args) {

        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {

        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Toggles 0x5, then returns a Date for the current instant; each call makes a new object.
     */
    Date getCreatedDate() {
        mask ^= 0x5;

        return new Date();
    }

    /**
     * The mask change happens before the throw and is not rolled back, so a caller that catches
     * the exception still sees the altered mask.
     */
    void failEarly() {
        mask ^= 0x49;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one; the thrown object's
            // getCause() is the inner exception with the message Failed.
            throw new RuntimeException(e);
        }
    }

    void failRetry() {
        mask ^= 0x58;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x2b also belongs to checkClockEdge, so running both restores mask.
     */
    void checkClockGap() {
        mask ^= 0x2b;

        // Only this first reading is kept; the two tests below each read the clock again.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWindow() {
        mask ^= 0x2c;

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getVisitDate() {
        mask ^= 0xc;

        return new Date();
    }

    void checkClockRun() {
        mask ^= 0x8;

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * failLater, failLast and failPartial all toggle 0x7: starting from 0, one call gives 7, two
     * give 0, three give 7.
     */
    void failLater() {
        mask ^= 0x7;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x6 matches failBrief; a call to each leaves mask unchanged.
     */
    Date getReleaseDate() {
        mask ^= 0x6;

        return new Date();
    }

    void failNow() {
        mask ^= 0x1b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getAccessDate, getBaseDate and cycleTicks all use 0x46, so any two of them cancel and all
     * three leave 0x46 set.
     */
    Date getAccessDate() {
        mask ^= 0x46;

        return new Date();
    }

    void checkClockEdge() {
        mask ^= 0x2b;

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failBrief() {
        mask ^= 0x6;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        mask ^= 0xf;

        long t1 = System.currentTimeMillis();
        // The less-than branch can be taken when the system clock is set backward between
        // readings, since currentTimeMillis follows wall time.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failDeep() {
        mask ^= 0x2f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failMore() {
        mask ^= 0x47;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLast() {
        mask ^= 0x7;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it reads no instance state and leaves every mask untouched.
     */
    public static void announceHello(String[] args) {

        System.out.println("Hello");
    }

    Date getSyncDate() {
        mask ^= 0x30;

        return new Date();
    }

    void checkClockDelta() {
        mask ^= 0x3f;

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failPartial() {
        mask ^= 0x7;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFinal() {
        // Shares 0x1b with failNow and stallTicks.
        mask ^= 0x1b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBaseDate() {
        mask ^= 0x46;

        return new Date();
    }

    void spinLoop() {
        mask ^= 0x23;
        // The loop body is empty, so after ten iterations the only change is the toggle above it.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mask ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSlow() {
        mask ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnLoop() {
        mask ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        mask ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTicks() {
        // 0x1b here cancels one of failNow or failFinal.
        mask ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnTicks() {
        mask ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTicks() {
        mask ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        mask ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulseTicks() {
        mask ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTicks() {
        mask ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stepTicks() {
        mask ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runTicks() {
        mask ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles 0x12; as in every loop method here, nothing else changes and nothing is returned.
     */
    void throbTicks() {
        mask ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }
}
