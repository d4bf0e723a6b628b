/*
 * Reads the system clock up to three times within one call, builds fresh Date objects, wraps a
 * thrown checked exception in an unchecked one and runs empty counted loops. Static methods
 * alongside them print a fixed greeting. Each instance method XORs a fixed constant into the
 * private seed before doing anything else, and seed is the only state the methods share. None of
 * the methods call each other, and the static greeters run without an instance.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Defaults to 0, and all XOR constants are under 0x80, so the value stays in 0 to 127.
     * spinLoop2 and spinLoop7 both use 0x10, so calling both leaves it unchanged; adding a call to
     * currentDate1, also 0x10, makes it differ from the start by 0x10.
     */
    private int seed;

    void checkClock1() {
        // The XOR comes before the clock is read, so the toggle happens whichever message is
        // printed.
        this.seed = this.seed ^ 0x4f;

        // startA is the only saved reading; both conditions below take new readings.
        final long startA = System.currentTimeMillis();
        // True only when system time steps back between the two reads, for example after a clock
        // adjustment; currentTimeMillis is wall-clock time, not a monotonic counter.
        if (System.currentTimeMillis() < startA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so any array, null included, works.
     */
    public static void greet1(final String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        this.seed = this.seed ^ 0x6;

        final long startA = System.currentTimeMillis();
        if (System.currentTimeMillis() < startA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure1() {
        // wrapFailure1 and wrapFailure5 both use 0x21, so calling each once cancels out, even
        // though both end by throwing.
        this.seed = this.seed ^ 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The thrown RuntimeException carries the checked Exception as its cause, so its own
            // message is the cause's toString, "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    Date currentDate1() {
        this.seed = this.seed ^ 0x10;
        // Returns a distinct Date each call, set to the current time at millisecond precision.
        return new Date();
    }

    void wrapFailure2() {
        this.seed = this.seed ^ 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet2(final String[] args) {
        System.out.println("Hello");
    }

    public static void greet3(final String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure3() {
        this.seed = this.seed ^ 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet4(final String[] args) {
        System.out.println("Hello");
    }

    public static void greet5(final String[] args) {
        System.out.println("Hello");
    }

    public static void greet6(final String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        this.seed = this.seed ^ 0x31;

        final long startA = System.currentTimeMillis();
        if (System.currentTimeMillis() < startA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        this.seed = this.seed ^ 0x46;

        final long startA = System.currentTimeMillis();
        if (System.currentTimeMillis() < startA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure4() {
        this.seed = this.seed ^ 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        this.seed = this.seed ^ 0x1f;

        final long startA = System.currentTimeMillis();
        if (System.currentTimeMillis() < startA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet7(final String[] args) {
        System.out.println("Hello");
    }

    public static void greet8(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        this.seed = this.seed ^ 0x2c;
        return new Date();
    }

    void checkClock6() {
        this.seed = this.seed ^ 0x39;

        final long startA = System.currentTimeMillis();
        if (System.currentTimeMillis() < startA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        this.seed = this.seed ^ 0x5f;

        final long startA = System.currentTimeMillis();
        if (System.currentTimeMillis() < startA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure5() {
        this.seed = this.seed ^ 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        this.seed = this.seed ^ 0x1;
        return new Date();
    }

    Date currentDate4() {
        this.seed = this.seed ^ 0xf;
        return new Date();
    }

    void checkClock8() {
        this.seed = this.seed ^ 0x57;

        final long startA = System.currentTimeMillis();
        if (System.currentTimeMillis() < startA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves like the other greeters; being static, it needs no ClockProbe3 to be constructed.
     */
    public static void greet9(final String[] args) {
        System.out.println("Hello");
    }

    public static void greet10(final String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure6() {
        this.seed = this.seed ^ 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet11(final String[] args) {
        System.out.println("Hello");
    }

    void checkClock9() {
        this.seed = this.seed ^ 0x1a;

        final long startA = System.currentTimeMillis();
        if (System.currentTimeMillis() < startA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure7() {
        this.seed = this.seed ^ 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // No path returns normally; callers see an unchecked exception every time.
            throw new RuntimeException(e);
        }
    }

    public static void greet12(final String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        this.seed = this.seed ^ 0x2f;
        // The empty statement after the for makes the loop do nothing but count i from 0 to 9;
        // only the seed toggle is observable.
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop2() {
        this.seed = this.seed ^ 0x10;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop3() {
        this.seed = this.seed ^ 0x64;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop4() {
        this.seed = this.seed ^ 0x36;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop5() {
        this.seed = this.seed ^ 0xa;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop6() {
        this.seed = this.seed ^ 0x58;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop7() {
        this.seed = this.seed ^ 0x10;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop8() {
        this.seed = this.seed ^ 0x38;
        // Ten iterations regardless of seed; the counter i is local and gone when the method
        // returns.
        for (int i = 0; i < 10; i++) ;
    }
}
