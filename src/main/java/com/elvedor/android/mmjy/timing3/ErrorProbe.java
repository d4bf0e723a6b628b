/*
 * Groups standalone methods that all work on one int field, mixState: each instance method XORs in
 * its own constant and then does one fixed job. A job is one of these: compare clock readings and
 * print the result, return a new Date, fail with a RuntimeException wrapping an Exception whose
 * message is "Failed", or idle through ten empty loop passes. The public static sayHello variants
 * print "Hello" and use nothing else. No call depends on an earlier one; mixState only records,
 * through XOR, which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

/**
 * Filler methods: each toggles bits of {@code mixState}, then compares clock
 * readings, returns the current date, throws, or idles.
 */
public class ErrorProbe {
    /**
     * Begins at 0 and is changed only by XOR with constants, so any sequence of calls can be
     * undone by repeating the same calls. For example, checkClockOne takes 0 to 0x2f (47), and
     * readDateFour, which uses the same mask, brings it back to 0.
     */
    private int mixState;

    /**
     * Never returns normally: the Exception thrown inside the try is caught right away and
     * rethrown wrapped, so the caller receives an unchecked RuntimeException whose cause carries
     * "Failed". The XOR has already run by then.
     */
    void raiseWrappedA() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void raiseWrappedB() {
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockOne() {
        mixState ^= 0x2f;
        // Baseline time in milliseconds. The tests below each fetch a new reading rather than one
        // shared value, so the three branches do not split a single difference.
        long stoneA = System.currentTimeMillis();
        if (System.currentTimeMillis() < stoneA) {
            // Only possible if the second reading is earlier than the baseline, as when the system
            // clock is moved back.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stoneA) {
            // Printed when the third reading lands in the same millisecond as the baseline; a
            // later third reading sends control to the final branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateOne() {
        // Each call builds a new Date set to the time of the call, so two results are distinct
        // objects even within one millisecond.
        mixState ^= 0x1c;
        return new Date();
    }

    void raiseWrappedI() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void raiseWrappedD() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    /**
     * Static and ignores args; it reads no instance state and prints one line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedE() {
        mixState ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date readDateSeven() {
        mixState ^= 0x5e;
        return new Date();
    }

    void checkClockTwo() {
        mixState ^= 0xb;
        long stoneB = System.currentTimeMillis();
        if (System.currentTimeMillis() < stoneB) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stoneB) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        // Mask 0x56 is shared with checkClockFive and idleLoopFive. Any two of the three cancel:
        // starting from 0, 0 ^ 0x56 = 86 and 86 ^ 0x56 = 0.
        mixState ^= 0x56;
        long stoneC = System.currentTimeMillis();
        if (System.currentTimeMillis() < stoneC) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stoneC) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedF() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    Date readDateThree() {
        mixState ^= 0x32;
        return new Date();
    }

    void checkClockFour() {
        mixState ^= 0x35;
        long stoneD = System.currentTimeMillis();
        if (System.currentTimeMillis() < stoneD) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stoneD) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateFour() {
        mixState ^= 0x2f;
        return new Date();
    }

    void raiseWrappedG() {
        mixState ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockFive() {
        mixState ^= 0x56;
        long stoneE = System.currentTimeMillis();
        if (System.currentTimeMillis() < stoneE) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stoneE) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    Date readDateFive() {
        mixState ^= 0x5b;
        return new Date();
    }

    Date readDateSix() {
        // 0x22 is also readDateNine's mask, so a call to each leaves mixState unchanged.
        mixState ^= 0x22;
        return new Date();
    }

    Date readDateTwo() {
        mixState ^= 0x4c;
        return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date readDateEight() {
        mixState ^= 0x62;
        return new Date();
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date readDateNine() {
        mixState ^= 0x22;
        return new Date();
    }

    void raiseWrappedH() {
        // The toggle of 0x26 is kept even though the method always exits by throwing.
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date readDateTen() {
        mixState ^= 0x4a;
        return new Date();
    }

    void checkClockSix() {
        mixState ^= 0x40;
        long stoneF = System.currentTimeMillis();
        if (System.currentTimeMillis() < stoneF) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stoneF) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopOne() {
        // Only the XOR has an effect; the loop variable i counts 0 through 9 with an empty body
        // and is gone when the loop ends.
        mixState ^= 0x58;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopTwo() {
        mixState ^= 0xe;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopThree() {
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopFour() {
        mixState ^= 0x43;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopFive() {
        mixState ^= 0x56;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopSix() {
        mixState ^= 0x21;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopSeven() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopEight() {
        // Last toggle in the class, with mask 0x29; no other method here uses it, so one call
        // always changes the field.
        mixState ^= 0x29;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

}
