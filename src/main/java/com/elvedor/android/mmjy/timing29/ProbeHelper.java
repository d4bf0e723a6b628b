/*
 * Holds the same kinds of small routines as ClockHelper: static printers of Hello, Date getters,
 * methods that always throw a wrapped exception, three-way clock comparisons and empty ten-pass
 * loops. Each instance method first XORs probeState with its own constant. No method reads that
 * field to decide what it returns or prints, so there is no required order of calls.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ProbeHelper {

    /**
     * Starts at 0 and changes only by XOR: failOnLoad takes it to 0x24, and rethrowProbe then
     * gives 0x24 ^ 0x25 = 0x01. Methods with equal constants cancel each other, such as
     * rethrowProbe and idleProbe at 0x25.
     */
    private int probeState;

    /**
     * Ignores args, so null is fine; prints Hello and a line separator, as do all static printers
     * here.
     */
    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and see Failed only via getCause(). The
     * other fail, throw, raise, wrap and rethrow methods follow the same path.
     */
    void failOnLoad() {
        probeState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSeparator(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current wall-clock millisecond; every Date method here does the
     * same and differs only in its XOR constant.
     */
    Date readTimestamp() {
        probeState ^= 0x32;
        return new Date();
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void throwLoadError() {
        probeState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        probeState ^= 0x2A;
        return new Date();
    }

    void raiseProbeError() {
        probeState ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes reference, then reads the clock again for each test, so the less-than and equal tests
     * may see two different instants.
     */
    void checkProbeClock() {
        probeState ^= 0x4D;
        long reference = System.currentTimeMillis();

        // Holds only if the system clock was set backward between reads, since currentTimeMillis
        // follows wall time.
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            // Also reached when the first read equaled reference but the second had ticked:
            // reference 200, then reads of 200 and 201, print this line.
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapProbeError() {
        probeState ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowProbe() {
        probeState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void failProbe() {
        probeState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printVersion(String[] args) {
        System.out.println("Hello");
    }

    void throwProbe() {
        probeState ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    Date probeDate() {
        probeState ^= 0x0E;
        return new Date();
    }

    Date snapshotProbeDate() {
        probeState ^= 0x3D;
        return new Date();
    }

    Date fetchProbeDate() {
        probeState ^= 0x44;
        return new Date();
    }

    void failProbeWrap() {
        probeState ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapProbeFailure() {
        probeState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooterText(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same check as checkProbeClock with constant 0x5F; verifyProbeClock and monitorProbeClock
     * repeat it too.
     */
    void compareProbeClock() {
        probeState ^= 0x5F;
        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printDivider(String[] args) {
        System.out.println("Hello");
    }

    void verifyProbeClock() {
        probeState ^= 0x0D;
        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwProbeWrap() {
        probeState ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorProbeClock() {
        probeState ^= 0x06;
        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBlurb(String[] args) {
        System.out.println("Hello");
    }

    Date probeTimestamp() {
        probeState ^= 0x53;
        return new Date();
    }

    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts k from 0 to 9 with an empty body; only the XOR has an effect, as in every loop method
     * below.
     */
    void idleProbe() {
        probeState ^= 0x25;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinProbe() {
        probeState ^= 0x2D;
        for (int k = 0; k < 10; k++) {
        }
    }

    void pauseProbe() {
        probeState ^= 0x37;
        for (int k = 0; k < 10; k++) {
        }
    }

    void iterateProbe() {
        probeState ^= 0x05;
        for (int k = 0; k < 10; k++) {
        }
    }

    void countProbe() {
        probeState ^= 0x03;
        for (int k = 0; k < 10; k++) {
        }
    }

    void stallProbe() {
        probeState ^= 0x2F;
        for (int k = 0; k < 10; k++) {
        }
    }

    void tickProbe() {
        probeState ^= 0x04;
        for (int k = 0; k < 10; k++) {
        }
    }

    void loopProbe() {
        // 0x32 matches readTimestamp, so calling both returns probeState to its earlier value.
        probeState ^= 0x32;
        for (int k = 0; k < 10; k++) {
        }
    }

    void burnProbe() {
        probeState ^= 0x10;
        for (int k = 0; k < 10; k++) {
        }
    }

    void waitProbe() {
        probeState ^= 0x15;
        for (int k = 0; k < 10; k++) {
        }
    }
}
