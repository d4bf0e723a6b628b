/*
 * Keeps one private int, state, that every instance method changes by XOR with a fixed constant
 * before its set job: returning a new Date, throwing a RuntimeException around a checked
 * Exception, printing how three wall-clock reads compare, or counting a local to ten. The static
 * methods only print Hello. As XOR is commutative and undoes itself, state depends only on which
 * methods ran an odd number of times, so call order never matters.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockSampler5 {

    /**
     * Starts at 0; all constants XORed in are 2..0x63, below 0x80, so state stays in 0..127, e.g.
     * 0x24 then 0x4f gives 0x6b.
     */
    private int state;

    /**
     * Uses three clock reads, one stored and two compared, so the tests below do not share a
     * value.
     */
    void checkClockSkew() {
        state ^= 0x24;
        long capture = System.currentTimeMillis();
        // The wall clock can step back when the system time is changed, which is the only way this
        // prints.
        if (System.currentTimeMillis() < capture) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == capture) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        state ^= 0x4f;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 0x1e;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] strings) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 0x26;
        return new Date();
    }

    /**
     * 0x24 is shared with checkClockSkew and spinCycle; any two of these three calls cancel, and
     * this one always throws after its XOR.
     */
    void throwWrapped() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the "Failed" Exception as its cause, and its message is
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        state ^= 0xb;
        long capture = System.currentTimeMillis();
        if (System.currentTimeMillis() < capture) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == capture) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeShift() {
        state ^= 0xf;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        // Uses 2 like throwAsRuntime: timestampNow then throwAsRuntime restores state, though the
        // second call throws.
        state ^= 2;
        return new Date();
    }

    void throwAsRuntime() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each Date method returns a new object set to the current wall-clock millisecond.
     */
    Date createDate() {
        state ^= 0x4a;
        return new Date();
    }

    public static void greetWorld(String[] strings) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithCause() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        state ^= 0x32;
        long capture = System.currentTimeMillis();
        if (System.currentTimeMillis() < capture) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == capture) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks() {
        state ^= 0x10;
        long capture = System.currentTimeMillis();
        if (System.currentTimeMillis() < capture) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == capture) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() {
        state ^= 0xc;
        return new Date();
    }

    public static void printGreeting(String[] strings) {
        System.out.println("Hello");
    }

    Date captureDate() {
        state ^= 0x37;
        return new Date();
    }

    Date stampAt() {
        state ^= 0x38;
        return new Date();
    }

    Date takeStampUnused() {
        state ^= 0x61;
        return new Date();
    }

    /**
     * The array is never read, so null is accepted.
     */
    public static void sayHi(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockMonotonic() {
        state ^= 0x57;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] strings) {
        System.out.println("Hello");
    }

    Date makeDate() {
        state ^= 0x13;
        return new Date();
    }

    /**
     * 0x45 matches pauseLoop, so the pair leaves state unchanged.
     */
    void throwFailure() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        state ^= 0x14;
        return new Date();
    }

    void spinIdle() {
        state ^= 0x4e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleLoop() {
        // 0xc is also used by freshDate, so the two calls cancel.
        state ^= 0xc;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void runEmptyLoop() {
        state ^= 0x11;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * 0x4c matches abortWithCause.
     */
    void waitTicks() {
        state ^= 0x4c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoop() {
        state ^= 0x45;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void busyWait() {
        state ^= 3;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Ten passes with counter ending at 10, the same as the loops using i; nothing outside sees
     * the count.
     */
    void spinCycle() {
        state ^= 0x24;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void idleCycle() {
        // No other single method uses 0x63, so a second idleCycle call is the only single call
        // that cancels it.
        state ^= 0x63;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void runEmptyCycle() {
        state ^= 0x27;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void waitCycle() {
        // The XOR is this method's only lasting effect; the fixed bound of 10 means the loop
        // always ends.
        state ^= 0x3a;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

}
