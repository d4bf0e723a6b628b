/*
 * Keeps one int of toggle bits, and each instance method XORs its own fixed mask into it before
 * doing one small job. The jobs are returning a new Date, running an empty ten-step loop,
 * comparing wall-clock readings and printing a verdict, or throwing a wrapped exception. The
 * static methods print a greeting and share no state with the rest. No method calls another, so
 * call order affects only the final bit pattern in flags.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TimeDriftProbe {
    /**
     * Each XOR flips the bits in its mask, so the value tracks how many times each bit was hit,
     * odd or even. For example, currentDate (0x20) then peekDate (0x60) leaves 0x40, and a second
     * currentDate makes it 0x60.
     */
    private int flags;

    /**
     * Returns a new Date on every call, holding the wall-clock instant of construction to the
     * millisecond, so no two callers share one mutable object.
     */
    Date currentDate() {
        flags ^= 0x20;
        Date date = new Date();
        return date;
    }

    void runIdle() {
        flags ^= 0x01;
        // The loop body is empty, so apart from the XOR the method has no effect beyond counting i
        // from 0 to 9.
        for (int i = 0; i < 10; ++i) {
        }
    }

    void repeatTen() {
        flags ^= 0x04;
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date getDateValue() {
        // 0x5B covers several bits at once, and applying the same mask a second time restores
        // flags exactly, as with every mask in this class.
        flags ^= 0x5B;
        Date date = new Date();
        return date;
    }

    void churnLoop() {
        flags ^= 0x08;
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date peekDate() {
        flags ^= 0x60;
        Date date = new Date();
        return date;
    }

    void spinLoop() {
        flags ^= 0x24;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void burnCycles() {
        flags ^= 0x03;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleWait() {
        flags ^= 0x19;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseBriefly() {
        flags ^= 0x2D;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Each branch test takes a fresh clock reading, so up to three readings are compared with t.
     * With t = 1000, a second read of 1000 fails the < test, and if the third read is then 1001,
     * the method prints the moving-forward line even though the second read matched.
     */
    void compareClock() {
        flags ^= 0x4B;
        long t = System.currentTimeMillis();
        // True only if the system clock is set back between the two reads, because
        // currentTimeMillis follows wall-clock time and is not monotonic.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        flags ^= 0x4F;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose getCause() is that Exception with message "Failed", so callers need
     * no throws clause. The XOR runs first and stays applied after the throw.
     */
    void forceFailure() {
        flags ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        flags ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot reach flags. The args array is never read, so any array, or null, gives
     * the same single "Hello" line.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        flags ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        flags ^= 0x3B;
        Date date = new Date();
        return date;
    }

    void checkClockDrift() {
        // 0x44 is also getTimestamp's mask, so one call of each leaves flags unchanged.
        flags ^= 0x44;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallLoop() {
        flags ^= 0x40;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void abortWithError() {
        flags ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        flags ^= 0x44;
        Date date = new Date();
        return date;
    }

    void raiseFailure() {
        // Uses the same 0x17 mask as forceFailure, so one call of each cancels out, even though
        // both end by throwing.
        flags ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        // Shares 0x33 with spinCycles, so calling both restores the bits they touch.
        flags ^= 0x33;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOnce() {
        flags ^= 0x10;
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void spinCycles() {
        flags ^= 0x33;
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        flags ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        flags ^= 0x1A;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        flags ^= 0x2C;
        Date date = new Date();
        return date;
    }

    void detectTimeShift() {
        flags ^= 0x1C;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        // readDate and churnLoopTwo both use 0x28, so their toggles undo each other.
        flags ^= 0x28;
        Date date = new Date();
        return date;
    }

    void churnLoopTwo() {
        flags ^= 0x28;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwFailure() {
        flags ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        flags ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other Date getters, this returns a separate object per call. Two calls in the same
     * millisecond give equal but distinct Dates.
     */
    Date takeDate() {
        flags ^= 0x3A;
        Date date = new Date();
        return date;
    }

    /**
     * Identical in effect to the other static greeting methods here. Any of them may be called at
     * any time, before or after instance methods.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

}
