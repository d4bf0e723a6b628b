/*
 * Bundles self-contained methods around one int field, mixState, which every instance method XORs
 * with its own constant before acting. Each method's action is one of these: print how successive
 * clock readings compare, return a new Date, throw a RuntimeException wrapping an Exception with
 * message "Failed", or run an empty ten-pass loop. The static sayHello methods print "Hello" and
 * ignore their args. Because XOR is order-independent and self-inverse, callers may invoke methods
 * in any order, and the field reflects only which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

/**
 * Filler methods: each toggles bits of {@code mixState}, then compares clock
 * readings, returns the current date, throws, or idles.
 */
public class MixedProbe {
    /**
     * Defaults to 0 and only ever changes by XOR with a constant, so repeating a call undoes it.
     * For example, readDateOne takes 0 to 0x3c (60), and a second readDateOne takes 60 back to 0.
     */
    private int mixState;

    /**
     * Always throws: the checked Exception is caught by its own handler and rethrown as the cause
     * of a RuntimeException, which the method may throw without declaring it. The earlier XOR of
     * 0x22 remains in effect.
     */
    void raiseWrapped() {
        mixState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date readDateOne() {
        // Returns a new Date stamped with the time of this call; nothing is cached between calls.
        mixState ^= 0x3c;
        return new Date();
    }

    void raiseWrappedB() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockOne() {
        mixState ^= 0x61;
        // Baseline reading. Each condition below calls the clock again, so the less-than test uses
        // a second reading and the equality test a third.
        long point1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < point1) {
            // Taken only when the second reading is earlier than the baseline, which a backward
            // wall-clock adjustment can cause.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point1) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading is not earlier and the third differs from the
            // baseline, that is, when at least one millisecond has passed.
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedC() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockTwo() {
        mixState ^= 0x26;
        long point2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < point2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        mixState ^= 0x1a;
        long point3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < point3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateTwo() {
        mixState ^= 0x3b;
        return new Date();
    }

    void raiseWrappedD() {
        mixState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date readDateThree() {
        mixState ^= 0x7;
        return new Date();
    }

    void raiseWrappedE() {
        mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date readDateFour() {
        // 0x1a is also checkClockThree's mask, so a call to each cancels.
        mixState ^= 0x1a;
        return new Date();
    }

    Date readDateFive() {
        mixState ^= 0x34;
        return new Date();
    }

    void raiseWrappedF() {
        // Shares 0x34 with readDateFive and idleLoopFour. The toggle runs before the throw, so it
        // counts toward that cancellation even though this call ends in an exception.
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockFour() {
        mixState ^= 0x51;
        long point4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < point4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedG() {
        mixState ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date readDateSix() {
        mixState ^= 0x14;
        return new Date();
    }

    /**
     * Static and stateless: prints "Hello" and never reads args.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedH() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    Date readDateSeven() {
        mixState ^= 0x5e;
        return new Date();
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        mixState ^= 0x17;
        long point5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < point5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedI() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedJ() {
        mixState ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockSix() {
        // Mask 0x4b matches idleLoopTwo, so from 0, 0 ^ 0x4b = 75 and a call to idleLoopTwo
        // returns the field to 0.
        mixState ^= 0x4b;
        long point6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < point6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateEight() {
        // Same mask 0x32 as idleLoopThree; the two calls undo each other.
        mixState ^= 0x32;
        return new Date();
    }

    void raiseWrappedK() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date readDateNine() {
        mixState ^= 0x3a;
        return new Date();
    }

    Date readDateTen() {
        mixState ^= 0x47;
        return new Date();
    }

    Date readDateEleven() {
        mixState ^= 0xe;
        return new Date();
    }

    void idleLoopOne() {
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopTwo() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopThree() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopFour() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopFive() {
        // 0x30 is raiseWrappedB's mask too, so one call of each leaves mixState unchanged.
        mixState ^= 0x30;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopSix() {
        // Only the XOR with 0x18 has an effect; the loop runs ten empty passes and changes nothing
        // else.
        mixState ^= 0x18;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

}
