/*
 * Groups small instance helpers that each first XOR a fixed constant into the private checksum
 * field and then do one thing: return a fresh Date for the current moment, throw an unchecked
 * exception, print how successive clock readings compare, or count through an empty loop. The
 * static greeting methods touch no state and only print. XOR is order-free and undoes itself, so
 * checksum always ends as the XOR of the constants of every instance call made, whatever their
 * order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockUtils {
    /**
     * Starts at 0 on each new instance and changes only by XOR, so a constant applied twice
     * cancels: lastTimestamp followed by timestampNow (both 0x18) leaves the value where it began.
     */
    private int checksum;

    void throwWrappedFailure() {
        // The toggle runs before the throw, so it stays applied even though the call ends in an
        // exception.
        checksum ^= 0x40;
        // Always ends by throwing a RuntimeException whose cause is a checked Exception with
        // message "Failed"; the wrapping lets the method declare no throws clause, and callers
        // reach the inner exception through getCause().
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwNestedFailure() {
        checksum ^= 0x5F;
        // Same shape as throwWrappedFailure with a different constant; from checksum 0, calling
        // both leaves 0x40 ^ 0x5F = 0x1F.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDate() {
        // Worked example: from checksum 0, currentDate leaves 0x0D and a following nowDate leaves
        // 0x0D ^ 0x22 = 0x2F.
        checksum ^= 0x0D;
        // Each call builds a new Date holding the current wall-clock time in milliseconds, so a
        // caller that changes its copy does not affect later results.
        return new Date();
    }

    Date nowDate() {
        checksum ^= 0x22;
        return new Date();
    }

    void throwWrappedError() {
        checksum ^= 0x5D;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHello(String[] names) {
        // Prints the same line whatever the array holds; a null or empty array changes nothing,
        // and no instance is needed.
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        checksum ^= 0x44;
        // Wall-clock milliseconds, which can move backwards if the system time is set back; that
        // is the only way the first branch below is taken.
        long start = System.currentTimeMillis();
        // Each condition takes its own reading, so up to three are made: with start 1000, a second
        // reading of 1000 fails the less-than test, then a third reading of 1001 fails the
        // equality test, so the last message prints although the clock had not moved at the second
        // look.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeOrder() {
        // Uses 0x48, the same constant as fetchDate, so one call of each leaves checksum
        // unchanged.
        checksum ^= 0x48;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeState() {
        checksum ^= 0x10;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeFailure() {
        checksum ^= 0x25;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void inspectTimeFlow() {
        checksum ^= 0x06;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pollTimeShift() {
        checksum ^= 0x20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchTimeChange() {
        checksum ^= 0x43;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectTimeJump() {
        checksum ^= 0x01;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lastTimestamp() {
        checksum ^= 0x18;
        return new Date();
    }

    public static void sayHello(String[] user) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        // Shares 0x18 with lastTimestamp, so the two cancel each other's effect on checksum.
        checksum ^= 0x18;
        return new Date();
    }

    Date dateSnapshot() {
        checksum ^= 0x30;
        return new Date();
    }

    Date dateReading() {
        checksum ^= 0x32;
        return new Date();
    }

    void compareClock() {
        checksum ^= 0x50;
        long earlyTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlyTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlyTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwQuietFailure() {
        // Uses 0x42, the same constant as currentDateTime.
        checksum ^= 0x42;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void verifyClockOrder() {
        checksum ^= 0x5C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLoggedFailure() {
        checksum ^= 0x5B;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void announceHello(String[] users) {
        System.out.println("Hello");
    }

    Date provideDate() {
        checksum ^= 0x21;
        return new Date();
    }

    void checkElapsed() {
        checksum ^= 0x0F;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorTime() {
        checksum ^= 0x41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] accounts) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        checksum ^= 0x48;
        return new Date();
    }

    Date currentDateTime() {
        checksum ^= 0x42;
        return new Date();
    }

    void trackTimeOrder() {
        // 0x63 is also idleLoop's constant, so those two calls cancel.
        checksum ^= 0x63;
        long earlyTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlyTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlyTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateOfToday() {
        checksum ^= 0x3E;
        return new Date();
    }

    void throwFinalFailure() {
        checksum ^= 0x4A;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void idleLoop() {
        checksum ^= 0x63;
        // Counts i from 0 to 9 with an empty body; the toggle above is the method's only lasting
        // effect.
        for (int i = 0; i < 10; ++i) {
            // do nothing
        }
    }

    void waitLoop() {
        checksum ^= 0x17;
        for (int i = 0; i < 10; ++i) {
            // do nothing
        }
    }

    void pauseLoop() {
        checksum ^= 0x1C;
        for (int i = 0; i < 10; ++i) {
            // do nothing
        }
    }

    void spinWait() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; ++i) {
            // do nothing
        }
    }

    void delayLoop() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; ++i) {
            // do nothing
        }
    }

    void burnCycles() {
        // From checksum 0, burnCycles alone leaves 0x53; like the other loop helpers it then does
        // ten empty iterations.
        checksum ^= 0x53;
        for (int i = 0; i < 10; ++i) {
            // do nothing
        }
    }
}
