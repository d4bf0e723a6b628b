/*
 * This class has the same structure as the others in this package, with its own constants. Every
 * instance method XORs a constant into mask before acting. The clock checks read currentTimeMillis
 * up to three times and print one of three messages. The Date getters return the current time, the
 * spin methods loop without effect, and the rethrow methods always end by throwing a
 * RuntimeException wrapping a checked Exception. Sixteen static sayHello methods print Hello
 * independently of any instance. mask is the only shared state, and since XOR is self-inverse, its
 * value depends on how many times each method was called, not on the call order.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockWatch2 {
    /**
     * Static and stateless: args is ignored and Hello is printed on every call.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * start holds the first reading. The less-than and equality tests each take their own later
     * reading, so they do not compare the same instant. If the clock advances between those two
     * tests, the forward message prints. Only a backwards clock change selects the first branch.
     */
    void checkClockMonotonic() {
        // Starting from 0, mask becomes 0x58; calling checkClockMonotonic again restores 0.
        mask ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * recordDate uses the same constant 3, so calling both methods once leaves mask unchanged.
     * This method still always exits by throwing the wrapped Exception.
     */
    void rethrowFailureQuiet() {
        mask ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStable() {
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

    void checkClockSettled() {
        mask ^= 7;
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
     * A new Date is created on each call, so callers each get their own object holding the call
     * time to the millisecond.
     */
    Date pollDate() {
        mask ^= 0x2a;
        return new Date();
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips only bit 0 of mask. The empty loop leaves nothing else behind.
     */
    void spinOnce() {
        mask ^= 1;
        for (int i = 0; i < 10; i++) ;
    }

    void checkClockTicking() {
        mask ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mask ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Combined with spinThree, the net toggle is 0x62 ^ 0x61 = 0x03, the same as one
     * rethrowFailureQuiet or recordDate call.
     */
    void spinTwice() {
        mask ^= 0x62;
        for (int i = 0; i < 10; i++) ;
    }

    void spinThree() {
        mask ^= 0x61;
        for (int i = 0; i < 10; i++) ;
    }

    Date snapshotDate() {
        mask ^= 0x63;
        return new Date();
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        mask ^= 0x57;
        return new Date();
    }

    Date nowDate() {
        mask ^= 0x47;
        return new Date();
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        mask ^= 0x2d;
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
        mask ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewed() {
        mask ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws an Exception and immediately catches it, so the only way out is the RuntimeException
     * thrown in the catch, with the original Exception as its cause. The toggle to mask is applied
     * first and remains after the throw.
     */
    void rethrowFailure() {
        mask ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHold() {
        mask ^= 0x14;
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
     * XOR with 6 flips bits 1 and 2: 0x01 becomes 0x07, and the next call returns it to 0x01.
     */
    void rethrowFailureAlt() {
        mask ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        mask ^= 0x13;
        return new Date();
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as the other clock checks. Equality is tested only after the
     * less-than test fails, and it uses a fresh reading.
     */
    void checkClockTight() {
        mask ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLoose() {
        mask ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle by 3 cancels the one in rethrowFailureQuiet, as in 0x40 ^ 3 ^ 3 = 0x40.
     */
    Date recordDate() {
        mask ^= 3;
        return new Date();
    }

    Date lastDate() {
        mask ^= 0x41;
        return new Date();
    }

    public static void sayHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0 and is only ever XORed with constants below 0x80, so it always stays within 0 to
     * 0x7f. Each toggle is a separate read-modify-write of the field.
     */
    private int mask;
}
