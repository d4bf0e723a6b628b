/*
 * Instance routines over one int field, failureState, each beginning by XORing in its own
 * constant. After that they throw a wrapped exception, compare fresh wall-clock readings and print
 * a message, return a new Date, or run a ten-step empty loop. Static methods ignore their argument
 * array and print "Hello". Several routines share a constant, so pairs such as testClock and
 * propagateFailure cancel each other's toggle in the field.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class FailureClockHelper {
    /**
     * Starts at 0 per instance and is changed only through XOR, so each method's effect is undone
     * by calling it again. Example: 0 ^ 0x1e = 0x1e, and 0x1e ^ 0x1e = 0.
     */
    private int failureState;

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call ends in a RuntimeException carrying a checked Exception with the message "Failed"
     * as its cause.
     */
    void throwWrappedFailure() {
        // The same 0x1e is toggled by verifyClock, so one throwWrappedFailure and one verifyClock
        // call together leave failureState unchanged.
        failureState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converting to an unchecked exception lets the failure leave a method with no throws
            // clause. getCause() still returns the original.
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        failureState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three messages, based on up to three separate wall-clock reads, and
     * returns nothing.
     */
    void inspectClock() {
        failureState ^= 0x2f;
        // Only this first reading is kept, and each test below calls the clock again.
        long millis = System.currentTimeMillis();
        // A smaller reading requires the system clock to be set back between the calls, since
        // currentTimeMillis follows wall time.
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        // Matches testClock's 0x29, so one call of each cancels in failureState.
        failureState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Neither a null nor an empty args array matters, since the array is never touched.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        failureState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        // monitorClock toggles the same 0x50, so the two together restore the earlier value.
        failureState ^= 0x50;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        failureState ^= 0xd;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        // signalFailure uses 0x12 too, so a compareClock call and a signalFailure call cancel.
        failureState ^= 0x12;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly built Date holding the time of the call, to the millisecond.
     */
    Date getCurrentDate() {
        failureState ^= 0x43;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        failureState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        // Shares 0xe with busyWait, so one getTimestamp call and one busyWait call cancel in
        // failureState.
        failureState ^= 0xe;
        return new Date();
    }

    void testClock() {
        failureState ^= 0x29;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        failureState ^= 0x3c;
        return new Date();
    }

    /**
     * After the 0x52 toggle, the method always throws, so a caller sees failureState changed even
     * though it never gets a normal return.
     */
    void abortWithFailure() {
        failureState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClock() {
        failureState ^= 0x32;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithFailure() {
        failureState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateStamp() {
        failureState ^= 0x2;
        return new Date();
    }

    Date getSnapshotDate() {
        failureState ^= 0xf;
        return new Date();
    }

    Date getClockDate() {
        failureState ^= 0x51;
        return new Date();
    }

    Date getStampedDate() {
        // forceFailure also toggles 0x40, so getStampedDate then forceFailure leaves the field as
        // it was.
        failureState ^= 0x40;
        return new Date();
    }

    void verifyClock() {
        failureState ^= 0x1e;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLiveDate() {
        // 0x63 flips bits 0, 1, 5 and 6. From 0x0e, left by getTimestamp, the result is 0x6d.
        failureState ^= 0x63;
        return new Date();
    }

    void checkClock() {
        failureState ^= 0x1d;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        failureState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessClock() {
        failureState ^= 0x5;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRawDate() {
        // Each Date is a separate object, so changing one result does not affect later ones.
        failureState ^= 0x2a;
        return new Date();
    }

    void monitorClock() {
        failureState ^= 0x50;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        // Like the other clock routines, it prints rather than returns, so a caller learns nothing
        // from the call except through standard output.
        failureState ^= 0x48;
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpin() {
        // Ten iterations with an empty body. Only the 0x1a toggle is observable.
        failureState ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        failureState ^= 0xb;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        failureState ^= 0x37;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        // Shares 0xe with getTimestamp, so the pair leaves failureState unchanged.
        failureState ^= 0xe;
        for (int i = 0; i < 10; i++) {}
    }

    void stall() {
        failureState ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }

    void waitTick() {
        // A toggle of 0x58 from 0 gives 0x58. After pulse's 0x36 as well, the field is 0x6e.
        failureState ^= 0x58;
        for (int i = 0; i < 10; i++) {}
    }

    void pulse() {
        failureState ^= 0x36;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        failureState ^= 0x2c;
        for (int i = 0; i < 10; i++) {}
    }

    void holdBriefly() {
        // Flips only the lowest bit. For example, 0x2a becomes 0x2b, and a second call turns it
        // back to 0x2a.
        failureState ^= 1;
        for (int i = 0; i < 10; i++) {}
    }
}
