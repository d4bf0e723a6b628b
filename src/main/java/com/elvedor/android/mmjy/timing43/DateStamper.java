/*
 * Returns fresh Date objects, compares successive clock readings, and throws wrapped failures,
 * with every instance method first XOR-ing its own constant into a private int named state. A
 * clock check saves one currentTimeMillis reading and tests it against new readings taken inside
 * each branch condition, printing that time went back, stood still or moved forward. Failure
 * methods never return, because the Exception thrown in the try is caught at once and rethrown
 * inside a RuntimeException. The static greetings and the ten-step empty loops carry no shared
 * data, and no method needs another called first.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class DateStamper {
    /**
     * This field belongs to each DateStamper instance alone and starts at 0. Each toggle can be
     * undone by repeating the same call.
     */
    private int state;

    /**
     * On a fresh instance, state becomes 46 and a Date for the current millisecond is returned.
     * Every call yields a distinct object.
     */
    Date currentStamp() {
        state ^= 46;
        return new Date();
    }

    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The XOR has already run, so state reflects the call even when the caller
     * catches the exception.
     */
    void throwAtOnce() {
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other greet methods, it is static, ignores args, even when null, and prints one
     * line to standard output.
     */
    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        state ^= 53;
        return new Date();
    }

    Date todayDate() {
        state ^= 21;
        return new Date();
    }

    /**
     * The baseline is read once, but each branch condition reads the clock again, so the less-than
     * and equality tests compare two different readings against it.
     */
    void watchTime() {
        state ^= 11;
        final long watchTimeStamp = System.currentTimeMillis();
        // Only a clock set back between reads selects this branch, for example a baseline of 5000
        // and a reading of 4999.
        if (System.currentTimeMillis() < watchTimeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == watchTimeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    void throwNested() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        state ^= 30;
        return new Date();
    }

    void throwWrapped() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        state ^= 52;
        return new Date();
    }

    void inspectTime() {
        state ^= 25;
        final long inspectTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < inspectTimeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inspectTimeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTime() {
        state ^= 23;
        final long verifyStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < verifyStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == verifyStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Combines with stampDate: 14 ^ 18 = 28, and calling recordDate again turns 28 into 18.
     */
    Date recordDate() {
        state ^= 14;
        return new Date();
    }

    void monitorTime() {
        state ^= 45;
        final long clockWatch = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockWatch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockWatch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state ^= 18;
        return new Date();
    }

    void probeTime() {
        state ^= 26;
        final long sundial = System.currentTimeMillis();
        if (System.currentTimeMillis() < sundial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sundial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCaught() {
        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRethrown() {
        state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessTime() {
        state ^= 15;
        final long clockCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditTime() {
        state ^= 39;
        final long audit = System.currentTimeMillis();
        if (System.currentTimeMillis() < audit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == audit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    void throwRelayedSafely() {
        state ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPlainly() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 17 with throwAtOnce, so one call of each returns state to its prior value, whether or
     * not the exceptions are caught.
     */
    void throwOnCall() {
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, so only the XOR of 47 leaves a trace.
     */
    void idleSpin() {
        state ^= 47;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void pauseSpin() {
        state ^= 98;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void holdLoop() {
        state ^= 33;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void stallLoop() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void blockLoop() {
        state ^= 16;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void delayLoop() {
        state ^= 36;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleTicks() {
        state ^= 90;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * The last loop probe. Its constant, 42, combined with a prior 90 from idleTicks, gives 112.
     */
    void churnLoop() {
        state ^= 42;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
