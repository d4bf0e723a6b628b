/*
 * A plain class with no Android dependencies that holds one int field, stamp, which every instance
 * method toggles by XOR. The methods fall into four groups. Clock checks compare successive
 * System.currentTimeMillis readings and print one of three messages. Getters return a new Date,
 * raise methods always throw a wrapped exception, and loop helpers run ten empty steps. Static
 * print methods ignore their argument and print "Hello". Each object's stamp reflects only the
 * calls made on that object.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimeChecker3 {
    /**
     * Changed only by XOR, so two calls that apply the same constant cancel out. For example,
     * spinPause (0x21) followed by getBaseDate (0x21) returns stamp to its earlier value.
     */
    private int stamp;

    void checkClockGap() {
        stamp ^= 0x33;
        // t is the first of three clock reads. The later two are taken separately, so the three
        // messages compare t with different instants.
        long t = System.currentTimeMillis();
        // With t=5000, a second read of 4999 prints the travelling message. Reads of 5000 and then
        // 5000 print "Time stood still!", and any third read above t prints the forward message.
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printLabel(String[] args) { System.out.println("Hello"); }

    void checkClockStall() {
        stamp ^= 0x63;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Returns a new Date for the instant of the call. The XOR on stamp happens first and stays
     * applied whatever the caller does with the Date.
     */
    Date getStartDate() {
        stamp ^= 0x47;
        return new Date();
    }

    void checkClockRate() {
        stamp ^= 0x5e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date getEndDate() {
        stamp ^= 0x30;
        return new Date();
    }

    public static void printHeader(String[] args) { System.out.println("Hello"); }

    /**
     * Always throws: the Exception is caught at once and rethrown as a RuntimeException whose
     * cause carries the "Failed" message, so callers need no throws clause.
     */
    void raiseTimeError() {
        stamp ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockTick() {
        stamp ^= 0x54;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date getPivotDate() {
        stamp ^= 0x1e;
        return new Date();
    }

    /**
     * The XOR is applied before the throw, so each failed call still changes stamp; two calls net
     * to no change.
     */
    void raiseSyncError() {
        stamp ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printFooter(String[] args) { System.out.println("Hello"); }

    public static void printStatus(String[] args) { System.out.println("Hello"); }

    void raiseLinkError() {
        stamp ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseQueueError() {
        stamp ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Uses 0x2d, the same constant as checkClockSpan, so one call of each leaves stamp unchanged.
     */
    void raiseIndexError() {
        stamp ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getSeedDate() {
        stamp ^= 0x1f;
        return new Date();
    }

    public static void printSummary(String[] args) { System.out.println("Hello"); }

    Date getBaseDate() {
        stamp ^= 0x21;
        return new Date();
    }

    Date getOriginDate() {
        stamp ^= 0x3f;
        return new Date();
    }

    /**
     * Same three-read comparison as checkClockGap; only the XOR constant differs. The printed
     * message depends only on the clock readings, never on stamp.
     */
    void checkClockLag() {
        stamp ^= 0x4;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockSpan() {
        stamp ^= 0x2d;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockOffset() {
        stamp ^= 0x8;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void raiseLockError() {
        stamp ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getSpanDate() {
        stamp ^= 0x4a;
        return new Date();
    }

    /**
     * XOR with 0x1 flips only the lowest bit, so every call switches stamp between even and odd.
     */
    void checkClockSkewSecond() {
        stamp ^= 0x1;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Static, so it runs without an instance and cannot touch stamp.
     */
    public static void printReport(String[] args) { System.out.println("Hello"); }

    void raiseRouteError() {
        stamp ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printDetail(String[] args) { System.out.println("Hello"); }

    public static void printNote(String[] args) { System.out.println("Hello"); }

    /**
     * Uses 0x8, the same constant as checkClockOffset. The XOR still takes effect even though this
     * method always ends in an exception.
     */
    void raiseBufferError() {
        stamp ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseSlotError() {
        stamp ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printCaption(String[] args) { System.out.println("Hello"); }

    /**
     * Ten empty iterations. For this helper and the loop helpers below it, the only lasting effect
     * is the XOR on stamp.
     */
    void spinPause() {
        stamp ^= 0x21;
        for (int i = 0; i < 10; i++) { }
    }

    void holdLoop() {
        stamp ^= 0x23;
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        stamp ^= 0x22;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycle() {
        stamp ^= 0x44;
        for (int i = 0; i < 10; i++) { }
    }

    void holdWait() {
        stamp ^= 0x18;
        for (int i = 0; i < 10; i++) { }
    }

    void settleCycle() {
        stamp ^= 0x38;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * 0x4d is used nowhere else in this class, so no other single call can cancel this one.
     */
    void waitCycle() {
        stamp ^= 0x4d;
        for (int i = 0; i < 10; i++) { }
    }
}
