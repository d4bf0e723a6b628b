/*
 * Provides instance helpers that each XOR a fixed mask into the shared mixState field and then do
 * one of four things. They return a new Date, throw a RuntimeException wrapping a checked "Failed"
 * Exception, print one of three messages from comparing repeated currentTimeMillis reads, or spin
 * through an empty ten-step loop. The field is the only link between calls, and XOR makes its
 * value independent of call order. The static helpers print "Hello", ignore their array argument
 * and never read or write the field.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockWatcher2 {

    /**
     * Starts at 0. Because masks repeat, calls can cancel: buildDate, forceError and
     * breakWithError all use 0x5e, so calling all three leaves 0x5e ^ 0x5e ^ 0x5e = 0x5e, the same
     * as one call.
     */
    private int mixState;

    void checkTimeSkew() {
        mixState ^= 0x33;
        // Captured once; each of the two checks below asks the clock again instead of reusing a
        // single second reading.
        long time1 = System.currentTimeMillis();
        // Only a wall-clock step backwards between the reads reaches this message.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeDrift() {
        mixState ^= 0x2c;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mixState ^= 0x45;
        return new Date();
    }

    void raiseError() {
        mixState ^= 0xe;
        try {
            // The XOR above has already taken effect by the time this throws, so callers that
            // catch the exception still see the changed field.
            throw new Exception("Failed");
        } catch (Exception exceptionInstance) {
            // Wrapping turns the checked exception into an unchecked one; the cause keeps the
            // message "Failed".
            throw new RuntimeException(exceptionInstance);
        }
    }

    void inspectClockFlow() {
        mixState ^= 0x50;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickDate() {
        mixState ^= 0x32;
        // A new Date is made per call, so callers may change the returned object without affecting
        // later results.
        return new Date();
    }

    void compareTimeTicks() {
        mixState ^= 0x41;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        mixState ^= 0x5e;
        return new Date();
    }

    /**
     * parameters is never read, so null or an empty array behaves the same, and mixState stays
     * untouched.
     */
    public static void printSalute(String[] parameters) {
        System.out.println("Hello");
    }

    public static void printHi(String[] parameters) {
        System.out.println("Hello");
    }

    void forceError() {
        // Shares 0x5e with buildDate and breakWithError; an even number of calls among these three
        // leaves no net change.
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception exceptionInstance) {
            throw new RuntimeException(exceptionInstance);
        }
    }

    Date generateDate() {
        mixState ^= 0x4d;
        return new Date();
    }

    void probeTimeSkew() {
        mixState ^= 0x55;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithError() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception exceptionInstance) {
            throw new RuntimeException(exceptionInstance);
        }
    }

    void testClockMonotonic() {
        // compareTimeTicks uses the same 0x41, so one call of each cancels on mixState while both
        // still print.
        mixState ^= 0x41;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        mixState ^= 0x46;
        return new Date();
    }

    Date grabDate() {
        mixState ^= 0x5a;
        return new Date();
    }

    void signalError() {
        mixState ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception exceptionInstance) {
            throw new RuntimeException(exceptionInstance);
        }
    }

    void assertClockForward() {
        mixState ^= 0x57;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reviewTimeTicks() {
        mixState ^= 0x4e;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] parameters) {
        System.out.println("Hello");
    }

    void scanTimeFlow() {
        mixState ^= 0x2d;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeState() {
        // Prints its result and stores none of it; the XOR with 0x3b is the only lasting effect.
        mixState ^= 0x3b;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakWithError() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception exceptionInstance) {
            throw new RuntimeException(exceptionInstance);
        }
    }

    public static void sayHi(String[] parameters) {
        System.out.println("Hello");
    }

    void traceClockDrift() {
        mixState ^= 0x13;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHi(String[] parameters) {
        System.out.println("Hello");
    }

    Date captureTime() {
        // Returns a Date rather than a raw millisecond count; 0x14 is its own mask in this class.
        mixState ^= 0x14;
        return new Date();
    }

    Date obtainDate() {
        // 0x13 is shared with traceClockDrift: from 0, obtainDate then traceClockDrift returns the
        // field to 0.
        mixState ^= 0x13;
        return new Date();
    }

    public static void showHi(String[] parameters) {
        System.out.println("Hello");
    }

    void abortWithError() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception exceptionInstance) {
            throw new RuntimeException(exceptionInstance);
        }
    }

    public static void displayHi(String[] parameters) {
        System.out.println("Hello");
    }

    void idleCount() {
        // Uses 0xe like raiseError, so one call of each cancels. The empty loop itself leaves no
        // trace.
        mixState ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyCount() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCount() {
        mixState ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCount() {
        // 0x4e is also used by busyCount and reviewTimeTicks. Calling all three gives a net 0x4e,
        // since 0x4e ^ 0x4e = 0.
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCount() {
        mixState ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCount() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCount() {
        mixState ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCount() {
        // Last helper in the class. After its XOR the loop counts i from 0 to 9 and changes
        // nothing else.
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }
}
