/*
 * An instance carries an int checksum, and every instance method XORs it with a constant before
 * its own action. Each method does one of four things: return a new Date for now, throw a
 * RuntimeException wrapping a checked Exception, compare later System.currentTimeMillis reads
 * against a first read and print a message, or count to ten with an empty loop body. The methods
 * share only the checksum and never call one another, so no order of calls is required. Several
 * methods use the same constant, so calling both of such a pair cancels their effect. The static
 * printers take an argument they never read and always print Hello.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeSampler2 {

    /**
     * Starts at 0. takeStamp gives 0 ^ 64 = 64, and then localDate gives 64 ^ 4 = 68. Calling
     * takeStamp again gives 68 ^ 64 = 4.
     */
    private int checksum;

    /**
     * Uses 14, as failNow does, so one throwing call of each leaves the checksum unchanged. The
     * flip happens before the throw and is not undone when the exception propagates.
     */
    void throwFailure() {
        checksum ^= 14;
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }
    /**
     * A new Date is allocated on every call, holding the current time in milliseconds. Callers
     * never share the returned object.
     */
    Date takeStamp() {
        checksum ^= 64;
        return new Date();
    }

    Date currentDate() {
        checksum ^= 46;
        return new Date();
    }

    Date dateSnapshot() {
        checksum ^= 97;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date localDate() {
        checksum ^= 4;
        return new Date();
    }

    /**
     * start is read once, and each branch test reads the clock again. With reads of 2000, 2000 and
     * 2001, the less-than test fails and the equality test compares 2001, so the forward message
     * prints. The first message needs the system clock to be moved back between reads.
     */
    void compareClock() {
        checksum ^= 10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is ignored, including null. The method prints Hello and needs no instance.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        checksum ^= 21;
        return new Date();
    }

    void verifyClock() {
        checksum ^= 89;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failNow() {
        checksum ^= 14;
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    Date captureDate() {
        checksum ^= 71;
        return new Date();
    }

    Date freshDate() {
        checksum ^= 37;
        return new Date();

    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void auditClock() {
        checksum ^= 27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock comparison as compareClock, with constant 73 applied before the first read.
     */
    void monitorClock() {
        checksum ^= 73;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        checksum ^= 15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        checksum ^= 69;
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void failQuietly() {
        checksum ^= 33;
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void idleLoop() {
        checksum ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date snapshotDate() {
        checksum ^= 52;
        return new Date();
    }

    /**
     * Shares constant 11 with holdCycles. A probeClock followed by a holdCycles restores the
     * earlier checksum, whatever message was printed.
     */
    void probeClock() {
        checksum ^= 11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 10 with compareClock, so one call of each cancels in the checksum. Like the other
     * Date methods, it returns a new object per call.
     */
    Date recordDate() {
        checksum ^= 10;
        return new Date();
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    void crashRun() {
        checksum ^= 63;
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void forceFailure() {
        checksum ^= 35;
        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has no body, so ten iterations change nothing. Only the XOR with 40 remains.
     */
    void tickLoop() {
        checksum ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTicks() {
        checksum ^= 22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallLoop() {
        checksum ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        checksum ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }



    Date latestDate() {
        checksum ^= 65;
        return new Date();
    }

    void waitBriefly() {
        checksum ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }
    void countLoop() {
        checksum ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 15 with watchClock. One call of each leaves the checksum unchanged.
     */
    void burnCycles() {
        checksum ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        checksum ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinDelay() {
        checksum ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the counting methods. The XOR with 11 is its only effect, and it cancels a
     * probeClock call.
     */
    void holdCycles() {
        checksum ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

}
