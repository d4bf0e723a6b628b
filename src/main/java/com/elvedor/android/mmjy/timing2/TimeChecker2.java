/*
 * Provides console greeting entry points plus instance methods that read the wall clock, compare
 * successive clock samples, throw wrapped exceptions or run short empty loops. Every instance
 * method first XORs its own constant into the private checksum field. The field's value therefore
 * depends only on how many times, odd or even, each constant has been applied, never on call
 * order. The static methods share no state with instances, and no call order is required.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeChecker2 {

    /**
     * Prints the line Hello to standard output. The output does not depend on args, so null, empty
     * or filled arrays all behave the same; the other static print methods here do exactly the
     * same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Running XOR of the constants applied by the instance methods; it starts at 0 for a new
     * instance. Applying a constant twice cancels it: two calls of readTimestamp take 0 to 2 and
     * back to 0. failWithError and readWallClock both use 3, so one call of each leaves the field
     * unchanged.
     */
    private int checksum;

    /**
     * Builds a fresh Date holding the current millisecond time, so a caller that mutates the
     * result cannot affect later calls.
     */
    Date readTimestamp() {
        checksum ^= 2;
        return new Date();
    }

    Date readClockDate() {
        checksum ^= 97;
        return new Date();
    }

    void checkClockDirection() {
        checksum ^= 78;
        long start = System.currentTimeMillis();
        // Each comparison makes its own clock read, so up to three reads happen. With start 1000
        // and a second read of 1000, this branch is skipped; if the third read is then 1001, the
        // else branch prints even though the second read matched. This first branch is reached
        // when the wall clock moves backwards between reads.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        checksum ^= 20;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        checksum ^= 85;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readSystemDate() {
        checksum ^= 84;
        return new Date();
    }

    void inspectClock() {
        checksum ^= 98;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readCurrentTime() {
        checksum ^= 49;
        return new Date();
    }

    void compareWithNow() {
        checksum ^= 71;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readNowDate() {
        checksum ^= 28;
        return new Date();
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so callers need no throws clause. The XOR above is already applied when
     * the exception propagates, and the wrapper's message is the cause's toString,
     * java.lang.Exception: Failed.
     */
    void failWithError() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        checksum ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnPurpose() {
        checksum ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        checksum ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readMomentDate() {
        checksum ^= 51;
        return new Date();
    }

    void raiseFailure() {
        checksum ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerError() {
        checksum ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectClockSkew() {
        checksum ^= 70;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readWallClock() {
        checksum ^= 3;
        return new Date();
    }

    void assessClockTick() {
        checksum ^= 80;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockDelta() {
        // 84 is also applied by readSystemDate and idleLoop. Because XOR ignores order, calling
        // all three from 0 gives 84 ^ 84 ^ 84 = 84.
        checksum ^= 84;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockTrend() {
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

    void throwAndWrap() {
        checksum ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the checksum toggle is the only effect that
     * outlives the call.
     */
    void spinDelay() {
        checksum ^= 17;
        for(int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        checksum ^= 84;
        for(int i = 0; i < 10; i++) {}
    }

    void waitBriefly() {
        checksum ^= 71;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        checksum ^= 53;
        for(int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        checksum ^= 31;
        for(int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        checksum ^= 33;
        for(int i = 0; i < 10; i++) {}
    }

    void loopTenTimes() {
        checksum ^= 34;
        for(int i = 0; i < 10; i++) {}
    }

    void spinTen() {
        checksum ^= 79;
        for(int i = 0; i < 10; i++) {}
    }
}
