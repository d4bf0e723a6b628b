/*
 * Groups four kinds of small instance routines around one private int, and each routine flips that
 * int by XOR with its own fixed constant. The clock routines read System.currentTimeMillis up to
 * three times and print one of three lines, chosen by how the later readings compare with the
 * first. The loop routines count to ten, the Date routines return a fresh Date, and the throwing
 * routines always end in a RuntimeException. The static routines only print and never touch the
 * field. No call order is required, because XOR gives the same result in any order, and the only
 * shared state is the field and System.out.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeProbe5 {

    /**
     * Starts at zero for each instance and changes only through ^= with a constant. Its value
     * depends on which methods ran an odd number of times, not on their order. checkTimeOrder and
     * waitBriefly both use 0x51, so calling each once gives 0 ^ 0x51 ^ 0x51 = 0. Calling
     * verifyClock then newMoment gives 0x41 ^ 0x40 = 0x01.
     */
    private int checksum = 0;
    /**
     * The XOR runs before the clock is read, so it always takes effect, whichever message is
     * printed.
     */
    void checkTimeOrder() { checksum ^= 0x51;
        // Only this first reading is kept. Each condition below takes its own fresh reading, so
        // one call can read the clock three times.
        long before = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a reading below before can happen only if the
        // system clock is set back between the two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() { checksum ^= 0x41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() { checksum ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-read comparison as checkTimeOrder. Its constant 0x02 matches
     * rethrowFailure, so one call of each leaves the field as it was.
     */
    void checkClockJitter() { checksum ^= 0x02;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter2() { checksum ^= 0x13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() { checksum ^= 0x2e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() { checksum ^= 0x12;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs exactly ten increments and exits with i = 10. The counter is local, so the XOR is the
     * only change that outlasts the call.
     */
    void idleSpin() { checksum ^= 0x5f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void busyWait() { checksum ^= 0x25;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pause() { checksum ^= 0x0e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Uses 0x51, the same constant as checkTimeOrder, so these two calls cancel each other in the
     * field.
     */
    void waitBriefly() { checksum ^= 0x51;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinWait() { checksum ^= 0x3c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinOnce() { checksum ^= 0x06;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stall() { checksum ^= 0x30;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idle() { checksum ^= 0x27;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds. Two calls return
     * distinct objects, which can still compare equal if both fall in the same millisecond.
     */
    Date newDate() {
        checksum ^= 0x5b;
        return new Date();
    }

    Date newTimestamp() {
        checksum ^= 0x14;
        return new Date();
    }

    Date newInstant() {
        checksum ^= 0x33;
        return new Date();
    }

    Date newDateStamp() {
        checksum ^= 0x3d;
        return new Date();
    }

    Date newMoment() {
        checksum ^= 0x40;
        return new Date();
    }

    Date newStamp() {
        checksum ^= 0x16;
        return new Date();
    }

    /**
     * Static and ignores args, so it needs no instance and leaves the field alone. Its only effect
     * is one line on standard output, and every static routine below behaves the same way.
     */
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void publishHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR happens before the throw, so the field changes even though this method never returns
     * normally.
     */
    void throwWrapped() { checksum ^= 0x38;
        {
            // The checked Exception is caught at once and rethrown as an unchecked
            // RuntimeException with it as the cause, which is why no throws clause is needed.
            // Callers see getCause().getMessage() equal to "Failed", and the outer message is the
            // cause's toString, "java.lang.Exception: Failed".
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void rethrowFailure() { checksum ^= 0x02;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void failWrapped() { checksum ^= 0x59;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void rethrowFault() { checksum ^= 0x63;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Like every throwing routine here, it can end only by exception. Both the try block and the
     * catch block complete abruptly, so any statement added after the try would be unreachable and
     * would fail to compile.
     */
    void raiseWrapped() { checksum ^= 0x55;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

}
