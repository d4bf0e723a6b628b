/*
 * A plain class with no Android dependencies, holding package-private helpers of four kinds: clock
 * comparisons that print one of three messages, Date factories, methods that always throw a
 * wrapped exception, and short empty loops, plus static printers of "Hello". Nearly every instance
 * method XORs its own constant into one private int before doing its work. No method reads that
 * field or calls another, so calls may come in any order and share nothing but the field. A fresh
 * instance starts with the field at 0.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockHelper3 {
    // Flipped by XOR in most methods; never read.
    private int scrambleBits;

     void checkClockFlow() {
        scrambleBits ^= 0x3c;
        // epoch is read once and each branch condition reads the clock again, so the outcome
        // depends on when those later reads happen. Example: with epoch 500, a first re-read of
        // 500 skips the backward branch; if the second re-read returns 501, the method prints "Ok,
        // time still moving forward". The "stood still" line needs the second re-read itself to
        // equal epoch.
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date fetchDate() {
        scrambleBits ^= 0x4f;
        // Returns a new Date holding the current time. Nothing is cached, so repeated calls give
        // separate objects; 0x4f is shared with pauseThree.
        return new Date();
    }

     void checkClockDelta() {
        scrambleBits ^= 0x10;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date fetchToday() {
        // 0x45 is also the constant in raiseIssue, so one call of each cancels out in the field.
        scrambleBits ^= 0x45;
        return new Date();
    }

     Date fetchNow() {
        scrambleBits ^= 0x46;
        return new Date();
    }

     void raiseFailure() {
        scrambleBits ^= 0x33;
        // The throw is unconditional: the catch wraps the checked Exception in a RuntimeException
        // and rethrows it, so the method never returns normally, and callers see the "Failed"
        // exception as the cause. The XOR on the line above still takes effect.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void checkClockDrift() {
        scrambleBits ^= 0x27;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void raiseError() {
        scrambleBits ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void raiseGlitch() {
        scrambleBits ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void checkClockSkew() {
        scrambleBits ^= 0x37;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        // Static, so it runs without an instance; the args array is never touched, so null or
        // empty input makes no difference.
        System.out.println("Hello");
    }

     void checkClockTrend() {
        scrambleBits ^= 0x1a;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void checkClockShift() {
        scrambleBits ^= 0x3d;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void checkClockStep() {
        scrambleBits ^= 0x3e;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void raiseFault() {
        scrambleBits ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     Date fetchStamp() {
        scrambleBits ^= 0x39;
        return new Date();
    }

     void checkClockLag() {
        scrambleBits ^= 0x27;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void raiseIssue() {
        scrambleBits ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void checkClockEdge() {
        // Uses 0x16, the same constant as raiseProblem, so the pair cancels in the field.
        scrambleBits ^= 0x16;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void checkClockHold() {
        scrambleBits ^= 0x15;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date fetchDateValue() {
        scrambleBits ^= 0x4e;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

     void checkClockJump() {
        // 7 toggles the three lowest bits: 0 becomes 7, and a second call returns the field to 0.
        scrambleBits ^= 7;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

     Date fetchMoment() {
        scrambleBits ^= 0x41;
        return new Date();
    }

     void raiseProblem() {
        scrambleBits ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void raiseBreak() {
        scrambleBits ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void raiseCrash() {
        // 0x4a is shared with pauseOne, so one call of each leaves the field as it was.
        scrambleBits ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     Date fetchInstant() {
        scrambleBits ^= 0x11;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

     void raiseTrouble() {
        scrambleBits ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     Date fetchTimestamp() {
        scrambleBits ^= 0x56;
        return new Date();
    }

     Date fetchCurrent() {
        scrambleBits ^= 0x47;
        return new Date();
    }

     void checkClockMark() {
        scrambleBits ^= 0x51;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date fetchRecent() {
        scrambleBits ^= 0x29;
        return new Date();
    }

     void pauseOne() {
        scrambleBits ^= 0x4a;
        // After the XOR, the loop counts i from 0 to 9 with an empty body and the method returns
        // nothing, so the XOR is its only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

     void pauseTwo() {
        scrambleBits ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

     void pauseThree() {
        scrambleBits ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

     void pauseFour() {
        scrambleBits ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

     void pauseFive() {
        scrambleBits ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
