/*
 * Holds the same kinds of probes as ClockProbe, each XORing a constant into its own checksum field
 * first. There are clock-direction checks that print one of three messages, methods returning a
 * new Date, methods that always throw a RuntimeException around a checked Exception, and ten-pass
 * empty loops. This checksum is separate from ClockProbe's, and the static greeting methods
 * neither read their args nor touch it. The clock checks here name each comparison in a boolean
 * but still read the clock up to three times.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class FaultProbe {

    /**
     * It is only ever changed by XOR, so its value depends on which methods ran an odd number of
     * times, not on their order; running rethrowAsRuntime (0x37) twice leaves it unchanged.
     */
    private int checksum;

//exception handling
    void throwAnnotatedFailure() {
        // The XOR is done before the try, so the bit flip remains even though the method never
        // returns normally.
        checksum ^= 0x56;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, so its message "Failed" and its stack
            // trace stay reachable through getCause() on whatever the caller catches.
            throw new RuntimeException(e);
        }
    }

//object creation
    Date provideDate() {
        checksum ^= 0x11;

        // Each call builds a new Date set to the time of construction; calls a millisecond apart
        // give different getTime() values.
        return new Date();
    }

    public static void showHello(String[] args) {

        // It is static and ignores args, printing only Hello; echoHello, outputHello and the other
        // greeting methods are identical.
        System.out.println("Hello");
    }

//timing check
    void checkTimeOrder() {
        checksum ^= 0x41;

        // This is the first of up to three wall-clock readings; the other two are compared against
        // it.
        long now = System.currentTimeMillis();
        // This is true only if the clock was set back between the two reads, for example now 5000
        // and a next read of 4990.
        boolean movedBackward = System.currentTimeMillis() < now;
        if (movedBackward) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This third read is taken only when time did not go backward. If it still equals now,
            // the clock has not ticked; otherwise the last message prints, so reads of 5000, 5000
            // and 5001 end in the forward branch.
            boolean unchanged = System.currentTimeMillis() == now;
            if (unchanged) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

//exception handling
    void rethrowAsRuntime() {
        checksum ^= 0x37;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

//exception handling
    void throwWrapped() {
        checksum ^= 0x61;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

//timing check
    void checkClockTick() {
        checksum ^= 0x1D;

        long now = System.currentTimeMillis();
        // The check is the same as in checkTimeOrder; across the timing methods, only the XOR
        // constant differs.
        boolean movedBackward = System.currentTimeMillis() < now;
        if (movedBackward) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            boolean unchanged = System.currentTimeMillis() == now;
            if (unchanged) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

//timing check
    void verifyTimeSkew() {
        checksum ^= 0x4A;

        long now = System.currentTimeMillis();
        boolean movedBackward = System.currentTimeMillis() < now;
        if (movedBackward) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            boolean unchanged = System.currentTimeMillis() == now;
            if (unchanged) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void echoHello(String[] args) {

        System.out.println("Hello");
    }

//timing check
    void detectTimeRegression() {
        checksum ^= 0x62;

        long now = System.currentTimeMillis();
        boolean movedBackward = System.currentTimeMillis() < now;
        if (movedBackward) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            boolean unchanged = System.currentTimeMillis() == now;
            if (unchanged) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

//exception handling
    void signalRuntimeError() {
        checksum ^= 0x3D;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {

        System.out.println("Hello");
    }

//object creation
    Date makeDate() {
        checksum ^= 0x18;

        return new Date();
    }

//exception handling
    void wrapFailure() {
        checksum ^= 0x57;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

//object creation
    Date generateDate() {
        checksum ^= 0x4F;

        return new Date();
    }

//exception handling
    void escalateFailure() {
        checksum ^= 0x15;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

//object creation
    Date createDate() {
        // createDate and newDateInstance both XOR 0x03, so one call of each leaves checksum as it
        // was.
        checksum ^= 0x03;

        return new Date();
    }

//timing check
    void measureTimeFlow() {
        checksum ^= 0x49;

        long now = System.currentTimeMillis();
        boolean movedBackward = System.currentTimeMillis() < now;
        if (movedBackward) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            boolean unchanged = System.currentTimeMillis() == now;
            if (unchanged) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

//object creation
    Date newDateInstance() {
        checksum ^= 0x03;

        return new Date();
    }

    public static void writeHello(String[] args) {

        System.out.println("Hello");
    }

//exception handling
    void rethrowWrapped() {
        checksum ^= 0x52;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

//exception handling
    void throwNestedFailure() {
        checksum ^= 0x21;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {

        System.out.println("Hello");
    }

//object creation
    Date issueDate() {
        checksum ^= 0x43;

        return new Date();
    }

//exception handling
    void raiseNestedError() {
        // Like every exception-handling method here, raiseNestedError cannot complete normally, so
        // a caller must catch RuntimeException to continue.
        checksum ^= 0x5F;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

//object creation
    Date buildDate() {
        checksum ^= 0x27;

        return new Date();
    }

//object creation
    Date acquireDate() {
        checksum ^= 0x5A;

        return new Date();
    }

//exception handling
    void throwChainedFailure() {
        // throwChainedFailure and issueDate both XOR 0x43, so those two calls together cancel out
        // in checksum.
        checksum ^= 0x43;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

//timing check
    void sampleClockDrift() {
        checksum ^= 0x01;

        long now = System.currentTimeMillis();
        // A backward step needs the system clock to be adjusted between reads; on a steady clock
        // this is false, and the branch below decides between equal and later.
        boolean movedBackward = System.currentTimeMillis() < now;
        if (movedBackward) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            boolean unchanged = System.currentTimeMillis() == now;
            if (unchanged) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void displayGreeting(String[] args) {

        System.out.println("Hello");
    }

//exception handling
    void failFast() {
        checksum ^= 0x07;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {

        System.out.println("Hello");
    }

//exception handling
    void reportFailureChain() {
        // reportFailureChain XORs 0x27, as buildDate does, so the pair cancels out; the throw
        // below still happens after the change.
        checksum ^= 0x27;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHelloLine(String[] args) {

        System.out.println("Hello");
    }

//exception handling
    void throwUnhandled() {
        checksum ^= 0x20;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

//timing check
    void observeTimeStep() {
        checksum ^= 0x4D;

        long now = System.currentTimeMillis();
        boolean movedBackward = System.currentTimeMillis() < now;
        if (movedBackward) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            boolean unchanged = System.currentTimeMillis() == now;
            if (unchanged) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

//exception handling
    void abortChain() {
        checksum ^= 0x62;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

//busy loop
    void busyWaitCycles() {
        checksum ^= 0x56;

        // The body is empty, so the loop counts i from 0 to 9 and exits, reading no clock and
        // sleeping no thread.
        for (int i = 0; i < 10; i++) {
        }
    }

//busy loop
    void pauseCycles() {
        checksum ^= 0x47;

        for (int i = 0; i < 10; i++) {
        }
    }

//busy loop
    void spinCycles() {
        checksum ^= 0x16;

        // It runs the same ten empty passes as busyWaitCycles and pauseCycles; only the constant
        // 0x16 differs.
        for (int i = 0; i < 10; i++) {
        }
    }

}
