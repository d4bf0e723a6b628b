/*
 * Collects instance routines that each toggle bits of the private mixSeed field with a fixed
 * constant and then carry out one fixed action: building a new Date for the current time, throwing
 * a RuntimeException around a checked "Failed" Exception, comparing repeated wall-clock reads and
 * printing the outcome, or running an empty ten-step loop. The static greeting methods ignore
 * their argument arrays and print one line without touching an instance. Nothing here calls
 * anything else, so there is no required call order; because XOR is commutative and undoes itself,
 * mixSeed depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimingGuards {
    /**
     * Starts at 0; from there failSafe gives 0x40 and a following stampDate gives 0x40 ^ 0x21 =
     * 0x61.
     */
    private int mixSeed;

        /**
         * The XOR runs first and is kept when the exception leaves the method, so a failed call
         * still changes mixSeed.
         */
        void failSafe() {
        mixSeed ^= 0x40;
        try {
            // The checked Exception is caught at once and rethrown as its cause inside an
            // unchecked RuntimeException, so no throws clause is needed and callers see getCause()
            // holding the "Failed" Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        /**
         * Shares 0x21 with dateBefore, so calling each once restores the previous mixSeed; the
         * returned Date is new per call and holds the construction time.
         */
        Date stampDate() {
        mixSeed ^= 0x21;
        return new Date();
    }

        void throwGuard() {
        mixSeed ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void raiseGuard() {
        mixSeed ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        /**
         * args is never read, so null and empty arrays behave alike; not being named main, this is
         * no launch point.
         */
        public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

        void abortGuard() {
        mixSeed ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        Date dateBefore() {
        mixSeed ^= 0x21;
        return new Date();
    }

        void crashGuard() {
        mixSeed ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void unwrapCrash() {
        mixSeed ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        public static void welcomeEach(String[] args) {
        System.out.println("Hello");
    }

        void probeClock() {
        // Shares 0x28 with rejectGuard, so one call of each cancels.
        mixSeed ^= 0x28;
        // begin is the baseline; both later comparisons take fresh readings, not a single shared
        // second sample.
        long begin = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backward, making this branch
        // reachable when the clock is adjusted between reads.
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        Date stampAt() {
        mixSeed ^= 0x5b;
        return new Date();
    }

        void failCheck() {
        // Shares 0x15 with gaugeClock and cycleGuard: two calls cancel and three leave one 0x15
        // applied.
        mixSeed ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void scanClock() {
        mixSeed ^= 0x42;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void pollClock() {
        mixSeed ^= 0x41;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void rejectGuard() {
        mixSeed ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void markClock() {
        mixSeed ^= 0x5d;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void errorGuard() {
        mixSeed ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void snapClock() {
        mixSeed ^= 0xc;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        Date dateAtNow() {
        // Shares 0x2c with crashGuard, so the pair restores mixSeed.
        mixSeed ^= 0x2c;
        return new Date();
    }

        void gaugeClock() {
        mixSeed ^= 0x15;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void recordClock() {
        mixSeed ^= 0x39;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void unwrapFail() {
        mixSeed ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void haltGuard() {
        // Shares 0x11 with unwrapCrash; one call of each cancels.
        mixSeed ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        Date stampSecond() {
        // Shares 0x53 with stopWindow, so this pair cancels as well.
        mixSeed ^= 0x53;
        return new Date();
    }

        void stopGuard() {
        mixSeed ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        Date dateSecond() {
        // Shares 0x40 with failSafe, which restores mixSeed when each runs once.
        mixSeed ^= 0x40;
        return new Date();
    }

        public static void sayGreet(String[] args) {
        System.out.println("Hello");
    }

        void breakGuard() {
        // Shares 0x64 with idleGuard, so a call of each leaves mixSeed unchanged.
        mixSeed ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        public static void hiEach(String[] args) {
        System.out.println("Hello");
    }

        void checkWindow() {
        // Same three-read probe as probeClock with a different constant; the message chosen has no
        // effect on the field.
        mixSeed ^= 0x43;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void verifyWindow() {
        mixSeed ^= 0x4d;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void stopWindow() {
        mixSeed ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

        void spinGuard() {
        // The loop body is empty and i is local, so the XOR is the only lasting effect; the ten
        // iterations produce nothing observable.
        mixSeed ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

        void idleGuard() {
        mixSeed ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

        void pauseGuard() {
        mixSeed ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

        void countGuard() {
        mixSeed ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

        void cycleGuard() {
        mixSeed ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

        void burnGuard() {
        // Last loop routine; 0x4b applied an even number of times cancels out, so from 0x4b a
        // second call returns 0.
        mixSeed ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
