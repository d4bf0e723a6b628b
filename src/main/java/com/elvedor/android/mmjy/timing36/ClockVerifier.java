/*
 * Offers the same kinds of clock helpers as ClockChecker, with its own XOR constants and extra
 * probes such as checkClockOrder, checkClockTrend and checkClockPulse. Every instance method first
 * toggles the private int with a constant between 1 and 0x63. It then returns a fresh Date, prints
 * the outcome of comparing System.currentTimeMillis readings, throws a RuntimeException, or runs
 * an empty ten-step loop. Methods never call one another and share nothing but that field, so no
 * call order is needed. The static greeting methods take a String array but only print Hello.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockVerifier {
    // Toggled by most methods; never read.
    private int state;

    /**
     * Always ends in a RuntimeException wrapping a checked Exception with the message "Failed";
     * wrapping lets the method omit a throws clause while the inner exception stays reachable
     * through getCause.
     */
    void failWithRupture() {
        // Applied before the throw, so callers that catch the exception still see the toggled
        // field.
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines per call and returns nothing, so its outcome shows only on
     * standard output.
     */
    void checkClockDrift() {
        state ^= 0xb;
        long currentTimeMillis = System.currentTimeMillis();
        // A smaller second reading can only come from the wall clock being set back between the
        // two calls, for example stored 5000 and second 4990.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on every call, so two calls within the same millisecond give equal but
     * distinct objects.
     */
    Date currentDate() {
        state ^= 0x34;
        return new Date();
    }

    void failWithFault() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The argument is never dereferenced, so null is accepted.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    void failWithCrash() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithAbort() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcome(String[] ss) {
        System.out.println("Hello");
    }

    public static void hail(String[] ss) {
        System.out.println("Hello");
    }

    Date pendingDate() {
        state ^= 0x33;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 0x59;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 0x30;
        return new Date();
    }

    void failWithStall() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date expiryDate() {
        // expiryDate and failWithDefect both apply 2, so one call of each cancels out; this holds
        // even though failWithDefect throws, because its XOR runs first.
        state ^= 2;
        return new Date();
    }

    public static void salute(String[] ss) {
        System.out.println("Hello");
    }

    Date createdDate() {
        state ^= 0x63;
        return new Date();
    }

    void verifyClockDirection() {
        state ^= 0x3a;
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
        state ^= 0x21;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] ss) {
        System.out.println("Hello");
    }

    Date modifiedDate() {
        // 0x12 is also used by stall, so a modifiedDate followed by a stall returns the field to
        // its earlier value.
        state ^= 0x12;
        return new Date();
    }

    void checkClockJitter() {
        state ^= 0x24;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithMishap() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        // The constant 1 equals 5 ^ 4, the constants of failWithTrouble and failWithMalfunction,
        // so calling those three once each leaves the field unchanged.
        state ^= 1;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcastHello(String[] ss) {
        System.out.println("Hello");
    }

    void failWithSetback() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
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

    void failWithDefect() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] ss) {
        System.out.println("Hello");
    }

    void failWithTrouble() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        // All three readings happen within a few statements, so when the stored and third readings
        // share a millisecond the standstill line is printed; otherwise the last line is.
        state ^= 0x51;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithMalfunction() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void wave(String[] ss) {
        System.out.println("Hello");
    }

    void busyWait() {
        // The empty loop runs ten iterations and changes nothing, so the XOR with 0x4a is all a
        // caller can observe.
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rest() {
        // rest and pause both XOR 0x61, so calling each once leaves the field as it was.
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void dwell() {
        // Constants here never exceed 0x63, so starting from the default 0 the field stays within
        // 0 to 127.
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }


}
