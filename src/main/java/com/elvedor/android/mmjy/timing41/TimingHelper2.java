/*
 * A plain class with no Android dependency that repeats the activity's helper patterns. Each
 * instance method XORs its own constant into a private checksum and then does one of four things:
 * returns a fresh Date, compares successive clock readings and prints the case it saw, counts to
 * ten, or throws a RuntimeException wrapping a checked one. The static methods print "Hello" and
 * ignore their arguments. Its checksum is per instance and separate from the activity's, so
 * toggles here never reach it.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimingHelper2 {
    /**
     * Changed only by XOR, so calling any method twice returns it to its earlier value, and the
     * order of calls never changes the final value.
     */
    private int checksum;
    /**
     * A separate Date is created per call, holding the time to the millisecond.
     */
    Date currentDate() {
        checksum ^= 0x5f;
        return new Date();
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }
    void checkClockOrder() {
        // This uses the same constant as crashOnStop, so 0 becomes 0x36 and then 0 again when both
        // run.
        checksum ^= 0x36;
        // Each comparison takes a fresh clock reading.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTicks() {
        // The less-than branch fires only if the system clock is adjusted backward between the
        // first two reads.
        checksum ^= 0x5b;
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
     * This always ends by throwing. The XOR has already happened, and the caller can reach the
     * "Failed" Exception through getCause.
     */
    void throwWrapped() {
        checksum ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    Date readDate() {
        checksum ^= 0x18;
        return new Date();
    }
    void checkClockDrift() {
        // The same three-read comparison is used here with the constant 0xf.
        checksum ^= 0xf;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date timestampNow() {
        checksum ^= 0x43;
        return new Date();
    }
    Date snapshotDate() {
        checksum ^= 0x1d;
        return new Date();
    }
    void raiseFailure() {
        // This shares 0x43 with timestampNow. After timestampNow takes 0 to 0x43, this method
        // brings it back to 0 before throwing.
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void explodeTask() {
        checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failNow() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    void checkClockJump() {
        // The output depends only on the clock readings, never on checksum.
        checksum ^= 0x3c;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void announce(String[] args) {
        System.out.println("Hello");
    }
    void failSoon() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSkew() {
        checksum ^= 0x46;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date fetchDate() {
        checksum ^= 0x48;
        return new Date();
    }
    Date dateOfToday() {
        checksum ^= 0x37;
        return new Date();
    }
    void checkClockPhase() {
        checksum ^= 0x29;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void abortRun() {
        // The toggle is kept even though the method exits by exception.
        checksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockPeriod() {
        // XOR with 3 flips only the two lowest bits: for example, 0x10 becomes 0x13.
        checksum ^= 3;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date clockDate() {
        // XOR with 4 flips only bit 2: for example, 0 becomes 4.
        checksum ^= 4;
        return new Date();
    }
    void crashOnStart() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void crashOnStop() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHey(String[] args) {
        // sayHey, sayGoodbye and sayYo all print the same line, whatever args holds.
        System.out.println("Hello");
    }
    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }
    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }
    Date nowDate() {
        // This shares 0x4c with spinLong, and their toggles cancel.
        checksum ^= 0x4c;
        return new Date();
    }
    void idleOne() {
        checksum ^= 0x28;
        // The loop always finishes after ten increments, with no result kept.
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    void idleSeven() {
        checksum ^= 0x24;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    void idleThree() {
        checksum ^= 0x4f;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    void spinLoop() {
        checksum ^= 0x41;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    void spinShort() {
        checksum ^= 0x25;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    void spinMedium() {
        checksum ^= 0x57;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    void spinLong() {
        checksum ^= 0x4c;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    void idleFour() {
        checksum ^= 0x5d;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
    void idleFive() {
        // The constant 0x37 matches dateOfToday, so one call to each leaves the checksum as it
        // was.
        checksum ^= 0x37;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
}
