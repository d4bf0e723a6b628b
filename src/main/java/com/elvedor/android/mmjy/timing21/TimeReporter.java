/*
 * Pairs a private int, changed by XOR in every instance method, with four kinds of self-contained
 * work. Those are: returning new Date objects, throwing a RuntimeException built around a checked
 * Exception, printing one of three messages from repeated millisecond clock reads, and running
 * empty ten-pass loops. Static methods only print a greeting and touch nothing else. Calls have no
 * required order. The final int depends only on how often each mask was applied, and pairs such as
 * raiseSpike and raiseStutter, or spinOne and spinThree, cancel each other out.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeReporter {
    /**
     * Starts at 0 per instance and is changed only by XOR. Masks repeat across methods: raiseSpike
     * and raiseStutter both use 0x51, so state 0 becomes 0x51 and then 0 again.
     */
    private int state;

    /**
     * Applies 0xf, then returns a new Date for the current millisecond; no Date object is shared
     * between calls.
     */
    Date fetchMoment() {
        state ^= 0xf;
        return new Date();
    }

    /**
     * Static; it does not need or change an instance, and never reads args.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Up to three clock reads take place. The first is stored in beta, and the later ones are
     * compared against it. Reads of 7, 8 and 9 skip the first branch, fail equality and print the
     * forward message.
     */
    void checkClockEdge() {
        state ^= 0x56;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Never completes normally: the inner checked Exception becomes the cause of the thrown
     * RuntimeException. Mask 0x51 matches raiseStutter's.
     */
    void raiseSpike() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseDrift() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x4, then a fresh Date.
     */
    Date fetchTime() {
        state ^= 0x4;
        return new Date();
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The XOR happens before the throw, so state changes even though every call fails.
     */
    void raiseLoop() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseNudge() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A separate Date object on each call, stamped at construction.
     */
    Date fetchStamp() {
        state ^= 0x33;
        return new Date();
    }


    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }
    void raiseWobble() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same comparison pattern as checkClockEdge. If the clock goes backwards between the first two
     * reads, the time-travelling message prints.
     */
    void checkClockTilt() {
        state ^= 0x49;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Undoes a prior raiseSpike in state, since both use 0x51.
     */
    void raiseStutter() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSway() {
        state ^= 0x3b;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Mask 0x5e; the Date reflects the moment of the call.
     */
    Date fetchInstant() {
        state ^= 0x5e;
        return new Date();
    }


    void checkClockWarp() {
        state ^= 0x4d;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Shares mask 0x35 with spinTwo, so one call of each cancels.
     */
    Date fetchEpoch() {
        state ^= 0x35;
        return new Date();
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Exactly one message prints per call; which one depends on the second and third clock reads.
     */
    void checkClockSkip() {
        state ^= 0x4f;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockBlur() {
        state ^= 0x60;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Mask 0x59, then a new Date.
     */
    Date fetchNow() {
        state ^= 0x59;
        return new Date();
    }

    void checkClockSpan() {
        state ^= 0x27;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x21; otherwise the same as the other clock checks.
     */
    void checkClockNudge() {
        state ^= 0x21;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }
    Date fetchStart() {
        state ^= 0x3f;
        return new Date();
    }

    public static void sayHelloEleventh(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Always throws the wrapped "Failed" exception after applying 0xe.
     */
    void raiseStop() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchEnd() {
        state ^= 0x32;
        return new Date();
    }

    /**
     * The loop body is empty, so only the 0x45 XOR remains. spinThree applies the same mask and
     * reverses it.
     */
    void spinOne() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {


        }
    }

    void spinTwo() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {


        }
    }

    void spinThree() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {


        }
    }

    /**
     * Ten empty iterations; the only lasting effect is XOR-ing 0x3a into state.
     */
    void spinFour() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {


        }
    }

    void spinFive() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {


        }
    }
}
