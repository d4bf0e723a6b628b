/*
 * Offers the same four kinds of probe: clock-order checks that print a message, fresh Date
 * readings, methods that always throw a wrapped RuntimeException, and empty ten-step loops. Each
 * of these first XORs its own constant into the private checksum, the only state the class holds.
 * The static print methods ignore their argument, print "Hello" and never touch that field.
 * Methods are independent, so any call order yields the same checksum for the same set of calls.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockSampler {

    /**
     * Starts at 0 and changes only by XOR with each method's constant. Repeating a call undoes it,
     * and the final value is the XOR of every constant applied. Example: readCurrentDate then
     * fetchNowDate gives 0x30 ^ 0x31 = 0x01.
     */
    private int checksum;

    /**
     * Never returns normally: the checked Exception is caught and rethrown as its cause inside an
     * unchecked RuntimeException. The XOR on the next line has already taken effect when that
     * happens.
     */
    void raiseChainedFault() {
        checksum ^= 0x4e;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the moment of the call; repeated calls give distinct objects whose
     * times never go backwards unless the system clock is adjusted.
     */
    Date readCurrentDate() {
        checksum ^= 0x30;
        return new Date();
    }

    Date fetchNowDate() {
        checksum ^= 0x31;
        return new Date();
    }

    Date obtainSystemDate() {
        checksum ^= 0x4d;
        return new Date();
    }

    /**
     * Compares a baseline reading with a second one, and then with a third for equality. The
     * result is only printed, never returned.
     */
    void verifyClockTick() {
        checksum ^= 0xa;
        long time1 = System.currentTimeMillis();
        // A reading earlier than time1 can occur if the system wall clock is stepped back between
        // calls.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRelayedError() {
        checksum ^= 0x7;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockDelay() {
        // 0x64 is also the constant of detectClockOffset and captureClockDate. Three such calls
        // XOR to 0x64 again, since two of them cancel.
        checksum ^= 0x64;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is not read, so null is accepted; being static, it has no access to checksum.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockDelay() {
        checksum ^= 0x2c;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleClockTime() {
        checksum ^= 0x12;
        return new Date();
    }

    Date grabTimestamp() {
        // 0xe is shared with escalateNestedFault, so one call of each leaves checksum unchanged.
        checksum ^= 0xe;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void detectClockOffset() {
        checksum ^= 0x64;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockOffset() {
        // Shares 0x15 with waitBriefly; together they cancel.
        checksum ^= 0x15;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockDelay() {
        checksum ^= 0x63;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClockOffset() {
        checksum ^= 0x49;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a Date from the current system time after flipping bits 0, 3 and 5 of checksum
     * (0x29).
     */
    Date queryDate() {
        checksum ^= 0x29;
        return new Date();
    }

    void escalateNestedFault() {
        checksum ^= 0xe;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other throwers, callers need no throws clause, but they must expect a
     * RuntimeException whose getCause() is an Exception with message "Failed".
     */
    void propagateWrappedError() {
        checksum ^= 0x26;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date captureClockDate() {
        checksum ^= 0x64;
        return new Date();
    }

    void scanClockDelay() {
        checksum ^= 0x16;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekClockDate() {
        checksum ^= 0x36;
        return new Date();
    }

    public static void printStartup(String[] args) {
        System.out.println("Hello");
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void signalChainedFailure() {
        // XOR comes before the throw, so even a call that is caught and ignored still alters
        // checksum by 0x48.
        checksum ^= 0x48;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClockOffset() {
        checksum ^= 0x14;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" followed by a line separator to System.out.
     */
    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop does no work besides counting i from 0 to 9; the checksum change is the only
     * lasting effect.
     */
    void spinIdle() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() {
        checksum ^= 0x9;
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        checksum ^= 0x1f;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseLoop() {
        checksum ^= 0x45;
        for (int i = 0; i < 10; i++) { }
    }

    void delayTicks() {
        // 0x4f sets the low four bits and bit 6, so from 0 the field becomes 79.
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycles() {
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) { }
    }

    void waitBriefly() {
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++) { }
    }

    void idleCycles() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Final loop probe; 0x3f flips the six lowest bits, so applying it to 0x15 from waitBriefly
     * gives 0x2a.
     */
    void pauseBriefly() {
        checksum ^= 0x3f;
        for (int i = 0; i < 10; i++) { }
    }
}
