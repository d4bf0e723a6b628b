/*
 * Offers console greeting entry points alongside instance methods that read the current Date,
 * classify how the system clock moves between consecutive reads, raise wrapped runtime failures or
 * run brief empty loops. Every instance method begins by XOR-ing its own constant into the private
 * checksum. Because XOR is order-independent and self-cancelling, the field reflects only the
 * parity of how often each constant was applied. The static members use no instance state, and the
 * instance methods impose no call order on one another.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeWatcher {

    /**
     * Prints Hello on its own line to standard output whatever args holds; the five static methods
     * that follow produce identical output.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void echoWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Per-instance XOR accumulator, starting at 0. 49 is applied by both sampleClock and
     * checkTimeDelta, and 53 by both readDateNow and stallCycle. Calling either pair once each
     * therefore leaves the field as it was.
     */
    private int checksum;

    void scanTimeOrder() {
        checksum ^= 90;
        long start = System.currentTimeMillis();
        // Three clock reads take place: start, this comparison and the equality test below. With
        // start at 5000 and a second read of 5002, this branch is skipped; a third read of 5002
        // also fails equality, so the forward message prints.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 98 before building the Date, so the checksum changes even if the caller discards the
     * result. runTicks also applies 98 and cancels it.
     */
    Date readDateOnce() {
        checksum ^= 98;
        return new Date();
    }

    /**
     * Guaranteed to throw. The Exception raised in the try block is caught by the matching catch
     * and replaced by a RuntimeException carrying it as cause. No checked exception escapes, and
     * the method never returns normally.
     */
    void failAndWrap() {
        checksum ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        checksum ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failCaught() {
        checksum ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDrift() {
        checksum ^= 11;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStep() {
        // Constant 1 toggles only bit 0: from 0 the checksum becomes 1, and a second call restores
        // 0.
        checksum ^= 1;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        checksum ^= 49;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateNow() {
        checksum ^= 53;
        return new Date();
    }

    Date readDateStamp() {
        checksum ^= 69;
        return new Date();
    }

    void inspectDelta() {
        checksum ^= 81;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failQuietly() {
        checksum ^= 87;
        // Even with the catch, the method still ends in a thrown RuntimeException, and the
        // checksum already holds the XOR with 87 when it propagates.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        checksum ^= 43;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        checksum ^= 83;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDelta() {
        checksum ^= 49;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readNowInstant() {
        checksum ^= 31;
        return new Date();
    }

    void failAgain() {
        checksum ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void trackTimeDelta() {
        checksum ^= 66;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readCurrentDate() {
        checksum ^= 57;
        return new Date();
    }

    void spinCycle() {
        checksum ^= 36;
        // Empty-body loop over i from 0 to 9. i is local to the loop, so after the call only the
        // XOR with 36 remains.
        for(int i = 0; i < 10; i++) {}
    }

    void throwProblem() {
        checksum ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitCycle() {
        checksum ^= 70;
        for(int i = 0; i < 10; i++) {}
    }

    void throwRuntime() {
        checksum ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseCycle() {
        checksum ^= 11;
        for(int i = 0; i < 10; i++) {}
    }

    void verifyTime() {
        checksum ^= 48;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessTime() {
        checksum ^= 14;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickCycle() {
        checksum ^= 75;
        for(int i = 0; i < 10; i++) {}
    }

    void failRun() {
        // A method with this name exists in TimeMonitor with constant 41. Each class keeps its own
        // private checksum, so the two never affect each other.
        checksum ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleCycle() {
        checksum ^= 82;
        for(int i = 0; i < 10; i++) {}
    }

    void busyCycle() {
        checksum ^= 67;
        for(int i = 0; i < 10; i++) {}
    }

    void stallCycle() {
        checksum ^= 53;
        for(int i = 0; i < 10; i++) {}
    }

    void runTicks() {
        checksum ^= 98;
        for(int i = 0; i < 10; i++) {}
    }

    void countLoop() {
        checksum ^= 43;
        for(int i = 0; i < 10; i++) {}
    }

    void sweepLoop() {
        // From 0, sweepLoop gives 85, and following it with countLoop gives 85 ^ 43 = 126.
        checksum ^= 85;
        for(int i = 0; i < 10; i++) {}
    }
}
