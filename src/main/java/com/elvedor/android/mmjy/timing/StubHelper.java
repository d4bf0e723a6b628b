/*
 * Holds one int field, mask, that its instance methods XOR with their own constants before each
 * does one small, fixed job. Some return a new Date, some loop ten times with an empty body, some
 * always throw a RuntimeException wrapping a checked Exception, and some print one of three
 * messages by comparing clock reads. The static printGreeting methods only print "Hello". No
 * method reads mask or calls another, so they may run in any order. Because XOR is
 * order-independent and undoes itself, the final mask depends only on how often each constant was
 * applied.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class StubHelper {
    // toggled by the filler methods below; never read
    private int mask;

    /**
     * With start = 500, a second read of 500 fails the first test. A third read of 500 then prints
     * "Time stood still!", while a third read of 501 falls through to the last branch.
     */
    void checkClockSkew4() {
        mask ^= 0x33;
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
     * Always ends by throwing a RuntimeException whose cause is the caught Exception. The XOR runs
     * first, so e.g. checkClockSkew4 then this method leaves 0x33 ^ 0x1a = 0x29 from a start of 0.
     */
    void throwWrappedFailure7() {
        mask ^= 0x1a;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Each call yields a distinct Date object holding the current time.
     */
    Date currentDate2() { mask ^= 0x27; return new Date(); }

    /**
     * Static, needs no instance, and ignores args.
     */
    public static void printGreeting8(String[] args) {System.out.println("Hello"); }

    Date currentDate3() { mask ^= 0x13; return new Date(); }

    void throwWrappedFailure4() {
        mask ^= 4;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printGreeting4(String[] args) {System.out.println("Hello"); }

    /**
     * The empty loop leaves no effect beyond the XOR on mask.
     */
    void spinWait() {
        mask ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting3(String[] args) {System.out.println("Hello"); }

    void throwWrappedFailure6() {
        mask ^= 0x33;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printGreeting2(String[] args) {System.out.println("Hello"); }

    /**
     * Like the other throwWrappedFailure methods it never returns normally, so any code placed
     * after a call to it in the same block would not run.
     */
    void throwWrappedFailure11() {
        mask ^= 0xc;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void spinWait4() {
        mask ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting(String[] args) {System.out.println("Hello"); }

    void throwWrappedFailure2() {
        mask ^= 0x46;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date currentDate7() { mask ^= 0x16; return new Date(); }

    void throwWrappedFailure9() {
        mask ^= 0x2c;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date currentDate4() { mask ^= 0x2c; return new Date(); }

    Date currentDate5() { mask ^= 0x4d; return new Date(); }

    /**
     * Each comparison takes a fresh clock read, so the second and third reads may differ and at
     * most one message prints.
     */
    void checkClockSkew2() {
        mask ^= 9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String[] args) {System.out.println("Hello"); }

    public static void printGreeting5(String[] args) {System.out.println("Hello"); }

    void throwWrappedFailure8() {
        mask ^= 0x10;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void spinWait3() {
        mask ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-way clock check as checkClockSkew4, differing only in the constant applied to
     * mask.
     */
    void checkClockSkew7() {
        mask ^= 0x13;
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
     * Applying 0x20 twice restores mask, as with every constant here.
     */
    Date currentDate() { mask ^= 0x20; return new Date(); }

    void throwWrappedFailure10() {
        mask ^= 0x39;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwWrappedFailure5() {
        mask ^= 0x4c;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void spinWait2() {
        mask ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailure() {
        mask ^= 0x36;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void checkClockSkew3() {
        mask ^= 0xa;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew5() {
        mask ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew6() {
        mask ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mask ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure3() {
        mask ^= 0x52;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printGreeting10(String[] args) {System.out.println("Hello"); }

    public static void printGreeting6(String[] args) {System.out.println("Hello"); }

    Date currentDate8() { mask ^= 0x55; return new Date(); }

    public static void printGreeting9(String[] args) {System.out.println("Hello"); }

    /**
     * The XOR on mask completes before the Date is created and returned.
     */
    Date currentDate6() { mask ^= 0x60; return new Date(); }
}
