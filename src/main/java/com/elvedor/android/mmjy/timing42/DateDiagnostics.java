/*
 * Gives each instance an int that callers change only indirectly: every instance method XORs in
 * its own fixed byte before doing its work. That work is returning a new Date, printing the
 * outcome of a clock comparison, throwing a RuntimeException around a checked one, or running an
 * empty ten-step loop. The static greeters print "Hello" and take no part in that state. Methods
 * that share a constant undo each other's effect on the field. The final value therefore depends
 * on how many times each constant was applied, not on call order.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class DateDiagnostics {

    /**
     * Changed by XOR only, starting at zero. Three methods share 0x2d: triggerJolt, spinShort and
     * spinBrief. Running all three from 0 gives 0x2d, then 0, then 0x2d again, because an odd
     * count of the same constant leaves its bits set.
     */
    private int checksum;

    public static void greetNovice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a RuntimeException whose cause is an Exception with message "Failed". No null value
     * is produced or dereferenced along the way.
     */
    void triggerNull() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on every call, so two results compare equal only if both were built
     * within the same millisecond.
     */
    Date stampDate() {
        checksum ^= 0x1e;
        Date date = new Date();
        return date;
    }

    /**
     * Ends at once by throwing rather than blocking. Its 0x41 matches checkClockNudge, so one call
     * of each cancels the pair if the exception is caught between them.
     */
    void triggerHang() {
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date mintDate() {
        checksum ^= 0x3f;
        Date date = new Date();
        return date;
    }

    void triggerFlop() {
        checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetElder(String[] args) {
        System.out.println("Hello");
    }

    public static void greetRookie(String[] args) {
        System.out.println("Hello");
    }

    void triggerStall() {
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x01, which flips only the lowest bit: 0x00 becomes 0x01 and 0x01 becomes 0x00.
     */
    void checkClockGap() {
        checksum ^= 0x01;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        checksum ^= 0x52;
        Date date = new Date();
        return date;
    }

    void checkClockPeak() {
        checksum ^= 0x35;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date forgeDate() {
        checksum ^= 0x5e;
        Date date = new Date();
        return date;
    }

    void checkClockSpan() {
        checksum ^= 0x06;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints nothing itself: the only output is the exception that propagates to the caller,
     * wrapped the same way as in triggerNull.
     */
    void triggerWarn() {
        checksum ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRoll() {
        checksum ^= 0x08;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0x47, which no other method here applies, before creating the Date.
     */
    Date makeDate() {
        checksum ^= 0x47;
        Date date = new Date();
        return date;
    }

    void checkClockSag() {
        checksum ^= 0x34;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRise() {
        checksum ^= 0x18;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date cutDate() {
        checksum ^= 0x0a;
        Date date = new Date();
        return date;
    }

    void checkClockTick() {
        checksum ^= 0x48;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date shapeDate() {
        checksum ^= 0x21;
        Date date = new Date();
        return date;
    }

    /**
     * Static, with args unused; calling it through an instance still leaves checksum untouched.
     */
    public static void greetPatron(String[] args) {
        System.out.println("Hello");
    }

    Date drawDate() {
        checksum ^= 0x64;
        Date date = new Date();
        return date;
    }

    void triggerTrip() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerJolt() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x5a appears once in this class, so repeated calls alternate checksum between its prior
     * value and that value XOR 0x5a.
     */
    void triggerSpike() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one message per call. The branches are exclusive, and the final else catches
     * every case the first two tests miss, including a third reading below start.
     */
    void checkClockNudge() {
        checksum ^= 0x41;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x18 with checkClockRise. The two together cancel, for example 0x20 -> 0x38 -> 0x20.
     */
    Date yieldDate() {
        checksum ^= 0x18;
        Date date = new Date();
        return date;
    }

    /**
     * Runs the same ten empty iterations as spinTwice and spinThrice; these methods differ only in
     * the constant they toggle.
     */
    void spinOnce() {
        checksum ^= 0x5b;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void spinTwice() {
        checksum ^= 0x0b;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void spinThrice() {
        checksum ^= 0x02;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void spinQuick() {
        checksum ^= 0x50;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void spinSlow() {
        checksum ^= 0x11;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void spinMid() {
        checksum ^= 0x23;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void spinLong() {
        checksum ^= 0x26;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    void spinShort() {
        checksum ^= 0x2d;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

    /**
     * Its body and constant are identical to spinShort's, so calling spinShort and then spinBrief
     * leaves checksum where it started.
     */
    void spinBrief() {
        checksum ^= 0x2d;
        final int count = 10;
        for (int i = 0; i < count; i++) { }
    }

}
