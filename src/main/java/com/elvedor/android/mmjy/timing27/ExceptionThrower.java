/*
 * Uses the same XOR toggle, here on the private field level: each instance method flips level by
 * its own constant and then either prints a message chosen by comparing clock readings, throws a
 * RuntimeException wrapping an Exception with message "Failed", returns a new Date, or runs an
 * empty loop. The static greeters print "Hello" and leave level alone. Because XOR is commutative
 * and undoes itself, level after any sequence of calls equals the XOR of all constants used,
 * whatever the order; e.g. probeTime (9) then throwStall (7) gives 0x0e, the same as one rotate
 * call.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ExceptionThrower {
    /**
     * Java initializes it to 0; with every constant below 0x80 it never leaves 0..127.
     */
    private int level;

    /**
     * val is the baseline; the two comparisons each take a fresh reading, so within one
     * millisecond tick the output is "Time stood still!", and if the tick advances before the
     * equality check the forward message prints.
     */
    void probeTime() {
        level ^= 9; // update state via XOR
        long val = System.currentTimeMillis();
        // check for time travellers!
        if (System.currentTimeMillis() < val)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == val)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 0x60 happens before the throw and is not reverted, so a caller that catches the
     * RuntimeException still sees the updated level.
     */
    void throwNoticed() {
        level ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void broadcastHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void scanClock() {
        level ^= 0x4b; // update state
        long clockReading = System.currentTimeMillis();
        // check for time travellers!
        if (System.currentTimeMillis() < clockReading)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockReading)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void readClock() {
        level ^= 0x4c; // update current state
        long firstCheck = System.currentTimeMillis();
        // check for time travellers!
        if (System.currentTimeMillis() < firstCheck)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 9 like probeTime, so one call of each leaves level unchanged even though this one
     * throws.
     */
    void throwAlert() {
        level ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void markClock() {
        level ^= 0x49; // update internal state
        long checkpointA = System.currentTimeMillis();
        // check for time travellers!
        if (System.currentTimeMillis() < checkpointA)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpointA)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Example: from level 0x09, the 7 toggle yields 0x0e, and then the RuntimeException leaves the
     * method.
     */
    void throwStall() {
        level ^= 7; // update current state
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwStop() {
        level ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void clockCheck() {
        level ^= 0x25; // update internal state
        long checkpointA = System.currentTimeMillis();
        // check for time travellers!
        if (System.currentTimeMillis() < checkpointA)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpointA)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWarn() {
        level ^= 0x17; // update internal state (XOR)
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void trackClock() {
        level ^= 0x41; // update internal state (XOR)
        long checkpointA = System.currentTimeMillis();
        // check for time travellers!
        if (System.currentTimeMillis() < checkpointA)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpointA)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFlaw() {
        level ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped, so callers need no throws
     * clause, and getCause() on what they catch carries the message "Failed".
     */
    void throwSkew() {
        level ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwHalt() {
        level ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSpill() {
        level ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNowValue() {
        level ^= 0x58;
        return new Date();
    }

    /**
     * 0x12 is shared with pauseLong and hangBriefly; any two of these three cancel, and all three
     * together equal a single 0x12.
     */
    Date currentMoment() {
        level ^= 0x12;
        return new Date();
    }

    /**
     * After currentMoment (0x12), this 0x21 toggle gives 0x33, since the two constants share no
     * set bits.
     */
    Date moment() {
        level ^= 0x21;
        return new Date();
    }

    public static void hiAll(String[] args) {
        System.out.println("Hello");
    }

    void checkSkew() {
        level ^= 0x5c;
        long firstCheck = System.currentTimeMillis();
        // check for time travellers!
        if (System.currentTimeMillis() < firstCheck)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same "Hello" as the other static greeters; args may be null because it is never
     * read.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as probeTime; only the constant 0x39 differs, and the output
     * never depends on level.
     */
    void verifySkew() {
        level ^= 0x39;
        long firstCheck = System.currentTimeMillis();
        // check for time travellers!
        if (System.currentTimeMillis() < firstCheck)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceAll(String[] args) {
        System.out.println("Hello");
    }

    Date dateSample() {
        level ^= 0x0c;
        return new Date();
    }

    /**
     * waitLong and idleLong both toggle 0x30, and sleepLong and idleSpin both toggle 0x0b; calling
     * one of each pair leaves level as before.
     */
    void waitLong() {
        level ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLong() {
        level ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLong() {
        level ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rotate() {
        level ^= 0x0e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLong() {
        level ^= 0x0b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        level ^= 0x0b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLong() {
        level ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations with no side effect; the XOR is this method's only observable effect on
     * the object.
     */
    void hangBriefly() {
        level ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }
}
