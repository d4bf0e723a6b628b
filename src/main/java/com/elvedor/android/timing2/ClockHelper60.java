/*
 * Groups small instance helpers around one private checksum that each method flips with its own
 * XOR constant before doing its work. After the flip a method returns a fresh Date with the
 * current time, throws a wrapped exception, prints how successive wall-clock reads compare, or
 * runs an empty ten-step loop. Because XOR is commutative and undoes itself, the checksum shows
 * which methods ran an odd number of times, not the order they ran in. The static print methods
 * share no state and always print the same line. Only java.util.Date and System are used, with no
 * Android types.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockHelper60 {

    /**
     * Starts at 0. getRefDate alone turns 0 into 0x53, and a later failOnMerge, which also applies
     * 0x53, brings it back to 0. Likewise getBaseDate, failOnWrap and spinFive all apply 0x1f, so
     * any two of them cancel.
     */
    private int checksum;

    void failOnBoot() {
        checksum ^= 0x09;
        try {
            // Every call ends here: the checked Exception is caught at once and rethrown inside a
            // RuntimeException, so callers see an unchecked exception whose getCause() carries the
            // "Failed" message. The checksum has already been flipped by then.
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date getRefDate() {
        checksum ^= 0x53;
        // Each call returns a new Date stamped with the moment of the call; the instance is not
        // cached, so callers may change it freely.
        return new Date();
    }

    void checkClockOrder() {
        checksum ^= 0x51;
        // The first comparison uses a second clock reading and the equality test uses a third.
        // With readings 500, 501 the first test fails and the else-if runs a fresh read, say 502,
        // so "moving forward" is printed. A backward wall-clock adjustment between reads is the
        // only way the first branch fires.
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failOnDecode() {
        checksum ^= 0x0c;
        try {
            // Same wrap-and-rethrow pattern as failOnBoot; the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void printGreeting(String[] args) {
        // Static and never reads args, so null is accepted and the checksum is untouched.
        System.out.println("Hello");
    }

    void failOnMerge() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void failOnSplit() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        checksum ^= 0x12;
        return new Date();
    }

    void failOnEncode() {
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getLastDate() {
        checksum ^= 0x1d;
        return new Date();
    }

    void checkClockDrift() {
        checksum ^= 0x1b;
        long firstTime = System.currentTimeMillis();
        // Same three-reading comparison as checkClockOrder, differing only in its XOR constant.
        if (System.currentTimeMillis() < firstTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failOnPoll() {
        checksum ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date getNowDate() {
        checksum ^= 0x1e;
        return new Date();
    }

    Date getExpiryDate() {
        // The returned Date is simply the current time; no offset is added despite the method's
        // role, so it equals what getNowDate would return at the same instant.
        checksum ^= 0x4e;
        return new Date();
    }

    void failOnRelease() {
        checksum ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void failOnQueue() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failOnAck() {
        checksum ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockTick() {
        checksum ^= 0x54;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        checksum ^= 0x2e;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failOnWrap() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    Date getModifiedDate() {
        checksum ^= 0x0d;
        return new Date();
    }

    void failOnSeal() {
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void failOnFetch() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void failOnStore() {
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date getBaseDate() {
        checksum ^= 0x1f;
        return new Date();
    }

    Date getSyncDate() {
        checksum ^= 0x46;
        return new Date();
    }

    void checkClockFreeze() {
        checksum ^= 0x3d;
        long firstTime = System.currentTimeMillis();
        // Identical clock comparison to checkClockOrder; each branch prints exactly one line per
        // call.
        if (System.currentTimeMillis() < firstTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void pauseBrief() {
        checksum ^= 0x08;
        // i is local and the body is empty, so the ten iterations have no effect; the XOR is the
        // method's only lasting change.
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFour() {
        checksum ^= 0x48;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFive() {
        checksum ^= 0x1f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleWait() {
        checksum ^= 0x06;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTick() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleSpin() {
        checksum ^= 0x15;
        // Same empty ten-step loop as pauseBrief; after idleTick and idleSpin the checksum holds
        // 0x27 ^ 0x15 = 0x32 relative to its earlier value.
        for (int i = 0; i < 10; i++) {

        }
    }

}
