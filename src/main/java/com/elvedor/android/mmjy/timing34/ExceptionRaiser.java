/*
 * This class keeps its own private stateBits, apart from every other class, and each instance
 * method flips a fixed mask in it with XOR. Most methods turn a freshly made checked Exception
 * into a RuntimeException and throw it. The others compare successive currentTimeMillis readings
 * and print the result, return a new Date, or count to ten. Static methods print Hello and do not
 * touch the field. No method depends on another having run first, and stateBits depends only on
 * how many times each mask was applied.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ExceptionRaiser {
    /**
     * Starts at 0 and changes only through XOR. After throwWrapped and then raiseFault it holds
     * 0x5b ^ 8 = 0x53.
     */
    private int stateBits;

    /**
     * This method never returns normally. The XOR runs before the throw, so the field change
     * survives even though the method always ends in an exception.
     */
    void throwWrapped() {
        stateBits ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException keeps the checked Exception as its cause, so
            // getCause().getMessage() returns Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so it prints the same line whatever array, even null, is passed.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        stateBits ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        stateBits ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void spotTime() {
        // start is taken once, and each comparison below makes a new call. So the equal branch
        // needs a third reading still in the same millisecond as start, while an earlier wall
        // clock makes the first branch match.
        stateBits ^= 0x10;
        long start = System.currentTimeMillis();
        // Trace: start=500, this read is 499 after the clock is set back, so the time-travel line
        // prints and the other reads never happen.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        stateBits ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClock() {
        // Same clock test as spotTime; mask 6 flips bits 1 and 2.
        stateBits ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a separate Date set to the moment of the call, so later changes to one
     * object do not affect another.
     */
    Date currentDate() {
        stateBits ^= 0x25;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x1b is binary 11011, and it is applied before the throw, so the change survives the
     * exception.
     */
    void propagateFailure() {
        stateBits ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimestamp() {
        // Same as currentDate apart from the mask, 0x19, which flips bits 0, 3 and 4.
        stateBits ^= 0x19;
        return new Date();
    }

    void inspectClock() {
        stateBits ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        stateBits ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

    void abortWithCause() {
        // Uses the same mask as verifyClock, so calling both once leaves stateBits unchanged even
        // though this one throws.
        stateBits ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        // Mask 0x5c is binary 1011100; apart from that, the result is the same as currentDate's.
        stateBits ^= 0x5c;
        return new Date();
    }

    public static void signalHi(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        // Mask 5 flips bits 0 and 2; the three-branch clock test is the same as in spotTime.
        stateBits ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        // Same as throwWrapped, with mask 0x30 flipping bits 4 and 5.
        stateBits ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClock() {
        stateBits ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        // Mask 0x50 flips bits 4 and 6, then the usual three-branch clock comparison runs.
        stateBits ^= 0x50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        stateBits ^= 0x61;
        return new Date();
    }

    void faultWrapped() {
        stateBits ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowCause() {
        // Mask 0xe flips bits 1 to 3; as in every wrap method, the catch block always runs,
        // because the try block always throws.
        stateBits ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void chainFailure() {
        // Mask 0x4e is binary 1001110; with faultWrapped's 0x4f the net change is 0x4f ^ 0x4e = 1.
        stateBits ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void readClock() {
        stateBits ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle() {
        // Mask 0x4c; the loop below ends with i at 10 and leaves no other trace.
        stateBits ^= 0x4c;
        int i = 0;
        // The bound is fixed, so the loop always runs ten iterations, whatever stateBits holds.
        while (i < 10) {
            ++i;
        }
    }

    void spinWait() {
        stateBits ^= 0x16;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void busyLoop() {
        // Same mask as pauseBriefly, so calling both once cancels out: 0x64 ^ 0x64 = 0.
        stateBits ^= 0x64;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void idleCycle() {
        stateBits ^= 0x2f;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void pauseBriefly() {
        stateBits ^= 0x64;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void stallLoop() {
        // Shares mask 0x22 with waitTicks, so these two also cancel each other.
        stateBits ^= 0x22;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void waitTicks() {
        stateBits ^= 0x22;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void burnCycles() {
        // Mask 0x3a is binary 111010; as in the other counting methods, this change is the only
        // effect that outlasts the call.
        stateBits ^= 0x3a;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }
}
