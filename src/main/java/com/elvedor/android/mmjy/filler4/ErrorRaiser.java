/*
 * One private int is toggled by every instance method with a method-specific XOR mask before that
 * method prints a clock comparison, returns a new Date, throws, or runs an empty loop. The static
 * printError methods print "Hello" without reading the field or their arguments. The toggles are
 * reversible and order-free, so any call sequence is allowed.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ErrorRaiser {
    /**
     * Starts at 0. throwErrorFailure and throwErrorParse share 0x62, getFaultDate and
     * throwErrorTimeout share 0x39, and checkErrorJitter and getTrapDate share 0x48, so each pair
     * cancels.
     */
    private int errorState;

    void checkErrorOrder() {
        errorState ^= 0x27;
        // The first read sets the baseline, and each test re-reads wall time. The backward branch
        // is reached when system time is adjusted between the reads.
        long errorMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < errorMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == errorMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwErrorFailure() {
        errorState ^= 0x62;
        // Always throws a RuntimeException whose cause carries "Failed". The mask toggle before it
        // is not rolled back.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkErrorDrift() {
        errorState ^= 0x3e;
        long errorMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < errorMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == errorMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwErrorRetry() {
        errorState ^= 0x5f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkErrorSkew() {
        errorState ^= 0x4b;
        long errorMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < errorMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == errorMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date for the current instant.
     */
    Date getIssueDate() {
        errorState ^= 0x3d;
        return new Date();
    }

    void checkErrorJitter() {
        errorState ^= 0x48;
        long errorMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < errorMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == errorMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwErrorAbort() {
        errorState ^= 0x1c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkErrorPause() {
        errorState ^= 0x5e;
        long errorMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < errorMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == errorMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so instance state is out of reach. args may be null.
     */
    public static void printErrorHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printErrorBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getFaultDate() {
        errorState ^= 0x39;
        return new Date();
    }

    void throwErrorTimeout() {
        errorState ^= 0x39;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printErrorWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwErrorOverflow() {
        errorState ^= 0x42;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkErrorTick() {
        errorState ^= 0x57;
        long errorMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < errorMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == errorMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printErrorNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 1 XOR getDueDate's 0x19 gives throwErrorIo's 0x18, so calling all three leaves errorState
     * unchanged.
     */
    Date getRaiseDate() {
        errorState ^= 1;
        return new Date();
    }

    /**
     * 0x38 XOR getRaiseDate's 1 gives 0x39, the mask of getFaultDate.
     */
    void checkErrorLag() {
        errorState ^= 0x38;
        long errorMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < errorMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == errorMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwErrorIo() {
        errorState ^= 0x18;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getDueDate() {
        errorState ^= 0x19;
        return new Date();
    }

    void throwErrorParse() {
        errorState ^= 0x62;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printErrorHeader(String[] args) {
        System.out.println("Hello");
    }

    Date getTrapDate() {
        errorState ^= 0x48;
        return new Date();
    }

    public static void printErrorSplash(String[] args) {
        System.out.println("Hello");
    }

    void throwErrorState() {
        errorState ^= 0x37;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwErrorLimit() {
        errorState ^= 0x33;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getLogDate() {
        errorState ^= 0x60;
        return new Date();
    }

    void checkErrorRate() {
        // Shares 0x25 with errorIdleLoop, so calling both once cancels out.
        errorState ^= 0x25;
        long errorMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < errorMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == errorMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printErrorGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getReportDate() {
        errorState ^= 8;
        return new Date();
    }

    /**
     * Ten empty steps with a local index. Only the mask toggle persists.
     */
    void errorIdleLoop() {
        errorState ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void errorPauseLoop() {
        errorState ^= 0x49;
        for (int i = 0; i < 10; i++) {}
    }

    void errorWaitLoop() {
        errorState ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void errorSpinLoop() {
        errorState ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    void errorRetryLoop() {
        errorState ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 0x1b XOR errorRestLoop's 0x1a gives 1, getRaiseDate's mask.
     */
    void errorSleepLoop() {
        errorState ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }

    void errorRestLoop() {
        errorState ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

    void errorHoldLoop() {
        errorState ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns immediately after the toggle, like the other loop methods.
     */
    void errorRelayLoop() {
        errorState ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }
}
