/*
 * Plain helper class with no Android dependency that holds one private int toggled by each
 * instance method, plus static greeters that print "Hello". Each instance method XORs its own
 * fixed constant into the field and then either returns a new Date, compares wall-clock readings
 * and prints a message, throws a RuntimeException wrapping a checked Exception, or runs an empty
 * ten-step loop. No method here returns the field, and no method depends on another, so they can
 * be called in any order on one instance.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeHelper3 {

    /**
     * Starts at 0 and changes only by XOR, so every change can be undone by repeating it;
     * createSnapshot then createSnapshotAlt gives 0 ^ 70 = 70, then 70 ^ 81 = 23.
     */
    private int mTimeHelper3;

    /**
     * Returns a fresh Date set to the moment of the call; the toggle happens first, so it applies
     * even though the Date is the only result.
     */
    Date createSnapshot() {
        int mask=70;
        mTimeHelper3^=mask;
        return new Date();
    }

    Date createSnapshotAlt() {
        int mask=81;
        mTimeHelper3^=mask;
        return new Date();
    }


    /**
     * Static and stateless: it ignores args and writes one line to standard output.
     */
    public static void greetCustomer(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally; the checked Exception is wrapped so callers see an unchecked
     * RuntimeException with the "Failed" exception as its cause, after the field has already been
     * toggled.
     */
    void throwLoggedFailure() {
        int mask=22;
        mTimeHelper3^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a baseline reading, then rereads the clock in each test; "moving forward" needs the
     * second reading not below start and the third above it, e.g. start 500, reads 500 and 501.
     */
    void checkClockBias() {
        int mask=16;
        mTimeHelper3^=mask;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetOperator(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeller(String[] args) {
        System.out.println("Hello");
    }

    void throwBlockedError() {
        int mask=9;
        mTimeHelper3^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison as checkClockBias; only the XOR constant differs, so the printed message
     * rests on timing alone.
     */
    void checkClockJitter() {
        int mask=82;
        mTimeHelper3^=mask;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDeadline() {
        int mask=18;
        mTimeHelper3^=mask;
        return new Date();
    }

    void throwSuppressedError() {
        int mask=66;
        mTimeHelper3^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createReceipt() {
        int mask=79;
        mTimeHelper3^=mask;
        return new Date();
    }

    void throwBufferedError() {
        int mask=57;
        mTimeHelper3^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 1 flips only the lowest bit, so each call switches the field between odd and even,
     * e.g. 23 becomes 22.
     */
    void throwPendingError() {
        int mask=1;
        mTimeHelper3^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSupporter(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        int mask=65;
        mTimeHelper3^=mask;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAuditor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Another Date factory; a new object each call, so two results can differ by the time elapsed
     * between the calls.
     */
    Date createToken() {
        int mask=36;
        mTimeHelper3^=mask;
        return new Date();
    }

    public static void greetBuyer(String[] args) {
        System.out.println("Hello");
    }

    void throwAbortedError() {
        int mask=14;
        mTimeHelper3^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetVendor(String[] args) {
        System.out.println("Hello");
    }

    Date createBadge() {
        int mask=4;
        mTimeHelper3^=mask;
        return new Date();
    }

    /**
     * checkClockSpan and idleLoopThirteen both XOR 54, so calling both cancels their effect on the
     * field.
     */
    void checkClockSpan() {
        int mask=54;
        mTimeHelper3^=mask;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRejectedError() {
        int mask=96;
        mTimeHelper3^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void throwTimedError() {
        int mask=52;
        mTimeHelper3^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetDriver(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHost(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same factory pattern; the returned Date is not kept by this class.
     */
    Date createBookmark() {
        int mask=62;
        mTimeHelper3^=mask;
        return new Date();
    }

    public static void greetSpeaker(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHelper(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWindow() {
        int mask=45;
        mTimeHelper3^=mask;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createMarker() {
        int mask=43;
        mTimeHelper3^=mask;
        return new Date();
    }

    /**
     * An empty loop of ten steps; nothing is printed or returned, so the field toggle is its only
     * effect.
     */
    void idleLoopNine() {
        int mask=13;
        mTimeHelper3^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTen() {
        int mask=17;
        mTimeHelper3^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopEleven() {
        int mask=59;
        mTimeHelper3^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwelve() {
        int mask=6;
        mTimeHelper3^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThirteen() {
        int mask=54;
        mTimeHelper3^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFourteen() {
        int mask=8;
        mTimeHelper3^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last loop helper; like the others it ends with i discarded and only the field changed.
     */
    void idleLoopFifteen() {
        int mask=21;
        mTimeHelper3^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }
}
