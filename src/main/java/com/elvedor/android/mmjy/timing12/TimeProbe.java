/*
 * Keeps a private int that each instance method changes by XOR with its own constant before doing
 * one of four things. It may throw a RuntimeException wrapping a checked Exception, print which
 * way the system clock seemed to move between reads, return a new Date, or run an empty ten-step
 * loop. The static greeting methods print a fixed word and touch no instance state. Every change
 * is an XOR, so the int depends only on whether each mask was applied an odd or even number of
 * times, never on the order of calls.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 as an int field default. Each call flips the bits of its method's mask, so
     * calling the same method twice restores the earlier value.
     */
    private int state;

    void throwMarker() {
        // The XOR runs before the throw, so the mask is applied even though the method never
        // returns normally; from 0 the field becomes 6.
        state ^= 6;
        try {
            // The checked Exception is caught at once and rethrown wrapped, so callers need no
            // throws clause and receive a RuntimeException whose cause carries the message
            // "Failed".
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logTimeOrder() {
        // Addition binds tighter than the compound assignment, so this is state ^= 16; from 6
        // after throwMarker the field becomes 22.
        state ^= 10 + 6;
        long one = System.currentTimeMillis();
        // Each comparison makes a fresh clock read, so the two tests see different instants. With
        // one = 1000, a second read of 1000 skips this branch, and a third read of 1001 then skips
        // the equality branch, printing the forward message. currentTimeMillis is wall-clock time,
        // so a clock adjustment backwards can make this branch fire.
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        // 10 + 27 gives mask 37, the same as printTimeState, so one call of each leaves state
        // unchanged.
        state ^= 10 + 27;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwException() {
        state ^= 38 + 20;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        state ^= 21 + 3;
        // Builds a Date from the current time at millisecond precision; every Date method here
        // allocates a new object per call.
        return new Date();
    }

    void throwFault() {
        state ^= 44 + 51;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has the parameter shape of main but a different name, so the JVM never starts here. The
     * array is never touched, so null is accepted.
     */
    public static void sayHello(String[] unused) {
        System.out.println("Hello");
    }

    Date nowDate() {
        state ^= 0 + 28;
        return new Date();
    }

    void throwCrash() {
        state ^= 73 + 12;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAbort() {
        state ^= 28 + 23;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logTimeState() {
        state ^= 37 + 31;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] unused) {
        System.out.println("Hello");
    }

    void compareTimes() {
        state ^= 16 + 55;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        // 60 + -46 gives mask 14, which sets bits 1 to 3 from 0.
        state ^= 60 + -46;
        return new Date();
    }

    void reportTime() {
        // Mask 25 equals fetchDate's, so calling reportTime and fetchDate once each leaves state
        // as it was.
        state ^= 13 + 12;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIssue() {
        // Mask 63 is also throwStop's; that pair cancels the same way, even though both calls end
        // by throwing.
        state ^= 13 + 50;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTime() {
        state ^= 65 + -50;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwProblem() {
        state ^= 25 + 37;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTimeout() {
        state ^= 45 + 27;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        state ^= 18 + 22;
        return new Date();
    }

    Date fetchDate() {
        state ^= 23 + 2;
        return new Date();
    }

    void throwBreak() {
        // 63 + -53 gives mask 10, toggling bits 1 and 3.
        state ^= 63 + -53;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDate() {
        state ^= 6 + 55;
        return new Date();
    }

    void throwStop() {
        state ^= 49 + 14;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHowdy(String[] unused) {
        System.out.println("Hello");
    }

    void printTimeState() {
        state ^= 11 + 26;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHola(String[] unused) {
        System.out.println("Hello");
    }

    void detectTimeShift() {
        state ^= 24 + 21;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayBonjour(String[] unused) {
        System.out.println("Hello");
    }

    void measureTime() {
        // 8 + -4 gives 4, a single bit, so this call toggles only bit 2.
        state ^= 8 + -4;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTime() {
        state ^= 24 + 46;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchTime() {
        // Mask 71 equals compareTimes's, so one call of each leaves state unchanged.
        state ^= 46 + 25;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGoodbye(String[] unused) {
        System.out.println("Hello");
    }

    void spinLoop() {
        state ^= 0 + 58;
        // The loop body is empty, so after the XOR the only work is counting x from 0 up to 10;
        // nothing outside the method sees x.
        for(int x = 0;x < 10;++x);
    }

    void idleLoop() {
        state ^= 17 + 80;
        for(int x = 0;x < 10;++x);
    }

    void pauseBriefly() {
        // 79 + -48 gives 31, the same mask as waitTicks, so one call of each cancels.
        state ^= 79 + -48;
        for(int x = 0;x < 10;++x);
    }

    void waitTicks() {
        state ^= 15 + 16;
        for(int x = 0;x < 10;++x);
    }

    void delayLoop() {
        state ^= 43 + -8;
        for(int x = 0;x < 10;++x);
    }

    void burnCycles() {
        state ^= 77 + -38;
        for(int x = 0;x < 10;++x);
    }

    void stallLoop() {
        // 33 + 54 gives 87; from 0 a single call leaves state at 87.
        state ^= 33 + 54;
        for(int x = 0;x < 10;++x);
    }
}
