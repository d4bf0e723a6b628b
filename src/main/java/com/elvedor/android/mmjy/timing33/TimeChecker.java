/*
 * Instance methods of four shapes share one private int, scratch, which each of them XORs with its
 * own constant before doing anything else. The clock checks compare three readings of
 * currentTimeMillis and print one of three lines. The failing methods always end in a
 * RuntimeException, the readers return a new Date, and the loops run ten empty steps. The static
 * say methods ignore their argument and share no state. No method's result feeds another, so call
 * order can only change the path scratch takes, and even its final value does not depend on order.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeChecker {

    /**
     * Holds the XOR of the constants of every instance method called on this object, counting each
     * call, starting from 0. Because XOR undoes itself, a method called twice adds nothing:
     * checkTicks twice gives 0 ^ 0x34 ^ 0x34 = 0.
     */
    private int scratch;

    /**
     * Each comparison reads the clock again instead of reusing one sample, so the outcome rests on
     * three reads. The less-than branch needs the second read to be below start, which only a
     * backward change of system time can cause. The equality branch needs the third read to fall
     * in the same millisecond as start.
     */
    void checkTicks() {
        scratch ^= 0x34;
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
     * Always ends by throwing. The only catch handles the Exception thrown inside its own try, and
     * rethrowing it wrapped in an unchecked RuntimeException lets the method omit a throws clause.
     * scratch has already been XORed with 0x48 when the exception leaves.
     */
    void failSample() {
        scratch ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkDelta() {
        scratch ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSample() {
        scratch ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwSampling() {
        // Shares the constant 0x05 with readSample, so a throwSampling call followed by readSample
        // returns scratch to its earlier value while still handing back a Date.
        scratch ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwRecord() {
        scratch ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints Hello whatever is passed; the array, even a null one, is never dereferenced.
     */
    public static void sayGreet(String[] greeting) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date built at call time on each call; two calls in the same millisecond give
     * equal but distinct Date objects.
     */
    Date readSample() {
        scratch ^= 0x05;
        return new java.util.Date();
    }

    void verifyTicks() {
        scratch ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyOffset() {
        scratch ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifySkew() {
        scratch ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyPace() {
        scratch ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwGlitch() {
        scratch ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyTiming() {
        scratch ^= 0x06;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHey(String[] greeting) {
        System.out.println("Hello");
    }

    Date readWhen() {
        scratch ^= 0x35;
        return new java.util.Date();
    }

    void compareTicks() {
        // Runs the same three-read test as checkTicks, differing only in its constant 0x50.
        scratch ^= 0x50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readClock() {
        scratch ^= 0x4a;
        return new java.util.Date();
    }

    void compareDrift() {
        // 0x63 is also used by spinOne, so compareDrift and spinOne together leave scratch
        // unchanged.
        scratch ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareSkew() {
        // 0x25 matches spinFour: a scratch of 0x10 becomes 0x35 after compareSkew and 0x10 again
        // after spinFour.
        scratch ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareLag() {
        scratch ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareGap() {
        scratch ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFlag() {
        scratch ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectTicks() {
        scratch ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectDrift() {
        scratch ^= 0x03;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] greeting) {
        System.out.println("Hello");
    }

    void throwCaution() {
        // Its constant 0x1b equals verifySkew's, so verifySkew followed by a caught throwCaution
        // leaves scratch with no net change.
        scratch ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The Date takes its millisecond value from the system clock when it is built, so if system
     * time is adjusted, a later call can return an earlier time.
     */
    Date readTime() {
        scratch ^= 0x24;
        return new java.util.Date();
    }

    public static void sayCheers(String[] greeting) {
        System.out.println("Hello");
    }

    Date readEpoch() {
        scratch ^= 0x3d;
        return new java.util.Date();
    }

    /**
     * Ten iterations with an empty body: idx runs from 0 to 9 and the loop exits at 10, and
     * nothing but the XOR outlives the call.
     */
    void spinOne() {
        scratch ^= 0x63;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinFilter() {
        scratch ^= 0x2e;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinThree() {
        scratch ^= 0x1c;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinFour() {
        scratch ^= 0x25;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinFive() {
        scratch ^= 0x5c;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinSix() {
        scratch ^= 0x54;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinSeven() {
        scratch ^= 0x46;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinEight() {
        scratch ^= 0x13;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinNine() {
        scratch ^= 0x35;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Apart from its constant 0x5a, behaves exactly like spinOne.
     */
    void spinTen() {
        scratch ^= 0x5a;
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
