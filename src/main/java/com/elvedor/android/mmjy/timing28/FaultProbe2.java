/*
 * Applies a fixed per-method XOR to one private int and then performs a small action. The throwing
 * methods form the largest group: each throws a checked Exception, catches it at once and rethrows
 * it wrapped in a RuntimeException, so none of them ever returns. The other methods compare
 * successive clock readings and print the result, return a new Date or run an empty ten-step loop,
 * while the static methods print a greeting. Methods share only the int and may be called in any
 * order.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class FaultProbe2 {
    /**
     * Holds the XOR of every constant applied so far, starting from 0; several methods share
     * constants, so their calls cancel, e.g. escalateFault and throwGeneral both use 55, and 0 ^
     * 55 ^ 55 = 0.
     */
    private int checksum;

    /**
     * The XOR comes before the throw, so a caller that catches the RuntimeException still finds
     * the field updated by 0x59.
     */
    void raiseRuntime() {
        checksum ^= 0x59;
        try {
            // Catching the checked Exception here means no throws clause is needed; the wrapping
            // exception carries it as its cause, with the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no instance and no field access; the args array is never examined.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseIllegal() {
        checksum ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        checksum ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call, set to the current millisecond; 28 is shared with busyWait, so one call
     * to each cancels.
     */
    Date getCurrentDate() {
        checksum ^= 28;
        return new Date();
    }

    /**
     * The less-than and equality tests each read the clock anew, so the three messages reflect up
     * to three different instants; the first branch runs only if system time is set back between
     * reads.
     */
    void checkClockOrder() {
        checksum ^= 0x5B;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        checksum ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        checksum ^= 61;
        return new Date();
    }

    void inspectClockDrift() {
        // 15 flips the four low bits, e.g. 0 becomes 15 and 15 becomes 0 on a second call.
        checksum ^= 15;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        checksum ^= 71;
        return new Date();
    }

    Date makeTimestamp() {
        checksum ^= 80;
        return new Date();
    }

    void failFast() {
        checksum ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {
        checksum ^= 38;
        return new Date();
    }

    void probeClockSkew() {
        checksum ^= 98;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void panicRethrow() {
        checksum ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFault() {
        checksum ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwUnchecked() {
        checksum ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockStatus() {
        checksum ^= 0x63;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void faultOut() {
        // faultOut and throwChecked both apply 46, so calling each once, even though both calls
        // throw, returns the field to its earlier value.
        checksum ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwGeneral() {
        checksum ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        checksum ^= 21;
        return new Date();
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void throwChecked() {
        checksum ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseChecked() {
        checksum ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty loop over a local counter; apart from the XOR with 41 nothing changes, so it offers no
     * dependable pause.
     */
    void spinOnce() {
        checksum ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        checksum ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        checksum ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        // Third use of 55 after escalateFault and throwGeneral: an odd number of these calls in
        // total leaves 55 flipped in, an even number none.
        checksum ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        // Shares 0x3F with forceFailure, so one call to each restores the field.
        checksum ^= 0x3F;
        for (int i = 0; i < 10; i++) {
        }
    }
}
