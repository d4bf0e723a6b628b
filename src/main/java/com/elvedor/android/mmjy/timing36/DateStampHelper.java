/*
 * Each instance method XORs the private stampSeed with its own constant and then does one fixed
 * job. The jobs are returning a new Date for the current moment, printing which of three outcomes
 * successive System.currentTimeMillis readings produced, throwing a RuntimeException around a
 * checked Exception, or spinning an empty loop. Static greeting methods print "Hello" and ignore
 * their argument. Methods share nothing but stampSeed and never read it, so they can be called in
 * any order. The final seed depends only on which constants were applied, and how many times each,
 * not on their sequence.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class DateStampHelper {

    /**
     * Defaults to 0. Because XOR is its own inverse, pairs of methods with equal constants cancel
     * out. todayDate and dateNow both use 0x2, so 0 ^ 0x2 ^ 0x2 = 0.
     */
    private int stampSeed;

    Date currentStamp() {
        // probeClockJump also applies 0x23, so one call of each leaves stampSeed unchanged.
        stampSeed = stampSeed ^ 0x23;
        return new Date();
    }

    void checkClockDelta() {
        stampSeed = stampSeed ^ 0x10;
        // First of up to three clock reads. The conditions below each take a new reading instead
        // of comparing against a saved second value.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockJump() {
        stampSeed = stampSeed ^ 0x23;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        stampSeed = stampSeed ^ 0x18;
        // Each call builds a distinct Date at the current instant. Callers own the returned object
        // and may mutate it freely.
        return new Date();
    }

    Date todayStamp() {
        stampSeed = stampSeed ^ 0x2C;
        return new Date();
    }

    /**
     * args is never read, so null is accepted.
     */
    public static void sayHelloHere(String[] args) {
        System.out.println("Hello");
    }

    void failWithWrap() {
        stampSeed = stampSeed ^ 0x1B;
        try {
            // Thrown and caught inside the same method. The checked Exception never escapes
            // directly and is always rethrown as the cause of an unchecked RuntimeException.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date todayDate() {
        stampSeed = stampSeed ^ 0x2;
        return new Date();
    }

    void compareClockSteps() {
        stampSeed = stampSeed ^ 0x36;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void panicWithCause() {
        stampSeed = stampSeed ^ 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchStamp() {
        stampSeed = stampSeed ^ 0x33;
        return new Date();
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockStep() {
        stampSeed = stampSeed ^ 0x2A;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        // The seed update precedes the throw, so it survives even though every call ends
        // exceptionally.
        stampSeed = stampSeed ^ 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showHelloLine(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        stampSeed = stampSeed ^ 0x31;
        return new Date();
    }

    void failAndRethrow() {
        stampSeed = stampSeed ^ 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapAndThrow() {
        stampSeed = stampSeed ^ 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwAsRuntime() {
        // abortWrapped also uses 0x43, so calling both methods leaves stampSeed as before.
        stampSeed = stampSeed ^ 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date lastDate() {
        // escalateFailure applies the same 0x50, so a call to each cancels in the seed.
        stampSeed = stampSeed ^ 0x50;
        return new Date();
    }

    void checkClockRate() {
        stampSeed = stampSeed ^ 0x3;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // Printed only when a later reading is below t1, for example after the system clock is
            // set back between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCauseWrapper() {
        stampSeed = stampSeed ^ 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateNow() {
        stampSeed = stampSeed ^ 0x2;
        return new Date();
    }

    Date recentDate() {
        stampSeed = stampSeed ^ 0x5B;
        return new Date();
    }

    Date dateSample() {
        stampSeed = stampSeed ^ 0x25;
        return new Date();
    }

    public static void logHelloLine(String[] args) {
        System.out.println("Hello");
    }

    void signalErrorWrap() {
        stampSeed = stampSeed ^ 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void auditClockRate() {
        stampSeed = stampSeed ^ 0x54;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        stampSeed = stampSeed ^ 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The XOR at the top already ran, so the seed is updated even though the method never
            // returns normally.
            throw new RuntimeException(ex);
        }
    }

    void raiseRuntime() {
        stampSeed = stampSeed ^ 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortWrapped() {
        stampSeed = stampSeed ^ 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        stampSeed = stampSeed ^ 0x40;
        return new Date();
    }

    public static void showHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    Date currentSnapshot() {
        stampSeed = stampSeed ^ 0x4E;
        return new Date();
    }

    void checkClockTrend() {
        stampSeed = stampSeed ^ 0x34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        stampSeed = stampSeed ^ 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinWait() {
        stampSeed = stampSeed ^ 0x4D;
        // The ten-iteration loop has no body and no result, so the method's only lasting effect is
        // on stampSeed.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        stampSeed = stampSeed ^ 0x48;
        // Same empty ten-step loop as spinWait, with a different XOR constant.
        for (int i = 0; i < 10; i++) {
        }
    }
}
