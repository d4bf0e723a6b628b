/*
 * Keeps a per-instance bit pattern that almost every instance method changes before doing its own
 * small job: returning the current time as a Date, reading the system clock and printing how two
 * readings compare, throwing an unchecked exception, or running an empty counted loop. The static
 * methods print a fixed greeting and never touch that pattern. The methods do not call each other
 * and need no call order. The only thing they share is the private int, changed by XOR with a
 * constant fixed for each method.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeMonitor {
    /**
     * Starts at 0 and changes only through XOR, so its value depends only on which methods ran an
     * odd number of times, not on their order. For example, currentClock (0x39) and then nowDate
     * (0xf) give 0x36, and the reverse order gives 0x36 as well.
     */
    private int state;

    Date currentClock() {
        // The XOR undoes itself, so a second call puts the bits back. From 0, one call gives 0x39
        // and a second call gives 0 again.
        state ^= 0x39;
        // A new Date is built on every call, so each caller gets its own object holding the time
        // at millisecond resolution.
        return new Date();
    }

    void failFast() {
        // The XOR comes before the throw, so it stays applied even though the method never returns
        // normally.
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is wrapped so the method needs no throws clause. Callers see a
            // RuntimeException whose getCause() is the exception with the message "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        state ^= 0x29;
        // Every comparison below takes a fresh reading of the clock. With now = 1000, a first
        // reading of 1000 is not less, so the else-if reads again. If that second reading is 1001,
        // it is not equal, and the last branch prints the forward message.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args parameter is never read. Any array, including null, gives the same single "Hello"
     * line on standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentMoment() {
        state ^= 0x2e;
        return new Date();
    }

    void monitorClock() {
        state ^= 0x31;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException() {
        // Uses the same mask, 0x54, as throwFailure. Calling both, in either order, returns the
        // field to its earlier value, although each call still ends by throwing.
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        state ^= 0xf;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void crashWithException() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        state ^= 0x1d;
        return new Date();
    }

    void raiseError() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        state ^= 0x1a;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockDrift() {
        state ^= 0x48;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 0x36;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimeValue() {
        state ^= 0x35;
        return new Date();
    }

    void abortWithError() {
        state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no access to the instance field. Its only effect is printing one line.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        state ^= 0x47;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        state ^= 0x11;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void failOperation() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        state ^= 0xb;
        return new Date();
    }

    void verifyClock() {
        state ^= 0x4c;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x40;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x53;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimeNow() {
        state ^= 0x4e;
        return new Date();
    }

    void checkClockOrder() {
        // Shares the mask 0x31 with monitorClock, so one call of each cancels out in the field.
        state ^= 0x31;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleTick() {
        state ^= 0x3e;
        // The loop body is empty. Once it has counted from 0 to 9, the XOR is the only lasting
        // effect of the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleBurn() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        // The mask 0xb is the same as in currentInstant, so a call to each leaves the field as it
        // was.
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }
}
