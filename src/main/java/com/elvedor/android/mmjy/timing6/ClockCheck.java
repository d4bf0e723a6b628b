/*
 * Holds the same kinds of instance methods as ClockProbe4, working against its own int checkState.
 * Clock readers return a new Date, and clock checks compare a start reading with fresh reads and
 * print one of three messages. Exception raisers always throw an unchecked wrapper, and idle
 * methods run an empty loop. Every instance method first XORs a fixed mask into checkState, so the
 * field records which masks were applied an odd number of times rather than a count of calls. The
 * static greeting methods need no instance and print Hello, and the instance methods may be called
 * in any order.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockCheck {
    /**
     * Int field that starts at 0, and every instance method XORs its own mask into it first.
     * readMark and checkClockWindow share 0x61, so calling both leaves the field unchanged.
     */
    private int checkState;

    public static void sayHelloTen(String[] args) {
        // Static, so no checkState is touched, and args is never read.
        System.out.println("Hello");
    }

    void checkClockTock() {
        this.checkState ^= 0x4F;
        // At most three clock reads take place: start, then one per branch test. If the second
        // read is not below start and the third read has moved on, the still branch is skipped
        // even though the second read matched start.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockRate() {
        // checkClockDelta uses the same 0x5C mask, so running both returns checkState to its prior
        // value.
        this.checkState ^= 0x5C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockPhase() {
        // idleTwelve shares 0x3A with this method, so the two calls cancel in checkState.
        this.checkState ^= 0x3A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Read clock
     */
    Date readStamp() {
        this.checkState ^= 0x50;
        // Builds a fresh Date from the current time after the XOR, so the state change happens
        // even if the result is discarded.
        return new Date();
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    void raiseSignal() {
        this.checkState ^= 0x31;
        // Wraps the checked Exception in a RuntimeException with it as the cause, so callers see
        // an unchecked exception whose getCause() is the original carrying the message Failed.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSync() {
        this.checkState ^= 0x1D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Read clock
     */
    Date readTime() {
        this.checkState ^= 0x3E;
        return new Date();
    }

    void checkClockHold() {
        this.checkState ^= 0x2B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    void raiseFlaw() {
        this.checkState ^= 0x08;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWarning() {
        this.checkState ^= 0x0D;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockDelta() {
        this.checkState ^= 0x5C;
        // With start 5000, a second read of 4999 would print the travelling message; that can
        // happen only if the wall clock is set back between reads, since currentTimeMillis is not
        // monotonic.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseCaution() {
        this.checkState ^= 0x29;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    void raiseHazard() {
        this.checkState ^= 0x44;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockStep() {
        this.checkState ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseSnag() {
        this.checkState ^= 0x25;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Read clock
     */
    Date readDeadline() {
        this.checkState ^= 0x28;
        // Despite the name, returns the current time, not a future one; no offset is added.
        return new Date();
    }

    void raiseGlitch() {
        this.checkState ^= 0x49;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHelloSixteen(String[] args) {
        System.out.println("Hello");
    }

    void raiseOops() {
        // The XOR runs before the throw, so checkState keeps the change after the caller catches
        // the RuntimeException.
        this.checkState ^= 0x64;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Read clock
     */
    Date readMark() {
        this.checkState ^= 0x61;
        return new Date();
    }

    void checkClockEdge() {
        this.checkState ^= 0x4C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloSeventeen(String[] args) {
        System.out.println("Hello");
    }

    void raiseCrash() {
        this.checkState ^= 0x2C;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockWindow() {
        this.checkState ^= 0x61;
        long start = System.currentTimeMillis();
        // Same 0x61 mask as readMark, so this undoes that method's effect on checkState.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockLag() {
        this.checkState ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseStop() {
        this.checkState ^= 0x2E;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void idleTen() {
        this.checkState ^= 0x63;
        // The empty loop does no work beyond ten increments of a local counter, so the XOR is the
        // only lasting effect.
        for (int i = 0; i < 10; i++) {}
    }

    void idleEleven() {
        this.checkState ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }

    void idleTwelve() {
        this.checkState ^= 0x3A;
        for (int i = 0; i < 10; i++) {}
    }

    void idleThirteen() {
        this.checkState ^= 0x3F;
        for (int i = 0; i < 10; i++) {}
    }

    void idleFourteen() {
        this.checkState ^= 0x04;
        for (int i = 0; i < 10; i++) {}
    }

    void idleFifteen() {
        this.checkState ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void idleSixteen() {
        this.checkState ^= 0x02;
        // 0x02 flips a single bit, so two calls to idleSixteen leave checkState unchanged.
        for (int i = 0; i < 10; i++) {}
    }

    void idleSeventeen() {
        this.checkState ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }
}
