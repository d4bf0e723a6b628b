/*
 * Holds one private int that each instance method flips with XOR against its own constant, then
 * performs one small, self-contained action. The action is returning a new Date for the present
 * moment, printing whether three readings of the wall clock went backwards, stood still or moved
 * forward, throwing an unchecked exception around a checked one, or looping a fixed ten times.
 * Since XOR is order-independent and self-cancelling, only the parity of calls to each method
 * shapes the field. The static methods print a constant line and never see instance state.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class DateProbe2 {
    /**
     * Begins at 0; getCurrentDate followed by getSystemDate leaves 0x2e ^ 0x12 = 0x3c, and a
     * second getCurrentDate returns it to 0x12.
     */
    private int checksum;

    /**
     * Always ends by throwing, but the XOR on the next line has already taken effect, so every
     * call still flips the field.
     */
    void throwWrappedDetail() {
        checksum ^= 0x4e;
        try {
            // Caught at once by the handler below; it exists only to become the cause of the
            // unchecked exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The rethrow keeps the original as the cause, so callers can unwrap it with
            // getCause() without declaring a checked exception.
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        checksum ^= 0x2e;
        return new Date();
    }

    /**
     * Being static, it has no access to checksum; the argument is ignored, so any array, empty or
     * null, gives the same output.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedNotice() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * cursor is taken first, and each branch test calls the clock again, so the less-than and
     * equals checks compare cursor against two different later readings.
     */
    void compareClockRates() {
        checksum ^= 0x2c;
        long cursor = System.currentTimeMillis();
        // A wall-clock step backwards between the two reads, such as a manual or network time
        // adjustment, is the case that reaches this message.
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            // Chosen only if the first later read was not earlier than cursor and the second later
            // read matched it to the millisecond.
            System.out.println("Time stood still!");
        } else {
            // Also covers the case where the first later read equalled cursor but the second had
            // moved on.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedDefect() {
        checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        checksum ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        checksum ^= 0x64;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        checksum ^= 0x62;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] ss) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        checksum ^= 0x05;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        checksum ^= 0x11;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedAlarm() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        checksum ^= 0x19;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        checksum ^= 0x3b;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A fresh Date per call, fixed at the millisecond it was created; two calls never share one
     * object.
     */
    Date getTimestampValue() {
        checksum ^= 0x04;
        return new Date();
    }

    Date getSystemDate() {
        checksum ^= 0x12;
        return new Date();
    }

    Date getClockDate() {
        checksum ^= 0x2b;
        return new Date();
    }

    public static void printIntro(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedWarning() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        checksum ^= 0x53;
        return new Date();
    }

    void checkClockDrift() {
        checksum ^= 0x2b;
        long cursor = System.currentTimeMillis();
        if (System.currentTimeMillis() < cursor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSignal() {
        checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedOutcome() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedResult() {
        checksum ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateValue() {
        checksum ^= 0x3a;
        return new Date();
    }

    Date getInstantDate() {
        checksum ^= 0x0e;
        return new Date();
    }

    public static void printFarewell(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedStatus() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The continue goes straight to n++, so the loop makes 10 passes and n ends at 10.
     */
    void busyWait() {
        checksum ^= 0x28;
        for (int n = 0; n < 10; n++) {
            continue;
        }
    }

    /**
     * Same ten-pass loop as busyWait; only the XOR constant differs, so the two methods change the
     * field differently.
     */
    void idleWait() {
        checksum ^= 0x5b;
        for (int n = 0; n < 10; n++) {
            continue;
        }
    }

    void pauseBriefly() {
        checksum ^= 0x31;
        // The update clause is empty and v grows inside the body; the test fails once v reaches
        // 10, after 10 passes.
        for (int v = 0; v < 10; ) {
            v++;
        }
    }

    void throttleLoop() {
        checksum ^= 0x14;
        // Same pattern as pauseBriefly with counter y; ten increments, then the loop stops.
        for (int y = 0; y < 10; ) {
            y++;
        }
    }

    void delayLoop() {
        checksum ^= 0x47;
        {
            int x = 10;
            // Tested before each pass, so from 10 the body runs 10 times and x ends at 0; a start
            // of 0 or below would skip the body.
            while (x > 0) {
                x--;
            }
        }
    }

    void waitLoop() {
        checksum ^= 0x1f;
        {
            int x = 10;
            // Tested after each pass, so the body always runs at least once; from 10 it also makes
            // 10 passes, ending at 0.
            do {
                x--;
            } while (x > 0);
        }
    }

    void holdLoop() {
        checksum ^= 0x58;
        {
            int a = 10;
            // Pre-tested countdown like delayLoop; a stops at 0 after 10 decrements.
            while (a > 0) {
                a--;
            }
        }
    }

    void pollLoop() {
        checksum ^= 0x4e;
        {
            int a = 10;
            // Post-tested countdown like waitLoop; the first decrement happens before any check.
            do {
                a--;
            } while (a > 0);
        }
    }

    void tickLoop() {
        checksum ^= 0x51;
        // Ten passes with the increment in the body; when the method returns nothing but the XOR
        // is left behind.
        for (int a = 0; a < 10; ) {
            a++;
        }
    }
}
