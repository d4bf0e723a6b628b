/*
 * Holds three kinds of instance method: ones that always throw, ones that read the clock several
 * times and print how the readings compare, and ones that return a fresh Date. It also has
 * ten-step counting loops and static methods that print a single line. Every instance method first
 * XORs its own constant into the private flags field, so flags ends up as the XOR of every
 * constant applied an odd number of times. No call order is required. The static methods never
 * touch flags.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimeProbe2 {

    /**
     * Prints a fixed line and never reads args, so a null or empty array behaves the same; the
     * same holds for every static print method in this class.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: it always ends by throwing an unchecked RuntimeException whose cause
     * is a checked Exception with the message Failed, so callers need no throws clause.
     */
    void throwWrapped() {
        // The toggle runs before the throw, so flags keeps the change even though the method
        // fails; calling it twice restores the earlier value, because x ^ 0x47 ^ 0x47 == x.
        flags ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method compile without declaring the checked exception; the
            // original stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        flags ^= 0x52;
        // Each later comparison calls currentTimeMillis again, so the branch can rest on two
        // different readings. If the second read equals start, the first test fails. If the third
        // read is then start + 1, the equality test also fails and the forward message is printed.
        long start = System.currentTimeMillis();
        // This branch can run only if the wall clock is set back between reads, since
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure() {
        flags ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClock() {
        flags ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() {
        flags ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        flags ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        flags ^= 0x2f;
        // new Date() captures the current time in milliseconds when it is built, so every call
        // hands back a separate object.
        return new Date();
    }

    Date stampDate() {
        flags ^= 0x2a;
        return new Date();
    }

    Date snapDate() {
        // throwFailure uses the same 0x45, so one call to each leaves flags unchanged: starting
        // from 0, 0 ^ 0x45 = 0x45, then 0x45 ^ 0x45 = 0.
        flags ^= 0x45;
        return new Date();
    }

    void checkClockTick() {
        flags ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void rethrowFailure() {
        flags ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        flags ^= 0x25;
        return new Date();
    }

    Date readDate() {
        flags ^= 0x29;
        return new Date();
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        flags ^= 0x4d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void throwEscalated() {
        flags ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        flags ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        // abortWithFailure also applies 0x3b, so these two calls cancel each other's effect on
        // flags.
        flags ^= 0x3b;
        return new Date();
    }

    void compareClock() {
        flags ^= 9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift() {
        flags ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date takeDate() {
        flags ^= 0x43;
        return new Date();
    }

    Date fetchDate() {
        flags ^= 0x38;
        return new Date();
    }

    void abortWithFailure() {
        flags ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts from 0 up to 10 and then discards the counter; the only lasting effect is the XOR on
     * flags, and that constant, 0x43, is shared with takeDate.
     */
    void loopIdle() {
        int counter = 0;
        flags ^= 0x43;
        while (counter < 10) {
            counter++;
        }
    }

    void waitLoop() {
        int counter = 0;
        flags ^= 0x63;
        while (counter < 10) {
            counter++;
        }
    }

    void churnLoop() {
        int counter = 0;
        flags ^= 0x2b;
        while (counter < 10) {
            counter++;
        }
    }

    void idleLoop() {
        int counter = 0;
        flags ^= 0x1e;
        while (counter < 10) {
            counter++;
        }
    }

    void delayLoop() {
        int counter = 0;
        // idleLoop applies the same 0x1e, so calling both leaves flags as it was.
        flags ^= 0x1e;
        while (counter < 10) {
            counter++;
        }
    }

    void pauseLoop() {
        int counter = 0;
        flags ^= 0x1b;
        while (counter < 10) {
            counter++;
        }
    }

    void burnLoop() {
        int counter = 0;
        flags ^= 0x55;
        while (counter < 10) {
            counter++;
        }
    }

    void spinLoop() {
        int counter = 0;
        flags ^= 2;
        while (counter < 10) {
            counter++;
        }
    }

    void stallLoop() {
        int counter = 0;
        flags ^= 0x4a;
        while (counter < 10) {
            counter++;
        }
    }

    void tickLoop() {
        int counter = 0;
        flags ^= 0x59;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Starts at the int default of 0, and only the XOR steps in this class write it.
     */
    private int flags;

}
