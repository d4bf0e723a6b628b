/*
 * Works like the other two clock classes, with its own private int changed by XOR in every
 * instance method. Some methods print the direction the clock moved between readings, some return
 * new Date objects, some always throw a wrapped exception, and some run an empty ten-step loop.
 * The static printAlert methods print Hello and ignore both their arguments and the field.
 * Constants repeat within the class, so some pairs of calls undo each other's effect.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockChecksumNoise {
    /**
     * Begins at 0, and every constant here is at most 99, so the value always stays within 0 to
     * 127. For example, 70 then 32 gives 102.
     */
    private int checksumMask;

    /**
     * The throw is unconditional, so the method always ends in a RuntimeException whose cause
     * carries the message Failed. The field is XORed with 70 first.
     */
    void throwAndWrapEighteen() {
        checksumMask ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Needs no object and uses no argument. Passing null for args still prints Hello.
     */
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlertTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlertThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlertFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The baseline comes from one read. Each condition takes its own fresh read, so one call may
     * read the clock three times before choosing a message.
     */
    void checkClockBias() {
        checksumMask ^= 32;
        long before = System.currentTimeMillis();

        // Reached only when the system clock was moved back between the baseline and this read.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Both reads landed in one millisecond. Otherwise the else branch reports forward
            // motion.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNudge() {
        checksumMask ^= 76;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSway() {
        checksumMask ^= 79;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date set to the current millisecond. The XOR with 55 happens before
     * the Date is made.
     */
    Date makeHandshakeTimestamp() {
        checksumMask ^= 55;
        Date date = new Date();
        return date;
    }

    Date makeAckTimestamp() {
        checksumMask ^= 58;
        Date date = new Date();
        return date;
    }

    Date makePingTimestamp() {
        checksumMask ^= 98;
        Date date = new Date();
        return date;
    }

    Date makeFetchTimestamp() {
        checksumMask ^= 63;
        Date date = new Date();
        return date;
    }

    public static void printAlertFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 7, which flips the three lowest bits. From 102 the field becomes 97.
     */
    void throwAndWrapNineteen() {
        checksumMask ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBurst() {
        checksumMask ^= 39;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAlertSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlertSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlertEight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSettle() {
        checksumMask ^= 24;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the constant 3 with spinDelayPoised, so one call to each cancels out: 97 goes to 98
     * and back to 97.
     */
    Date makeFlushTimestamp() {
        checksumMask ^= 3;
        Date date = new Date();
        return date;
    }

    Date makeCommitTimestamp() {
        checksumMask ^= 11;
        Date date = new Date();
        return date;
    }

    void checkClockEdge() {
        checksumMask ^= 53;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like every throwAndWrap method, it cannot return. Callers must catch RuntimeException or let
     * it propagate.
     */
    void throwAndWrapTwenty() {
        checksumMask ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapTwentyOne() {
        checksumMask ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapTwentyTwo() {
        checksumMask ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAlertNine(String[] args) {
        System.out.println("Hello");
    }

    Date makeRefreshTimestamp() {
        checksumMask ^= 99;
        Date date = new Date();
        return date;
    }

    void checkClockWobble() {
        checksumMask ^= 66;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrapTwentyThree() {
        checksumMask ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAlertTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlertEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop counts to ten and changes nothing. Only the XOR with 56 remains after the
     * call.
     */
    void spinDelayFirm() {
        checksumMask ^= 56;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayFocus() {
        checksumMask ^= 21;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayStiff() {
        checksumMask ^= 12;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelaySoft() {
        checksumMask ^= 59;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayPoised() {
        checksumMask ^= 3;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * spinDelayCalm and spinDelayMild both apply 85, so calling each once leaves the field as it
     * was. From 0, one call gives 85 and the other gives 0 again.
     */
    void spinDelayCalm() {
        checksumMask ^= 85;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayMild() {
        checksumMask ^= 85;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayRough() {
        checksumMask ^= 20;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Applies 91, the same constant as throwAndWrapTwentyThree. This one returns normally, but the
     * two together still cancel.
     */
    void spinDelayLevel() {
        checksumMask ^= 91;
        for (int i = 0; i < 10; i++) {}
    }
}
