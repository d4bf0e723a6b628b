/*
 * Holds instance routines that XOR a fixed constant into the private mixKey field before one fixed
 * action: returning a new Date for now, throwing a RuntimeException that wraps a checked
 * Exception, printing which way the wall clock moved between successive reads, or spinning through
 * an empty ten-step loop. Static greeting methods take an unread String[] and print a single line
 * without touching any instance. None of the routines call each other, so no call order is
 * required, and because XOR is commutative and self-inverse the final mixKey reflects only how
 * many times each constant was applied.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimingSamples {
    /**
     * Defaults to 0; every instance method toggles bits with its own constant, so from 0 checkTime
     * gives 0x5b and a following dropCall gives 0x5b ^ 0x08 = 0x53.
     */
    private int mixKey;

        /**
         * args is never read, so null or an empty array behaves the same; the name is not main, so
         * this is not a launch entry point.
         */
        public static void hello(String[] args) {
        System.out.println("Hello");
    }

        public static void welcome(String[] args) {
        System.out.println("Hello");
    }

        void checkTime() {
        mixKey ^= 0x5b;
        // The first read is the baseline that the next two reads are compared against.
        long start = System.currentTimeMillis();
        // Reads the clock again instead of reusing one second sample, so the less-than test and
        // the equality test can see different times.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the second read was not below tick and the third read equals it;
            // with tick 500, reads 500 then 500 print this, but 500 then 501 fall through to
            // "moving forward".
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void dropCall() {
        mixKey ^= 8;
        // Wrapping lets the method throw without declaring a checked exception; callers catching
        // RuntimeException can reach the original "Failed" Exception through getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        public static void greetEach(String[] args) {
        System.out.println("Hello");
    }

        void failGate() {
        // Shares 0x48 with measureClock and abortJob: two of these calls cancel, and three leave
        // 0x48 applied once, for example 0 becomes 0x48.
        mixKey ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

        /**
         * The mutation happens before construction, and each call returns a distinct Date, so
         * changing one returned object never alters another.
         */
        Date nowStamp() {
        mixKey ^= 0x12;
        return new Date();
    }

        Date clockDate() {
        mixKey ^= 0x2f;
        return new Date();
    }

        void sampleClock() {
        // Same pattern as checkTime under a different constant; the XOR is applied before any
        // clock read and stays regardless of the branch taken.
        mixKey ^= 0x19;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void observeClock() {
        mixKey ^= 0x36;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void failPlan() {
        mixKey ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void measureClock() {
        mixKey ^= 0x48;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void abortJob() {
        // The XOR is committed before the throw, so a caller that catches the RuntimeException
        // still sees mixKey changed.
        mixKey ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        Date dateNow() {
        mixKey ^= 0x3e;
        return new Date();
    }

        void raiseWrap() {
        mixKey ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void crashRun() {
        mixKey ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        Date stampNow() {
        mixKey ^= 0x2d;
        return new Date();
    }

        Date dateGate() {
        // Shares 0x12 with nowStamp, so calling each once restores the earlier mixKey.
        mixKey ^= 0x12;
        return new Date();
    }

        void judgeClock() {
        // Shares 0xc with checkOrder; from 0 a call of each leaves 0 again.
        mixKey ^= 0xc;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void inspectClock() {
        mixKey ^= 0x4c;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void compareTicks() {
        // Shares 0x5f with verifyTicks, so this pair also cancels.
        mixKey ^= 0x5f;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void errorRun() {
        mixKey ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        public static void hi(String[] args) {
        System.out.println("Hello");
    }

        void haltRun() {
        // Uses 7, flipping only the lowest three bits: 0x50 becomes 0x57 and a second call gives
        // 0x50 back.
        mixKey ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void detectSkew() {
        // Shares 0x52 with cycleOnce, so one call of each restores the value.
        mixKey ^= 0x52;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void verifyTicks() {
        mixKey ^= 0x5f;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void breakRun() {
        mixKey ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void checkOrder() {
        mixKey ^= 0xc;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void spinWait() {
        // The loop has an empty body and its counter is local, so the XOR is the method's only
        // lasting effect; ten iterations produce nothing observable.
        mixKey ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

        void stepLoop() {
        mixKey ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

        void idleCycles() {
        mixKey ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

        void idleTen() {
        mixKey ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

        void tickOnce() {
        // The constant 3 flips only the two lowest bits, so 0x10 becomes 0x13.
        mixKey ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

        void stallLoop() {
        mixKey ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

        void burnCycles() {
        mixKey ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

        void waitLoop() {
        mixKey ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

        void countUp() {
        mixKey ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

        void cycleOnce() {
        mixKey ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

        void loopAround() {
        // Last loop routine; 0x63 applied twice cancels, so an even number of calls leaves mixKey
        // unchanged.
        mixKey ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }
}
