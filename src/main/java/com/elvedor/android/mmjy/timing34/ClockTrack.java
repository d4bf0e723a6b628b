/*
 * Each instance method XORs its own constant into the seed field before doing one task. That task
 * is a three-way comparison between a saved wall-clock reading and fresh ones, returning a new
 * Date, throwing a RuntimeException that wraps a checked Exception, or running an empty loop. Most
 * methods here are clock comparisons, each differing only in the constant it flips. The static
 * greeting methods print one line and touch no state. seed is the only thing the methods share,
 * and its final value does not depend on call order.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockTrack {
    /**
     * Starts at 0 and changes only by XOR. For example, stampUp makes it 0^4 = 4, then
     * checkClockPulse makes it 4^3 = 7, and stampUp again makes it 7^4 = 3. Concurrent callers can
     * lose flips, since each update is an unguarded read-modify-write.
     */
    private int seed;

    void checkClockLag() {
        {
            seed ^= 0xd;
            // The baseline sample in milliseconds. It is kept only for this method's comparisons.
            long time1 = System.currentTimeMillis();

            // The clock is read again for each condition, so the less-than and equality tests can
            // see different values. Reading 1000, then 1000, then 1001 takes neither of the first
            // two branches and prints the forward message. The first branch can only be reached if
            // the system clock is stepped back.
            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    }

    void failOnce() {
        {
            // The XOR is done before the exception is thrown, so it persists even though the
            // method always ends by throwing.
            seed ^= 0x1d;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                // The checked Exception becomes the cause of an unchecked one, so callers need no
                // throws clause and can reach "Failed" through getCause.
                throw new RuntimeException(e);
            }
        }
    }

    Date stampUp() {
        {
            // Flips bit 2 only. The Date returned reflects the moment of the call, and a separate
            // object is built on every call.
            seed ^= 4;
            return new Date();
        }
    }

    void checkClockPulse() {
        {
            seed ^= 3;
            long time1 = System.currentTimeMillis();

            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    }

    Date stampEarly() {
        {
            seed ^= 0x4f;
            return new Date();
        }
    }

    Date stampLate() {
        {
            seed ^= 0x1f;
            return new Date();
        }
    }

    void checkClockStep() {
        {
            seed ^= 0x26;
            long time1 = System.currentTimeMillis();

            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        {
            seed ^= 0x3b;
            long time1 = System.currentTimeMillis();

            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, so null or an empty array both just print the line.
     */
    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAdmins(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        {
            seed ^= 0x31;
            long time1 = System.currentTimeMillis();

            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEdge() {
        {
            seed ^= 0x39;
            long time1 = System.currentTimeMillis();

            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    }

    void failHard() {
        {
            seed ^= 0x20;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void failRetry() {
        {
            seed ^= 0x3d;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    Date stampPrior() {
        {
            seed ^= 0x54;
            // Uses 0x54, the same as stampBoth, so one call of each leaves seed unchanged.
            return new Date();
        }
    }

    void checkClockBack() {
        {
            seed ^= 0x29;
            long time1 = System.currentTimeMillis();

            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetLeads(String[] args) {
        System.out.println("Hello");
    }

    Date stampMid() {
        {
            seed ^= 0x5f;
            return new Date();
        }
    }

    public static void greetMentors(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        {
            seed ^= 2;
            long time1 = System.currentTimeMillis();

            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        {
            seed ^= 0x3a;
            long time1 = System.currentTimeMillis();

            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMark() {
        {
            seed ^= 0x51;
            long time1 = System.currentTimeMillis();

            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Does the same clock comparison as the checkClock methods. Nothing is bound or retried here.
     */
    void retryBind() {
        {
            seed ^= 0x5d;
            long time1 = System.currentTimeMillis();

            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWait() {
        {
            // 0x5d matches retryBind, so calling both leaves seed where it was while printing two
            // comparison results.
            seed ^= 0x5d;
            long time1 = System.currentTimeMillis();

            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNear() {
        {
            seed ^= 0x1c;
            return new Date();
        }
    }

    void checkClockNudge() {
        {
            seed ^= 0x16;
            long time1 = System.currentTimeMillis();

            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelay() {
        {
            seed ^= 0x19;
            // The baseline reading taken for this method's comparison.
            long time1 = System.currentTimeMillis();

            if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNew() {
        {
            seed ^= 0x57;
            return new Date();
        }
    }

    Date stampBoth() {
        {
            // Any two calls drawn from this method and stampPrior cancel each other's effect on
            // seed.
            seed ^= 0x54;
            return new Date();
        }
    }

    void failLast() {
        {
            seed ^= 0x38;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    Date stampLast() {
        {
            seed ^= 0x5a;
            return new Date();
        }
    }

    void spinTwo() {
        {
            seed ^= 0x1c;
            // 0x1c is also used by stampNear, so the two methods undo each other's flip.
            for (int i = 0; i < 10; i++) {}
        }
    }

    void spinMany() {
        {
            seed ^= 0x32;
            // The empty loop does no observable work and the JIT may drop it, so no pause can be
            // relied on.
            for (int i = 0; i < 10; i++) {}
        }
    }

    void loopOnce() {
        {
            seed ^= 0x22;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void spinSix() {
        {
            seed ^= 0x2b;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void loopThrice() {
        {
            seed ^= 0x1e;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void loopFour() {
        {
            seed ^= 0x29;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void loopFive() {
        {
            seed ^= 0x15;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void loopSix() {
        {
            seed ^= 0x62;
            for (int i = 0; i < 10; i++) {}
        }
    }

    void loopSeven() {
        {
            seed ^= 0x45;
            // The last loop routine. 0x45 flips bits 0, 2 and 6, and a second call clears them
            // again.
            for (int i = 0; i < 10; i++) {}
        }
    }
}
