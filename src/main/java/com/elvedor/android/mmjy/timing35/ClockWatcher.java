/*
 * Gathers instance methods that each XOR a private int with their own constant before one small
 * task. The tasks are: return a fresh Date, print how three clock readings compare, throw a
 * RuntimeException that wraps a checked Exception, or spin through an empty loop. Static greeting
 * methods print "Hello" and cannot reach the field. Each method stands alone, so the order of
 * calls only affects the field's value. Every constant here is different, so no two different
 * methods cancel each other.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockWatcher {
    /**
     * Changed only by XOR and starts at 0. After checkClockDrift (0x2f) and then fetchDate (0x2c)
     * it holds 0x2f ^ 0x2c = 0x03, and calling both again brings it back to 0.
     */
    private int mixKey;

    /**
     * Static, so it leaves the field alone. It ignores its argument and always prints "Hello".
     */
    public static void sayHello(String[] a) {
        System.out.println("Hello");
    }

    public static void greet(String[] a) {
        System.out.println("Hello");
    }

    /**
     * Stores one clock reading, then takes a new reading for each comparison below.
     */
    void checkClockDrift() {
        mixKey ^= 0x2f;
        long start = System.currentTimeMillis();
        // Taken only if the clock moved backward between the two reads. Otherwise the equality
        // test reads the clock a third time, so a millisecond boundary between the reads skips
        // "stood still" and prints "moving forward".
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] a) {
        System.out.println("Hello");
    }

    public static void salute(String[] a) {
        System.out.println("Hello");
    }

    /**
     * XOR with 0x2c, then a new Date is built at this moment, so two calls return different
     * objects that may hold different times.
     */
    Date fetchDate() {
        mixKey ^= 0x2c;
        return new Date();
    }

    void checkClockStall() {
        mixKey ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never completes normally. The checked Exception with message "Failed" is caught at once and
     * rethrown as the cause of a RuntimeException, after the field has already been changed.
     */
    void throwWrapped() {
        mixKey ^= 0x45;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void announce(String[] a) {
        System.out.println("Hello");
    }

    /**
     * Follows the same pattern as the other Date methods, with constant 0xe. The returned object
     * belongs to the caller, and this class keeps no reference to it.
     */
    Date today() {
        mixKey ^= 0xe;
        return new Date();
    }

    void checkClockSkew() {
        mixKey ^= 0x6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hello(String[] a) {
        System.out.println("Hello");
    }

    public static void greetArgs(String[] a) {
        System.out.println("Hello");
    }

    public static void welcome(String[] a) {
        System.out.println("Hello");
    }

    Date timestamp() {
        mixKey ^= 0x60;
        return new Date();
    }

    public static void printArgs(String[] a) {
        System.out.println("Hello");
    }

    void escalateWrapped() {
        mixKey ^= 0x37;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date snapshot() {
        mixKey ^= 0x20;
        return new Date();
    }

    void checkClockOrder() {
        mixKey ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowWrapped() {
        mixKey ^= 0x1f;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void notify(String[] a) {
        System.out.println("Hello");
    }

    Date stampNow() {
        mixKey ^= 0x4a;
        return new Date();
    }

    /**
     * Applies 0x64, then always throws. A caller that catches the RuntimeException sees the field
     * already changed.
     */
    void raiseWrapped() {
        mixKey ^= 0x64;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHi(String[] a) {
        System.out.println("Hello");
    }

    void abortWrapped() {
        mixKey ^= 0x5f;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSpan() {
        mixKey ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakWrapped() {
        mixKey ^= 0xb;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockTrim() {
        mixKey ^= 0x8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 0xf before building the Date. Calling it twice restores the field, while each call
     * still yields its own timestamp.
     */
    Date instant() {
        mixKey ^= 0xf;
        return new Date();
    }

    void signalWrapped() {
        mixKey ^= 0x59;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentInstant() {
        mixKey ^= 0x54;
        return new Date();
    }

    void crashWrapped() {
        mixKey ^= 0x4;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date moment() {
        mixKey ^= 0x2e;
        return new Date();
    }

    void propagateWrapped() {
        mixKey ^= 0x32;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The empty loop does no work that can be seen, so only the XOR with 0x30 changes state.
     */
    void spin() {
        mixKey ^= 0x30;
        for (int i = 0; i < 10; i++) { }
    }

    void idle() {
        mixKey ^= 0x33;
        for (int i = 0; i < 10; i++) { }
    }

    void pause() {
        mixKey ^= 0x31;
        for (int i = 0; i < 10; i++) { }
    }

    void linger() {
        mixKey ^= 0x23;
        for (int i = 0; i < 10; i++) { }
    }

    void rest() {
        mixKey ^= 0x42;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Last of the loop methods: an XOR with 0x22, then ten empty passes. It returns nothing and
     * throws nothing.
     */
    void breathe() {
        mixKey ^= 0x22;
        for (int i = 0; i < 10; i++) { }
    }
}
