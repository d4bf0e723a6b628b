/*
 * Provides another set of clock helpers: Date getters stamped at call time, three-reading
 * System.currentTimeMillis probes that print their verdict, fail methods that always throw an
 * unchecked exception, and empty ten-iteration loops. Each instance method begins by XORing its
 * constant into the private int, and that field is the only state the methods share. Several
 * constants repeat, among them 0x26, 0x25, 0x31, 0x46, 0x37, 0x45 and 0x47, so the field cannot
 * tell those methods apart. No method calls another or depends on an earlier call.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockProbe2 {
    // Toggled by most methods; never read.
    private int state;

    /**
     * checkClockDrift and checkClockJitter both use 0x26 and make the same comparisons, so a pair
     * of calls differs only in the readings taken.
     */
    void checkClockDrift() {
        state ^= 0x26;
        // Stored before the comparisons; each later test calls System.currentTimeMillis again
        // rather than reusing a second snapshot.
        long currentTimeMillis = System.currentTimeMillis();
        // Example: stored 2000 and a second reading of 1999 after a wall-clock set-back prints the
        // time-travel line and skips the other tests.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // currentDate uses 4, failWithAbort 3 and failWithGlitch 7; since 4 ^ 3 == 7, one call of
        // each leaves the field unchanged.
        state ^= 4;
        return new Date();
    }

    Date pendingDate() {
        state ^= 0x25;
        return new Date();
    }

    /**
     * Never returns normally; the caught checked Exception is rethrown as a RuntimeException with
     * the original, message "Failed", as its cause.
     */
    void failWithError() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithFault() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 0x37;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCrash() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello without reading the array, so null is accepted.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    void verifyClockDirection() {
        state ^= 0x25;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockStability() {
        state ^= 0x13;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        state ^= 0x26;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcome(String[] ss) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        // snapshotDate, createdDate and waitBriefly all XOR 0x31; after one call of each the field
        // differs from its start by 0x31, because an odd count of the same value does not cancel.
        state ^= 0x31;
        return new Date();
    }

    public static void hail(String[] ss) {
        System.out.println("Hello");
    }

    public static void salute(String[] ss) {
        System.out.println("Hello");
    }

    Date expiryDate() {
        state ^= 0x41;
        return new Date();
    }

    void failWithAbort() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithLeak() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] ss) {
        System.out.println("Hello");
    }

    void failWithOverflow() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createdDate() {
        state ^= 0x31;
        return new Date();
    }

    public static void broadcastHello(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        state ^= 0x46;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithSetback() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date modifiedDate() {
        state ^= 0x61;
        return new Date();
    }

    void failWithGlitch() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithTrouble() {
        // Shares 0x37 with checkClockSkew, so a throwing call here undoes the toggle of an earlier
        // checkClockSkew.
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        state ^= 0x27;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date startDate() {
        state ^= 0x42;
        return new Date();
    }

    Date observedDate() {
        state ^= 0x59;
        return new Date();
    }

    /**
     * Builds a fresh Date from the current time; 0x63 is the largest constant in the class, so
     * from its default 0 the field stays below 128.
     */
    Date dueDate() {
        state ^= 0x63;
        return new Date();
    }

    void busyWait() {
        // busyWait and stall both use 0x45, and rest and failWithSetback both use 0x47, so each
        // pair cancels in the field.
        state ^= 0x45;
        // The empty body means the ten iterations have no observable effect beyond the XOR above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rest() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void dwell() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void linger() {
        // linger, the last loop method, only toggles the field with 0x3e.
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }


}
