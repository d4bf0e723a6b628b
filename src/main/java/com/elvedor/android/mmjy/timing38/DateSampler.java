/*
 * Gathers instance methods that each XOR one private int with a fixed constant before doing their
 * work. That work is reporting how two clock readings compare, returning the current time as a new
 * Date, always throwing a RuntimeException that wraps a checked one, or running a ten-step empty
 * loop. Static greeting methods print "Hello" and share no state. Since XOR is self-inverse and
 * commutative, state after a series of calls depends only on which methods ran an odd number of
 * times, and several methods share a constant, so they cancel each other.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class DateSampler {
    /**
     * Shared by every instance method of one object, starts at 0, and is changed only by XOR. From
     * 0, checkClockDrift gives 0x2f, and a second call restores 0.
     */
    private int state;

    /**
     * The first reading is stored, but each branch test takes its own new reading. So a tick
     * between the tests can skip "stood still" even when the first re-read matched. The less-than
     * branch needs the wall clock to be set backwards.
     */
    void checkClockDrift() {
        state ^= 0x2f;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Each call returns a distinct Date of the current millisecond and toggles 0x56 into state.
     */
    Date getDateNow() {
        state ^= 0x56;
        return new Date();
    }

    Date getClockDate() {
        state ^= 0x22;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 0x58;
        long result = System.currentTimeMillis();
        if (System.currentTimeMillis() < result) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == result) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps a checked Exception in a RuntimeException and throws it. The state change made just
     * before is not rolled back when the exception leaves the method.
     */
    void throwFailure() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }


    Date getTodayDate() {
        state ^= 0x25;
        return new Date();
    }

    Date getDateStamp() {
        state ^= 0x3c;
        return new Date();
    }

    Date getDateSample() {
        state ^= 0x5a;
        return new Date();
    }

    void raiseFailure() {
        // The 0x0f flips the low nibble only. From 0x4d, as left by throwFailure, it gives 0x42.
        state ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }


    void compareTimeFlow() {
        state ^= 0x49;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Static and independent of state. The argument is ignored, so null input is harmless.
     */
    public static void sayHey(String[] texts) {
        System.out.println("Hello");
    }

    /**
     * The caught Exception is always the one thrown two lines above, so the cause seen by callers
     * is always "Failed".
     */
    void failFlow() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception boom) {
            throw new RuntimeException(boom);
        }
    }

    void signalWrapped() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void wrapFlow() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception boom) {
            throw new RuntimeException(boom);
        }
    }


    public static void printHello(String[] texts) {
        System.out.println("Hello");
    }

    void rethrowFlow() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception boom) {
            throw new RuntimeException(boom);
        }
    }


    /**
     * Toggles 0x22, the same as getClockDate, so one call of each leaves state unchanged, whatever
     * else ran between them.
     */
    void checkTimeSkew() {
        state ^= 0x22;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateOf() {
        state ^= 0x0d;
        return new Date();
    }

    Date getDateInstant() {
        state ^= 0x31;
        return new Date();
    }


    public static void greet(String[] texts) {
        System.out.println("Hello");
    }


    /**
     * Returns the current time as a fresh Date. Two calls within one millisecond give equal but
     * separate objects.
     */
    Date getCurrentInstant() {
        state ^= 0x2e;
        return new Date();
    }

    void abortFlow() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void wrapError() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }


    void checkClockDriftFlow() {
        state ^= 0x47;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyFlow() {
        state ^= 0x44;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x25 with getTodayDate, so a snapshot and a today call together leave state as it
     * was.
     */
    Date getDateSnapshot() {
        state ^= 0x25;
        return new Date();
    }


    void throwError() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }


    public static void printGreeting(String[] texts) {
        System.out.println("Hello");
    }


    public static void sayGreeting(String[] texts) {
        System.out.println("Hello");
    }

    void raiseError() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Uses 0x42 like delayWait, so pairing the two cancels their toggles.
     */
    void failError() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Uses 0x4e like restWait. From 0 this gives 0x4e, and restWait then brings it back to 0.
     */
    void signalError() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void wrapFault() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }



    /**
     * Runs ten empty iterations. Only the XOR with 0x1d has any effect.
     */
    void spinWait() {
        state ^= 0x1d;
        for(int i = 0; i<10; i++){}
    }

    /**
     * Toggles 0x5a like getDateSample, so the two undo each other.
     */
    void idleLoop() {
        state ^= 0x5a;
        for(int i = 0; i<10; i++){}
    }

    void busyLoop() {
        state ^= 0x19;
        for(int i = 0; i<10; i++){}
    }

    void pauseWait() {
        state ^= 0x16;
        for(int i = 0; i<10; i++){}
    }

    void stallWait() {
        state ^= 0x36;
        for(int i = 0; i<10; i++){}
    }

    void delayWait() {
        state ^= 0x42;
        for(int i = 0; i<10; i++){}
    }

    /**
     * Does the same as the other wait loops, with 0x4e as its constant.
     */
    void restWait() {
        state ^= 0x4e;
        for(int i = 0; i<10; i++){}
    }
}
