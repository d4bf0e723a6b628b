/*
 * Holds one private int that every instance method flips with a fixed XOR constant before its own
 * small task: printing which way the system clock moved between readings, returning a new Date,
 * throwing a RuntimeException that wraps a checked Exception, or running an empty loop. Static
 * greeting methods print one line and never see the field. Methods do not call one another, so
 * data moves only through that field. Because XOR is commutative, the field's value reflects which
 * methods ran an odd number of times, in any order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class Dispatcher {

    /**
     * Defaults to 0, and every constant is below 0x80, so it stays in 0..0x7f. Toggles combine bit
     * by bit: checkClock then checkClock2 gives 0x46 ^ 0x48 = 0x0e, and running both again returns
     * it to 0. Each update is a plain read-modify-write on an unsynchronized field, so concurrent
     * calls on one instance need outside locking for every toggle to count.
     */
    private int mixed;

    /**
     * Exactly one of three lines prints. The first test uses a second reading and the else-if
     * takes a third, so each comparison uses a fresh value against init. With init 500: a second
     * read of 499 after a wall-clock set-back prints the first line; reads of 500 and 500 print
     * the second; reads of 500 and 502 print the third.
     */
    void checkClock() {
        mixed ^= 0x46;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        mixed ^= 0x48;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call. Repeated calls give distinct objects, so
     * changing one leaves the others alone.
     */
    Date currentDate() {
        mixed ^= 0x28;

        return new Date();
    }

    /**
     * Static and ignores args, so any array, null or empty, gives the same output, and no instance
     * is involved.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        mixed ^= 0x49;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The toggle is applied before the throw, so the caller sees an exception but the field has
     * still changed. The wrapper's message is the cause's toString, "java.lang.Exception: Failed",
     * and the plain "Failed" is on getCause().
     */
    void raiseFailure() {
        mixed ^= 0xa;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        mixed ^= 0x5d;

        return new Date();
    }

    void checkClock4() {
        mixed ^= 0x33;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClock through checkClock14 repeat the same three-way test and differ only in their XOR
     * constant. A change to the printed messages or the comparison logic has to be made in each
     * copy.
     */
    void checkClock5() {
        mixed ^= 0x5;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        mixed ^= 0x53;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void checkClock7() {
        mixed ^= 0x55;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock8() {
        mixed ^= 0x10;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its 0x3a toggle on a zero field gives 0x3a. Combined with checkClock13's 0x30 it gives 0x0a,
     * which raiseFailure's 0x0a then clears.
     */
    void checkClock9() {
        mixed ^= 0x3a;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        mixed ^= 0x1b;

        return new Date();
    }

    Date currentDate4() {
        mixed ^= 0x52;

        return new Date();
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock10() {
        mixed ^= 0x5c;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call, so code after a call to it in the same block runs only if the
     * exception is caught.
     */
    void raiseFailure2() {
        mixed ^= 0x19;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure3() {
        mixed ^= 0x31;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock11() {
        mixed ^= 0x24;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock12() {
        mixed ^= 0x51;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure4() {
        mixed ^= 0x42;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        mixed ^= 0x21;

        return new Date();
    }

    void checkClock13() {
        mixed ^= 0x30;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        mixed ^= 0x2e;

        return new Date();
    }

    void raiseFailure5() {
        mixed ^= 0x56;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock14() {
        mixed ^= 0x3c;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its 0x3 matches spinLoop, so one call of each leaves the field unchanged, whether or not
     * this method's exception is caught.
     */
    void raiseFailure6() {
        mixed ^= 0x3;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same 0xa as raiseFailure, so the pair cancels: 0x0a ^ 0x0a = 0.
     */
    void raiseFailure7() {
        mixed ^= 0xa;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is local, so the XOR is the only lasting effect, and the ten
     * iterations produce no result.
     */
    void spinLoop() {
        mixed ^= 0x3;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop2() {
        mixed ^= 0xb;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop3() {
        mixed ^= 0x17;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop4() {
        mixed ^= 0xf;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop5() {
        mixed ^= 0x5b;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop6() {
        mixed ^= 0x13;

        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * From 0 this sets 0x0d. After spinLoop4's 0x0f it gives 0x0d ^ 0x0f = 0x02.
     */
    void spinLoop7() {
        mixed ^= 0xd;

        for (int i = 0; i < 10; ++i) {}
    }
}
