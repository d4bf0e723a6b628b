/*
 * Holds instance probes that compare successive wall-clock readings, return new Date objects,
 * throw a wrapped failure, or run a ten-step loop, plus several static methods that only print
 * Hello. Each instance method XORs its own constant into one shared state field before doing its
 * work. As a result, state depends on how many times each method ran, odd or even, and not on the
 * order. No probe calls another, and none depends on an earlier call.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockProbe1 {
    /**
     * Starts at 0 by default. Every constant XORed here is at most 95, so state stays in 0..127.
     * Example: currentDate then currentDateFrozen both apply 91, giving 91 and then 0 again.
     */
    private int state;

    /**
     * Static and independent of state. It prints Hello and never reads args, so null args is
     * accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stores one reading in sync, then makes two more currentTimeMillis calls, one per comparison.
     * Trace: sync is 500, the first recheck is 500 so it is not less, and the second recheck is
     * 501 so it is not equal, and the forward message prints. The time-travelling branch needs the
     * system clock to move back between calls.
     */
    void checkClockSkew() {
        state ^= 45;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date set to the current instant in milliseconds, a separate object on
     * every call.
     */
    Date currentDate() {
        state ^= 91;
        return new Date();
    }

    /**
     * Always throws. The checked Exception is caught right away and wrapped in a RuntimeException
     * whose cause holds the message Failed. The XOR above has already run, so state changes even
     * when the call fails.
     */
    void raiseFailure() {
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        state ^= 44;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state ^= 30;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSoft(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPause() {
        state ^= 52;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        state ^= 90;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Takes the same throw-and-wrap path as raiseFailure, with its own constant 55.
     */
    void raiseFailureLater() {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureOnce() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        state ^= 74;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureLast() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateUtc() {
        state ^= 43;
        return new Date();
    }

    Date currentDateStamp() {
        state ^= 23;
        return new Date();
    }

    /**
     * Constant 89 is shared with checkClockWindow, so one call to each restores state.
     */
    void checkClockLag() {
        state ^= 89;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSnapshot() {
        state ^= 8;
        return new Date();
    }

    Date currentDateNow() {
        state ^= 60;
        return new Date();
    }

    /**
     * Constant 68 equals spinShort's, so 0^68^68 = 0 even though this method throws.
     */
    void raiseFailureLoop() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureNow() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Constant 37 equals spinBriefly's, so the pair cancels in state.
     */
    void raiseFailureSoon() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFrozen() {
        state ^= 91;
        return new Date();
    }

    Date currentDateCached() {
        state ^= 86;
        return new Date();
    }

    void checkClockWindow() {
        state ^= 89;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Increments i from 0 until it reaches 10, ten passes, and then discards it. Nothing is
     * returned or printed.
     */
    void spinBriefly() {
        state ^= 37;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void spinShort() {
        state ^= 68;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void spinMedium() {
        state ^= 98;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void spinLong() {
        state ^= 24;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void spinTen() {
        state ^= 26;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void spinQuick() {
        state ^= 85;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void spinSlow() {
        state ^= 62;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    /**
     * The last probe. Like the other spin methods, it changes nothing outside state.
     */
    void spinIdle() {
        state ^= 94;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }
}
