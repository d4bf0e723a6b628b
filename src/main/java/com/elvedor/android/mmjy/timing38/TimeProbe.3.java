/*
 * Each instance method flips bits of the private int mixState with its own fixed XOR mask and then
 * does one of four things. It may read the clock and print how later readings compare, return a
 * fresh Date, always throw a RuntimeException that wraps a checked Exception, or run an empty
 * ten-step loop. The static hello methods touch no state and only print a fixed line. No method
 * calls another, so they can run in any order, and mixState only records which masks have been
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 and changes only by XOR, so every call of a method flips the same bits:
     * compareClockToPrevious takes 0 to 0x5c and a second call takes it back to 0, and the masks
     * of different methods combine the same way in any order.
     */
    private int mixState;

    /**
     * Reads currentTimeMillis once into t and reads the clock again for each comparison, so the
     * two tests can see different later readings, and the printed line depends on how those
     * readings relate to t.
     */
    void compareClockToPrevious() {
        mixState ^= 0x5c;
        long t = System.currentTimeMillis();
        // When this second reading is not below t, the else-if takes a third reading, so "Time
        // stood still!" prints only if that third reading still equals t; with t = 1000, later
        // reads of 1000 and 1001 fall through to the forward message.
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date set to the current time at the call, so two calls give separate objects
     * whose times can differ; the mask flip has already happened even if the caller drops the
     * result.
     */
    Date snapshotDate() {
        mixState ^= 0x56;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is thrown and caught inside the method, then
     * rethrown as the cause of an unchecked RuntimeException, so callers need no throws clause and
     * getCause().getMessage() gives "Failed".
     */
    void failWithWrappedError() {
        // The XOR runs before the throw, so this toggle of mixState stays in place after the
        // exception leaves the method.
        mixState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        mixState ^= 0x62;
        return new Date();
    }

    void throwWrappedError() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        mixState ^= 0x49;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void crashWithWrappedError() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; the args array is never read, so a null or empty
     * array still just prints Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date recordDate() {
        mixState ^= 0x54;
        return new Date();
    }

    Date stampDate() {
        mixState ^= 0x4a;
        return new Date();
    }

    /**
     * Works like compareClockToPrevious and differs only in the mask 0x2a applied to mixState.
     */
    void checkClockSkew() {
        mixState ^= 0x2a;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void forceWrappedError() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        mixState ^= 0x3f;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Mask 0x1 flips only the lowest bit, so 0x5c becomes 0x5d, and then the method always ends
     * with the wrapped RuntimeException.
     */
    void abortWithError() {
        mixState ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date markDate() {
        mixState ^= 0x5;
        return new Date();
    }

    void checkClockReversal() {
        mixState ^= 0x47;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date takeDate() {
        mixState ^= 0xb;
        return new Date();
    }

    void checkClockStall() {
        mixState ^= 0x2e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date sampleDate() {
        // Uses the same mask 0x63 as forceWrappedError, so one call of each leaves mixState
        // unchanged, for example 0x10 goes to 0x73 and back to 0x10.
        mixState ^= 0x63;
        return new Date();
    }

    void checkClockOrder() {
        mixState ^= 0x7;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockStep() {
        // Shares mask 0xb with takeDate, so a checkClockStep followed by a takeDate cancels out in
        // mixState.
        mixState ^= 0xb;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockLag() {
        mixState ^= 0x36;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        mixState ^= 0x2;
        return new Date();
    }

    void triggerWrappedError() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        mixState ^= 0x3c;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    Date grabDate() {
        // Shares mask 0x3f with checkClockDrift; an even total count of calls to those two methods
        // leaves those bits as they were.
        mixState ^= 0x3f;
        return new Date();
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        mixState ^= 0x43;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date fetchDate() {
        mixState ^= 0x1c;
        return new Date();
    }

    /**
     * The loop counts i from 0 to 9 with an empty body and writes no field, so the 0x8 toggle of
     * mixState is the only lasting effect.
     */
    void spinCounter() {
        mixState ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        mixState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixState ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        mixState ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTicks() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x44 flips bits 2 and 6 of mixState; the ten-pass loop that follows changes nothing.
     */
    void burnCycles() {
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }
}
